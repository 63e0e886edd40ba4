/*
 * Wraps the betslip_footer_item layout, whose root is a LinearLayout with no child views
 * referenced here, so the binding exposes only that root. inflate builds the tree and bind casts
 * it.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.lutrijabih.R;

public final class BetslipFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BetslipFooterItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.betslip_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipFooterItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView, since
    // the NonNull annotation does nothing at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new BetslipFooterItemBinding((LinearLayout) rootView);
  }
}
