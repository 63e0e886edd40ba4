/*
 * Binds the activity_ticket_detail layout, whose root must be a CoordinatorLayout, to a toolbar
 * reference and a nested binding for the included ticket content. inflate creates the tree and
 * delegates to bind. bind resolves the included section first and then the toolbar, and constructs
 * the object only when both are present; otherwise it throws with the missing resource name.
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

public final class ActivityTicketDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentTicketDetailFinalBinding iTicketContent;

  @NonNull
  public final Toolbar ticketDetailToolbar;

  private ActivityTicketDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentTicketDetailFinalBinding iTicketContent,
      @NonNull Toolbar ticketDetailToolbar) {
    this.rootView = rootView;
    this.iTicketContent = iTicketContent;
    this.ticketDetailToolbar = ticketDetailToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left set for the error message.
    int id;
    missingId: {
      id = R.id.iTicketContent;
      View iTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (iTicketContent == null) {
        break missingId;
      }
      // The nested binding is created before the toolbar check, so a failure inside it surfaces
      // before a missing toolbar would be reported.
      ContentTicketDetailFinalBinding binding_iTicketContent = ContentTicketDetailFinalBinding.bind(iTicketContent);

      id = R.id.ticket_detail_toolbar;
      Toolbar ticketDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailToolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other root type throws
      // ClassCastException even when both children were found.
      return new ActivityTicketDetailBinding((CoordinatorLayout) rootView, binding_iTicketContent,
          ticketDetailToolbar);
    }
    // For example, if iTicketContent exists but ticket_detail_toolbar does not, id still holds the
    // toolbar id here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
