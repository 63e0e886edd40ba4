/*
 * Binds the item_transaction layout to fifteen typed fields, an icon, thirteen text views and one
 * plain view, under a ConstraintLayout root. Control runs from inflate, which inflates the layout,
 * through bind, which looks up each ID and aborts on the first missing one. It ends at the private
 * constructor, which just stores the results. Since the constructor is reachable only from bind,
 * every field of a returned binding refers to a real view in the hierarchy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Pairs such as tvTransId and tvTransactionId are separate views with distinct IDs; bind looks
   * up each under its own ID, so neither can stand in for the other.
   */
  @NonNull
  public final ImageView ivTransactionItemIcon;

  @NonNull
  public final TextView tvTransAmountLabel;

  @NonNull
  public final TextView tvTransDesc;

  @NonNull
  public final TextView tvTransId;

  @NonNull
  public final TextView tvTransRoundNum;

  @NonNull
  public final TextView tvTransTaxLabel;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDateTime;

  @NonNull
  public final TextView tvTransactionDescLabel;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionIdLabel;

  @NonNull
  public final TextView tvTransactionRoundLabel;

  @NonNull
  public final TextView tvTransactionTaxAmount;

  @NonNull
  public final TextView tvTransactionTypeDesc;

  @NonNull
  public final View view10;

  /**
   * Takes the root plus fifteen views in the same order as the fields and bind's lookups, and
   * stores them without checking.
   */
  private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTransactionItemIcon, @NonNull TextView tvTransAmountLabel,
      @NonNull TextView tvTransDesc, @NonNull TextView tvTransId, @NonNull TextView tvTransRoundNum,
      @NonNull TextView tvTransTaxLabel, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionDateTime, @NonNull TextView tvTransactionDescLabel,
      @NonNull TextView tvTransactionId, @NonNull TextView tvTransactionIdLabel,
      @NonNull TextView tvTransactionRoundLabel, @NonNull TextView tvTransactionTaxAmount,
      @NonNull TextView tvTransactionTypeDesc, @NonNull View view10) {
    this.rootView = rootView;
    this.ivTransactionItemIcon = ivTransactionItemIcon;
    this.tvTransAmountLabel = tvTransAmountLabel;
    this.tvTransDesc = tvTransDesc;
    this.tvTransId = tvTransId;
    this.tvTransRoundNum = tvTransRoundNum;
    this.tvTransTaxLabel = tvTransTaxLabel;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDateTime = tvTransactionDateTime;
    this.tvTransactionDescLabel = tvTransactionDescLabel;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionIdLabel = tvTransactionIdLabel;
    this.tvTransactionRoundLabel = tvTransactionRoundLabel;
    this.tvTransactionTaxAmount = tvTransactionTaxAmount;
    this.tvTransactionTypeDesc = tvTransactionTypeDesc;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // what bind must receive; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so the exception after a break names the right
      // view.
      id = R.id.iv_transaction_item_icon;
      ImageView ivTransactionItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount_label;
      TextView tvTransAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_trans_desc;
      TextView tvTransDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDesc == null) {
        break missingId;
      }

      id = R.id.tv_trans_id;
      TextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      id = R.id.tv_trans_round_num;
      TextView tvTransRoundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransRoundNum == null) {
        break missingId;
      }

      id = R.id.tv_trans_tax_label;
      TextView tvTransTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date_time;
      TextView tvTransactionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDateTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_desc_label;
      TextView tvTransactionDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id_label;
      TextView tvTransactionIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_transaction_round_label;
      TextView tvTransactionRoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionRoundLabel == null) {
        break missingId;
      }

      id = R.id.tv_transaction_tax_amount;
      TextView tvTransactionTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type_desc;
      TextView tvTransactionTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTypeDesc == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found views.
      return new ItemTransactionBinding((ConstraintLayout) rootView, ivTransactionItemIcon,
          tvTransAmountLabel, tvTransDesc, tvTransId, tvTransRoundNum, tvTransTaxLabel,
          tvTransactionAmount, tvTransactionDateTime, tvTransactionDescLabel, tvTransactionId,
          tvTransactionIdLabel, tvTransactionRoundLabel, tvTransactionTaxAmount,
          tvTransactionTypeDesc, view10);
    }
    // The resource name lookup makes the message readable. For example, if only view10 is absent,
    // the fourteen earlier lookups all succeed and the message ends with the resource name of
    // view10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
