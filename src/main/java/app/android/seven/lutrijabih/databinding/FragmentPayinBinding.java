/*
 * Binds the fragment_payin layout, whose root is a ScrollView, and exposes fifteen of its views as
 * final public fields. inflate hands the tree to bind, which checks fourteen child ids in a fixed
 * order, takes the root itself as svPayinFragment, and only then calls the private constructor. A
 * binding therefore exists only when every view is present, and rootView and svPayinFragment refer
 * to the same ScrollView. Several ids, such as btn_payin_ticket_pay_in and et_payin_sec_code, are
 * the same R.id constants that FragmentPayinOpaBinding looks up.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class FragmentPayinBinding implements ViewBinding {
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
  public final EditText etPayinSecCode;

  @NonNull
  public final EditText etPayinVaucherCode;

  @NonNull
  public final Guideline glPayinBtn;

  @NonNull
  public final ImageView ivPayinSecCode;

  @NonNull
  public final ProgressBar pbPayinBtnLoader;

  @NonNull
  public final AppCompatSpinner spnVoucherType;

  /**
   * Not found by id: bind fills it by casting the root, so it is set whenever rootView is.
   */
  @NonNull
  public final ScrollView svPayinFragment;

  @NonNull
  public final TextView tvPayinCodeSwitcher;

  @NonNull
  public final TextView tvPayinHeader;

  @NonNull
  public final TextView tvPayinSecCodeInfo;

  @NonNull
  public final TextView tvPayinSecCodeLabel;

  @NonNull
  public final TextView tvPayinVaucherLabel;

  @NonNull
  public final TextView tvVoucherType;

  /**
   * Argument order follows field order; bind passes the root twice, once as rootView and once as
   * svPayinFragment.
   */
  private FragmentPayinBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPayinTicketPayIn, @NonNull ConstraintLayout clPayinBtnHolder,
      @NonNull EditText etPayinSecCode, @NonNull EditText etPayinVaucherCode,
      @NonNull Guideline glPayinBtn, @NonNull ImageView ivPayinSecCode,
      @NonNull ProgressBar pbPayinBtnLoader, @NonNull AppCompatSpinner spnVoucherType,
      @NonNull ScrollView svPayinFragment, @NonNull TextView tvPayinCodeSwitcher,
      @NonNull TextView tvPayinHeader, @NonNull TextView tvPayinSecCodeInfo,
      @NonNull TextView tvPayinSecCodeLabel, @NonNull TextView tvPayinVaucherLabel,
      @NonNull TextView tvVoucherType) {
    this.rootView = rootView;
    this.btnPayinTicketPayIn = btnPayinTicketPayIn;
    this.clPayinBtnHolder = clPayinBtnHolder;
    this.etPayinSecCode = etPayinSecCode;
    this.etPayinVaucherCode = etPayinVaucherCode;
    this.glPayinBtn = glPayinBtn;
    this.ivPayinSecCode = ivPayinSecCode;
    this.pbPayinBtnLoader = pbPayinBtnLoader;
    this.spnVoucherType = spnVoucherType;
    this.svPayinFragment = svPayinFragment;
    this.tvPayinCodeSwitcher = tvPayinCodeSwitcher;
    this.tvPayinHeader = tvPayinHeader;
    this.tvPayinSecCodeInfo = tvPayinSecCodeInfo;
    this.tvPayinSecCodeLabel = tvPayinSecCodeLabel;
    this.tvPayinVaucherLabel = tvPayinVaucherLabel;
    this.tvVoucherType = tvVoucherType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens below via addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first absent id in lookup order, or ClassCastException
   * when a found view has another class than its field, for example a plain Spinner under
   * spn_voucher_type instead of an AppCompatSpinner.
   */
  @NonNull
  public static FragmentPayinBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_payin_ticket_pay_in;
      // findChildViewById searches only the root's children, in order, and returns the first
      // match, so a duplicated id resolves to the earliest child subtree.
      Button btnPayinTicketPayIn = ViewBindings.findChildViewById(rootView, id);
      if (btnPayinTicketPayIn == null) {
        break missingId;
      }

      id = R.id.cl_payin_btn_holder;
      ConstraintLayout clPayinBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPayinBtnHolder == null) {
        break missingId;
      }

      id = R.id.et_payin_sec_code;
      EditText etPayinSecCode = ViewBindings.findChildViewById(rootView, id);
      if (etPayinSecCode == null) {
        break missingId;
      }

      id = R.id.et_payin_vaucher_code;
      EditText etPayinVaucherCode = ViewBindings.findChildViewById(rootView, id);
      if (etPayinVaucherCode == null) {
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

      id = R.id.spn_voucher_type;
      AppCompatSpinner spnVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (spnVoucherType == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the ScrollView is cast instead of
      // looked up and id is left unchanged; a root of another type throws ClassCastException here,
      // before the last six lookups run.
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

      id = R.id.tv_payin_vaucher_label;
      TextView tvPayinVaucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinVaucherLabel == null) {
        break missingId;
      }

      id = R.id.tv_voucher_type;
      TextView tvVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherType == null) {
        break missingId;
      }

      // The same root goes in as rootView and, already cast above, as svPayinFragment.
      return new FragmentPayinBinding((ScrollView) rootView, btnPayinTicketPayIn,
          clPayinBtnHolder, etPayinSecCode, etPayinVaucherCode, glPayinBtn, ivPayinSecCode,
          pbPayinBtnLoader, spnVoucherType, svPayinFragment, tvPayinCodeSwitcher, tvPayinHeader,
          tvPayinSecCodeInfo, tvPayinSecCodeLabel, tvPayinVaucherLabel, tvVoucherType);
    }
    // Example: if lookups through tv_payin_header succeed but tv_payin_sec_code_info is absent, id
    // holds R.id.tv_payin_sec_code_info, the message names that resource, and the three lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
