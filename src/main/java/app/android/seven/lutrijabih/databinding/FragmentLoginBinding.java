/*
 * Holds typed references to the views of the login layout, so callers reach them without their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * be called on a view that is already inflated. bind looks up each of the thirteen child views by
 * id and constructs the object only once all of them are found; otherwise it throws and names the
 * first id it could not find. Every reference is final and is set once in the private constructor,
 * so a binding keeps pointing at the views of the one tree it was built from.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic fragment or adapter code reach the layout root through
 * getRoot without knowing this concrete type.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * This is the root of the layout. It is kept private and is exposed only through getRoot, which
   * returns it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginBtnHolder;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginForgotPasswordTextview;

  @NonNull
  public final ImageView loginHeaderImageview;

  @NonNull
  public final EditText loginPasswordEdittext;

  @NonNull
  public final ImageView loginPasswordImageview;

  @NonNull
  public final TextInputLayout loginPasswordInputlayout;

  @NonNull
  public final ProgressBar loginProgressbar;

  @NonNull
  public final TextView loginRegistrationTextview;

  @NonNull
  public final CheckBox loginRememberMeCheckbox;

  @NonNull
  public final EditText loginUsernameEdittext;

  @NonNull
  public final ImageView loginUsernameImageview;

  @NonNull
  public final TextInputLayout loginUsernameInputLayout;

  /**
   * Only bind calls this constructor, and only after it has checked every argument against null,
   * so each public field is non-null from the start.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginBtnHolder, @NonNull Button loginButton,
      @NonNull TextView loginForgotPasswordTextview, @NonNull ImageView loginHeaderImageview,
      @NonNull EditText loginPasswordEdittext, @NonNull ImageView loginPasswordImageview,
      @NonNull TextInputLayout loginPasswordInputlayout, @NonNull ProgressBar loginProgressbar,
      @NonNull TextView loginRegistrationTextview, @NonNull CheckBox loginRememberMeCheckbox,
      @NonNull EditText loginUsernameEdittext, @NonNull ImageView loginUsernameImageview,
      @NonNull TextInputLayout loginUsernameInputLayout) {
    this.rootView = rootView;
    this.clLoginBtnHolder = clLoginBtnHolder;
    this.loginButton = loginButton;
    this.loginForgotPasswordTextview = loginForgotPasswordTextview;
    this.loginHeaderImageview = loginHeaderImageview;
    this.loginPasswordEdittext = loginPasswordEdittext;
    this.loginPasswordImageview = loginPasswordImageview;
    this.loginPasswordInputlayout = loginPasswordInputlayout;
    this.loginProgressbar = loginProgressbar;
    this.loginRegistrationTextview = loginRegistrationTextview;
    this.loginRememberMeCheckbox = loginRememberMeCheckbox;
    this.loginUsernameEdittext = loginUsernameEdittext;
    this.loginUsernameImageview = loginUsernameImageview;
    this.loginUsernameInputLayout = loginUsernameInputLayout;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflate(inflater, null, false). No container supplies layout params to
   * the root, and nothing is attached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and
    // attachToRoot is always false. With true, LayoutInflater returns the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed, and the message below reports that id.
    int id;
    // Each lookup assigns id first and leaves the block when it gets null, so reaching the return
    // means all thirteen views exist. The order is fixed: if both cl_login_btn_holder and
    // login_button are absent, only cl_login_btn_holder is reported.
    missingId: {
      id = R.id.cl_login_btn_holder;
      ConstraintLayout clLoginBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clLoginBtnHolder == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_textview;
      TextView loginForgotPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordTextview == null) {
        break missingId;
      }

      id = R.id.login_header_imageview;
      ImageView loginHeaderImageview = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderImageview == null) {
        break missingId;
      }

      id = R.id.login_password_edittext;
      EditText loginPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.login_password_imageview;
      ImageView loginPasswordImageview = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordImageview == null) {
        break missingId;
      }

      id = R.id.login_password_inputlayout;
      TextInputLayout loginPasswordInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputlayout == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      ProgressBar loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.login_registration_textview;
      TextView loginRegistrationTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistrationTextview == null) {
        break missingId;
      }

      id = R.id.login_remember_me_checkbox;
      CheckBox loginRememberMeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberMeCheckbox == null) {
        break missingId;
      }

      id = R.id.login_username_edittext;
      EditText loginUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.login_username_imageview;
      ImageView loginUsernameImageview = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameImageview == null) {
        break missingId;
      }

      id = R.id.login_username_inputLayout;
      TextInputLayout loginUsernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameInputLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentLoginBinding((ConstraintLayout) rootView, clLoginBtnHolder, loginButton,
          loginForgotPasswordTextview, loginHeaderImageview, loginPasswordEdittext,
          loginPasswordImageview, loginPasswordInputlayout, loginProgressbar,
          loginRegistrationTextview, loginRememberMeCheckbox, loginUsernameEdittext,
          loginUsernameImageview, loginUsernameInputLayout);
    }
    // getResourceName turns the numeric id into text of the form package:id/login_button, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so any caller that wants to handle an
    // incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
