/*
 * Binds the lotto ticket detail screen, whose root is a CoordinatorLayout, to a holder with a
 * toolbar and a nested holder for the included ticket detail content. Both inflate overloads end
 * in bind. bind checks two ids in turn and throws a NullPointerException naming the first one
 * absent.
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

public final class ActivityLottoTicketDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This holder is built by ContentTicketDetailFinalBinding.bind from the included root, so its
   * views live inside that object.
   */
  @NonNull
  public final ContentTicketDetailFinalBinding iTicketDetail;

  @NonNull
  public final Toolbar lottoTicketDetailToolbar;

  private ActivityLottoTicketDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentTicketDetailFinalBinding iTicketDetail,
      @NonNull Toolbar lottoTicketDetailToolbar) {
    this.rootView = rootView;
    this.iTicketDetail = iTicketDetail;
    this.lottoTicketDetailToolbar = lottoTicketDetailToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLottoTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is returned unattached because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottoTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params. attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_lotto_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottoTicketDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The nested binding is created as soon as the include's root is found, before the toolbar
      // is looked up.
      id = R.id.iTicketDetail;
      View iTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (iTicketDetail == null) {
        break missingId;
      }
      ContentTicketDetailFinalBinding binding_iTicketDetail = ContentTicketDetailFinalBinding.bind(iTicketDetail);

      id = R.id.lotto_ticket_detail_toolbar;
      Toolbar lottoTicketDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lottoTicketDetailToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityLottoTicketDetailBinding((CoordinatorLayout) rootView, binding_iTicketDetail,
          lottoTicketDetailToolbar);
    }
    // If the include was found but the toolbar was not, id here is
    // R.id.lotto_ticket_detail_toolbar, and the message reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
