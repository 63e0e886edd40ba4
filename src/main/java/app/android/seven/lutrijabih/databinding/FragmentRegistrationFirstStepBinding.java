/*
 * Binds the fragment_registration_first_step layout, rooted at a ScrollView, to fourteen typed
 * child views. These are four EditText fields, one AutoCompleteTextView, five TextInputLayouts, a
 * ConstraintLayout button holder, a continue Button, a TextView and a ProgressBar. Either inflate
 * method inflates the layout and passes its root to bind. bind looks the children up by id in
 * alphabetical order of id and throws, naming the first one absent. Instances exist only with
 * every field non-null.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationFirstStepBinding implements ViewBinding {
  /**
   * The ScrollView root; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clRegistrationFirstBtnHolder;

  /**
   * Each edittext field and its inputlayout field are looked up by separate ids; bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final EditText registrationAddressEdittext;

  @NonNull
  public final TextInputLayout registrationAddressInputlayout;

  @NonNull
  public final Button registrationContinueButton;

  @NonNull
  public final EditText registrationJmbgEdittext;

  @NonNull
  public final TextInputLayout registrationJmbgInputlayout;

  @NonNull
  public final EditText registrationNameEdittext;

  @NonNull
  public final TextInputLayout registrationNameInputlayout;

  @NonNull
  public final TextView registrationPersonalDataTextview;

  @NonNull
  public final ProgressBar registrationProgressbarFirststep;

  /**
   * Typed as AutoCompleteTextView, an EditText subclass, unlike the other four edittext fields.
   */
  @NonNull
  public final AutoCompleteTextView registrationStateEdittext;

  @NonNull
  public final TextInputLayout registrationStateInputlayout;

  @NonNull
  public final EditText registrationSurnameEdittext;

  @NonNull
  public final TextInputLayout registrationSurnameInputlayout;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type
   * (EditText, TextInputLayout), so a swap would still compile and bind fields to the wrong views.
   */
  private FragmentRegistrationFirstStepBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clRegistrationFirstBtnHolder,
      @NonNull EditText registrationAddressEdittext,
      @NonNull TextInputLayout registrationAddressInputlayout,
      @NonNull Button registrationContinueButton, @NonNull EditText registrationJmbgEdittext,
      @NonNull TextInputLayout registrationJmbgInputlayout,
      @NonNull EditText registrationNameEdittext,
      @NonNull TextInputLayout registrationNameInputlayout,
      @NonNull TextView registrationPersonalDataTextview,
      @NonNull ProgressBar registrationProgressbarFirststep,
      @NonNull AutoCompleteTextView registrationStateEdittext,
      @NonNull TextInputLayout registrationStateInputlayout,
      @NonNull EditText registrationSurnameEdittext,
      @NonNull TextInputLayout registrationSurnameInputlayout) {
    this.rootView = rootView;
    this.clRegistrationFirstBtnHolder = clRegistrationFirstBtnHolder;
    this.registrationAddressEdittext = registrationAddressEdittext;
    this.registrationAddressInputlayout = registrationAddressInputlayout;
    this.registrationContinueButton = registrationContinueButton;
    this.registrationJmbgEdittext = registrationJmbgEdittext;
    this.registrationJmbgInputlayout = registrationJmbgInputlayout;
    this.registrationNameEdittext = registrationNameEdittext;
    this.registrationNameInputlayout = registrationNameInputlayout;
    this.registrationPersonalDataTextview = registrationPersonalDataTextview;
    this.registrationProgressbarFirststep = registrationProgressbarFirststep;
    this.registrationStateEdittext = registrationStateEdittext;
    this.registrationStateInputlayout = registrationStateInputlayout;
    this.registrationSurnameEdittext = registrationSurnameEdittext;
    this.registrationSurnameInputlayout = registrationSurnameInputlayout;
  }

  /**
   * Returns the ScrollView type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static FragmentRegistrationFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it produce layout params for the ScrollView root
    // without adding it yet.
    View root = inflater.inflate(R.layout.fragment_registration_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns only if all fourteen children are present; otherwise the exception from bind
    // propagates to the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFirstStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if registration_jmbg_edittext is absent while the four ids before it resolve, id
    // ends at R.id.registration_jmbg_edittext. Later ids such as registration_surname_inputlayout
    // are never queried.
    missingId: {
      id = R.id.cl_registration_first_btn_holder;
      ConstraintLayout clRegistrationFirstBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clRegistrationFirstBtnHolder == null) {
        break missingId;
      }

      id = R.id.registration_address_edittext;
      EditText registrationAddressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddressEdittext == null) {
        break missingId;
      }

      id = R.id.registration_address_inputlayout;
      TextInputLayout registrationAddressInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddressInputlayout == null) {
        break missingId;
      }

      id = R.id.registration_continue_button;
      Button registrationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationContinueButton == null) {
        break missingId;
      }

      id = R.id.registration_jmbg_edittext;
      EditText registrationJmbgEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationJmbgEdittext == null) {
        break missingId;
      }

      id = R.id.registration_jmbg_inputlayout;
      TextInputLayout registrationJmbgInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationJmbgInputlayout == null) {
        break missingId;
      }

      id = R.id.registration_name_edittext;
      EditText registrationNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationNameEdittext == null) {
        break missingId;
      }

      id = R.id.registration_name_inputlayout;
      TextInputLayout registrationNameInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationNameInputlayout == null) {
        break missingId;
      }

      id = R.id.registration_personal_data_textview;
      TextView registrationPersonalDataTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalDataTextview == null) {
        break missingId;
      }

      id = R.id.registration_progressbar_firststep;
      ProgressBar registrationProgressbarFirststep = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgressbarFirststep == null) {
        break missingId;
      }

      id = R.id.registration_state_edittext;
      // A view with this id that is not an AutoCompleteTextView fails the implicit cast here with
      // ClassCastException, not the missing-view exception below.
      AutoCompleteTextView registrationStateEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationStateEdittext == null) {
        break missingId;
      }

      id = R.id.registration_state_inputlayout;
      TextInputLayout registrationStateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationStateInputlayout == null) {
        break missingId;
      }

      id = R.id.registration_surname_edittext;
      EditText registrationSurnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationSurnameEdittext == null) {
        break missingId;
      }

      id = R.id.registration_surname_inputlayout;
      TextInputLayout registrationSurnameInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationSurnameInputlayout == null) {
        break missingId;
      }

      // Casting to ScrollView is the last step, so a root of another type throws
      // ClassCastException even after all lookups succeed.
      return new FragmentRegistrationFirstStepBinding((ScrollView) rootView,
          clRegistrationFirstBtnHolder, registrationAddressEdittext, registrationAddressInputlayout,
          registrationContinueButton, registrationJmbgEdittext, registrationJmbgInputlayout,
          registrationNameEdittext, registrationNameInputlayout, registrationPersonalDataTextview,
          registrationProgressbarFirststep, registrationStateEdittext, registrationStateInputlayout,
          registrationSurnameEdittext, registrationSurnameInputlayout);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // identifies that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
