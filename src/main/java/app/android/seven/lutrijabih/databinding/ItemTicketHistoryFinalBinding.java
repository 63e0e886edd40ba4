/*
 * Binds the item_ticket_history_final layout, whose root is a CardView, to ten typed fields: a
 * button, a progress bar, an icon, a holder, a divider and five text views. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves each ID in turn and only
 * then calls the private constructor, so every field of a returned instance is non-null. getRoot
 * hands back that same CardView.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemTicketHistoryFinalBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button bCashItOut;

  @NonNull
  public final ProgressBar cashOutProgress;

  @NonNull
  public final ImageView ivThStatusIcon;

  @NonNull
  public final LinearLayout llThItemTopHolder;

  @NonNull
  public final TextView tvThItemDateTime;

  @NonNull
  public final TextView tvThItemPossibleWin;

  @NonNull
  public final TextView tvThItemStake;

  @NonNull
  public final TextView tvThTicketLabel;

  @NonNull
  public final TextView tvThTicketNumber;

  @NonNull
  public final View viewThItemDivider;

  /**
   * Private; stores the references bind found and performs no checks of its own.
   */
  private ItemTicketHistoryFinalBinding(@NonNull CardView rootView, @NonNull Button bCashItOut,
      @NonNull ProgressBar cashOutProgress, @NonNull ImageView ivThStatusIcon,
      @NonNull LinearLayout llThItemTopHolder, @NonNull TextView tvThItemDateTime,
      @NonNull TextView tvThItemPossibleWin, @NonNull TextView tvThItemStake,
      @NonNull TextView tvThTicketLabel, @NonNull TextView tvThTicketNumber,
      @NonNull View viewThItemDivider) {
    this.rootView = rootView;
    this.bCashItOut = bCashItOut;
    this.cashOutProgress = cashOutProgress;
    this.ivThStatusIcon = ivThStatusIcon;
    this.llThItemTopHolder = llThItemTopHolder;
    this.tvThItemDateTime = tvThItemDateTime;
    this.tvThItemPossibleWin = tvThItemPossibleWin;
    this.tvThItemStake = tvThItemStake;
    this.tvThTicketLabel = tvThTicketLabel;
    this.tvThTicketNumber = tvThTicketNumber;
    this.viewThItemDivider = viewThItemDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketHistoryFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketHistoryFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout root
    // that bind expects. Attaching happens afterwards, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ticket_history_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketHistoryFinalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the value left in id after a break is the
      // ID that was not found.
      id = R.id.bCashItOut;
      Button bCashItOut = ViewBindings.findChildViewById(rootView, id);
      if (bCashItOut == null) {
        break missingId;
      }

      id = R.id.cashOutProgress;
      ProgressBar cashOutProgress = ViewBindings.findChildViewById(rootView, id);
      if (cashOutProgress == null) {
        break missingId;
      }

      id = R.id.iv_th_status_icon;
      ImageView ivThStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_th_item_top_holder;
      LinearLayout llThItemTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (llThItemTopHolder == null) {
        break missingId;
      }

      id = R.id.tv_th_item_date_time;
      TextView tvThItemDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThItemDateTime == null) {
        break missingId;
      }

      id = R.id.tv_th_item_possible_win;
      TextView tvThItemPossibleWin = ViewBindings.findChildViewById(rootView, id);
      if (tvThItemPossibleWin == null) {
        break missingId;
      }

      id = R.id.tv_th_item_stake;
      TextView tvThItemStake = ViewBindings.findChildViewById(rootView, id);
      if (tvThItemStake == null) {
        break missingId;
      }

      id = R.id.tv_th_ticket_label;
      TextView tvThTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvThTicketLabel == null) {
        break missingId;
      }

      id = R.id.tv_th_ticket_number;
      TextView tvThTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThTicketNumber == null) {
        break missingId;
      }

      id = R.id.view_th_item_divider;
      View viewThItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewThItemDivider == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new ItemTicketHistoryFinalBinding((CardView) rootView, bCashItOut, cashOutProgress,
          ivThStatusIcon, llThItemTopHolder, tvThItemDateTime, tvThItemPossibleWin, tvThItemStake,
          tvThTicketLabel, tvThTicketNumber, viewThItemDivider);
    }
    // Converts the numeric ID to its resource name for the message. For example, a layout that
    // lacks tv_th_ticket_number but has every earlier view reports tv_th_ticket_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
