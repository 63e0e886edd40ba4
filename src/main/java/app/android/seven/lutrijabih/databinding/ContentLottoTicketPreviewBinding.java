/*
 * Holds typed references to the views in the content_lotto_ticket_preview layout, so callers can
 * fill a ticket preview without repeated findViewById calls. Callers get an instance from inflate,
 * which builds the layout and passes its root to bind, or from bind directly when the root is
 * already inflated. bind resolves each id in a fixed order. It either returns an object whose
 * fields are all final and set, or throws naming the first id it could not find. Instances share
 * no state; each one only wraps the views under its own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ContentLottoTicketPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. It is a different field
   * from constraintLayout, which bind looks up by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.constraintLayout. Like every public field it is final and set once by the
   * constructor, so it is never null on a binding that bind returned.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Guidelines draw nothing themselves; they act as anchors for the constraint layout, so they are
   * bound only as references.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivPayinIcon;

  @NonNull
  public final ImageView ivPayoutIcon;

  @NonNull
  public final ImageView ivStakeIcon;

  @NonNull
  public final ImageView ivTaxIcon;

  @NonNull
  public final ConstraintLayout payinInfoHolder;

  /**
   * Only the reference is bound. The binding attaches no adapter or layout manager, so the list
   * stays empty until the caller sets them.
   */
  @NonNull
  public final RecyclerView rvTicketNumbers;

  @NonNull
  public final TextView tvLabelPayin;

  @NonNull
  public final TextView tvLabelPayout;

  @NonNull
  public final TextView tvLabelTax;

  @NonNull
  public final TextView tvLottoName;

  @NonNull
  public final TextView tvLottoRoundDisplayId;

  @NonNull
  public final TextView tvLottoRoundStart;

  @NonNull
  public final TextView tvLottoTaxInfo;

  @NonNull
  public final TextView tvLottoTicketCode;

  @NonNull
  public final TextView tvPayinAmount;

  @NonNull
  public final TextView tvPayoutAmount;

  @NonNull
  public final TextView tvStakeAmount;

  @NonNull
  public final TextView tvStakeOdd;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTicketDateTime;

  @NonNull
  public final TextView tvTicketSystemInfo;

  /**
   * Typed as plain View, so whatever widget the layout uses for these three ids is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View viewLottoDiv;

  @NonNull
  public final View viewLottoDiv2;

  @NonNull
  public final View viewLottoDiv3;

  /**
   * Private, so bind is the only way to create an instance, and bind passes a non-null view for
   * every parameter. Many parameters share the TextView type, so the argument order in bind must
   * match this list exactly; a swap would still compile and would bind the wrong views.
   */
  private ContentLottoTicketPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivPayinIcon,
      @NonNull ImageView ivPayoutIcon, @NonNull ImageView ivStakeIcon,
      @NonNull ImageView ivTaxIcon, @NonNull ConstraintLayout payinInfoHolder,
      @NonNull RecyclerView rvTicketNumbers, @NonNull TextView tvLabelPayin,
      @NonNull TextView tvLabelPayout, @NonNull TextView tvLabelTax, @NonNull TextView tvLottoName,
      @NonNull TextView tvLottoRoundDisplayId, @NonNull TextView tvLottoRoundStart,
      @NonNull TextView tvLottoTaxInfo, @NonNull TextView tvLottoTicketCode,
      @NonNull TextView tvPayinAmount, @NonNull TextView tvPayoutAmount,
      @NonNull TextView tvStakeAmount, @NonNull TextView tvStakeOdd, @NonNull TextView tvTaxAmount,
      @NonNull TextView tvTicketDateTime, @NonNull TextView tvTicketSystemInfo,
      @NonNull View viewLottoDiv, @NonNull View viewLottoDiv2, @NonNull View viewLottoDiv3) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivPayinIcon = ivPayinIcon;
    this.ivPayoutIcon = ivPayoutIcon;
    this.ivStakeIcon = ivStakeIcon;
    this.ivTaxIcon = ivTaxIcon;
    this.payinInfoHolder = payinInfoHolder;
    this.rvTicketNumbers = rvTicketNumbers;
    this.tvLabelPayin = tvLabelPayin;
    this.tvLabelPayout = tvLabelPayout;
    this.tvLabelTax = tvLabelTax;
    this.tvLottoName = tvLottoName;
    this.tvLottoRoundDisplayId = tvLottoRoundDisplayId;
    this.tvLottoRoundStart = tvLottoRoundStart;
    this.tvLottoTaxInfo = tvLottoTaxInfo;
    this.tvLottoTicketCode = tvLottoTicketCode;
    this.tvPayinAmount = tvPayinAmount;
    this.tvPayoutAmount = tvPayoutAmount;
    this.tvStakeAmount = tvStakeAmount;
    this.tvStakeOdd = tvStakeOdd;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTicketDateTime = tvTicketDateTime;
    this.tvTicketSystemInfo = tvTicketSystemInfo;
    this.viewLottoDiv = viewLottoDiv;
    this.viewLottoDiv2 = viewLottoDiv2;
    this.viewLottoDiv3 = viewLottoDiv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLottoTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLottoTicketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // instead of the inflated view, and bind needs the layout's own root. Passing parent still
    // lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.content_lotto_ticket_preview, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLottoTicketPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step assigns id before it searches, which is how the code after the block can report
      // exactly which view was missing. The generic result is cast to the local's type, so a view
      // of the wrong class under this id fails with ClassCastException instead of the missing-view
      // error.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_payin_icon;
      ImageView ivPayinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayinIcon == null) {
        break missingId;
      }

      id = R.id.iv_payout_icon;
      ImageView ivPayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayoutIcon == null) {
        break missingId;
      }

      id = R.id.iv_stake_icon;
      ImageView ivStakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStakeIcon == null) {
        break missingId;
      }

      id = R.id.iv_tax_icon;
      ImageView ivTaxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxIcon == null) {
        break missingId;
      }

      id = R.id.payin_info_holder;
      ConstraintLayout payinInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (payinInfoHolder == null) {
        break missingId;
      }

      id = R.id.rv_ticket_numbers;
      RecyclerView rvTicketNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketNumbers == null) {
        break missingId;
      }

      id = R.id.tv_label_payin;
      TextView tvLabelPayin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayin == null) {
        break missingId;
      }

      id = R.id.tv_label_payout;
      TextView tvLabelPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayout == null) {
        break missingId;
      }

      id = R.id.tv_label_tax;
      TextView tvLabelTax = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTax == null) {
        break missingId;
      }

      id = R.id.tv_lotto_name;
      TextView tvLottoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoName == null) {
        break missingId;
      }

      id = R.id.tv_lotto_round_display_id;
      TextView tvLottoRoundDisplayId = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoRoundDisplayId == null) {
        break missingId;
      }

      id = R.id.tv_lotto_round_start;
      TextView tvLottoRoundStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoRoundStart == null) {
        break missingId;
      }

      id = R.id.tv_lotto_tax_info;
      TextView tvLottoTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoTaxInfo == null) {
        break missingId;
      }

      id = R.id.tv_lotto_ticket_code;
      TextView tvLottoTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoTicketCode == null) {
        break missingId;
      }

      id = R.id.tv_payin_amount;
      TextView tvPayinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinAmount == null) {
        break missingId;
      }

      id = R.id.tv_payout_amount;
      TextView tvPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_stake_amount;
      TextView tvStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeAmount == null) {
        break missingId;
      }

      id = R.id.tv_stake_odd;
      TextView tvStakeOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeOdd == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount;
      TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_date_time;
      TextView tvTicketDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDateTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_system_info;
      TextView tvTicketSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSystemInfo == null) {
        break missingId;
      }

      id = R.id.view_lotto_div;
      View viewLottoDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewLottoDiv == null) {
        break missingId;
      }

      id = R.id.view_lotto_div2;
      View viewLottoDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLottoDiv2 == null) {
        break missingId;
      }

      id = R.id.view_lotto_div3;
      View viewLottoDiv3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLottoDiv3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast means bind also requires the layout's
      // root element to be a ConstraintLayout.
      return new ContentLottoTicketPreviewBinding((ConstraintLayout) rootView, constraintLayout,
          guideline1, guideline2, ivPayinIcon, ivPayoutIcon, ivStakeIcon, ivTaxIcon,
          payinInfoHolder, rvTicketNumbers, tvLabelPayin, tvLabelPayout, tvLabelTax, tvLottoName,
          tvLottoRoundDisplayId, tvLottoRoundStart, tvLottoTaxInfo, tvLottoTicketCode,
          tvPayinAmount, tvPayoutAmount, tvStakeAmount, tvStakeOdd, tvTaxAmount, tvTicketDateTime,
          tvTicketSystemInfo, viewLottoDiv, viewLottoDiv2, viewLottoDiv3);
    }
    // Example: if tv_payin_amount is absent, id still equals R.id.tv_payin_amount here.
    // getResourceName turns it into a full name ending in id/tv_payin_amount, and the message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops any of these ids therefore fails on the first bind, not later when the
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
