/*
 * Wraps the item_pm_competition_filter row, whose only bound child is one checkbox. The inflate
 * overloads create the row and delegate to bind. bind requires the checkbox to be present and the
 * root to be a ConstraintLayout.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemPmCompetitionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPmCompetitionFilterItem;

  private ItemPmCompetitionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPmCompetitionFilterItem) {
    this.rootView = rootView;
    this.cbPmCompetitionFilterItem = cbPmCompetitionFilterItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmCompetitionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without being attached, so bind receives the row itself. It is added to
    // parent afterwards only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_pm_competition_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmCompetitionFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_pm_competition_filter_item;
      AppCompatCheckBox cbPmCompetitionFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (cbPmCompetitionFilterItem == null) {
        break missingId;
      }

      return new ItemPmCompetitionFilterBinding((ConstraintLayout) rootView,
          cbPmCompetitionFilterItem);
    }
    // Only the checkbox ID can reach this point, so the message always names
    // cb_pm_competition_filter_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
