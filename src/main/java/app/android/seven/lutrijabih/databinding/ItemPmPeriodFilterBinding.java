/*
 * Wraps the item_pm_period_filter row, whose only bound child is a radio button. inflate produces
 * the row and delegates to bind. bind requires that one child to be present and the root to be a
 * ConstraintLayout.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemPmPeriodFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbPmPeriodFilterItem;

  private ItemPmPeriodFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbPmPeriodFilterItem) {
    this.rootView = rootView;
    this.rbPmPeriodFilterItem = rbPmPeriodFilterItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmPeriodFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmPeriodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so bind sees the row itself; any attaching happens just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pm_period_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmPeriodFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_pm_period_filter_item;
      AppCompatRadioButton rbPmPeriodFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (rbPmPeriodFilterItem == null) {
        break missingId;
      }

      return new ItemPmPeriodFilterBinding((ConstraintLayout) rootView, rbPmPeriodFilterItem);
    }
    // The only ID that can fail here is rb_pm_period_filter_item, and the exception message
    // reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
