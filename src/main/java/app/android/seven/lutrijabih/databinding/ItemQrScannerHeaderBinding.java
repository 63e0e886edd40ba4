/*
 * Wraps the item_qr_scanner_header layout: its root ConstraintLayout, one Guideline, one ImageView
 * and eighteen TextViews. Seven names appear both as a plain ..._textview and as a
 * ..._value_textview, and four TextViews stand alone. The inflate methods create the views and
 * hand the root to bind. bind resolves all twenty children in a fixed order and either returns a
 * complete binding or throws a NullPointerException with the first missing id's name. All fields
 * are final and assigned once by the private constructor, so each view tree needs its own bind
 * call.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemQrScannerHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the ConstraintLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAddressTextview;

  @NonNull
  public final TextView itemDateTimeTextview;

  @NonNull
  public final TextView itemDateTimeValueTextview;

  @NonNull
  public final TextView itemGuidTextview;

  @NonNull
  public final TextView itemGuidValueTextview;

  /**
   * Typed as Guideline, so the view with id item_header_guideline must be a Guideline, or
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final Guideline itemHeaderGuideline;

  @NonNull
  public final TextView itemIdTiketTextview;

  @NonNull
  public final TextView itemIdTiketValueTextview;

  /**
   * The only ImageView here; as with the Guideline, its id must point at an ImageView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView itemLogoImageview;

  @NonNull
  public final TextView itemLottoNameTextview;

  @NonNull
  public final TextView itemNumberCombinationTextview;

  @NonNull
  public final TextView itemNumberCombinationValueTextview;

  @NonNull
  public final TextView itemStatusTextview;

  @NonNull
  public final TextView itemStatusValueTextview;

  @NonNull
  public final TextView itemSubtitleTextview;

  @NonNull
  public final TextView itemSystemTextview;

  @NonNull
  public final TextView itemSystemValueTextview;

  @NonNull
  public final TextView itemTimeRoundTextview;

  @NonNull
  public final TextView itemTimeRoundValueTextview;

  @NonNull
  public final TextView itemTitleTextview;

  /**
   * Private, and within this class only bind calls it, so no field is null in a built instance.
   * Parameters follow the alphabetical order of the ids checked in bind. The call in bind must
   * keep that order, since adjacent TextView parameters can be swapped without a compile error.
   */
  private ItemQrScannerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAddressTextview, @NonNull TextView itemDateTimeTextview,
      @NonNull TextView itemDateTimeValueTextview, @NonNull TextView itemGuidTextview,
      @NonNull TextView itemGuidValueTextview, @NonNull Guideline itemHeaderGuideline,
      @NonNull TextView itemIdTiketTextview, @NonNull TextView itemIdTiketValueTextview,
      @NonNull ImageView itemLogoImageview, @NonNull TextView itemLottoNameTextview,
      @NonNull TextView itemNumberCombinationTextview,
      @NonNull TextView itemNumberCombinationValueTextview,
      @NonNull TextView itemStatusTextview, @NonNull TextView itemStatusValueTextview,
      @NonNull TextView itemSubtitleTextview, @NonNull TextView itemSystemTextview,
      @NonNull TextView itemSystemValueTextview, @NonNull TextView itemTimeRoundTextview,
      @NonNull TextView itemTimeRoundValueTextview, @NonNull TextView itemTitleTextview) {
    this.rootView = rootView;
    this.itemAddressTextview = itemAddressTextview;
    this.itemDateTimeTextview = itemDateTimeTextview;
    this.itemDateTimeValueTextview = itemDateTimeValueTextview;
    this.itemGuidTextview = itemGuidTextview;
    this.itemGuidValueTextview = itemGuidValueTextview;
    this.itemHeaderGuideline = itemHeaderGuideline;
    this.itemIdTiketTextview = itemIdTiketTextview;
    this.itemIdTiketValueTextview = itemIdTiketValueTextview;
    this.itemLogoImageview = itemLogoImageview;
    this.itemLottoNameTextview = itemLottoNameTextview;
    this.itemNumberCombinationTextview = itemNumberCombinationTextview;
    this.itemNumberCombinationValueTextview = itemNumberCombinationValueTextview;
    this.itemStatusTextview = itemStatusTextview;
    this.itemStatusValueTextview = itemStatusValueTextview;
    this.itemSubtitleTextview = itemSubtitleTextview;
    this.itemSystemTextview = itemSystemTextview;
    this.itemSystemValueTextview = itemSystemValueTextview;
    this.itemTimeRoundTextview = itemTimeRoundTextview;
    this.itemTimeRoundValueTextview = itemTimeRoundValueTextview;
    this.itemTitleTextview = itemTitleTextview;
  }

  /**
   * Returns the ConstraintLayout passed to bind, whether or not it has been attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
   * until the view is added to a parent.
   */
  @NonNull
  public static ItemQrScannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, so parent only shapes the root's LayoutParams.
   * addView runs only when attachToParent is true, and then parent must be non-null or a
   * NullPointerException follows.
   */
  @NonNull
  public static ItemQrScannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qr_scanner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in alphabetical id order, with the Guideline sixth and the ImageView ninth.
   * The first null ends the search, so at most one missing id is reported per call.
   */
  @NonNull
  public static ItemQrScannerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_address_textview;
      TextView itemAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTextview == null) {
        break missingId;
      }

      id = R.id.item_date_time_textview;
      TextView itemDateTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemDateTimeTextview == null) {
        break missingId;
      }

      id = R.id.item_date_time_value_textview;
      TextView itemDateTimeValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemDateTimeValueTextview == null) {
        break missingId;
      }

      id = R.id.item_guid_textview;
      TextView itemGuidTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemGuidTextview == null) {
        break missingId;
      }

      id = R.id.item_guid_value_textview;
      TextView itemGuidValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemGuidValueTextview == null) {
        break missingId;
      }

      // A Guideline is still a View, so it is found like the TextViews. Its absence aborts the
      // bind just the same.
      id = R.id.item_header_guideline;
      Guideline itemHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.item_id_tiket_textview;
      TextView itemIdTiketTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemIdTiketTextview == null) {
        break missingId;
      }

      id = R.id.item_id_tiket_value_textview;
      TextView itemIdTiketValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemIdTiketValueTextview == null) {
        break missingId;
      }

      id = R.id.item_logo_imageview;
      ImageView itemLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemLogoImageview == null) {
        break missingId;
      }

      id = R.id.item_lotto_name_textview;
      TextView itemLottoNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemLottoNameTextview == null) {
        break missingId;
      }

      id = R.id.item_number_combination_textview;
      TextView itemNumberCombinationTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberCombinationTextview == null) {
        break missingId;
      }

      id = R.id.item_number_combination_value_textview;
      TextView itemNumberCombinationValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberCombinationValueTextview == null) {
        break missingId;
      }

      id = R.id.item_status_textview;
      TextView itemStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTextview == null) {
        break missingId;
      }

      id = R.id.item_status_value_textview;
      TextView itemStatusValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusValueTextview == null) {
        break missingId;
      }

      id = R.id.item_subtitle_textview;
      TextView itemSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.item_system_textview;
      TextView itemSystemTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemTextview == null) {
        break missingId;
      }

      id = R.id.item_system_value_textview;
      TextView itemSystemValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemValueTextview == null) {
        break missingId;
      }

      id = R.id.item_time_round_textview;
      TextView itemTimeRoundTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeRoundTextview == null) {
        break missingId;
      }

      id = R.id.item_time_round_value_textview;
      TextView itemTimeRoundValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeRoundValueTextview == null) {
        break missingId;
      }

      id = R.id.item_title_textview;
      TextView itemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextview == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded. A rootView that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemQrScannerHeaderBinding((ConstraintLayout) rootView, itemAddressTextview,
          itemDateTimeTextview, itemDateTimeValueTextview, itemGuidTextview, itemGuidValueTextview,
          itemHeaderGuideline, itemIdTiketTextview, itemIdTiketValueTextview, itemLogoImageview,
          itemLottoNameTextview, itemNumberCombinationTextview, itemNumberCombinationValueTextview,
          itemStatusTextview, itemStatusValueTextview, itemSubtitleTextview, itemSystemTextview,
          itemSystemValueTextview, itemTimeRoundTextview, itemTimeRoundValueTextview,
          itemTitleTextview);
    }
    // Example: if the first five TextViews resolve but item_header_guideline is absent, id equals
    // R.id.item_header_guideline. The name built here has the form
    // package:id/item_header_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the fixed prefix and the resource name, so a handler for
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
