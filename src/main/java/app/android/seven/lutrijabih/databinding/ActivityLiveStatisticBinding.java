/*
 * Binds the live statistic screen, whose root is a RelativeLayout, to a holder with two bar views
 * and a nested holder for an included statistics layout. inflate always defers to bind. bind
 * checks three ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLiveStatisticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested holder, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final FragmentMatchStatisticsBinding iMatchStatistic;

  @NonNull
  public final Toolbar ticketPreviewToolbar;

  @NonNull
  public final AppBarLayout toolbar;

  private ActivityLiveStatisticBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentMatchStatisticsBinding iMatchStatistic,
      @NonNull Toolbar ticketPreviewToolbar, @NonNull AppBarLayout toolbar) {
    this.rootView = rootView;
    this.iMatchStatistic = iMatchStatistic;
    this.ticketPreviewToolbar = ticketPreviewToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent set the root's layout params. The
    // explicit addView then attaches it, so a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_live_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStatisticBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The include's id finds the included root. FragmentMatchStatisticsBinding.bind then wraps
      // it before the toolbar lookups run.
      id = R.id.iMatchStatistic;
      View iMatchStatistic = ViewBindings.findChildViewById(rootView, id);
      if (iMatchStatistic == null) {
        break missingId;
      }
      FragmentMatchStatisticsBinding binding_iMatchStatistic = FragmentMatchStatisticsBinding.bind(iMatchStatistic);

      id = R.id.ticket_preview_toolbar;
      Toolbar ticketPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The id named toolbar is bound as an AppBarLayout; the Toolbar field comes from
      // ticket_preview_toolbar above.
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLiveStatisticBinding((RelativeLayout) rootView, binding_iMatchStatistic,
          ticketPreviewToolbar, toolbar);
    }
    // Reached only through a break. For example, if both earlier views were found, id is still
    // R.id.toolbar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
