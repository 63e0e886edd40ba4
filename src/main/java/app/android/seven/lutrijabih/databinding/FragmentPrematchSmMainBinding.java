/*
 * Binds the fragment_prematch_sm_main layout to typed final fields: a ConstraintLayout root
 * holding a FrameLayout and a ProgressBar. The inflate methods inflate the layout and pass the
 * root to bind, which finds both children by id or throws, naming the first one missing.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class FragmentPrematchSmMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSmMainContainer;

  @NonNull
  public final ProgressBar pbSmMainLoader;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private FragmentPrematchSmMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSmMainContainer, @NonNull ProgressBar pbSmMainLoader) {
    this.rootView = rootView;
    this.flSmMainContainer = flSmMainContainer;
    this.pbSmMainLoader = pbSmMainLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrematchSmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The parent still goes to the inflater with
   * attach false, so it can provide layout params before the optional addView.
   */
  @NonNull
  public static FragmentPrematchSmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prematch_sm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrematchSmMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The container is looked up first, then the loader; if both are absent, only the
    // flSmMainContainer id is named in the exception.
    missingId: {
      id = R.id.flSmMainContainer;
      FrameLayout flSmMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSmMainContainer == null) {
        break missingId;
      }

      id = R.id.pbSmMainLoader;
      ProgressBar pbSmMainLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbSmMainLoader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though both children
      // were found.
      return new FragmentPrematchSmMainBinding((ConstraintLayout) rootView, flSmMainContainer,
          pbSmMainLoader);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
