/*
 * Binds the betslip_system_checkbox_item layout, whose root is itself a CheckBox, so getRoot and
 * the public cbBetslipSystem field return the same view. inflate creates the layout and passes it
 * to bind, which only checks for null and casts, with no lookup by id.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.lutrijabih.R;

public final class BetslipSystemCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbBetslipSystem;

  private BetslipSystemCheckboxItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbBetslipSystem) {
    this.rootView = rootView;
    this.cbBetslipSystem = cbBetslipSystem;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipSystemCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipSystemCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.betslip_system_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipSystemCheckboxItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CheckBox cbBetslipSystem = (CheckBox) rootView;

    return new BetslipSystemCheckboxItemBinding((CheckBox) rootView, cbBetslipSystem);
  }
}
