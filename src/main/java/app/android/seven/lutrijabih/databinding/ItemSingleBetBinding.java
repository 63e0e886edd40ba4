/*
 * Binds one row of the item_single_bet layout: a ConstraintLayout root holding two TextViews and a
 * vertical guideline. inflate creates the row and bind checks for all three children by ID before
 * building the binding. The caller then sets the name and value text through the public fields.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemSingleBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOutcomeName;

  @NonNull
  public final TextView tvOutcomeValue;

  /**
   * A layout guide with no drawing of its own; bind requires it like the two TextViews.
   */
  @NonNull
  public final Guideline verticalSplitGuideline;

  private ItemSingleBetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOutcomeName,
      @NonNull TextView tvOutcomeValue, @NonNull Guideline verticalSplitGuideline) {
    this.rootView = rootView;
    this.tvOutcomeName = tvOutcomeName;
    this.tvOutcomeValue = tvOutcomeValue;
    this.verticalSplitGuideline = verticalSplitGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; attaching is done separately below,
    // and only if asked.
    View root = inflater.inflate(R.layout.item_single_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return fails with ClassCastException.
   */
  @NonNull
  public static ItemSingleBetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.tvOutcomeName;
      TextView tvOutcomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeName == null) {
        break missingId;
      }

      id = R.id.tvOutcomeValue;
      TextView tvOutcomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeValue == null) {
        break missingId;
      }

      // Example: if both TextViews exist but this guideline does not, id is left at
      // R.id.verticalSplitGuideline, and the exception names it.
      id = R.id.verticalSplitGuideline;
      Guideline verticalSplitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalSplitGuideline == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new ItemSingleBetBinding((ConstraintLayout) rootView, tvOutcomeName, tvOutcomeValue,
          verticalSplitGuideline);
    }
    // The resource name, not the numeric ID, makes the message identify which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
