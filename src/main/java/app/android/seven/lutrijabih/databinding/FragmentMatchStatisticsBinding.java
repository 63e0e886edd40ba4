/*
 * Wraps the fragment_match_statistics layout, a ConstraintLayout root with one required WebView
 * inside it. Either inflate overload ends in bind, the only caller of the private constructor, so
 * a binding always holds a WebView that was found.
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

public final class FragmentMatchStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView statisticsWebview;

  private FragmentMatchStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView statisticsWebview) {
    this.rootView = rootView;
    this.statisticsWebview = statisticsWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; attaching, if asked for, is done by
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.statisticsWebview;
      WebView statisticsWebview = ViewBindings.findChildViewById(rootView, id);
      if (statisticsWebview == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentMatchStatisticsBinding((ConstraintLayout) rootView, statisticsWebview);
    }
    // With a single lookup, id here is always R.id.statisticsWebview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
