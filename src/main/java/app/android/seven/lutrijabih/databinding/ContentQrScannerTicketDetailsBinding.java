/*
 * Inflates the ticket-details layout and holds its one WebView. Both inflate overloads end in
 * bind, which returns the holder or throws with the missing id's name.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ContentQrScannerTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvTicket;

  private ContentQrScannerTicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvTicket) {
    this.rootView = rootView;
    this.wvTicket = wvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQrScannerTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQrScannerTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because false is always passed here. The parent
    // only supplies layout parameters. Attaching happens in addView below, so a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.content_qr_scanner_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQrScannerTicketDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the lookup fails, the code records the id and breaks out of this block past the return,
    // reaching the single throw below.
    missingId: {
      WebView wvTicket = ViewBindings.findChildViewById(rootView, R.id.wv_ticket);
      if (wvTicket == null) {
        id = R.id.wv_ticket;
        break missingId;
      }
      // The root must be a ConstraintLayout; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new ContentQrScannerTicketDetailsBinding((ConstraintLayout) rootView, wvTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
