/*
 * Wraps a view hierarchy inflated from the dialog_cash_out_settings layout and exposes nine of its
 * descendants as typed, non-null fields. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which resolves every
 * child by its R.id and hands them to the private constructor. The fields are final and set once,
 * so adding a view to the layout means adding a field, a constructor parameter and a lookup step
 * in matching order.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class DialogCashOutSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAcceptAnyHolder;

  @NonNull
  public final LinearLayout llAcceptHigherHolder;

  @NonNull
  public final AppCompatImageView radioImgAny;

  @NonNull
  public final AppCompatImageView radioImgHigh;

  @NonNull
  public final SwitchCompat sTwoStepsSettings;

  @NonNull
  public final TextView tvAcceptAny;

  @NonNull
  public final TextView tvAcceptHigh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * hierarchy.
   */
  private DialogCashOutSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAcceptAnyHolder, @NonNull LinearLayout llAcceptHigherHolder,
      @NonNull AppCompatImageView radioImgAny, @NonNull AppCompatImageView radioImgHigh,
      @NonNull SwitchCompat sTwoStepsSettings, @NonNull TextView tvAcceptAny,
      @NonNull TextView tvAcceptHigh, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.llAcceptAnyHolder = llAcceptAnyHolder;
    this.llAcceptHigherHolder = llAcceptHigherHolder;
    this.radioImgAny = radioImgAny;
    this.radioImgHigh = radioImgHigh;
    this.sTwoStepsSettings = sTwoStepsSettings;
    this.tvAcceptAny = tvAcceptAny;
    this.tvAcceptHigh = tvAcceptHigh;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent, so the root gets no layout params from a
   * container and is left detached.
   */
  @NonNull
  public static DialogCashOutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashOutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while the attach itself is done by addView below and only when asked.
    View root = inflater.inflate(R.layout.dialog_cash_out_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashOutSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.llAcceptAnyHolder;
      LinearLayout llAcceptAnyHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptAnyHolder == null) {
        break missingId;
      }

      id = R.id.llAcceptHigherHolder;
      LinearLayout llAcceptHigherHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptHigherHolder == null) {
        break missingId;
      }

      id = R.id.radio_img_any;
      AppCompatImageView radioImgAny = ViewBindings.findChildViewById(rootView, id);
      if (radioImgAny == null) {
        break missingId;
      }

      id = R.id.radio_img_high;
      AppCompatImageView radioImgHigh = ViewBindings.findChildViewById(rootView, id);
      if (radioImgHigh == null) {
        break missingId;
      }

      id = R.id.sTwoStepsSettings;
      SwitchCompat sTwoStepsSettings = ViewBindings.findChildViewById(rootView, id);
      if (sTwoStepsSettings == null) {
        break missingId;
      }

      id = R.id.tvAcceptAny;
      TextView tvAcceptAny = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAny == null) {
        break missingId;
      }

      id = R.id.tvAcceptHigh;
      TextView tvAcceptHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptHigh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of returning.
      return new DialogCashOutSettingsBinding((RelativeLayout) rootView, llAcceptAnyHolder,
          llAcceptHigherHolder, radioImgAny, radioImgHigh, sTwoStepsSettings, tvAcceptAny,
          tvAcceptHigh, tvTitle, vLine);
    }
    // id still holds the last ID tried, so the message names the first view that was missing. For
    // example, a layout lacking sTwoStepsSettings gets its full resource name after four
    // successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
