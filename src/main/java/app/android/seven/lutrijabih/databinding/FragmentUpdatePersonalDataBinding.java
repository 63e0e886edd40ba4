/*
 * Turns the inflated layout fragment_update_personal_data into one object whose final fields hold
 * its RelativeLayout root and eleven child views: mostly TextInputLayout fields, plus an
 * AutoCompleteTextView, a Button, a ProgressBar and a ScrollView. Both inflate overloads end in
 * bind. bind looks each child up by id in a fixed order and calls the private constructor only
 * after every lookup has succeeded, so every instance has all fields set. On the first absent id
 * it throws instead of returning a partial binding.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpdatePersonalDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout addressUpdateInputlayout;

  @NonNull
  public final TextInputLayout bankAccountUpdateInputlayout;

  @NonNull
  public final TextInputLayout dateUpdateInputlayout;

  @NonNull
  public final TextInputLayout ibiUpdateInputlayout;

  @NonNull
  public final TextInputLayout nameUpdateInputlayout;

  @NonNull
  public final AutoCompleteTextView stateUpdateEdittext;

  @NonNull
  public final TextInputLayout stateUpdateInputlayout;

  @NonNull
  public final TextInputLayout surnameUpdateInputlayout;

  @NonNull
  public final Button updateUserPersonalDataButton;

  @NonNull
  public final ProgressBar updateUserPersonalDataProgressbar;

  @NonNull
  public final ScrollView updateUserPersonalDataScrollview;

  private FragmentUpdatePersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout addressUpdateInputlayout,
      @NonNull TextInputLayout bankAccountUpdateInputlayout,
      @NonNull TextInputLayout dateUpdateInputlayout, @NonNull TextInputLayout ibiUpdateInputlayout,
      @NonNull TextInputLayout nameUpdateInputlayout,
      @NonNull AutoCompleteTextView stateUpdateEdittext,
      @NonNull TextInputLayout stateUpdateInputlayout,
      @NonNull TextInputLayout surnameUpdateInputlayout, @NonNull Button updateUserPersonalDataButton,
      @NonNull ProgressBar updateUserPersonalDataProgressbar,
      @NonNull ScrollView updateUserPersonalDataScrollview) {
    this.rootView = rootView;
    this.addressUpdateInputlayout = addressUpdateInputlayout;
    this.bankAccountUpdateInputlayout = bankAccountUpdateInputlayout;
    this.dateUpdateInputlayout = dateUpdateInputlayout;
    this.ibiUpdateInputlayout = ibiUpdateInputlayout;
    this.nameUpdateInputlayout = nameUpdateInputlayout;
    this.stateUpdateEdittext = stateUpdateEdittext;
    this.stateUpdateInputlayout = stateUpdateInputlayout;
    this.surnameUpdateInputlayout = surnameUpdateInputlayout;
    this.updateUserPersonalDataButton = updateUserPersonalDataButton;
    this.updateUserPersonalDataProgressbar = updateUserPersonalDataProgressbar;
    this.updateUserPersonalDataScrollview = updateUserPersonalDataScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root's layout params
    // for that parent without adding it yet.
    View root = inflater.inflate(R.layout.fragment_update_personal_data, parent, false);
    // With attachToParent true, parent must be non-null; a null parent fails here with
    // NullPointerException before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so if a lookup in bind fails, the root is already a child of
    // parent when the exception escapes.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor, with id still holding
    // the id that failed, and no later lookup runs. Example: if date_update_inputlayout is absent,
    // the address and bank account lookups succeed, id becomes R.id.date_update_inputlayout, and
    // the throw below names that entry.
    missingId: {
      id = R.id.address_update_inputlayout;
      TextInputLayout addressUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (addressUpdateInputlayout == null) {
        break missingId;
      }

      id = R.id.bank_account_update_inputlayout;
      TextInputLayout bankAccountUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountUpdateInputlayout == null) {
        break missingId;
      }

      id = R.id.date_update_inputlayout;
      TextInputLayout dateUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (dateUpdateInputlayout == null) {
        break missingId;
      }

      id = R.id.ibi_update_inputlayout;
      TextInputLayout ibiUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (ibiUpdateInputlayout == null) {
        break missingId;
      }

      id = R.id.name_update_inputlayout;
      TextInputLayout nameUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (nameUpdateInputlayout == null) {
        break missingId;
      }

      id = R.id.state_update_edittext;
      AutoCompleteTextView stateUpdateEdittext = ViewBindings.findChildViewById(rootView, id);
      if (stateUpdateEdittext == null) {
        break missingId;
      }

      id = R.id.state_update_inputlayout;
      TextInputLayout stateUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (stateUpdateInputlayout == null) {
        break missingId;
      }

      id = R.id.surname_update_inputlayout;
      TextInputLayout surnameUpdateInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameUpdateInputlayout == null) {
        break missingId;
      }

      id = R.id.update_user_personal_data_button;
      Button updateUserPersonalDataButton = ViewBindings.findChildViewById(rootView, id);
      if (updateUserPersonalDataButton == null) {
        break missingId;
      }

      id = R.id.update_user_personal_data_progressbar;
      ProgressBar updateUserPersonalDataProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (updateUserPersonalDataProgressbar == null) {
        break missingId;
      }

      id = R.id.update_user_personal_data_scrollview;
      ScrollView updateUserPersonalDataScrollview = ViewBindings.findChildViewById(rootView, id);
      if (updateUserPersonalDataScrollview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the root is not a RelativeLayout, even though every child was found.
      return new FragmentUpdatePersonalDataBinding((RelativeLayout) rootView,
          addressUpdateInputlayout, bankAccountUpdateInputlayout, dateUpdateInputlayout,
          ibiUpdateInputlayout, nameUpdateInputlayout, stateUpdateEdittext,
          stateUpdateInputlayout, surnameUpdateInputlayout, updateUserPersonalDataButton,
          updateUserPersonalDataProgressbar, updateUserPersonalDataScrollview);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message, and throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
