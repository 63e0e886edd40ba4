/*
 * Holds typed references to the views of the activity_terms_and_conditions layout, so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind finds each required child by id and wraps the included match statistics section in
 * its own binding. Only then does it build the instance through the private constructor, and since
 * every field is final, rebinding means calling bind or inflate again.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentMatchStatisticsBinding iMatchStatistic;

  @NonNull
  public final Toolbar ticketPreviewToolbar;

  @NonNull
  public final AppBarLayout toolbar;

  private ActivityTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentMatchStatisticsBinding iMatchStatistic,
      @NonNull Toolbar ticketPreviewToolbar, @NonNull AppBarLayout toolbar) {
    this.rootView = rootView;
    this.iMatchStatistic = iMatchStatistic;
    this.ticketPreviewToolbar = ticketPreviewToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attaching separately
    // keeps the returned view as this layout's root, and a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left set for the error message.
    int id;
    missingId: {
      id = R.id.iMatchStatistic;
      View iMatchStatistic = ViewBindings.findChildViewById(rootView, id);
      if (iMatchStatistic == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar lookups, so any exception from it
      // propagates before a missing toolbar could be reported.
      FragmentMatchStatisticsBinding binding_iMatchStatistic = FragmentMatchStatisticsBinding.bind(iMatchStatistic);

      id = R.id.ticket_preview_toolbar;
      Toolbar ticketPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTermsAndConditionsBinding((ConstraintLayout) rootView,
          binding_iMatchStatistic, ticketPreviewToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
