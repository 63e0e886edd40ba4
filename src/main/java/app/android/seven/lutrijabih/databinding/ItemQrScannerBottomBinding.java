/*
 * Wraps the item_qr_scanner_bottom layout: its root ConstraintLayout, one Guideline and twenty
 * TextViews. The TextViews form ten pairs, each name present once as a plain ..._textview and once
 * as a ..._value_textview. The inflate methods turn the layout resource into views and pass the
 * root to bind. bind resolves all twenty-one children by id in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException naming the first missing id. Fields are
 * final and set once by the private constructor, so a new view tree needs a new bind call rather
 * than a reused binding.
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

public final class ItemQrScannerBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers get the
   * concrete layout class without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Guideline, so the view with id half_guideline must be a Guideline. A view of
   * another class under that id makes the assignment of the lookup result in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Guideline halfGuideline;

  /**
   * This and the following fields come in pairs: for each of the ten names there is a plain
   * TextView and a ..._value_ TextView, each filled in bind from the id of the same name.
   */
  @NonNull
  public final TextView itemBiggestCombinationTextview;

  @NonNull
  public final TextView itemBiggestCombinationValueTextview;

  @NonNull
  public final TextView itemDobitakTextview;

  @NonNull
  public final TextView itemDobitakValueTextview;

  @NonNull
  public final TextView itemIsplataTextview;

  @NonNull
  public final TextView itemIsplataValueTextview;

  @NonNull
  public final TextView itemKvotaTextview;

  @NonNull
  public final TextView itemKvotaValueTextview;

  @NonNull
  public final TextView itemLowestCombinationTextview;

  @NonNull
  public final TextView itemLowestCombinationValueTextview;

  @NonNull
  public final TextView itemNaknadaTextview;

  @NonNull
  public final TextView itemNaknadaValueTextview;

  @NonNull
  public final TextView itemPorezTextview;

  @NonNull
  public final TextView itemPorezValueTextview;

  @NonNull
  public final TextView itemStakeTextview;

  @NonNull
  public final TextView itemStakeValueTextview;

  @NonNull
  public final TextView itemUlogTextview;

  @NonNull
  public final TextView itemUlogValueTextview;

  @NonNull
  public final TextView itemUplataTextview;

  @NonNull
  public final TextView itemUplataValueTextview;

  /**
   * Private, so bind is the only way to create an instance. Parameters follow the alphabetical
   * order of the ids checked in bind. The call at the end of bind must pass arguments in this same
   * order, because neighbouring parameters share the TextView type and a swap would still compile.
   */
  private ItemQrScannerBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline halfGuideline, @NonNull TextView itemBiggestCombinationTextview,
      @NonNull TextView itemBiggestCombinationValueTextview,
      @NonNull TextView itemDobitakTextview, @NonNull TextView itemDobitakValueTextview,
      @NonNull TextView itemIsplataTextview, @NonNull TextView itemIsplataValueTextview,
      @NonNull TextView itemKvotaTextview, @NonNull TextView itemKvotaValueTextview,
      @NonNull TextView itemLowestCombinationTextview,
      @NonNull TextView itemLowestCombinationValueTextview,
      @NonNull TextView itemNaknadaTextview, @NonNull TextView itemNaknadaValueTextview,
      @NonNull TextView itemPorezTextview, @NonNull TextView itemPorezValueTextview,
      @NonNull TextView itemStakeTextview, @NonNull TextView itemStakeValueTextview,
      @NonNull TextView itemUlogTextview, @NonNull TextView itemUlogValueTextview,
      @NonNull TextView itemUplataTextview, @NonNull TextView itemUplataValueTextview) {
    this.rootView = rootView;
    this.halfGuideline = halfGuideline;
    this.itemBiggestCombinationTextview = itemBiggestCombinationTextview;
    this.itemBiggestCombinationValueTextview = itemBiggestCombinationValueTextview;
    this.itemDobitakTextview = itemDobitakTextview;
    this.itemDobitakValueTextview = itemDobitakValueTextview;
    this.itemIsplataTextview = itemIsplataTextview;
    this.itemIsplataValueTextview = itemIsplataValueTextview;
    this.itemKvotaTextview = itemKvotaTextview;
    this.itemKvotaValueTextview = itemKvotaValueTextview;
    this.itemLowestCombinationTextview = itemLowestCombinationTextview;
    this.itemLowestCombinationValueTextview = itemLowestCombinationValueTextview;
    this.itemNaknadaTextview = itemNaknadaTextview;
    this.itemNaknadaValueTextview = itemNaknadaValueTextview;
    this.itemPorezTextview = itemPorezTextview;
    this.itemPorezValueTextview = itemPorezValueTextview;
    this.itemStakeTextview = itemStakeTextview;
    this.itemStakeValueTextview = itemStakeValueTextview;
    this.itemUlogTextview = itemUlogTextview;
    this.itemUlogValueTextview = itemUlogValueTextview;
    this.itemUplataTextview = itemUplataTextview;
    this.itemUplataValueTextview = itemUplataValueTextview;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. Adding it to a parent is the
   * caller's job unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. With no parent, the inflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static ItemQrScannerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so inflation never attaches on its own; parent only shapes
   * the root's LayoutParams. addView runs only when attachToParent is true, which needs a non-null
   * parent; a null parent with true fails with a NullPointerException at addView.
   */
  @NonNull
  public static ItemQrScannerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qr_scanner_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the same order as the constructor parameters, starting with the Guideline.
   * The first null result stops the search, so only one missing id is reported even when several
   * are absent.
   */
  @NonNull
  public static ItemQrScannerBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.half_guideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.item_biggest_combination_textview;
      TextView itemBiggestCombinationTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemBiggestCombinationTextview == null) {
        break missingId;
      }

      id = R.id.item_biggest_combination_value_textview;
      TextView itemBiggestCombinationValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemBiggestCombinationValueTextview == null) {
        break missingId;
      }

      id = R.id.item_dobitak_textview;
      TextView itemDobitakTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemDobitakTextview == null) {
        break missingId;
      }

      id = R.id.item_dobitak_value_textview;
      TextView itemDobitakValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemDobitakValueTextview == null) {
        break missingId;
      }

      id = R.id.item_isplata_textview;
      TextView itemIsplataTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemIsplataTextview == null) {
        break missingId;
      }

      id = R.id.item_isplata_value_textview;
      TextView itemIsplataValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemIsplataValueTextview == null) {
        break missingId;
      }

      id = R.id.item_kvota_textview;
      TextView itemKvotaTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemKvotaTextview == null) {
        break missingId;
      }

      id = R.id.item_kvota_value_textview;
      TextView itemKvotaValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemKvotaValueTextview == null) {
        break missingId;
      }

      id = R.id.item_lowest_combination_textview;
      TextView itemLowestCombinationTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemLowestCombinationTextview == null) {
        break missingId;
      }

      id = R.id.item_lowest_combination_value_textview;
      TextView itemLowestCombinationValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemLowestCombinationValueTextview == null) {
        break missingId;
      }

      id = R.id.item_naknada_textview;
      TextView itemNaknadaTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemNaknadaTextview == null) {
        break missingId;
      }

      id = R.id.item_naknada_value_textview;
      TextView itemNaknadaValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemNaknadaValueTextview == null) {
        break missingId;
      }

      id = R.id.item_porez_textview;
      TextView itemPorezTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPorezTextview == null) {
        break missingId;
      }

      id = R.id.item_porez_value_textview;
      TextView itemPorezValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPorezValueTextview == null) {
        break missingId;
      }

      id = R.id.item_stake_textview;
      TextView itemStakeTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemStakeTextview == null) {
        break missingId;
      }

      id = R.id.item_stake_value_textview;
      TextView itemStakeValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemStakeValueTextview == null) {
        break missingId;
      }

      id = R.id.item_ulog_textview;
      TextView itemUlogTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemUlogTextview == null) {
        break missingId;
      }

      id = R.id.item_ulog_value_textview;
      TextView itemUlogValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemUlogValueTextview == null) {
        break missingId;
      }

      id = R.id.item_uplata_textview;
      TextView itemUplataTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemUplataTextview == null) {
        break missingId;
      }

      id = R.id.item_uplata_value_textview;
      TextView itemUplataValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemUplataValueTextview == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast needs rootView to be a
      // ConstraintLayout; any other root class throws ClassCastException here, after every child
      // lookup has already passed.
      return new ItemQrScannerBottomBinding((ConstraintLayout) rootView, halfGuideline,
          itemBiggestCombinationTextview, itemBiggestCombinationValueTextview,
          itemDobitakTextview, itemDobitakValueTextview, itemIsplataTextview,
          itemIsplataValueTextview, itemKvotaTextview, itemKvotaValueTextview,
          itemLowestCombinationTextview, itemLowestCombinationValueTextview, itemNaknadaTextview,
          itemNaknadaValueTextview, itemPorezTextview, itemPorezValueTextview, itemStakeTextview,
          itemStakeValueTextview, itemUlogTextview, itemUlogValueTextview, itemUplataTextview,
          itemUplataValueTextview);
    }
    // Example: with half_guideline and the first four TextViews found but item_isplata_textview
    // missing, the block is left with id equal to R.id.item_isplata_textview. getResourceName
    // turns that into its package:id/item_isplata_textview name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so code that handles a missing view must catch that type.
    // The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
