/*
 * Binds the menu_logout_player layout, whose FrameLayout root has no child fields, so the binding
 * only carries that root for getRoot. The inflate overloads create the root and pass it to bind,
 * which checks for null and casts.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.lutrijabih.R;

public final class MenuLogoutPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MenuLogoutPlayerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLogoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLogoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_logout_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLogoutPlayerBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, no child lookups run, so this null check is the only source
    // of the NullPointerException, with "rootView" as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout root makes this cast throw a ClassCastException.
    return new MenuLogoutPlayerBinding((FrameLayout) rootView);
  }
}
