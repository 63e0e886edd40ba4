/*
 * Gives typed access to the activity_ticket_preview layout: a toolbar, plus the included ticket
 * preview section wrapped in its own binding. Callers either inflate, which builds the tree and
 * then binds it, or bind an existing tree. In both paths bind checks the two ids in a fixed order
 * and returns the instance only after every lookup succeeds.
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

public final class ActivityTicketPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentTicketPreviewBinding iTicketPreview;

  @NonNull
  public final Toolbar ticketPreviewToolbar;

  private ActivityTicketPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentTicketPreviewBinding iTicketPreview,
      @NonNull Toolbar ticketPreviewToolbar) {
    this.rootView = rootView;
    this.iTicketPreview = iTicketPreview;
    this.ticketPreviewToolbar = ticketPreviewToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps the return value as this
    // layout's root, which bind expects; with attachToParent true, a null parent fails here.
    View root = inflater.inflate(R.layout.activity_ticket_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left set for the error message.
    int id;
    missingId: {
      id = R.id.iTicketPreview;
      View iTicketPreview = ViewBindings.findChildViewById(rootView, id);
      if (iTicketPreview == null) {
        break missingId;
      }
      ContentTicketPreviewBinding binding_iTicketPreview = ContentTicketPreviewBinding.bind(iTicketPreview);

      id = R.id.ticket_preview_toolbar;
      // findChildViewById searches the descendants of rootView for the id, so the toolbar may sit
      // at any depth below the root, not only as a direct child.
      Toolbar ticketPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketPreviewToolbar == null) {
        break missingId;
      }

      return new ActivityTicketPreviewBinding((CoordinatorLayout) rootView, binding_iTicketPreview,
          ticketPreviewToolbar);
    }
    // getResourceName turns the int id back into its package-qualified name, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
