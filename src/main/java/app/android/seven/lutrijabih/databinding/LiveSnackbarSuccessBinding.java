/*
 * Binds the live_snackbar_success layout: a ConstraintLayout root with a success icon and two
 * message texts. The inflate overloads create the root and pass it to bind, which resolves each
 * child by id in turn, casts the root and builds the object through the private constructor. If
 * any child is missing, bind throws a NullPointerException that names the first missing id, so no
 * partly filled binding is ever returned.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class LiveSnackbarSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccessMessage1;

  @NonNull
  public final TextView tvSuccessMessage2;

  private LiveSnackbarSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView tvSuccessMessage1,
      @NonNull TextView tvSuccessMessage2) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvSuccessMessage1 = tvSuccessMessage1;
    this.tvSuccessMessage2 = tvSuccessMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; a true attachToParent then calls addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_snackbar_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveSnackbarSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in order iv_success, tv_success_message1, tv_success_message2; with both message
      // views missing, the error names tv_success_message1 only.
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_message1;
      TextView tvSuccessMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_success_message2;
      TextView tvSuccessMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LiveSnackbarSuccessBinding((ConstraintLayout) rootView, ivSuccess,
          tvSuccessMessage1, tvSuccessMessage2);
    }
    // The failing id is turned into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
