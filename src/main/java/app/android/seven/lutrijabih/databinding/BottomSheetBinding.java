/*
 * Gives typed access to the views of the bottom_sheet layout, whose root is a LinearLayout. Either
 * inflate overload inflates that layout and passes the root to bind, which can also be called
 * alone on an already inflated view. bind first casts the root, then looks up thirty-seven
 * descendants by id in a fixed order. The first absent one ends the search with a
 * NullPointerException naming its resource, and the binding is built only when all are found. The
 * root is exposed both privately through getRoot and publicly as bottomSheet, and every field is
 * final, so an instance keeps the views found when it was bound.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class BottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for this field and for bottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so the root can be reached through a public field as well as through
   * getRoot. A change made through either affects one view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnTicketPayIn;

  @NonNull
  public final ConstraintLayout clAuthHolder;

  @NonNull
  public final ConstraintLayout clErrorHolder;

  /**
   * Only the view reference is held here. Nothing in this type reads the stake text or attaches
   * listeners after binding; that is left to callers.
   */
  @NonNull
  public final EditText etPmStake;

  @NonNull
  public final ConstraintLayout extraInfoHolder;

  @NonNull
  public final LinearLayout holderPmStake;

  @NonNull
  public final ImageView imgWebCode;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ConstraintLayout payinInfoHolder;

  @NonNull
  public final ProgressBar pbPayinLoader;

  @NonNull
  public final ProgressBar pbWebLoader;

  @NonNull
  public final ConstraintLayout rlWebCodeHolder;

  @NonNull
  public final TextView tvAuthMessage;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvCombinationNumb;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvLabelBonus;

  @NonNull
  public final TextView tvLabelNumbOfCombinations;

  @NonNull
  public final TextView tvLabelOdd;

  @NonNull
  public final TextView tvLabelPayin;

  @NonNull
  public final TextView tvLabelPayinPerCombinations;

  @NonNull
  public final TextView tvLabelPayout;

  @NonNull
  public final TextView tvLabelPossibleTax;

  @NonNull
  public final TextView tvLabelTax;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvOddAmount;

  @NonNull
  public final TextView tvPayinAmount;

  @NonNull
  public final TextView tvPayinPerCombinations;

  @NonNull
  public final TextView tvPayoutAmount;

  @NonNull
  public final TextView tvPossibleTax;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvWC;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind after every child has been found. There are
   * thirty-nine parameters, and each must sit in the same position as in the call at the end of
   * bind, since swapping two of one type would still compile but bind the wrong views.
   */
  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull Button btnTicketPayIn, @NonNull ConstraintLayout clAuthHolder,
      @NonNull ConstraintLayout clErrorHolder, @NonNull EditText etPmStake,
      @NonNull ConstraintLayout extraInfoHolder, @NonNull LinearLayout holderPmStake,
      @NonNull ImageView imgWebCode, @NonNull ImageView ivAuth, @NonNull ImageView ivError,
      @NonNull ConstraintLayout payinInfoHolder, @NonNull ProgressBar pbPayinLoader,
      @NonNull ProgressBar pbWebLoader, @NonNull ConstraintLayout rlWebCodeHolder,
      @NonNull TextView tvAuthMessage, @NonNull TextView tvBonusAmount,
      @NonNull TextView tvCombinationNumb, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvLabelBonus, @NonNull TextView tvLabelNumbOfCombinations,
      @NonNull TextView tvLabelOdd, @NonNull TextView tvLabelPayin,
      @NonNull TextView tvLabelPayinPerCombinations, @NonNull TextView tvLabelPayout,
      @NonNull TextView tvLabelPossibleTax, @NonNull TextView tvLabelTax, @NonNull TextView tvMax,
      @NonNull TextView tvMaxAmount, @NonNull TextView tvMin, @NonNull TextView tvMinAmount,
      @NonNull TextView tvOddAmount, @NonNull TextView tvPayinAmount,
      @NonNull TextView tvPayinPerCombinations, @NonNull TextView tvPayoutAmount,
      @NonNull TextView tvPossibleTax, @NonNull TextView tvTaxAmount, @NonNull TextView tvWC,
      @NonNull View view5) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnTicketPayIn = btnTicketPayIn;
    this.clAuthHolder = clAuthHolder;
    this.clErrorHolder = clErrorHolder;
    this.etPmStake = etPmStake;
    this.extraInfoHolder = extraInfoHolder;
    this.holderPmStake = holderPmStake;
    this.imgWebCode = imgWebCode;
    this.ivAuth = ivAuth;
    this.ivError = ivError;
    this.payinInfoHolder = payinInfoHolder;
    this.pbPayinLoader = pbPayinLoader;
    this.pbWebLoader = pbWebLoader;
    this.rlWebCodeHolder = rlWebCodeHolder;
    this.tvAuthMessage = tvAuthMessage;
    this.tvBonusAmount = tvBonusAmount;
    this.tvCombinationNumb = tvCombinationNumb;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLabelBonus = tvLabelBonus;
    this.tvLabelNumbOfCombinations = tvLabelNumbOfCombinations;
    this.tvLabelOdd = tvLabelOdd;
    this.tvLabelPayin = tvLabelPayin;
    this.tvLabelPayinPerCombinations = tvLabelPayinPerCombinations;
    this.tvLabelPayout = tvLabelPayout;
    this.tvLabelPossibleTax = tvLabelPossibleTax;
    this.tvLabelTax = tvLabelTax;
    this.tvMax = tvMax;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMin = tvMin;
    this.tvMinAmount = tvMinAmount;
    this.tvOddAmount = tvOddAmount;
    this.tvPayinAmount = tvPayinAmount;
    this.tvPayinPerCombinations = tvPayinPerCombinations;
    this.tvPayoutAmount = tvPayoutAmount;
    this.tvPossibleTax = tvPossibleTax;
    this.tvTaxAmount = tvTaxAmount;
    this.tvWC = tvWC;
    this.view5 = view5;
  }

  /**
   * Returns the root cast in bind, which is the same view inflate may have added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached. Without a parent the inflater applies
    // no parent layout params to the root, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params. Attaching
    // happens through the explicit addView below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in alphabetical order of their id names, from btn_ticket_pay_in first to view5
    // last. The first absent view ends the search, so a layout missing several views reports only
    // the earliest of them per run.
    missingId: {
      // The root is cast before any id is set. A root that is not a LinearLayout throws
      // ClassCastException here, before any child is looked up.
      LinearLayout bottomSheet = (LinearLayout) rootView;
      id = R.id.btn_ticket_pay_in;
      // findChildViewById searches the root's descendants, and this assignment casts its generic
      // result. A view with this id but of another class therefore throws ClassCastException
      // rather than taking the break, and the same holds for every lookup below.
      Button btnTicketPayIn = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketPayIn == null) {
        break missingId;
      }

      id = R.id.cl_auth_holder;
      ConstraintLayout clAuthHolder = ViewBindings.findChildViewById(rootView, id);
      if (clAuthHolder == null) {
        break missingId;
      }

      id = R.id.cl_error_holder;
      ConstraintLayout clErrorHolder = ViewBindings.findChildViewById(rootView, id);
      if (clErrorHolder == null) {
        break missingId;
      }

      id = R.id.et_pm_stake;
      // The declared type is EditText, so a layout element with this id that is a plain TextView
      // would fail the assignment cast, even though EditText extends TextView.
      EditText etPmStake = ViewBindings.findChildViewById(rootView, id);
      if (etPmStake == null) {
        break missingId;
      }

      id = R.id.extra_info_holder;
      ConstraintLayout extraInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoHolder == null) {
        break missingId;
      }

      // holderPmStake is cast to LinearLayout, unlike ConstraintLayout holders such as
      // cl_auth_holder, so its layout element must match that type.
      id = R.id.holder_pm_stake;
      LinearLayout holderPmStake = ViewBindings.findChildViewById(rootView, id);
      if (holderPmStake == null) {
        break missingId;
      }

      id = R.id.img_web_code;
      ImageView imgWebCode = ViewBindings.findChildViewById(rootView, id);
      if (imgWebCode == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.payin_info_holder;
      ConstraintLayout payinInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (payinInfoHolder == null) {
        break missingId;
      }

      id = R.id.pb_payin_loader;
      ProgressBar pbPayinLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbPayinLoader == null) {
        break missingId;
      }

      id = R.id.pb_web_loader;
      ProgressBar pbWebLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbWebLoader == null) {
        break missingId;
      }

      id = R.id.rl_web_code_holder;
      // Declared and cast as ConstraintLayout, so the layout element with this id must be a
      // ConstraintLayout or a subclass of it.
      ConstraintLayout rlWebCodeHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlWebCodeHolder == null) {
        break missingId;
      }

      id = R.id.tv_auth_message;
      TextView tvAuthMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthMessage == null) {
        break missingId;
      }

      id = R.id.tv_bonus_amount;
      TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tv_combination_numb;
      TextView tvCombinationNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvCombinationNumb == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_label_bonus;
      TextView tvLabelBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBonus == null) {
        break missingId;
      }

      id = R.id.tv_label_numb_of_combinations;
      TextView tvLabelNumbOfCombinations = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNumbOfCombinations == null) {
        break missingId;
      }

      id = R.id.tv_label_odd;
      TextView tvLabelOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOdd == null) {
        break missingId;
      }

      id = R.id.tv_label_payin;
      TextView tvLabelPayin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayin == null) {
        break missingId;
      }

      id = R.id.tv_label_payin_per_combinations;
      TextView tvLabelPayinPerCombinations = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayinPerCombinations == null) {
        break missingId;
      }

      id = R.id.tv_label_payout;
      TextView tvLabelPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayout == null) {
        break missingId;
      }

      id = R.id.tv_label_possible_tax;
      TextView tvLabelPossibleTax = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPossibleTax == null) {
        break missingId;
      }

      id = R.id.tv_label_tax;
      TextView tvLabelTax = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTax == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_odd_amount;
      TextView tvOddAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOddAmount == null) {
        break missingId;
      }

      id = R.id.tv_payin_amount;
      TextView tvPayinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinAmount == null) {
        break missingId;
      }

      id = R.id.tv_payin_per_combinations;
      TextView tvPayinPerCombinations = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinPerCombinations == null) {
        break missingId;
      }

      id = R.id.tv_payout_amount;
      TextView tvPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_possible_tax;
      TextView tvPossibleTax = ViewBindings.findChildViewById(rootView, id);
      if (tvPossibleTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount;
      TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_w_c;
      TextView tvWC = ViewBindings.findChildViewById(rootView, id);
      if (tvWC == null) {
        break missingId;
      }

      // view5 is typed only as View, so a view of any class with this id satisfies the lookup. It
      // is the last check before the binding is built.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. rootView is passed twice, once as
      // the root and once as bottomSheet, and the argument order mirrors the constructor's
      // parameter list.
      return new BottomSheetBinding((LinearLayout) rootView, bottomSheet, btnTicketPayIn,
          clAuthHolder, clErrorHolder, etPmStake, extraInfoHolder, holderPmStake, imgWebCode,
          ivAuth, ivError, payinInfoHolder, pbPayinLoader, pbWebLoader, rlWebCodeHolder,
          tvAuthMessage, tvBonusAmount, tvCombinationNumb, tvErrorMessage, tvLabelBonus,
          tvLabelNumbOfCombinations, tvLabelOdd, tvLabelPayin, tvLabelPayinPerCombinations,
          tvLabelPayout, tvLabelPossibleTax, tvLabelTax, tvMax, tvMaxAmount, tvMin, tvMinAmount,
          tvOddAmount, tvPayinAmount, tvPayinPerCombinations, tvPayoutAmount, tvPossibleTax,
          tvTaxAmount, tvWC, view5);
    }
    // Reached only through a break, with id holding the absent view's id. For example, if both
    // tv_max and tv_min are missing, tv_max is looked up first, so its id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name from getResourceName, which has the
    // package:type/entry form. A missing view5 therefore yields a message ending in id/view5.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
