/*
 * Binds the fragment_payin_opa layout, a ScrollView root, and exposes sixteen of its views as
 * final public fields. Each inflate overload passes the tree to bind, which checks fifteen child
 * ids in a fixed order, takes the root itself as svPayinFragment, and only then calls the private
 * constructor, so no field of a returned binding is null. Compared with FragmentPayinBinding it
 * has amount and telephone inputs and a screen loader holder but no voucher spinner or voucher
 * code field, while the pay-in button, security code and header ids are the same R.id constants.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.santalu.maskedittext.MaskEditText;

public final class FragmentPayinOpaBinding implements ViewBinding {
  /**
   * Same object as svPayinFragment; getRoot() returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPayinTicketPayIn;

  @NonNull
  public final ConstraintLayout clPayinBtnHolder;

  @NonNull
  public final EditText etPayinOpaAmountValue;

  /**
   * Typed as the MaskEditText class from the com.santalu.maskedittext library rather than
   * EditText, so the layout must put that class under this id.
   */
  @NonNull
  public final MaskEditText etPayinOpaTelephoneNum;

  @NonNull
  public final EditText etPayinSecCode;

  @NonNull
  public final Guideline glPayinBtn;

  @NonNull
  public final ImageView ivPayinSecCode;

  @NonNull
  public final ProgressBar pbPayinBtnLoader;

  /**
   * A FrameLayout found by id like the other children, separate from pbPayinBtnLoader.
   */
  @NonNull
  public final FrameLayout pbScreenLoaderHolder;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ScrollView svPayinFragment;

  @NonNull
  public final TextView tvPayinCodeSwitcher;

  @NonNull
  public final TextView tvPayinHeader;

  @NonNull
  public final TextView tvPayinOpaAmountLabel;

  @NonNull
  public final TextView tvPayinOpaTelephoneLabel;

  @NonNull
  public final TextView tvPayinSecCodeInfo;

  @NonNull
  public final TextView tvPayinSecCodeLabel;

  /**
   * Only bind calls this, after every lookup has succeeded; it receives the root twice, as
   * rootView and as svPayinFragment.
   */
  private FragmentPayinOpaBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPayinTicketPayIn, @NonNull ConstraintLayout clPayinBtnHolder,
      @NonNull EditText etPayinOpaAmountValue, @NonNull MaskEditText etPayinOpaTelephoneNum,
      @NonNull EditText etPayinSecCode, @NonNull Guideline glPayinBtn,
      @NonNull ImageView ivPayinSecCode, @NonNull ProgressBar pbPayinBtnLoader,
      @NonNull FrameLayout pbScreenLoaderHolder, @NonNull ScrollView svPayinFragment,
      @NonNull TextView tvPayinCodeSwitcher, @NonNull TextView tvPayinHeader,
      @NonNull TextView tvPayinOpaAmountLabel, @NonNull TextView tvPayinOpaTelephoneLabel,
      @NonNull TextView tvPayinSecCodeInfo, @NonNull TextView tvPayinSecCodeLabel) {
    this.rootView = rootView;
    this.btnPayinTicketPayIn = btnPayinTicketPayIn;
    this.clPayinBtnHolder = clPayinBtnHolder;
    this.etPayinOpaAmountValue = etPayinOpaAmountValue;
    this.etPayinOpaTelephoneNum = etPayinOpaTelephoneNum;
    this.etPayinSecCode = etPayinSecCode;
    this.glPayinBtn = glPayinBtn;
    this.ivPayinSecCode = ivPayinSecCode;
    this.pbPayinBtnLoader = pbPayinBtnLoader;
    this.pbScreenLoaderHolder = pbScreenLoaderHolder;
    this.svPayinFragment = svPayinFragment;
    this.tvPayinCodeSwitcher = tvPayinCodeSwitcher;
    this.tvPayinHeader = tvPayinHeader;
    this.tvPayinOpaAmountLabel = tvPayinOpaAmountLabel;
    this.tvPayinOpaTelephoneLabel = tvPayinOpaTelephoneLabel;
    this.tvPayinSecCodeInfo = tvPayinSecCodeInfo;
    this.tvPayinSecCodeLabel = tvPayinSecCodeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayinOpaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither gets container layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayinOpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; the parent only supplies layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_payin_opa, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id in lookup order, or
   * ClassCastException when the root is not a ScrollView or a found view does not match its
   * field's class.
   */
  @NonNull
  public static FragmentPayinOpaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_payin_ticket_pay_in;
      // findChildViewById looks only through the root's children, in order, returning the first
      // match, so with a duplicated id the earliest child subtree wins.
      Button btnPayinTicketPayIn = ViewBindings.findChildViewById(rootView, id);
      if (btnPayinTicketPayIn == null) {
        break missingId;
      }

      id = R.id.cl_payin_btn_holder;
      ConstraintLayout clPayinBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPayinBtnHolder == null) {
        break missingId;
      }

      id = R.id.et_payin_opa_amount_value;
      EditText etPayinOpaAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (etPayinOpaAmountValue == null) {
        break missingId;
      }

      id = R.id.et_payin_opa_telephone_num;
      // Any view under et_payin_opa_telephone_num that is not a MaskEditText throws
      // ClassCastException on this assignment rather than reaching the missing-view message.
      MaskEditText etPayinOpaTelephoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPayinOpaTelephoneNum == null) {
        break missingId;
      }

      id = R.id.et_payin_sec_code;
      EditText etPayinSecCode = ViewBindings.findChildViewById(rootView, id);
      if (etPayinSecCode == null) {
        break missingId;
      }

      id = R.id.gl_payin_btn;
      Guideline glPayinBtn = ViewBindings.findChildViewById(rootView, id);
      if (glPayinBtn == null) {
        break missingId;
      }

      id = R.id.iv_payin_sec_code;
      ImageView ivPayinSecCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPayinSecCode == null) {
        break missingId;
      }

      id = R.id.pb_payin_btn_loader;
      ProgressBar pbPayinBtnLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbPayinBtnLoader == null) {
        break missingId;
      }

      id = R.id.pbScreenLoaderHolder;
      FrameLayout pbScreenLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (pbScreenLoaderHolder == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches below it, so it is cast here
      // without touching id; a root of another type throws ClassCastException before the remaining
      // six lookups.
      ScrollView svPayinFragment = (ScrollView) rootView;

      id = R.id.tv_payin_code_switcher;
      TextView tvPayinCodeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinCodeSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_payin_header;
      TextView tvPayinHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinHeader == null) {
        break missingId;
      }

      id = R.id.tv_payin_opa_amount_label;
      TextView tvPayinOpaAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinOpaAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_payin_opa_telephone_label;
      TextView tvPayinOpaTelephoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinOpaTelephoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_payin_sec_code_info;
      TextView tvPayinSecCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinSecCodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_payin_sec_code_label;
      TextView tvPayinSecCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinSecCodeLabel == null) {
        break missingId;
      }

      // Passes the root as rootView and again, already cast, as svPayinFragment.
      return new FragmentPayinOpaBinding((ScrollView) rootView, btnPayinTicketPayIn,
          clPayinBtnHolder, etPayinOpaAmountValue, etPayinOpaTelephoneNum, etPayinSecCode,
          glPayinBtn, ivPayinSecCode, pbPayinBtnLoader, pbScreenLoaderHolder, svPayinFragment,
          tvPayinCodeSwitcher, tvPayinHeader, tvPayinOpaAmountLabel, tvPayinOpaTelephoneLabel,
          tvPayinSecCodeInfo, tvPayinSecCodeLabel);
    }
    // Example: if et_payin_opa_amount_value is absent, bind stops at the third lookup with id set
    // to R.id.et_payin_opa_amount_value, so the message names that resource and the twelve later
    // lookups and the root cast never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
