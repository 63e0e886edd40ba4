/*
 * Binds the six children of the item_settings_selfdestruction layout (five TextViews and a
 * Guideline) under a CardView root. The inflate overloads create the view tree and pass it to
 * bind, which resolves each child by ID and builds the binding only if none is missing. Callers
 * then read the final fields and getRoot to populate and attach the card.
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

public final class ItemSettingsSelfdestructionBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the card itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemSelfdestructionDateTextview;

  @NonNull
  public final TextView itemSelfdestructionDateValueTextview;

  /**
   * Positions other children and draws nothing, but bind still requires it.
   */
  @NonNull
  public final Guideline itemSelfdestructionGuideline;

  @NonNull
  public final TextView itemSelfdestructionStatusTextview;

  @NonNull
  public final TextView itemSelfdestructionStatusValueTextview;

  @NonNull
  public final TextView itemSelfdestructionTitleTextview;

  /**
   * Reachable only through bind, which supplies non-null views.
   */
  private ItemSettingsSelfdestructionBinding(@NonNull CardView rootView,
      @NonNull TextView itemSelfdestructionDateTextview,
      @NonNull TextView itemSelfdestructionDateValueTextview,
      @NonNull Guideline itemSelfdestructionGuideline,
      @NonNull TextView itemSelfdestructionStatusTextview,
      @NonNull TextView itemSelfdestructionStatusValueTextview,
      @NonNull TextView itemSelfdestructionTitleTextview) {
    this.rootView = rootView;
    this.itemSelfdestructionDateTextview = itemSelfdestructionDateTextview;
    this.itemSelfdestructionDateValueTextview = itemSelfdestructionDateValueTextview;
    this.itemSelfdestructionGuideline = itemSelfdestructionGuideline;
    this.itemSelfdestructionStatusTextview = itemSelfdestructionStatusTextview;
    this.itemSelfdestructionStatusValueTextview = itemSelfdestructionStatusValueTextview;
    this.itemSelfdestructionTitleTextview = itemSelfdestructionTitleTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static ItemSettingsSelfdestructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSelfdestructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout parameters are created for its type; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_settings_selfdestruction, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView from this layout; any other root type fails at the cast in the
   * return.
   */
  @NonNull
  public static ItemSettingsSelfdestructionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    // Breaking out skips the return, so the throw after the block sees id set to the child that
    // failed.
    missingId: {
      id = R.id.item_selfdestruction_date_textview;
      TextView itemSelfdestructionDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfdestructionDateTextview == null) {
        break missingId;
      }

      id = R.id.item_selfdestruction_date_value_textview;
      TextView itemSelfdestructionDateValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfdestructionDateValueTextview == null) {
        break missingId;
      }

      // Example: with the two date TextViews present but the guideline absent, id is
      // R.id.item_selfdestruction_guideline when the break occurs, and that name appears in the
      // exception.
      id = R.id.item_selfdestruction_guideline;
      Guideline itemSelfdestructionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfdestructionGuideline == null) {
        break missingId;
      }

      id = R.id.item_selfdestruction_status_textview;
      TextView itemSelfdestructionStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfdestructionStatusTextview == null) {
        break missingId;
      }

      id = R.id.item_selfdestruction_status_value_textview;
      TextView itemSelfdestructionStatusValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfdestructionStatusValueTextview == null) {
        break missingId;
      }

      id = R.id.item_selfdestruction_title_textview;
      TextView itemSelfdestructionTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfdestructionTitleTextview == null) {
        break missingId;
      }

      // Reached only once all six children were found.
      return new ItemSettingsSelfdestructionBinding((CardView) rootView,
          itemSelfdestructionDateTextview, itemSelfdestructionDateValueTextview,
          itemSelfdestructionGuideline, itemSelfdestructionStatusTextview,
          itemSelfdestructionStatusValueTextview, itemSelfdestructionTitleTextview);
    }
    // Converts the ID to its resource name so the message names the missing view rather than
    // giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
