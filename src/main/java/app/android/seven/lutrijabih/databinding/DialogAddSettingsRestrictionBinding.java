/*
 * Binds the nine views of the dialog_add_settings_restriction layout, two spinners, a text input
 * layout and six text views, to typed fields. Both inflate overloads pass the inflated root to
 * bind. bind finds each view by id in turn and builds the object only when all are found, so every
 * field of a returned instance is non-null.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddSettingsRestrictionBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the root to this type, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancelRestrictionTextview;

  @NonNull
  public final TextView dialogNoteRestrictionTextview;

  @NonNull
  public final TextView dialogOkRestrictionTextview;

  @NonNull
  public final TextView dialogTitleRestrictionTextview;

  @NonNull
  public final Spinner dialogTitleSortRangeSpinner;

  @NonNull
  public final TextView dialogTitleSortRangeTextview;

  @NonNull
  public final Spinner dialogTitleSortRestrictionSpinner;

  @NonNull
  public final TextView dialogTitleSortRestrictionTextview;

  /**
   * Holds the TextInputLayout wrapper rather than the text field inside it; the typed text is
   * reached through that layout's edit text.
   */
  @NonNull
  public final TextInputLayout dialogTitleSumRestrictionInputlayoutr;

  private DialogAddSettingsRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancelRestrictionTextview,
      @NonNull TextView dialogNoteRestrictionTextview,
      @NonNull TextView dialogOkRestrictionTextview,
      @NonNull TextView dialogTitleRestrictionTextview,
      @NonNull Spinner dialogTitleSortRangeSpinner,
      @NonNull TextView dialogTitleSortRangeTextview,
      @NonNull Spinner dialogTitleSortRestrictionSpinner,
      @NonNull TextView dialogTitleSortRestrictionTextview,
      @NonNull TextInputLayout dialogTitleSumRestrictionInputlayoutr) {
    this.rootView = rootView;
    this.dialogCancelRestrictionTextview = dialogCancelRestrictionTextview;
    this.dialogNoteRestrictionTextview = dialogNoteRestrictionTextview;
    this.dialogOkRestrictionTextview = dialogOkRestrictionTextview;
    this.dialogTitleRestrictionTextview = dialogTitleRestrictionTextview;
    this.dialogTitleSortRangeSpinner = dialogTitleSortRangeSpinner;
    this.dialogTitleSortRangeTextview = dialogTitleSortRangeTextview;
    this.dialogTitleSortRestrictionSpinner = dialogTitleSortRestrictionSpinner;
    this.dialogTitleSortRestrictionTextview = dialogTitleSortRestrictionTextview;
    this.dialogTitleSumRestrictionInputlayoutr = dialogTitleSumRestrictionInputlayoutr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSettingsRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added by hand with
   * parent.addView; with false, parent only shapes the layout params.
   */
  @NonNull
  public static DialogAddSettingsRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_settings_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSettingsRestrictionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run from the cancel text view down to the input layout, and the first absent id ends
    // the block; with only the spinners missing, the message names
    // dialog_title_sort_range_spinner, the earlier of the two.
    missingId: {
      id = R.id.dialog_cancel_restriction_textview;
      TextView dialogCancelRestrictionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelRestrictionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_note_restriction_textview;
      TextView dialogNoteRestrictionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteRestrictionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_ok_restriction_textview;
      TextView dialogOkRestrictionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkRestrictionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_title_restriction_textview;
      TextView dialogTitleRestrictionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleRestrictionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_title_sort_range_spinner;
      Spinner dialogTitleSortRangeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleSortRangeSpinner == null) {
        break missingId;
      }

      id = R.id.dialog_title_sort_range_textview;
      TextView dialogTitleSortRangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleSortRangeTextview == null) {
        break missingId;
      }

      id = R.id.dialog_title_sort_restriction_spinner;
      Spinner dialogTitleSortRestrictionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleSortRestrictionSpinner == null) {
        break missingId;
      }

      id = R.id.dialog_title_sort_restriction_textview;
      TextView dialogTitleSortRestrictionTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleSortRestrictionTextview == null) {
        break missingId;
      }

      id = R.id.dialog_title_sum_restriction_inputlayoutr;
      TextInputLayout dialogTitleSumRestrictionInputlayoutr = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleSumRestrictionInputlayoutr == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead.
      return new DialogAddSettingsRestrictionBinding((ConstraintLayout) rootView,
          dialogCancelRestrictionTextview, dialogNoteRestrictionTextview, dialogOkRestrictionTextview,
          dialogTitleRestrictionTextview, dialogTitleSortRangeSpinner, dialogTitleSortRangeTextview,
          dialogTitleSortRestrictionSpinner, dialogTitleSortRestrictionTextview,
          dialogTitleSumRestrictionInputlayoutr);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message; the thrown exception takes the place of a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
