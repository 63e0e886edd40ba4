/*
 * Turns the fragment_manually_qrcode_scanner layout into one object that holds typed references to
 * its ConstraintLayout root and eight views inside it. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every instance has had each view found
 * first. bind can also wrap a tree inflated some other way, as long as its root type and ids
 * match. All fields are final and set once, so a binding keeps the same view objects for its whole
 * life.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentManuallyQrcodeScannerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView manuallyCodeImageview;

  @NonNull
  public final TextView manuallyCodeInfoDescriptionTextview;

  @NonNull
  public final ImageView manuallyCodeInfoImageview;

  @NonNull
  public final TextInputLayout manuallyCodeInputlayout;

  @NonNull
  public final ProgressBar manuallyCodeProgressbar;

  @NonNull
  public final View manuallyCodeView;

  @NonNull
  public final ConstraintLayout manuallyHeaderConstraintlayout;

  @NonNull
  public final Button manualyConfirmEnteredCodeButton;

  private FragmentManuallyQrcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView manuallyCodeImageview,
      @NonNull TextView manuallyCodeInfoDescriptionTextview,
      @NonNull ImageView manuallyCodeInfoImageview, @NonNull TextInputLayout manuallyCodeInputlayout,
      @NonNull ProgressBar manuallyCodeProgressbar, @NonNull View manuallyCodeView,
      @NonNull ConstraintLayout manuallyHeaderConstraintlayout,
      @NonNull Button manualyConfirmEnteredCodeButton) {
    this.rootView = rootView;
    this.manuallyCodeImageview = manuallyCodeImageview;
    this.manuallyCodeInfoDescriptionTextview = manuallyCodeInfoDescriptionTextview;
    this.manuallyCodeInfoImageview = manuallyCodeInfoImageview;
    this.manuallyCodeInputlayout = manuallyCodeInputlayout;
    this.manuallyCodeProgressbar = manuallyCodeProgressbar;
    this.manuallyCodeView = manuallyCodeView;
    this.manuallyHeaderConstraintlayout = manuallyHeaderConstraintlayout;
    this.manualyConfirmEnteredCodeButton = manualyConfirmEnteredCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManuallyQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManuallyQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater even when not attaching so the root can get layout params
    // from it; the attach flag here is always false, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_manually_qrcode_scanner, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id, or with ClassCastException when a
   * view has another class than its field or the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentManuallyQrcodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.manually_code_imageview;
      // findChildViewById searches rootView's children in order and returns the first match, so
      // with a duplicated id the earliest child subtree wins, and a root that is not a ViewGroup
      // yields null for every id.
      ImageView manuallyCodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (manuallyCodeImageview == null) {
        break missingId;
      }

      id = R.id.manually_code_info_description_textview;
      TextView manuallyCodeInfoDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (manuallyCodeInfoDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.manually_code_info_imageview;
      ImageView manuallyCodeInfoImageview = ViewBindings.findChildViewById(rootView, id);
      if (manuallyCodeInfoImageview == null) {
        break missingId;
      }

      id = R.id.manually_code_inputlayout;
      TextInputLayout manuallyCodeInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (manuallyCodeInputlayout == null) {
        break missingId;
      }

      id = R.id.manually_code_progressbar;
      ProgressBar manuallyCodeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (manuallyCodeProgressbar == null) {
        break missingId;
      }

      id = R.id.manually_code_view;
      View manuallyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (manuallyCodeView == null) {
        break missingId;
      }

      id = R.id.manually_header_constraintlayout;
      ConstraintLayout manuallyHeaderConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (manuallyHeaderConstraintlayout == null) {
        break missingId;
      }

      id = R.id.manualy_confirm_entered_code_button;
      Button manualyConfirmEnteredCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (manualyConfirmEnteredCodeButton == null) {
        break missingId;
      }

      // The root cast runs only here, so a root of the wrong type is reported only after all eight
      // lookups have succeeded.
      return new FragmentManuallyQrcodeScannerBinding((ConstraintLayout) rootView,
          manuallyCodeImageview, manuallyCodeInfoDescriptionTextview, manuallyCodeInfoImageview,
          manuallyCodeInputlayout, manuallyCodeProgressbar, manuallyCodeView,
          manuallyHeaderConstraintlayout, manualyConfirmEnteredCodeButton);
    }
    // Example: if the first five lookups succeed and manually_code_view is absent, id still holds
    // R.id.manually_code_view, so the message ends with that view's full resource name and the
    // last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
