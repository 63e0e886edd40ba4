/*
 * Binds the dialog_fragment_web_code layout to typed fields for two buttons and three text views
 * under a ConstraintLayout root. The inflate overloads create the hierarchy and delegate to bind,
 * and bind can also be called on a root inflated elsewhere. Lookups run in a fixed order, and the
 * first one that fails aborts the whole binding with an exception, so a partly filled object is
 * never produced.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class DialogFragmentWebCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final Button btnShowTicket;

  @NonNull
  public final TextView tvDialogContext;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTicketCode;

  /**
   * Fields are assigned once here and are final, so the binding refers to the same view instances
   * for its whole lifetime.
   */
  private DialogFragmentWebCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseDialog, @NonNull Button btnShowTicket,
      @NonNull TextView tvDialogContext, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvTicketCode) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnShowTicket = btnShowTicket;
    this.tvDialogContext = tvDialogContext;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTicketCode = tvTicketCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and no container layout params, and
   * the root is returned detached.
   */
  @NonNull
  public static DialogFragmentWebCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWebCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent; when attaching is wanted it is done with addView.
    View root = inflater.inflate(R.layout.dialog_fragment_web_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWebCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_show_ticket;
      Button btnShowTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTicket == null) {
        break missingId;
      }

      id = R.id.tv_dialog_context;
      TextView tvDialogContext = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContext == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_code;
      TextView tvTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCode == null) {
        break missingId;
      }

      // All five views were found; the root is cast to ConstraintLayout, which the layout file
      // must keep as its root type.
      return new DialogFragmentWebCodeBinding((ConstraintLayout) rootView, btnCloseDialog,
          btnShowTicket, tvDialogContext, tvDialogTitle, tvTicketCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
