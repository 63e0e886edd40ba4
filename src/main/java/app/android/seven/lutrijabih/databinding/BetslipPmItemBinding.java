/*
 * Gives typed access to the views of the betslip_pm_item layout, whose root is a ConstraintLayout.
 * Either inflate overload inflates that layout and hands the root to bind, and bind can also be
 * called alone on a view inflated elsewhere. bind looks up fifteen descendants by id in a fixed
 * order. As soon as one is absent it throws a NullPointerException naming that resource; only when
 * all are found does it cast the root and build the binding. Every field is final, so an instance
 * keeps the exact views found when it was bound.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class BetslipPmItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to ConstraintLayout, so it is
   * also what inflate may have added to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRemovePmBet;

  @NonNull
  public final CheckBox cbBetFix;

  @NonNull
  public final ConstraintLayout clLockHolder;

  @NonNull
  public final LinearLayout llTdBetDetailsHolder;

  @NonNull
  public final LinearLayout llTdBetPickHolder;

  @NonNull
  public final LinearLayout llTdStatusHolder;

  @NonNull
  public final TextView tvPmBetPick;

  @NonNull
  public final TextView tvPmBetPickDesc;

  @NonNull
  public final TextView tvPmBetPickOdd;

  @NonNull
  public final TextView tvPmItemBetId;

  @NonNull
  public final TextView tvPmItemMatchName;

  @NonNull
  public final TextView tvTdMatchPos;

  @NonNull
  public final TextView tvUpdateNotification;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewTdItemDivider1;

  /**
   * Private, so instances come only from bind, which has already checked that each child argument
   * is non-null. The argument order must match the call at the end of bind.
   */
  private BetslipPmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRemovePmBet, @NonNull CheckBox cbBetFix,
      @NonNull ConstraintLayout clLockHolder, @NonNull LinearLayout llTdBetDetailsHolder,
      @NonNull LinearLayout llTdBetPickHolder, @NonNull LinearLayout llTdStatusHolder,
      @NonNull TextView tvPmBetPick, @NonNull TextView tvPmBetPickDesc,
      @NonNull TextView tvPmBetPickOdd, @NonNull TextView tvPmItemBetId,
      @NonNull TextView tvPmItemMatchName, @NonNull TextView tvTdMatchPos,
      @NonNull TextView tvUpdateNotification, @NonNull View view6,
      @NonNull View viewTdItemDivider1) {
    this.rootView = rootView;
    this.btnRemovePmBet = btnRemovePmBet;
    this.cbBetFix = cbBetFix;
    this.clLockHolder = clLockHolder;
    this.llTdBetDetailsHolder = llTdBetDetailsHolder;
    this.llTdBetPickHolder = llTdBetPickHolder;
    this.llTdStatusHolder = llTdStatusHolder;
    this.tvPmBetPick = tvPmBetPick;
    this.tvPmBetPickDesc = tvPmBetPickDesc;
    this.tvPmBetPickOdd = tvPmBetPickOdd;
    this.tvPmItemBetId = tvPmItemBetId;
    this.tvPmItemMatchName = tvPmItemMatchName;
    this.tvTdMatchPos = tvTdMatchPos;
    this.tvUpdateNotification = tvUpdateNotification;
    this.view6 = view6;
    this.viewTdItemDivider1 = viewTdItemDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipPmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is left detached and gets no layout
    // params from a parent. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipPmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching, when asked for, is done by the explicit addView below, so the same root is then
    // passed to bind either way.
    View root = inflater.inflate(R.layout.betslip_pm_item, parent, false);
    // attachToParent true needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipPmItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported. For example, with both cb_bet_fix and view6 absent, the message names
    // cb_bet_fix.
    missingId: {
      id = R.id.btn_remove_pm_bet;
      // findChildViewById searches the root's descendants, and this assignment casts its generic
      // result. A view with this id but of another class therefore throws ClassCastException
      // instead of taking the break.
      ImageButton btnRemovePmBet = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePmBet == null) {
        break missingId;
      }

      id = R.id.cb_bet_fix;
      CheckBox cbBetFix = ViewBindings.findChildViewById(rootView, id);
      if (cbBetFix == null) {
        break missingId;
      }

      id = R.id.clLockHolder;
      ConstraintLayout clLockHolder = ViewBindings.findChildViewById(rootView, id);
      if (clLockHolder == null) {
        break missingId;
      }

      id = R.id.ll_td_bet_details_holder;
      LinearLayout llTdBetDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTdBetDetailsHolder == null) {
        break missingId;
      }

      id = R.id.ll_td_bet_pick_holder;
      LinearLayout llTdBetPickHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTdBetPickHolder == null) {
        break missingId;
      }

      id = R.id.ll_td_status_holder;
      LinearLayout llTdStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTdStatusHolder == null) {
        break missingId;
      }

      id = R.id.tv_pm_bet_pick;
      TextView tvPmBetPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPmBetPick == null) {
        break missingId;
      }

      id = R.id.tv_pm_bet_pick_desc;
      TextView tvPmBetPickDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPmBetPickDesc == null) {
        break missingId;
      }

      id = R.id.tv_pm_bet_pick_odd;
      TextView tvPmBetPickOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPmBetPickOdd == null) {
        break missingId;
      }

      id = R.id.tv_pm_item_bet_id;
      TextView tvPmItemBetId = ViewBindings.findChildViewById(rootView, id);
      if (tvPmItemBetId == null) {
        break missingId;
      }

      id = R.id.tv_pm_item_match_name;
      TextView tvPmItemMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvPmItemMatchName == null) {
        break missingId;
      }

      id = R.id.tv_td_match_pos;
      TextView tvTdMatchPos = ViewBindings.findChildViewById(rootView, id);
      if (tvTdMatchPos == null) {
        break missingId;
      }

      id = R.id.tv_update_notification;
      TextView tvUpdateNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNotification == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_td_item_divider1;
      View viewTdItemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTdItemDivider1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast happens last, so a root of
      // another class fails here with ClassCastException even when every child exists.
      return new BetslipPmItemBinding((ConstraintLayout) rootView, btnRemovePmBet, cbBetFix,
          clLockHolder, llTdBetDetailsHolder, llTdBetPickHolder, llTdStatusHolder, tvPmBetPick,
          tvPmBetPickDesc, tvPmBetPickOdd, tvPmItemBetId, tvPmItemMatchName, tvTdMatchPos,
          tvUpdateNotification, view6, viewTdItemDivider1);
    }
    // Reached only through a break, with id holding the absent view's id. getResourceName turns
    // that id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
