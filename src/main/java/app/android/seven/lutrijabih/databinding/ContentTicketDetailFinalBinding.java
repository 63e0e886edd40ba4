/*
 * Inflates or wraps the final ticket-detail layout and keeps references to its views in final
 * public fields. Both inflate overloads produce a root view, optionally add it to a parent, and
 * pass it to bind. bind looks up each required descendant in a fixed order and either builds the
 * holder through the private constructor or throws, naming the first id it could not find. An
 * instance is tied to the one view tree it was built from, and instances share no state.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

/**
 * The constructor is private and every field is final, so instances come only from bind. To point
 * at a new view tree, call bind or inflate again; an existing instance cannot be updated.
 */
public final class ContentTicketDetailFinalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for detailHolder, so both fields hold one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailsLayoutHolder;

  /**
   * Not searched for in bind: this is the root view cast to ConstraintLayout, so changes made
   * through it apply to the whole layout's root.
   */
  @NonNull
  public final ConstraintLayout detailHolder;

  @NonNull
  public final ImageView ivTdDetailsArrow;

  @NonNull
  public final ImageView ivTdStatusIcon;

  @NonNull
  public final LinearLayout llTdDetailsHolder;

  @NonNull
  public final LinearLayout llTdItemTopHolder;

  @NonNull
  public final ProgressBar pbTicketLoader;

  /**
   * Only the reference is stored here; no adapter or layout manager is set, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvTdPicks;

  @NonNull
  public final TextView tvCashOut;

  @NonNull
  public final TextView tvCashOutLabel;

  @NonNull
  public final TextView tvLottoRoundDisplayId;

  @NonNull
  public final TextView tvLottoRoundStart;

  @NonNull
  public final TextView tvTdGameType;

  @NonNull
  public final TextView tvTdGameTypeLabel;

  @NonNull
  public final TextView tvTdItemDateTime;

  @NonNull
  public final TextView tvTdItemPossibleWin;

  @NonNull
  public final TextView tvTdItemStake;

  @NonNull
  public final TextView tvTdLottoName;

  @NonNull
  public final TextView tvTdMinPayoutLabel;

  @NonNull
  public final TextView tvTdOddAmount;

  @NonNull
  public final TextView tvTdPayinAmountLabel;

  @NonNull
  public final TextView tvTdPayinPerComboAmountLabel;

  @NonNull
  public final TextView tvTdPayinTaxLabel;

  @NonNull
  public final TextView tvTdPayoutTaxLabel;

  @NonNull
  public final TextView tvTdPossiblePayoutLabel;

  @NonNull
  public final TextView tvTdPossibleWinLabel;

  @NonNull
  public final TextView tvTdPuguidLabel;

  @NonNull
  public final TextView tvTdStakeLabel;

  @NonNull
  public final TextView tvTdTicketLabel;

  @NonNull
  public final TextView tvTdTicketNumber;

  @NonNull
  public final TextView tvTdTicketType;

  @NonNull
  public final TextView tvTdUplatnoMjestoLabel;

  @NonNull
  public final TextView tvTdWebCodeStat;

  @NonNull
  public final View viewTdDivider1;

  @NonNull
  public final View viewTdDivider2;

  @NonNull
  public final View viewTdDivider3;

  private ContentTicketDetailFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailsLayoutHolder, @NonNull ConstraintLayout detailHolder,
      @NonNull ImageView ivTdDetailsArrow, @NonNull ImageView ivTdStatusIcon,
      @NonNull LinearLayout llTdDetailsHolder, @NonNull LinearLayout llTdItemTopHolder,
      @NonNull ProgressBar pbTicketLoader, @NonNull RecyclerView rvTdPicks,
      @NonNull TextView tvCashOut, @NonNull TextView tvCashOutLabel,
      @NonNull TextView tvLottoRoundDisplayId, @NonNull TextView tvLottoRoundStart,
      @NonNull TextView tvTdGameType, @NonNull TextView tvTdGameTypeLabel,
      @NonNull TextView tvTdItemDateTime, @NonNull TextView tvTdItemPossibleWin,
      @NonNull TextView tvTdItemStake, @NonNull TextView tvTdLottoName,
      @NonNull TextView tvTdMinPayoutLabel, @NonNull TextView tvTdOddAmount,
      @NonNull TextView tvTdPayinAmountLabel, @NonNull TextView tvTdPayinPerComboAmountLabel,
      @NonNull TextView tvTdPayinTaxLabel, @NonNull TextView tvTdPayoutTaxLabel,
      @NonNull TextView tvTdPossiblePayoutLabel, @NonNull TextView tvTdPossibleWinLabel,
      @NonNull TextView tvTdPuguidLabel, @NonNull TextView tvTdStakeLabel,
      @NonNull TextView tvTdTicketLabel, @NonNull TextView tvTdTicketNumber,
      @NonNull TextView tvTdTicketType, @NonNull TextView tvTdUplatnoMjestoLabel,
      @NonNull TextView tvTdWebCodeStat, @NonNull View viewTdDivider1,
      @NonNull View viewTdDivider2, @NonNull View viewTdDivider3) {
    this.rootView = rootView;
    this.clDetailsLayoutHolder = clDetailsLayoutHolder;
    this.detailHolder = detailHolder;
    this.ivTdDetailsArrow = ivTdDetailsArrow;
    this.ivTdStatusIcon = ivTdStatusIcon;
    this.llTdDetailsHolder = llTdDetailsHolder;
    this.llTdItemTopHolder = llTdItemTopHolder;
    this.pbTicketLoader = pbTicketLoader;
    this.rvTdPicks = rvTdPicks;
    this.tvCashOut = tvCashOut;
    this.tvCashOutLabel = tvCashOutLabel;
    this.tvLottoRoundDisplayId = tvLottoRoundDisplayId;
    this.tvLottoRoundStart = tvLottoRoundStart;
    this.tvTdGameType = tvTdGameType;
    this.tvTdGameTypeLabel = tvTdGameTypeLabel;
    this.tvTdItemDateTime = tvTdItemDateTime;
    this.tvTdItemPossibleWin = tvTdItemPossibleWin;
    this.tvTdItemStake = tvTdItemStake;
    this.tvTdLottoName = tvTdLottoName;
    this.tvTdMinPayoutLabel = tvTdMinPayoutLabel;
    this.tvTdOddAmount = tvTdOddAmount;
    this.tvTdPayinAmountLabel = tvTdPayinAmountLabel;
    this.tvTdPayinPerComboAmountLabel = tvTdPayinPerComboAmountLabel;
    this.tvTdPayinTaxLabel = tvTdPayinTaxLabel;
    this.tvTdPayoutTaxLabel = tvTdPayoutTaxLabel;
    this.tvTdPossiblePayoutLabel = tvTdPossiblePayoutLabel;
    this.tvTdPossibleWinLabel = tvTdPossibleWinLabel;
    this.tvTdPuguidLabel = tvTdPuguidLabel;
    this.tvTdStakeLabel = tvTdStakeLabel;
    this.tvTdTicketLabel = tvTdTicketLabel;
    this.tvTdTicketNumber = tvTdTicketNumber;
    this.tvTdTicketType = tvTdTicketType;
    this.tvTdUplatnoMjestoLabel = tvTdUplatnoMjestoLabel;
    this.tvTdWebCodeStat = tvTdWebCodeStat;
    this.viewTdDivider1 = viewTdDivider1;
    this.viewTdDivider2 = viewTdDivider2;
    this.viewTdDivider3 = viewTdDivider3;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, inflation gives the root no layout parameters from a container, and it stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ContentTicketDetailFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads share this path, so a change to inflation or attaching only needs to be made
   * here.
   */
  @NonNull
  public static ContentTicketDetailFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps one path for both flag values; a non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.content_ticket_detail_final, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, but the root must be a ConstraintLayout and every
   * required id must exist among its descendants.
   */
  @NonNull
  public static ContentTicketDetailFinalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup stores its id and breaks out of this block, skipping the return, so every
    // failure goes through the single throw after it.
    missingId: {
      // Lookups run in this order and stop at the first absence. If both cl_details_layout_holder
      // and rv_td_picks are missing, only cl_details_layout_holder is reported, and restoring it
      // then reveals rv_td_picks on the next run.
      ConstraintLayout clDetailsLayoutHolder = ViewBindings.findChildViewById(rootView, R.id.cl_details_layout_holder);
      if (clDetailsLayoutHolder == null) {
        id = R.id.cl_details_layout_holder;
        break missingId;
      }
      // The root is cast rather than looked up, because the lookup helper only searches below the
      // root's own level. A root of another type throws ClassCastException here, once the first
      // lookup has succeeded.
      ConstraintLayout detailHolder = (ConstraintLayout) rootView;

      // The generic helper's result is cast to the declared local type. If this id exists on a
      // view of another class, the assignment throws ClassCastException, not the missing-view
      // message.
      ImageView ivTdDetailsArrow = ViewBindings.findChildViewById(rootView, R.id.iv_td_details_arrow);
      if (ivTdDetailsArrow == null) {
        id = R.id.iv_td_details_arrow;
        break missingId;
      }

      ImageView ivTdStatusIcon = ViewBindings.findChildViewById(rootView, R.id.iv_td_status_icon);
      if (ivTdStatusIcon == null) {
        id = R.id.iv_td_status_icon;
        break missingId;
      }

      LinearLayout llTdDetailsHolder = ViewBindings.findChildViewById(rootView, R.id.ll_td_details_holder);
      if (llTdDetailsHolder == null) {
        id = R.id.ll_td_details_holder;
        break missingId;
      }

      LinearLayout llTdItemTopHolder = ViewBindings.findChildViewById(rootView, R.id.ll_td_item_top_holder);
      if (llTdItemTopHolder == null) {
        id = R.id.ll_td_item_top_holder;
        break missingId;
      }

      // Unlike its neighbours, this id is spelled in camel case, and the layout must keep exactly
      // that spelling for the lookup to match.
      ProgressBar pbTicketLoader = ViewBindings.findChildViewById(rootView, R.id.pbTicketLoader);
      if (pbTicketLoader == null) {
        id = R.id.pbTicketLoader;
        break missingId;
      }

      // Searching for the list and the text views below does not depend on the views found above;
      // the fixed order only decides which missing id is reported first.
      RecyclerView rvTdPicks = ViewBindings.findChildViewById(rootView, R.id.rv_td_picks);
      if (rvTdPicks == null) {
        id = R.id.rv_td_picks;
        break missingId;
      }

      TextView tvCashOut = ViewBindings.findChildViewById(rootView, R.id.tv_cash_out);
      if (tvCashOut == null) {
        id = R.id.tv_cash_out;
        break missingId;
      }

      TextView tvCashOutLabel = ViewBindings.findChildViewById(rootView, R.id.tv_cash_out_label);
      if (tvCashOutLabel == null) {
        id = R.id.tv_cash_out_label;
        break missingId;
      }

      TextView tvLottoRoundDisplayId = ViewBindings.findChildViewById(rootView, R.id.tv_lotto_round_display_id);
      if (tvLottoRoundDisplayId == null) {
        id = R.id.tv_lotto_round_display_id;
        break missingId;
      }

      TextView tvLottoRoundStart = ViewBindings.findChildViewById(rootView, R.id.tv_lotto_round_start);
      if (tvLottoRoundStart == null) {
        id = R.id.tv_lotto_round_start;
        break missingId;
      }

      TextView tvTdGameType = ViewBindings.findChildViewById(rootView, R.id.tv_td_game_type);
      if (tvTdGameType == null) {
        id = R.id.tv_td_game_type;
        break missingId;
      }

      TextView tvTdGameTypeLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_game_type_label);
      if (tvTdGameTypeLabel == null) {
        id = R.id.tv_td_game_type_label;
        break missingId;
      }

      TextView tvTdItemDateTime = ViewBindings.findChildViewById(rootView, R.id.tv_td_item_date_time);
      if (tvTdItemDateTime == null) {
        id = R.id.tv_td_item_date_time;
        break missingId;
      }

      TextView tvTdItemPossibleWin = ViewBindings.findChildViewById(rootView, R.id.tv_td_item_possible_win);
      if (tvTdItemPossibleWin == null) {
        id = R.id.tv_td_item_possible_win;
        break missingId;
      }

      TextView tvTdItemStake = ViewBindings.findChildViewById(rootView, R.id.tv_td_item_stake);
      if (tvTdItemStake == null) {
        id = R.id.tv_td_item_stake;
        break missingId;
      }

      TextView tvTdLottoName = ViewBindings.findChildViewById(rootView, R.id.tv_td_lotto_name);
      if (tvTdLottoName == null) {
        id = R.id.tv_td_lotto_name;
        break missingId;
      }

      TextView tvTdMinPayoutLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_min_payout_label);
      if (tvTdMinPayoutLabel == null) {
        id = R.id.tv_td_min_payout_label;
        break missingId;
      }

      TextView tvTdOddAmount = ViewBindings.findChildViewById(rootView, R.id.tv_td_odd_amount);
      if (tvTdOddAmount == null) {
        id = R.id.tv_td_odd_amount;
        break missingId;
      }

      TextView tvTdPayinAmountLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_payin_amount_label);
      if (tvTdPayinAmountLabel == null) {
        id = R.id.tv_td_payin_amount_label;
        break missingId;
      }

      TextView tvTdPayinPerComboAmountLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_payin_per_combo_amount_label);
      if (tvTdPayinPerComboAmountLabel == null) {
        id = R.id.tv_td_payin_per_combo_amount_label;
        break missingId;
      }

      TextView tvTdPayinTaxLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_payin_tax_label);
      if (tvTdPayinTaxLabel == null) {
        id = R.id.tv_td_payin_tax_label;
        break missingId;
      }

      TextView tvTdPayoutTaxLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_payout_tax_label);
      if (tvTdPayoutTaxLabel == null) {
        id = R.id.tv_td_payout_tax_label;
        break missingId;
      }

      TextView tvTdPossiblePayoutLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_possible_payout_label);
      if (tvTdPossiblePayoutLabel == null) {
        id = R.id.tv_td_possible_payout_label;
        break missingId;
      }

      TextView tvTdPossibleWinLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_possible_win_label);
      if (tvTdPossibleWinLabel == null) {
        id = R.id.tv_td_possible_win_label;
        break missingId;
      }

      TextView tvTdPuguidLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_puguid_label);
      if (tvTdPuguidLabel == null) {
        id = R.id.tv_td_puguid_label;
        break missingId;
      }

      TextView tvTdStakeLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_stake_label);
      if (tvTdStakeLabel == null) {
        id = R.id.tv_td_stake_label;
        break missingId;
      }

      TextView tvTdTicketLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_ticket_label);
      if (tvTdTicketLabel == null) {
        id = R.id.tv_td_ticket_label;
        break missingId;
      }

      TextView tvTdTicketNumber = ViewBindings.findChildViewById(rootView, R.id.tv_td_ticket_number);
      if (tvTdTicketNumber == null) {
        id = R.id.tv_td_ticket_number;
        break missingId;
      }

      TextView tvTdTicketType = ViewBindings.findChildViewById(rootView, R.id.tv_td_ticket_type);
      if (tvTdTicketType == null) {
        id = R.id.tv_td_ticket_type;
        break missingId;
      }

      TextView tvTdUplatnoMjestoLabel = ViewBindings.findChildViewById(rootView, R.id.tv_td_uplatno_mjesto_label);
      if (tvTdUplatnoMjestoLabel == null) {
        id = R.id.tv_td_uplatno_mjesto_label;
        break missingId;
      }

      TextView tvTdWebCodeStat = ViewBindings.findChildViewById(rootView, R.id.tv_td_web_code_stat);
      if (tvTdWebCodeStat == null) {
        id = R.id.tv_td_web_code_stat;
        break missingId;
      }

      // The three dividers are typed as plain View, so the layout may use any view class for these
      // ids without a cast failure.
      View viewTdDivider1 = ViewBindings.findChildViewById(rootView, R.id.view_td_divider1);
      if (viewTdDivider1 == null) {
        id = R.id.view_td_divider1;
        break missingId;
      }

      View viewTdDivider2 = ViewBindings.findChildViewById(rootView, R.id.view_td_divider2);
      if (viewTdDivider2 == null) {
        id = R.id.view_td_divider2;
        break missingId;
      }

      View viewTdDivider3 = ViewBindings.findChildViewById(rootView, R.id.view_td_divider3);
      if (viewTdDivider3 == null) {
        id = R.id.view_td_divider3;
        break missingId;
      }

      // Reached only when every lookup succeeded. The root appears twice, once as rootView and
      // once as detailHolder.
      return new ContentTicketDetailFinalBinding((ConstraintLayout) rootView,
          clDetailsLayoutHolder, detailHolder, ivTdDetailsArrow, ivTdStatusIcon, llTdDetailsHolder,
          llTdItemTopHolder, pbTicketLoader, rvTdPicks, tvCashOut, tvCashOutLabel,
          tvLottoRoundDisplayId, tvLottoRoundStart, tvTdGameType, tvTdGameTypeLabel,
          tvTdItemDateTime, tvTdItemPossibleWin, tvTdItemStake, tvTdLottoName, tvTdMinPayoutLabel,
          tvTdOddAmount, tvTdPayinAmountLabel, tvTdPayinPerComboAmountLabel, tvTdPayinTaxLabel,
          tvTdPayoutTaxLabel, tvTdPossiblePayoutLabel, tvTdPossibleWinLabel, tvTdPuguidLabel,
          tvTdStakeLabel, tvTdTicketLabel, tvTdTicketNumber, tvTdTicketType, tvTdUplatnoMjestoLabel,
          tvTdWebCodeStat, viewTdDivider1, viewTdDivider2, viewTdDivider3);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which layout id must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch NullPointerException will also catch this missing-view case, since it is
    // the exception type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
