/*
 * Binds the item_ticket_detail_footer layout, exposing its button and progress bar as typed
 * fields. inflate builds the view and hands it to bind, which checks both IDs before calling the
 * private constructor, so a constructed instance never holds a null view.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemTicketDetailFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCashItOut;

  @NonNull
  public final ProgressBar cashOutProgress;

  private ItemTicketDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bCashItOut, @NonNull ProgressBar cashOutProgress) {
    this.rootView = rootView;
    this.bCashItOut = bCashItOut;
    this.cashOutProgress = cashOutProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root itself, which bind needs; a
    // true attachToParent then adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_ticket_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailFooterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run button first, then progress bar, with id updated before each; if both are
    // absent, only bCashItOut is named in the exception.
    missingId: {
      id = R.id.bCashItOut;
      Button bCashItOut = ViewBindings.findChildViewById(rootView, id);
      if (bCashItOut == null) {
        break missingId;
      }

      id = R.id.cashOutProgress;
      ProgressBar cashOutProgress = ViewBindings.findChildViewById(rootView, id);
      if (cashOutProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTicketDetailFooterBinding((ConstraintLayout) rootView, bCashItOut,
          cashOutProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
