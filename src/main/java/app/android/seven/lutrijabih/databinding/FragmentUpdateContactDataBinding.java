/*
 * Holds references to the views of the fragment_update_contact_data layout: input wrappers for
 * username, email, phone and two passwords, a masked phone field, two switches, an explanatory
 * text, a submit button, a progress bar and a scroll view. inflate builds the tree and calls bind.
 * bind can also take a root inflated elsewhere; it looks up twelve required children by id in a
 * fixed order and passes them with the root to the private constructor. A missing child produces a
 * NullPointerException carrying that child's resource name, so every field of a returned binding
 * is non-null. The root must be a RelativeLayout.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskedittext.MaskEditText;

public final class FragmentUpdateContactDataBinding implements ViewBinding {
  /**
   * The layout root, cast by bind to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The TextInputLayout fields hold the wrappers, not the text fields, so code reading input
   * reaches the inner field through each wrapper; maskedPhoneEdittext is the only field that is
   * itself the edit text.
   */
  @NonNull
  public final TextInputLayout confirmPasswordInputlayout;

  @NonNull
  public final TextInputLayout emailUpdateInputlayout;

  /**
   * The type comes from an external masked-input library and not the platform, so the layout must
   * declare this class for the lookup to match.
   */
  @NonNull
  public final MaskEditText maskedPhoneEdittext;

  @NonNull
  public final TextInputLayout newPasswordInputlayout;

  @NonNull
  public final TextInputLayout phoneUpdateInputlayout;

  @NonNull
  public final TextView updateCommunicationChannelsTextview;

  /**
   * Despite the checkbox names, both fields are typed as SwitchCompat; their on and off state
   * comes from the CompoundButton methods.
   */
  @NonNull
  public final SwitchCompat updateEmailCheckbox;

  @NonNull
  public final SwitchCompat updateSmsCheckbox;

  @NonNull
  public final Button updateUserContactDataButton;

  @NonNull
  public final ProgressBar updateUserContactDataProgressbar;

  @NonNull
  public final ScrollView updateUserContactDataScrollview;

  @NonNull
  public final TextInputLayout usernameUpdateInputlayout;

  /**
   * Called only from bind, once all twelve children have been found.
   */
  private FragmentUpdateContactDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout confirmPasswordInputlayout,
      @NonNull TextInputLayout emailUpdateInputlayout, @NonNull MaskEditText maskedPhoneEdittext,
      @NonNull TextInputLayout newPasswordInputlayout, @NonNull TextInputLayout phoneUpdateInputlayout,
      @NonNull TextView updateCommunicationChannelsTextview,
      @NonNull SwitchCompat updateEmailCheckbox, @NonNull SwitchCompat updateSmsCheckbox,
      @NonNull Button updateUserContactDataButton,
      @NonNull ProgressBar updateUserContactDataProgressbar,
      @NonNull ScrollView updateUserContactDataScrollview,
      @NonNull TextInputLayout usernameUpdateInputlayout) {
    this.rootView = rootView;
    this.confirmPasswordInputlayout = confirmPasswordInputlayout;
    this.emailUpdateInputlayout = emailUpdateInputlayout;
    this.maskedPhoneEdittext = maskedPhoneEdittext;
    this.newPasswordInputlayout = newPasswordInputlayout;
    this.phoneUpdateInputlayout = phoneUpdateInputlayout;
    this.updateCommunicationChannelsTextview = updateCommunicationChannelsTextview;
    this.updateEmailCheckbox = updateEmailCheckbox;
    this.updateSmsCheckbox = updateSmsCheckbox;
    this.updateUserContactDataButton = updateUserContactDataButton;
    this.updateUserContactDataProgressbar = updateUserContactDataProgressbar;
    this.updateUserContactDataScrollview = updateUserContactDataScrollview;
    this.usernameUpdateInputlayout = usernameUpdateInputlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateContactDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateContactDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value it returns is always the layout root
    // that bind needs; attaching, when requested, is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_update_contact_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateContactDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before every lookup, so a break leaves the id of the first missing child;
    // for example, with update_sms_checkbox absent, the seven earlier lookups have succeeded and
    // the message names update_sms_checkbox.
    missingId: {
      id = R.id.confirm_password_inputlayout;
      TextInputLayout confirmPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputlayout == null) {
        break missingId;
      }

      id = R.id.email_update_inputlayout;
      TextInputLayout emailUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (emailUpdateInputlayout == null) {
        break missingId;
      }

      id = R.id.masked_phone_edittext;
      // The generic lookup is typed by the local variable; a view with this id but a different
      // class in the layout would fail with ClassCastException rather than the missing-view error.
      MaskEditText maskedPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (maskedPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.new_password_inputlayout;
      TextInputLayout newPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputlayout == null) {
        break missingId;
      }

      id = R.id.phone_update_inputlayout;
      TextInputLayout phoneUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneUpdateInputlayout == null) {
        break missingId;
      }

      id = R.id.update_communication_channels_textview;
      TextView updateCommunicationChannelsTextview = ViewBindings.findChildViewById(rootView, id);
      if (updateCommunicationChannelsTextview == null) {
        break missingId;
      }

      id = R.id.update_email_checkbox;
      SwitchCompat updateEmailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailCheckbox == null) {
        break missingId;
      }

      id = R.id.update_sms_checkbox;
      SwitchCompat updateSmsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (updateSmsCheckbox == null) {
        break missingId;
      }

      id = R.id.update_user_contact_data_button;
      Button updateUserContactDataButton = ViewBindings.findChildViewById(rootView, id);
      if (updateUserContactDataButton == null) {
        break missingId;
      }

      id = R.id.update_user_contact_data_progressbar;
      ProgressBar updateUserContactDataProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (updateUserContactDataProgressbar == null) {
        break missingId;
      }

      id = R.id.update_user_contact_data_scrollview;
      ScrollView updateUserContactDataScrollview = ViewBindings.findChildViewById(rootView, id);
      if (updateUserContactDataScrollview == null) {
        break missingId;
      }

      id = R.id.username_update_inputlayout;
      TextInputLayout usernameUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameUpdateInputlayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentUpdateContactDataBinding((RelativeLayout) rootView,
          confirmPasswordInputlayout, emailUpdateInputlayout, maskedPhoneEdittext,
          newPasswordInputlayout, phoneUpdateInputlayout, updateCommunicationChannelsTextview,
          updateEmailCheckbox, updateSmsCheckbox, updateUserContactDataButton,
          updateUserContactDataProgressbar, updateUserContactDataScrollview,
          usernameUpdateInputlayout);
    }
    // Converts the failing id to its resource name through the root's Resources so the exception
    // states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
