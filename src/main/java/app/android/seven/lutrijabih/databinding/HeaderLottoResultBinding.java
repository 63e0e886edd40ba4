/*
 * Binds the layout header_lotto_result to an object holding its ConstraintLayout root, an
 * ImageView and a TextView. inflate creates the tree and passes it to bind. bind resolves both ids
 * before calling the private constructor, so a returned binding never has a null field.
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

public final class HeaderLottoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderLotto;

  @NonNull
  public final TextView tvHeaderLottoName;

  private HeaderLottoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderLotto, @NonNull TextView tvHeaderLottoName) {
    this.rootView = rootView;
    this.ivHeaderLotto = ivHeaderLotto;
    this.tvHeaderLottoName = tvHeaderLottoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLottoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLottoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params for parent if one is given;
    // attachment is done below only on request.
    View root = inflater.inflate(R.layout.header_lotto_result, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLottoResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The image view is looked up first; if both views are absent, only iv_header_lotto is
    // reported.
    missingId: {
      id = R.id.iv_header_lotto;
      ImageView ivHeaderLotto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLotto == null) {
        break missingId;
      }

      id = R.id.tv_header_lotto_name;
      TextView tvHeaderLottoName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLottoName == null) {
        break missingId;
      }

      return new HeaderLottoResultBinding((ConstraintLayout) rootView, ivHeaderLotto,
          tvHeaderLottoName);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
