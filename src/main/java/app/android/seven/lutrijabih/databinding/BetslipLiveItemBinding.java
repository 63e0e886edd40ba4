/*
 * Holds typed references to the sixteen views of the betslip_live_item layout, whose root is a
 * ConstraintLayout. They are two image views, a check box, three linear layouts, eight text views
 * and two plain views. Both inflate overloads build the tree and pass it to bind, which looks up
 * every id in declaration order and stops at the first one that is absent. bind calls the private
 * constructor only when all sixteen lookups succeed, so an instance never holds a null reference.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class BetslipLiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemoveLiveBet;

  @NonNull
  public final CheckBox cbBetFix;

  @NonNull
  public final ImageView imgBetLock;

  @NonNull
  public final LinearLayout llTdBetDetailsHolder;

  @NonNull
  public final LinearLayout llTdBetPickHolder;

  @NonNull
  public final LinearLayout llTdStatusHolder;

  @NonNull
  public final TextView tvLiveBetPick;

  @NonNull
  public final TextView tvLiveBetPickOdd;

  @NonNull
  public final TextView tvLiveItemMatchName;

  @NonNull
  public final TextView tvLiveMainBetName;

  @NonNull
  public final TextView tvPmItemBetId;

  @NonNull
  public final TextView tvSingleStake;

  @NonNull
  public final TextView tvSingleStakeText;

  @NonNull
  public final TextView tvTdMatchPos;

  /**
   * view6 and viewTdItemDivider1 are typed as plain View, so their lookups accept whatever view
   * class the layout uses for those ids; the other fields require the matching widget class.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View viewTdItemDivider1;

  /**
   * Instances come only from bind, which passes each argument after its null check. Several
   * parameters share a type, so swapping two TextView arguments in that call would still compile
   * and assign the wrong views.
   */
  private BetslipLiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemoveLiveBet, @NonNull CheckBox cbBetFix, @NonNull ImageView imgBetLock,
      @NonNull LinearLayout llTdBetDetailsHolder, @NonNull LinearLayout llTdBetPickHolder,
      @NonNull LinearLayout llTdStatusHolder, @NonNull TextView tvLiveBetPick,
      @NonNull TextView tvLiveBetPickOdd, @NonNull TextView tvLiveItemMatchName,
      @NonNull TextView tvLiveMainBetName, @NonNull TextView tvPmItemBetId,
      @NonNull TextView tvSingleStake, @NonNull TextView tvSingleStakeText,
      @NonNull TextView tvTdMatchPos, @NonNull View view6, @NonNull View viewTdItemDivider1) {
    this.rootView = rootView;
    this.btnRemoveLiveBet = btnRemoveLiveBet;
    this.cbBetFix = cbBetFix;
    this.imgBetLock = imgBetLock;
    this.llTdBetDetailsHolder = llTdBetDetailsHolder;
    this.llTdBetPickHolder = llTdBetPickHolder;
    this.llTdStatusHolder = llTdStatusHolder;
    this.tvLiveBetPick = tvLiveBetPick;
    this.tvLiveBetPickOdd = tvLiveBetPickOdd;
    this.tvLiveItemMatchName = tvLiveItemMatchName;
    this.tvLiveMainBetName = tvLiveMainBetName;
    this.tvPmItemBetId = tvPmItemBetId;
    this.tvSingleStake = tvSingleStake;
    this.tvSingleStakeText = tvSingleStakeText;
    this.tvTdMatchPos = tvTdMatchPos;
    this.view6 = view6;
    this.viewTdItemDivider1 = viewTdItemDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent, and the returned binding still
    // wraps this layout's root.
    View root = inflater.inflate(R.layout.betslip_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipLiveItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left set for the error message.
    int id;
    missingId: {
      id = R.id.btn_remove_live_bet;
      // findChildViewById casts its result to the declared type, so a view with this id but of
      // another class throws ClassCastException at this assignment instead of breaking out.
      ImageView btnRemoveLiveBet = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLiveBet == null) {
        break missingId;
      }

      id = R.id.cb_bet_fix;
      CheckBox cbBetFix = ViewBindings.findChildViewById(rootView, id);
      if (cbBetFix == null) {
        // Each check only stops the chain; it does not undo earlier ones. For example, if
        // cb_bet_fix is absent, the already found btnRemoveLiveBet is dropped, id keeps
        // R.id.cb_bet_fix, and the exception names that resource. Only the first missing id in
        // this order is reported, even if later ones are absent too.
        break missingId;
      }

      id = R.id.img_bet_lock;
      ImageView imgBetLock = ViewBindings.findChildViewById(rootView, id);
      if (imgBetLock == null) {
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

      id = R.id.tv_live_bet_pick;
      TextView tvLiveBetPick = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBetPick == null) {
        break missingId;
      }

      id = R.id.tv_live_bet_pick_odd;
      TextView tvLiveBetPickOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBetPickOdd == null) {
        break missingId;
      }

      id = R.id.tv_live_item_match_name;
      TextView tvLiveItemMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveItemMatchName == null) {
        break missingId;
      }

      id = R.id.tv_live_main_bet_name;
      TextView tvLiveMainBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMainBetName == null) {
        break missingId;
      }

      id = R.id.tv_pm_item_bet_id;
      TextView tvPmItemBetId = ViewBindings.findChildViewById(rootView, id);
      if (tvPmItemBetId == null) {
        break missingId;
      }

      id = R.id.tv_single_stake;
      TextView tvSingleStake = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleStake == null) {
        break missingId;
      }

      id = R.id.tv_single_stake_text;
      TextView tvSingleStakeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleStakeText == null) {
        break missingId;
      }

      id = R.id.tv_td_match_pos;
      TextView tvTdMatchPos = ViewBindings.findChildViewById(rootView, id);
      if (tvTdMatchPos == null) {
        break missingId;
      }

      // These two untyped lookups come last, so a missing view6 is reported only after all
      // fourteen typed lookups have succeeded.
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

      // The cast to ConstraintLayout happens only after every lookup, so a layout with the right
      // children but a different root type throws ClassCastException here rather than the
      // missing-view exception.
      return new BetslipLiveItemBinding((ConstraintLayout) rootView, btnRemoveLiveBet, cbBetFix,
          imgBetLock, llTdBetDetailsHolder, llTdBetPickHolder, llTdStatusHolder, tvLiveBetPick,
          tvLiveBetPickOdd, tvLiveItemMatchName, tvLiveMainBetName, tvPmItemBetId, tvSingleStake,
          tvSingleStakeText, tvTdMatchPos, view6, viewTdItemDivider1);
    }
    // getResourceName turns the stored int back into the package-qualified resource name, so the
    // message identifies the view that stopped the lookup chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
