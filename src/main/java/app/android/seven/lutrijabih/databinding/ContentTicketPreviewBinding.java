/*
 * Binds the views of the content_ticket_preview layout to typed fields, so callers reach each one
 * without looking it up again. Both inflate overloads end in bind, and a caller that already holds
 * an inflated root can call bind directly. bind looks up twenty-five child views by id in a fixed
 * order. Only when every one is present does it build the instance through the private
 * constructor; otherwise it throws, naming the first id it could not find. After construction the
 * object holds no state beyond these final references.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ContentTicketPreviewBinding implements ViewBinding {
  /**
   * The root is kept private and is returned only through getRoot, typed as ConstraintLayout
   * because bind casts the root view to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPreviewLayoutHolder;

  @NonNull
  public final ImageView ivTicketCode;

  @NonNull
  public final ImageView ivTpDetailsArrow;

  @NonNull
  public final LinearLayout llTpDetailsHolder;

  /**
   * Only the reference is held here; no adapter or layout manager is attached by this class, so
   * the caller must set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvTicketBets;

  @NonNull
  public final TextView tpTicketDateTime;

  @NonNull
  public final TextView tvTicketCode;

  @NonNull
  public final TextView tvTpGameType;

  @NonNull
  public final TextView tvTpGameTypeLabel;

  @NonNull
  public final TextView tvTpItemDateTime;

  @NonNull
  public final TextView tvTpItemPossibleWin;

  @NonNull
  public final TextView tvTpItemStake;

  @NonNull
  public final TextView tvTpOddAmount;

  @NonNull
  public final TextView tvTpPayinAmountLabel;

  @NonNull
  public final TextView tvTpPayinTaxLabel;

  @NonNull
  public final TextView tvTpPayoutTaxLabel;

  @NonNull
  public final TextView tvTpPossiblePayoutLabel;

  @NonNull
  public final TextView tvTpPossibleWinLabel;

  @NonNull
  public final TextView tvTpPuguidLabel;

  @NonNull
  public final TextView tvTpStakeLabel;

  @NonNull
  public final TextView tvTpTicketType;

  @NonNull
  public final TextView tvTpUplatnoMjestoLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewTpDivider2;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned a view; each field is therefore non-null for the life of the object.
   */
  private ContentTicketPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreviewLayoutHolder, @NonNull ImageView ivTicketCode,
      @NonNull ImageView ivTpDetailsArrow, @NonNull LinearLayout llTpDetailsHolder,
      @NonNull RecyclerView rvTicketBets, @NonNull TextView tpTicketDateTime,
      @NonNull TextView tvTicketCode, @NonNull TextView tvTpGameType,
      @NonNull TextView tvTpGameTypeLabel, @NonNull TextView tvTpItemDateTime,
      @NonNull TextView tvTpItemPossibleWin, @NonNull TextView tvTpItemStake,
      @NonNull TextView tvTpOddAmount, @NonNull TextView tvTpPayinAmountLabel,
      @NonNull TextView tvTpPayinTaxLabel, @NonNull TextView tvTpPayoutTaxLabel,
      @NonNull TextView tvTpPossiblePayoutLabel, @NonNull TextView tvTpPossibleWinLabel,
      @NonNull TextView tvTpPuguidLabel, @NonNull TextView tvTpStakeLabel,
      @NonNull TextView tvTpTicketType, @NonNull TextView tvTpUplatnoMjestoLabel,
      @NonNull View view, @NonNull View view2, @NonNull View viewTpDivider2) {
    this.rootView = rootView;
    this.clPreviewLayoutHolder = clPreviewLayoutHolder;
    this.ivTicketCode = ivTicketCode;
    this.ivTpDetailsArrow = ivTpDetailsArrow;
    this.llTpDetailsHolder = llTpDetailsHolder;
    this.rvTicketBets = rvTicketBets;
    this.tpTicketDateTime = tpTicketDateTime;
    this.tvTicketCode = tvTicketCode;
    this.tvTpGameType = tvTpGameType;
    this.tvTpGameTypeLabel = tvTpGameTypeLabel;
    this.tvTpItemDateTime = tvTpItemDateTime;
    this.tvTpItemPossibleWin = tvTpItemPossibleWin;
    this.tvTpItemStake = tvTpItemStake;
    this.tvTpOddAmount = tvTpOddAmount;
    this.tvTpPayinAmountLabel = tvTpPayinAmountLabel;
    this.tvTpPayinTaxLabel = tvTpPayinTaxLabel;
    this.tvTpPayoutTaxLabel = tvTpPayoutTaxLabel;
    this.tvTpPossiblePayoutLabel = tvTpPossiblePayoutLabel;
    this.tvTpPossibleWinLabel = tvTpPossibleWinLabel;
    this.tvTpPuguidLabel = tvTpPuguidLabel;
    this.tvTpStakeLabel = tvTpStakeLabel;
    this.tvTpTicketType = tvTpTicketType;
    this.tvTpUplatnoMjestoLabel = tvTpUplatnoMjestoLabel;
    this.view = view;
    this.view2 = view2;
    this.viewTpDivider2 = viewTpDivider2;
  }

  /**
   * Returns the same root object that was passed to bind or produced by inflate, not a copy, so
   * adding it to a window or parent attaches every bound child with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no parent to build layout params from, so the
   * root's own layout_width and layout_height attributes are not turned into params until the view
   * is added somewhere.
   */
  @NonNull
  public static ContentTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent fails there; when it is false, parent only supplies layout
   * params.
   */
  @NonNull
  public static ContentTicketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root itself rather
    // than the parent; bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.content_ticket_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids below; the lookup does not inflate anything,
   * so a root from another layout fails unless it happens to contain every required id.
   */
  @NonNull
  public static ContentTicketPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first miss: if both tv_ticket_code and
      // view2 are absent, the exception names tv_ticket_code and view2 is never searched.
      id = R.id.cl_preview_layout_holder;
      ConstraintLayout clPreviewLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewLayoutHolder == null) {
        break missingId;
      }

      id = R.id.iv_ticket_code;
      ImageView ivTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketCode == null) {
        break missingId;
      }

      id = R.id.iv_tp_details_arrow;
      ImageView ivTpDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTpDetailsArrow == null) {
        break missingId;
      }

      id = R.id.ll_tp_details_holder;
      LinearLayout llTpDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTpDetailsHolder == null) {
        break missingId;
      }

      id = R.id.rv_ticket_bets;
      RecyclerView rvTicketBets = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketBets == null) {
        break missingId;
      }

      id = R.id.tp_ticket_date_time;
      TextView tpTicketDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTicketDateTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_code;
      TextView tvTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCode == null) {
        break missingId;
      }

      id = R.id.tv_tp_game_type;
      TextView tvTpGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvTpGameType == null) {
        break missingId;
      }

      id = R.id.tv_tp_game_type_label;
      TextView tvTpGameTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpGameTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_tp_item_date_time;
      TextView tvTpItemDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTpItemDateTime == null) {
        break missingId;
      }

      id = R.id.tv_tp_item_possible_win;
      TextView tvTpItemPossibleWin = ViewBindings.findChildViewById(rootView, id);
      if (tvTpItemPossibleWin == null) {
        break missingId;
      }

      id = R.id.tv_tp_item_stake;
      TextView tvTpItemStake = ViewBindings.findChildViewById(rootView, id);
      if (tvTpItemStake == null) {
        break missingId;
      }

      id = R.id.tv_tp_odd_amount;
      TextView tvTpOddAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTpOddAmount == null) {
        break missingId;
      }

      id = R.id.tv_tp_payin_amount_label;
      TextView tvTpPayinAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPayinAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_tp_payin_tax_label;
      TextView tvTpPayinTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPayinTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_tp_payout_tax_label;
      TextView tvTpPayoutTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPayoutTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_tp_possible_payout_label;
      TextView tvTpPossiblePayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPossiblePayoutLabel == null) {
        break missingId;
      }

      id = R.id.tv_tp_possible_win_label;
      TextView tvTpPossibleWinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPossibleWinLabel == null) {
        break missingId;
      }

      id = R.id.tv_tp_puguid_label;
      TextView tvTpPuguidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPuguidLabel == null) {
        break missingId;
      }

      id = R.id.tv_tp_stake_label;
      TextView tvTpStakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpStakeLabel == null) {
        break missingId;
      }

      id = R.id.tv_tp_ticket_type;
      TextView tvTpTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTpTicketType == null) {
        break missingId;
      }

      id = R.id.tv_tp_uplatno_mjesto_label;
      TextView tvTpUplatnoMjestoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTpUplatnoMjestoLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_tp_divider2;
      View viewTpDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTpDivider2 == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of another class with every id
      // present fails here with a ClassCastException rather than the missing-view exception.
      return new ContentTicketPreviewBinding((ConstraintLayout) rootView, clPreviewLayoutHolder,
          ivTicketCode, ivTpDetailsArrow, llTpDetailsHolder, rvTicketBets, tpTicketDateTime,
          tvTicketCode, tvTpGameType, tvTpGameTypeLabel, tvTpItemDateTime, tvTpItemPossibleWin,
          tvTpItemStake, tvTpOddAmount, tvTpPayinAmountLabel, tvTpPayinTaxLabel, tvTpPayoutTaxLabel,
          tvTpPossiblePayoutLabel, tvTpPossibleWinLabel, tvTpPuguidLabel, tvTpStakeLabel,
          tvTpTicketType, tvTpUplatnoMjestoLabel, view, view2, viewTpDivider2);
    }
    // Only reached through a break, with id still holding the failed lookup; getResourceName turns
    // that number into a readable name such as package:id/tv_tp_stake_label. The string shares its
    // name with the block label, which Java allows because labels are a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null return, so callers never receive a
    // half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
