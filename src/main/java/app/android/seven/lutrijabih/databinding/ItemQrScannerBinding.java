/*
 * Wraps the item_qr_scanner layout so callers reach its root ConstraintLayout and five TextViews
 * through fields instead of repeated id lookups. Both inflate methods turn the layout into views
 * and pass the root to bind. bind either builds a complete binding through the private constructor
 * or throws a NullPointerException naming the first id it could not find.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBetFixedTextview;

  @NonNull
  public final TextView itemBetNameTextview;

  @NonNull
  public final TextView itemDateTimeBetTextview;

  @NonNull
  public final TextView itemOddTextview;

  @NonNull
  public final TextView itemPickTextview;

  /**
   * Private, and within this class only bind calls it, so every field is non-null once an instance
   * exists.
   */
  private ItemQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBetFixedTextview, @NonNull TextView itemBetNameTextview,
      @NonNull TextView itemDateTimeBetTextview, @NonNull TextView itemOddTextview,
      @NonNull TextView itemPickTextview) {
    this.rootView = rootView;
    this.itemBetFixedTextview = itemBetFixedTextview;
    this.itemBetNameTextview = itemBetNameTextview;
    this.itemDateTimeBetTextview = itemDateTimeBetTextview;
    this.itemOddTextview = itemOddTextview;
    this.itemPickTextview = itemPickTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies the root's LayoutParams
   * and attaching is done separately by addView. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views under rootView. rootView itself must be a ConstraintLayout, or
   * the cast in the return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ItemQrScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_bet_fixed_textview;
      TextView itemBetFixedTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemBetFixedTextview == null) {
        break missingId;
      }

      id = R.id.item_bet_name_textview;
      TextView itemBetNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemBetNameTextview == null) {
        break missingId;
      }

      id = R.id.item_date_time_bet_textview;
      TextView itemDateTimeBetTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemDateTimeBetTextview == null) {
        break missingId;
      }

      id = R.id.item_odd_textview;
      TextView itemOddTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemOddTextview == null) {
        break missingId;
      }

      id = R.id.item_pick_textview;
      TextView itemPickTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPickTextview == null) {
        break missingId;
      }

      return new ItemQrScannerBinding((ConstraintLayout) rootView, itemBetFixedTextview,
          itemBetNameTextview, itemDateTimeBetTextview, itemOddTextview, itemPickTextview);
    }
    // Example: if the first three views resolve but item_odd_textview is absent, id still holds
    // R.id.item_odd_textview here. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
