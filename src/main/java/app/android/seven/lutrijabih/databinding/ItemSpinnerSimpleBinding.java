/*
 * Binds the item_spinner_simple layout, whose root is itself the only TextView, so no child lookup
 * is done. bind casts the root and stores the same object twice, once as the root and once as the
 * text field.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.lutrijabih.R;

public final class ItemSpinnerSimpleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; writing text through either one changes the same view.
   */
  @NonNull
  public final TextView tvSpinnerTxt;

  private ItemSpinnerSimpleBinding(@NonNull TextView rootView, @NonNull TextView tvSpinnerTxt) {
    this.rootView = rootView;
    this.tvSpinnerTxt = tvSpinnerTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSimpleBinding bind(@NonNull View rootView) {
    // Checked explicitly, since no child lookup would otherwise fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself; a root that is not a TextView throws ClassCastException here.
    TextView tvSpinnerTxt = (TextView) rootView;

    return new ItemSpinnerSimpleBinding((TextView) rootView, tvSpinnerTxt);
  }
}
