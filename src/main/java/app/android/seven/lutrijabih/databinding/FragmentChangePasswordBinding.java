/*
 * Gives typed access to the fragment_change_password layout: a confirm button inside a
 * ConstraintLayout holder, a description text, header and username images, a progress bar and a
 * text input layout. Both inflate overloads produce the view tree and pass it to bind. bind
 * resolves all seven children by id in a fixed order, stopping at the first miss with a
 * NullPointerException that names it. No lookup is made for the root, which is reached only
 * through getRoot.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some sibling layouts, no public field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton changePasswordConfirmButton;

  @NonNull
  public final TextView changePasswordDescriptionTextview;

  @NonNull
  public final ImageView changePasswordHeaderImageview;

  /**
   * Found like every other child, so the layout must declare it even if it starts hidden.
   */
  @NonNull
  public final ProgressBar changePasswordProgressbar;

  @NonNull
  public final ImageView changePasswordUsernameImageview;

  /**
   * The input layout is bound as a whole; no separate text-field child is looked up here.
   */
  @NonNull
  public final TextInputLayout changePasswordUsernameInputlayout;

  /**
   * A nested ConstraintLayout distinct from the root, found by its own id.
   */
  @NonNull
  public final ConstraintLayout clConfirmBtnHolder;

  /**
   * Private, so an instance exists only after bind has verified all seven children.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton changePasswordConfirmButton,
      @NonNull TextView changePasswordDescriptionTextview,
      @NonNull ImageView changePasswordHeaderImageview,
      @NonNull ProgressBar changePasswordProgressbar,
      @NonNull ImageView changePasswordUsernameImageview,
      @NonNull TextInputLayout changePasswordUsernameInputlayout,
      @NonNull ConstraintLayout clConfirmBtnHolder) {
    this.rootView = rootView;
    this.changePasswordConfirmButton = changePasswordConfirmButton;
    this.changePasswordDescriptionTextview = changePasswordDescriptionTextview;
    this.changePasswordHeaderImageview = changePasswordHeaderImageview;
    this.changePasswordProgressbar = changePasswordProgressbar;
    this.changePasswordUsernameImageview = changePasswordUsernameImageview;
    this.changePasswordUsernameInputlayout = changePasswordUsernameInputlayout;
    this.clConfirmBtnHolder = clConfirmBtnHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params and attaching separately means attachToParent
    // decides membership alone. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the earliest in
      // this sequence is reported.
      id = R.id.change_password_confirm_button;
      AppCompatButton changePasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmButton == null) {
        break missingId;
      }

      id = R.id.change_password_description_textview;
      TextView changePasswordDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.change_password_header_imageview;
      ImageView changePasswordHeaderImageview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHeaderImageview == null) {
        break missingId;
      }

      id = R.id.change_password_progressbar;
      ProgressBar changePasswordProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgressbar == null) {
        break missingId;
      }

      id = R.id.change_password_username_imageview;
      ImageView changePasswordUsernameImageview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordUsernameImageview == null) {
        break missingId;
      }

      id = R.id.change_password_username_inputlayout;
      // Typed as TextInputLayout, so the view with this id must be that widget, or the assignment
      // from the generic lookup fails with ClassCastException.
      TextInputLayout changePasswordUsernameInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordUsernameInputlayout == null) {
        break missingId;
      }

      id = R.id.cl_confirm_btn_holder;
      ConstraintLayout clConfirmBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmBtnHolder == null) {
        break missingId;
      }

      // The root cast is the only type assumption on the root; a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView,
          changePasswordConfirmButton, changePasswordDescriptionTextview,
          changePasswordHeaderImageview, changePasswordProgressbar,
          changePasswordUsernameImageview, changePasswordUsernameInputlayout, clConfirmBtnHolder);
    }
    // Only a failed lookup reaches this line, so id is never left unassigned. For example, a
    // missing cl_confirm_btn_holder after six successes produces a message ending in
    // app.android.seven.lutrijabih:id/cl_confirm_btn_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
