/*
 * Binds the lotto ticket preview screen. Its CoordinatorLayout root holds the same included ticket
 * detail content type as the detail screen, wrapped in a nested ContentTicketDetailFinalBinding,
 * plus a toolbar. Both inflate overloads route through bind. bind checks the include and then the
 * toolbar, and throws a NullPointerException naming whichever id is missing first.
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

public final class ActivityLottoTicketPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested holder built from the included layout's root, not a plain View.
   */
  @NonNull
  public final ContentTicketDetailFinalBinding iTicketDetail;

  @NonNull
  public final Toolbar toolbarLottoTicketPreview;

  private ActivityLottoTicketPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentTicketDetailFinalBinding iTicketDetail,
      @NonNull Toolbar toolbarLottoTicketPreview) {
    this.rootView = rootView;
    this.iTicketDetail = iTicketDetail;
    this.toolbarLottoTicketPreview = toolbarLottoTicketPreview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLottoTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottoTicketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching. attaching happens only through
    // addView, which needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lotto_ticket_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottoTicketPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If this include is absent the method breaks at once, and the toolbar is never checked.
      id = R.id.iTicketDetail;
      View iTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (iTicketDetail == null) {
        break missingId;
      }
      ContentTicketDetailFinalBinding binding_iTicketDetail = ContentTicketDetailFinalBinding.bind(iTicketDetail);

      // This differs from the detail screen only in the toolbar id, toolbar_lotto_ticket_preview.
      id = R.id.toolbar_lotto_ticket_preview;
      Toolbar toolbarLottoTicketPreview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLottoTicketPreview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityLottoTicketPreviewBinding((CoordinatorLayout) rootView, binding_iTicketDetail,
          toolbarLottoTicketPreview);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
