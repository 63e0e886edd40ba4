/*
 * Wraps the layout header_nav_view, exposing its ConstraintLayout root and eight children found by
 * id. These are a nested ConstraintLayout, three ImageView fields, a LinearLayout and three
 * TextView fields. Either inflate overload inflates the tree and hands the root to bind. bind
 * checks the eight ids in declaration order and calls the private constructor only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find, and
 * no partial binding is returned.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class HeaderNavViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout inside the tree, not the root. findChildViewById searches the
   * root's descendants and skips the root view itself.
   */
  @NonNull
  public final ConstraintLayout clHolderUserData;

  @NonNull
  public final ImageView ivNavHeaderLogo;

  @NonNull
  public final ImageView ivNavHeaderSettings;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llLoginRegisterHolder;

  @NonNull
  public final TextView tvNavHeaderAvailableAmount;

  @NonNull
  public final TextView tvNavHeaderIbiNumber;

  @NonNull
  public final TextView tvNavHeaderNameSurname;

  private HeaderNavViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHolderUserData, @NonNull ImageView ivNavHeaderLogo,
      @NonNull ImageView ivNavHeaderSettings, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llLoginRegisterHolder,
      @NonNull TextView tvNavHeaderAvailableAmount, @NonNull TextView tvNavHeaderIbiNumber,
      @NonNull TextView tvNavHeaderNameSurname) {
    this.rootView = rootView;
    this.clHolderUserData = clHolderUserData;
    this.ivNavHeaderLogo = ivNavHeaderLogo;
    this.ivNavHeaderSettings = ivNavHeaderSettings;
    this.ivUserIcon = ivUserIcon;
    this.llLoginRegisterHolder = llLoginRegisterHolder;
    this.tvNavHeaderAvailableAmount = tvNavHeaderAvailableAmount;
    this.tvNavHeaderIbiNumber = tvNavHeaderIbiNumber;
    this.tvNavHeaderNameSurname = tvNavHeaderNameSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent before it is optionally added below.
    View root = inflater.inflate(R.layout.header_nav_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still leaves the root inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HeaderNavViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if ll_login_register_holder is missing, the first four lookups succeed, id becomes
    // R.id.ll_login_register_holder, and the three TextView lookups never run. The error message
    // names only that holder id.
    missingId: {
      id = R.id.cl_holder_user_data;
      ConstraintLayout clHolderUserData = ViewBindings.findChildViewById(rootView, id);
      if (clHolderUserData == null) {
        break missingId;
      }

      id = R.id.iv_nav_header_logo;
      ImageView ivNavHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNavHeaderLogo == null) {
        break missingId;
      }

      id = R.id.iv_nav_header_settings;
      ImageView ivNavHeaderSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivNavHeaderSettings == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_login_register_holder;
      LinearLayout llLoginRegisterHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLoginRegisterHolder == null) {
        break missingId;
      }

      id = R.id.tv_nav_header_available_amount;
      TextView tvNavHeaderAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_nav_header_ibi_number;
      TextView tvNavHeaderIbiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderIbiNumber == null) {
        break missingId;
      }

      id = R.id.tv_nav_header_name_surname;
      TextView tvNavHeaderNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderNameSurname == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HeaderNavViewBinding((ConstraintLayout) rootView, clHolderUserData, ivNavHeaderLogo, ivNavHeaderSettings, ivUserIcon, llLoginRegisterHolder, tvNavHeaderAvailableAmount, tvNavHeaderIbiNumber, tvNavHeaderNameSurname);
    }
    // getResourceName throws Resources.NotFoundException if the id is not part of these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
