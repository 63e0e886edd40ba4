/*
 * Binds the QR scanner ticket details screen. A CoordinatorLayout root, an included content layout
 * wrapped as ContentQrScannerTicketDetailsBinding, and a toolbar are gathered into one holder.
 * Both inflate overloads end in bind. bind looks up each id in order and either returns a fully
 * filled holder or throws a NullPointerException naming the first id it could not find.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ActivityQrScannerTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This nested holder gives access to the included layout's views through its own fields.
   */
  @NonNull
  public final ContentQrScannerTicketDetailsBinding iQrTicketContent;

  @NonNull
  public final Toolbar qrScannerToolbar;

  private ActivityQrScannerTicketDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentQrScannerTicketDetailsBinding iQrTicketContent,
      @NonNull Toolbar qrScannerToolbar) {
    this.rootView = rootView;
    this.iQrTicketContent = iQrTicketContent;
    this.qrScannerToolbar = qrScannerToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves attaching, and any layout params, to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false is always used. With attachToParent true, addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_scanner_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerTicketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iQrTicketContent;
      // The include's root must be present before ContentQrScannerTicketDetailsBinding.bind can
      // wrap it. A null result breaks out at once.
      View iQrTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (iQrTicketContent == null) {
        break missingId;
      }
      ContentQrScannerTicketDetailsBinding binding_iQrTicketContent = ContentQrScannerTicketDetailsBinding.bind(iQrTicketContent);

      id = R.id.qr_scanner_toolbar;
      // Only reached after the nested binding was built.
      Toolbar qrScannerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which the layout's top element must be.
      return new ActivityQrScannerTicketDetailsBinding((CoordinatorLayout) rootView,
          binding_iQrTicketContent, qrScannerToolbar);
    }
    // If the include was missing, id is R.id.iQrTicketContent here, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
