/*
 * Binds the six views of the dialog_add_settings_selfdistruction layout, five text views and one
 * RecyclerView, to typed fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each id in order and creates the object only when every view is present;
 * otherwise it throws with the first missing id.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class DialogAddSettingsSelfdistructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancelSelfdestructionTextview;

  @NonNull
  public final TextView dialogDescriptionDaterangeTextview;

  @NonNull
  public final TextView dialogNoteSelfdestructionTextview;

  @NonNull
  public final TextView dialogOkSelfdestructionTextview;

  /**
   * Only the list reference is stored; no adapter or layout manager is set by this class, so the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView dialogOptionsRecyclerview;

  @NonNull
  public final TextView dialogTitleSelfdestructionTextview;

  private DialogAddSettingsSelfdistructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancelSelfdestructionTextview,
      @NonNull TextView dialogDescriptionDaterangeTextview,
      @NonNull TextView dialogNoteSelfdestructionTextview,
      @NonNull TextView dialogOkSelfdestructionTextview,
      @NonNull RecyclerView dialogOptionsRecyclerview,
      @NonNull TextView dialogTitleSelfdestructionTextview) {
    this.rootView = rootView;
    this.dialogCancelSelfdestructionTextview = dialogCancelSelfdestructionTextview;
    this.dialogDescriptionDaterangeTextview = dialogDescriptionDaterangeTextview;
    this.dialogNoteSelfdestructionTextview = dialogNoteSelfdestructionTextview;
    this.dialogOkSelfdestructionTextview = dialogOkSelfdestructionTextview;
    this.dialogOptionsRecyclerview = dialogOptionsRecyclerview;
    this.dialogTitleSelfdestructionTextview = dialogTitleSelfdestructionTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSettingsSelfdistructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added with
   * parent.addView; the inflater itself never attaches, so it returns the layout root that bind
   * needs.
   */
  @NonNull
  public static DialogAddSettingsSelfdistructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_settings_selfdistruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSettingsSelfdistructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first null: if the options list and the title are both absent, the
    // message names dialog_options_recyclerview, which is checked first.
    missingId: {
      id = R.id.dialog_cancel_selfdestruction_textview;
      TextView dialogCancelSelfdestructionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelSelfdestructionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_description_daterange_textview;
      TextView dialogDescriptionDaterangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionDaterangeTextview == null) {
        break missingId;
      }

      id = R.id.dialog_note_selfdestruction_textview;
      TextView dialogNoteSelfdestructionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteSelfdestructionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_ok_selfdestruction_textview;
      TextView dialogOkSelfdestructionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkSelfdestructionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_options_recyclerview;
      RecyclerView dialogOptionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_title_selfdestruction_textview;
      TextView dialogTitleSelfdestructionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleSelfdestructionTextview == null) {
        break missingId;
      }

      // The root is cast only after all six views are found, so a root of the wrong class fails
      // here with a ClassCastException.
      return new DialogAddSettingsSelfdistructionBinding((ConstraintLayout) rootView,
          dialogCancelSelfdestructionTextview, dialogDescriptionDaterangeTextview,
          dialogNoteSelfdestructionTextview, dialogOkSelfdestructionTextview,
          dialogOptionsRecyclerview, dialogTitleSelfdestructionTextview);
    }
    // id still holds the failed lookup, and getResourceName makes it readable for the message; a
    // NullPointerException is thrown rather than returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
