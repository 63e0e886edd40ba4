/*
 * Keeps direct references to the ten children of the item_settings_restrictions layout (nine
 * TextViews and one Guideline, under a CardView root) so callers can fill labels and values
 * without repeated lookups. Both inflate overloads end in bind, which finds every child by ID
 * before it calls the private constructor. An instance therefore exists only when all ten children
 * were found. The fields are final and hold the same view objects that live in the inflated tree.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemSettingsRestrictionsBinding implements ViewBinding {
  /**
   * The layout's root, typed as CardView so getRoot can hand it back without a cast at each call
   * site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemRestrictionDateDeactivationTextview;

  @NonNull
  public final TextView itemRestrictionDateDeactivationValueTextview;

  /**
   * A ConstraintLayout guideline draws nothing itself; it is held here with the other children
   * because bind requires it to be present.
   */
  @NonNull
  public final Guideline itemRestrictionGuideline;

  @NonNull
  public final TextView itemRestrictionSinceDateTextview;

  @NonNull
  public final TextView itemRestrictionSinceDateValueTextview;

  @NonNull
  public final TextView itemRestrictionSortTextview;

  @NonNull
  public final TextView itemRestrictionStatusTextview;

  @NonNull
  public final TextView itemRestrictionStatusValueTextview;

  @NonNull
  public final TextView itemRestrictionSumTextview;

  @NonNull
  public final TextView itemRestrictionSumValueTextview;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemSettingsRestrictionsBinding(@NonNull CardView rootView,
      @NonNull TextView itemRestrictionDateDeactivationTextview,
      @NonNull TextView itemRestrictionDateDeactivationValueTextview,
      @NonNull Guideline itemRestrictionGuideline, @NonNull TextView itemRestrictionSinceDateTextview,
      @NonNull TextView itemRestrictionSinceDateValueTextview,
      @NonNull TextView itemRestrictionSortTextview, @NonNull TextView itemRestrictionStatusTextview,
      @NonNull TextView itemRestrictionStatusValueTextview,
      @NonNull TextView itemRestrictionSumTextview,
      @NonNull TextView itemRestrictionSumValueTextview) {
    this.rootView = rootView;
    this.itemRestrictionDateDeactivationTextview = itemRestrictionDateDeactivationTextview;
    this.itemRestrictionDateDeactivationValueTextview = itemRestrictionDateDeactivationValueTextview;
    this.itemRestrictionGuideline = itemRestrictionGuideline;
    this.itemRestrictionSinceDateTextview = itemRestrictionSinceDateTextview;
    this.itemRestrictionSinceDateValueTextview = itemRestrictionSinceDateValueTextview;
    this.itemRestrictionSortTextview = itemRestrictionSortTextview;
    this.itemRestrictionStatusTextview = itemRestrictionStatusTextview;
    this.itemRestrictionStatusValueTextview = itemRestrictionStatusValueTextview;
    this.itemRestrictionSumTextview = itemRestrictionSumTextview;
    this.itemRestrictionSumValueTextview = itemRestrictionSumValueTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout_ attributes are not turned into layout
   * parameters; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemSettingsRestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes yield parameters that suit that container,
    // but passes false for attaching so the only attachment is the explicit addView below.
    View root = inflater.inflate(R.layout.item_settings_restrictions, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; rootView must be a CardView, or the cast in the
   * return throws ClassCastException.
   */
  @NonNull
  public static ItemSettingsRestrictionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    // The return inside the block is its only normal exit, so the lines after the block run only
    // after a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.item_restriction_date_deactivation_textview;
      TextView itemRestrictionDateDeactivationTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionDateDeactivationTextview == null) {
        break missingId;
      }

      id = R.id.item_restriction_date_deactivation_value_textview;
      TextView itemRestrictionDateDeactivationValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionDateDeactivationValueTextview == null) {
        break missingId;
      }

      // Example: if only the guideline is missing, both date deactivation lookups succeed, id
      // becomes R.id.item_restriction_guideline, this check breaks, and the exception names the
      // guideline.
      id = R.id.item_restriction_guideline;
      Guideline itemRestrictionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionGuideline == null) {
        break missingId;
      }

      id = R.id.item_restriction_since_date_textview;
      TextView itemRestrictionSinceDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionSinceDateTextview == null) {
        break missingId;
      }

      id = R.id.item_restriction_since_date_value_textview;
      TextView itemRestrictionSinceDateValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionSinceDateValueTextview == null) {
        break missingId;
      }

      id = R.id.item_restriction_sort_textview;
      TextView itemRestrictionSortTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionSortTextview == null) {
        break missingId;
      }

      id = R.id.item_restriction_status_textview;
      TextView itemRestrictionStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionStatusTextview == null) {
        break missingId;
      }

      id = R.id.item_restriction_status_value_textview;
      TextView itemRestrictionStatusValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionStatusValueTextview == null) {
        break missingId;
      }

      id = R.id.item_restriction_sum_textview;
      TextView itemRestrictionSumTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionSumTextview == null) {
        break missingId;
      }

      id = R.id.item_restriction_sum_value_textview;
      TextView itemRestrictionSumValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemRestrictionSumValueTextview == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new ItemSettingsRestrictionsBinding((CardView) rootView,
          itemRestrictionDateDeactivationTextview, itemRestrictionDateDeactivationValueTextview,
          itemRestrictionGuideline, itemRestrictionSinceDateTextview,
          itemRestrictionSinceDateValueTextview, itemRestrictionSortTextview,
          itemRestrictionStatusTextview, itemRestrictionStatusValueTextview,
          itemRestrictionSumTextview, itemRestrictionSumValueTextview);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message; a
    // local named missingId does not clash with the label, because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here, when bind runs, instead of at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
