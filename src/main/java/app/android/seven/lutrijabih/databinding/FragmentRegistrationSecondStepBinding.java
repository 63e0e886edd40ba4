/*
 * Holds typed references to the views of one registration form layout, so other code can reach
 * each widget without its own id lookups. Either inflate method builds the view tree from the
 * layout resource, can attach it to a parent, and then hands the root to bind. bind finds every
 * required child by id, checks its class through the typed assignment, and passes them all to the
 * private constructor. If any lookup finds nothing, no binding is built and a NullPointerException
 * naming that id is thrown instead.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskedittext.MaskEditText;

/**
 * Instances come only from bind, because the constructor is private. Each public field is set once
 * to the view object found in the tree, not a copy, so changes made through a field act on the
 * displayed widget while that tree is in use.
 */
public final class FragmentRegistrationSecondStepBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is exposed only through getRoot, which is typed as
   * ScrollView, so callers can hand it to a window or fragment without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clRegistrationSecondBtnHolder;

  @NonNull
  public final LinearLayout llTermsHolder;

  @NonNull
  public final TextView registrationCommunicationChannelsTextview;

  @NonNull
  public final TextInputEditText registrationConfirmPasswordEdittext;

  @NonNull
  public final TextInputLayout registrationConfirmPasswordInputlayout;

  @NonNull
  public final Button registrationConfirmationButton;

  @NonNull
  public final TextView registrationContactInfoTextview;

  /**
   * This field is declared as a SwitchCompat. The view under registration_email_checkbox must be a
   * SwitchCompat or a subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat registrationEmailCheckbox;

  @NonNull
  public final TextInputEditText registrationEmailEdittext;

  @NonNull
  public final TextInputLayout registrationEmailInputlayout;

  /**
   * This field is a RadioButton, not a checkbox class. It and registrationMaleCheckbox are bound
   * on their own, separately from registrationGenderRadiogroup.
   */
  @NonNull
  public final RadioButton registrationFemaleCheckbox;

  @NonNull
  public final RadioGroup registrationGenderRadiogroup;

  @NonNull
  public final TextView registrationGenderTextview;

  @NonNull
  public final RadioButton registrationMaleCheckbox;

  @NonNull
  public final TextView registrationNewSecurityCodeTextview;

  @NonNull
  public final TextInputEditText registrationPasswordEdittext;

  @NonNull
  public final TextInputLayout registrationPasswordInputlayout;

  @NonNull
  public final ProgressBar registrationProgressbarSecond;

  @NonNull
  public final TextInputEditText registrationSecurityCodeEdittext;

  @NonNull
  public final ImageView registrationSecurityCodeImageview;

  @NonNull
  public final TextInputLayout registrationSecurityCodeInputlayout;

  /**
   * Like registrationEmailCheckbox, this field requires a SwitchCompat under its id.
   */
  @NonNull
  public final SwitchCompat registrationSmsCheckbox;

  @NonNull
  public final TextInputLayout registrationTelephoneInputlayout;

  /**
   * This field's class comes from the com.santalu.maskedittext library. The layout must declare
   * that exact class, or a subclass of it, under this id.
   */
  @NonNull
  public final MaskEditText registrationTelephoneMaskedEdittext;

  @NonNull
  public final AppCompatCheckBox registrationTermsCheckbox;

  @NonNull
  public final TextInputEditText registrationUsernameEdittext;

  @NonNull
  public final TextInputLayout registrationUsernameInputlayout;

  @NonNull
  public final TextView securityWarningTextview;

  @NonNull
  public final TextView termsText;

  /**
   * The constructor only stores references and does no checks of its own. bind calls it only after
   * every lookup has returned a non-null view.
   */
  private FragmentRegistrationSecondStepBinding(@NonNull ScrollView rootView,
                                                @NonNull ConstraintLayout clRegistrationSecondBtnHolder,
                                                @NonNull LinearLayout llTermsHolder,
                                                @NonNull TextView registrationCommunicationChannelsTextview,
                                                @NonNull TextInputEditText registrationConfirmPasswordEdittext,
                                                @NonNull TextInputLayout registrationConfirmPasswordInputlayout,
                                                @NonNull Button registrationConfirmationButton,
                                                @NonNull TextView registrationContactInfoTextview,
                                                @NonNull SwitchCompat registrationEmailCheckbox,
                                                @NonNull TextInputEditText registrationEmailEdittext,
                                                @NonNull TextInputLayout registrationEmailInputlayout,
                                                @NonNull RadioButton registrationFemaleCheckbox,
                                                @NonNull RadioGroup registrationGenderRadiogroup,
                                                @NonNull TextView registrationGenderTextview,
                                                @NonNull RadioButton registrationMaleCheckbox,
                                                @NonNull TextView registrationNewSecurityCodeTextview,
                                                @NonNull TextInputEditText registrationPasswordEdittext,
                                                @NonNull TextInputLayout registrationPasswordInputlayout,
                                                @NonNull ProgressBar registrationProgressbarSecond,
                                                @NonNull TextInputEditText registrationSecurityCodeEdittext,
                                                @NonNull ImageView registrationSecurityCodeImageview,
                                                @NonNull TextInputLayout registrationSecurityCodeInputlayout,
                                                @NonNull SwitchCompat registrationSmsCheckbox,
                                                @NonNull TextInputLayout registrationTelephoneInputlayout,
                                                @NonNull MaskEditText registrationTelephoneMaskedEdittext,
                                                @NonNull AppCompatCheckBox registrationTermsCheckbox,
                                                @NonNull TextInputEditText registrationUsernameEdittext,
                                                @NonNull TextInputLayout registrationUsernameInputlayout,
                                                @NonNull TextView securityWarningTextview,
                                                @NonNull TextView termsText) {
    // Each parameter goes to the field with the same name. Six parameters are TextView, five are
    // TextInputEditText and six are TextInputLayout, so swapping two same-typed arguments in bind
    // would still compile but would wire the wrong widgets.
    this.rootView = rootView;
    this.clRegistrationSecondBtnHolder = clRegistrationSecondBtnHolder;
    this.llTermsHolder = llTermsHolder;
    this.registrationCommunicationChannelsTextview = registrationCommunicationChannelsTextview;
    this.registrationConfirmPasswordEdittext = registrationConfirmPasswordEdittext;
    this.registrationConfirmPasswordInputlayout = registrationConfirmPasswordInputlayout;
    this.registrationConfirmationButton = registrationConfirmationButton;
    this.registrationContactInfoTextview = registrationContactInfoTextview;
    this.registrationEmailCheckbox = registrationEmailCheckbox;
    this.registrationEmailEdittext = registrationEmailEdittext;
    this.registrationEmailInputlayout = registrationEmailInputlayout;
    this.registrationFemaleCheckbox = registrationFemaleCheckbox;
    this.registrationGenderRadiogroup = registrationGenderRadiogroup;
    this.registrationGenderTextview = registrationGenderTextview;
    this.registrationMaleCheckbox = registrationMaleCheckbox;
    this.registrationNewSecurityCodeTextview = registrationNewSecurityCodeTextview;
    this.registrationPasswordEdittext = registrationPasswordEdittext;
    this.registrationPasswordInputlayout = registrationPasswordInputlayout;
    this.registrationProgressbarSecond = registrationProgressbarSecond;
    this.registrationSecurityCodeEdittext = registrationSecurityCodeEdittext;
    this.registrationSecurityCodeImageview = registrationSecurityCodeImageview;
    this.registrationSecurityCodeInputlayout = registrationSecurityCodeInputlayout;
    this.registrationSmsCheckbox = registrationSmsCheckbox;
    this.registrationTelephoneInputlayout = registrationTelephoneInputlayout;
    this.registrationTelephoneMaskedEdittext = registrationTelephoneMaskedEdittext;
    this.registrationTermsCheckbox = registrationTermsCheckbox;
    this.registrationUsernameEdittext = registrationUsernameEdittext;
    this.registrationUsernameInputlayout = registrationUsernameInputlayout;
    this.securityWarningTextview = securityWarningTextview;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. The caller has to
    // add it somewhere before it can be shown.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build the root's layout params, and it is added to only when
   * attachToParent is true. Calling with attachToParent true and a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentRegistrationSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater keeps the return value as the layout's own root. With true,
    // inflate would return the parent instead, and bind would then look for the ids under the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_registration_second_step, parent, false);
    if (attachToParent) {
      // addView puts the root after any children the parent already has.
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * The argument must be this layout's root, a ScrollView, with each required id somewhere below
   * it. Each call builds a new binding.
   */
  @NonNull
  public static FragmentRegistrationSecondStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block and falls through to the throw below. A successful pass
    // returns from inside the block, so the code after it runs only when a lookup returned null.
    missingId: {
      // The lookups run in a fixed order, and the first null one stops the chain. For example, if
      // both ll_terms_holder and terms_text are absent, only ll_terms_holder is named in the
      // message.
      id = R.id.cl_registration_second_btn_holder;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws a ClassCastException instead of reaching the null check.
      ConstraintLayout clRegistrationSecondBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clRegistrationSecondBtnHolder == null) {
        break missingId;
      }

      id = R.id.ll_terms_holder;
      LinearLayout llTermsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTermsHolder == null) {
        break missingId;
      }

      id = R.id.registration_communication_channels_textview;
      TextView registrationCommunicationChannelsTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationCommunicationChannelsTextview == null) {
        break missingId;
      }

      id = R.id.registration_confirm_password_edittext;
      TextInputEditText registrationConfirmPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationConfirmPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.registration_confirm_password_inputlayout;
      TextInputLayout registrationConfirmPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationConfirmPasswordInputlayout == null) {
        break missingId;
      }

      id = R.id.registration_confirmation_button;
      Button registrationConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationConfirmationButton == null) {
        break missingId;
      }

      id = R.id.registration_contact_info_textview;
      TextView registrationContactInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationContactInfoTextview == null) {
        break missingId;
      }

      id = R.id.registration_email_checkbox;
      // The view here must be a SwitchCompat. A plain checkbox under this id would fail the cast
      // on assignment.
      SwitchCompat registrationEmailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_email_edittext;
      TextInputEditText registrationEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailEdittext == null) {
        break missingId;
      }

      id = R.id.registration_email_inputlayout;
      TextInputLayout registrationEmailInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailInputlayout == null) {
        break missingId;
      }

      id = R.id.registration_female_checkbox;
      RadioButton registrationFemaleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registrationFemaleCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_gender_radiogroup;
      // The RadioGroup and the two RadioButtons are looked up separately by id. Nothing here
      // checks that the buttons sit inside this group.
      RadioGroup registrationGenderRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderRadiogroup == null) {
        break missingId;
      }

      id = R.id.registration_gender_textview;
      TextView registrationGenderTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderTextview == null) {
        break missingId;
      }

      id = R.id.registration_male_checkbox;
      RadioButton registrationMaleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registrationMaleCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_new_security_code_textview;
      TextView registrationNewSecurityCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationNewSecurityCodeTextview == null) {
        break missingId;
      }

      id = R.id.registration_password_edittext;
      TextInputEditText registrationPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.registration_password_inputlayout;
      TextInputLayout registrationPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordInputlayout == null) {
        break missingId;
      }

      id = R.id.registration_progressbar_second;
      ProgressBar registrationProgressbarSecond = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgressbarSecond == null) {
        break missingId;
      }

      id = R.id.registration_security_code_edittext;
      TextInputEditText registrationSecurityCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationSecurityCodeEdittext == null) {
        break missingId;
      }

      id = R.id.registration_security_code_imageview;
      ImageView registrationSecurityCodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (registrationSecurityCodeImageview == null) {
        break missingId;
      }

      id = R.id.registration_security_code_inputlayout;
      TextInputLayout registrationSecurityCodeInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationSecurityCodeInputlayout == null) {
        break missingId;
      }

      id = R.id.registration_sms_checkbox;
      SwitchCompat registrationSmsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registrationSmsCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_telephone_inputlayout;
      TextInputLayout registrationTelephoneInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationTelephoneInputlayout == null) {
        break missingId;
      }

      id = R.id.registration_telephone_masked_edittext;
      // This lookup succeeds only if the layout declares a MaskEditText under this id.
      MaskEditText registrationTelephoneMaskedEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationTelephoneMaskedEdittext == null) {
        break missingId;
      }

      id = R.id.registration_terms_checkbox;
      AppCompatCheckBox registrationTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registrationTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_username_edittext;
      TextInputEditText registrationUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.registration_username_inputlayout;
      TextInputLayout registrationUsernameInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationUsernameInputlayout == null) {
        break missingId;
      }

      id = R.id.security_warning_textview;
      TextView securityWarningTextview = ViewBindings.findChildViewById(rootView, id);
      if (securityWarningTextview == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after every child lookup has succeeded. A root of any
      // other class throws a ClassCastException here. The arguments must follow the constructor's
      // parameter order exactly.
      return new FragmentRegistrationSecondStepBinding((ScrollView) rootView,
          clRegistrationSecondBtnHolder, llTermsHolder, registrationCommunicationChannelsTextview,
          registrationConfirmPasswordEdittext, registrationConfirmPasswordInputlayout,
          registrationConfirmationButton, registrationContactInfoTextview,
          registrationEmailCheckbox, registrationEmailEdittext, registrationEmailInputlayout,
          registrationFemaleCheckbox, registrationGenderRadiogroup, registrationGenderTextview,
          registrationMaleCheckbox, registrationNewSecurityCodeTextview,
          registrationPasswordEdittext, registrationPasswordInputlayout,
          registrationProgressbarSecond, registrationSecurityCodeEdittext,
          registrationSecurityCodeImageview, registrationSecurityCodeInputlayout,
          registrationSmsCheckbox, registrationTelephoneInputlayout,
          registrationTelephoneMaskedEdittext, registrationTermsCheckbox,
          registrationUsernameEdittext, registrationUsernameInputlayout, securityWarningTextview,
          termsText);
    }
    // This line is reached only through a break, and id still holds the id whose lookup came back
    // null. getResourceName returns the form package:type/entry, so a missing terms_text shows up
    // as a name ending in :id/terms_text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the inflate methods pass it on without declaring it.
    // An example message is Missing required view with ID: followed by a name ending in
    // :id/terms_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
