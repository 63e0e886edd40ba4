/*
 * Binds the payout screen's CoordinatorLayout root to a holder with a toolbar and a nested holder
 * for the included payout content. inflate builds the tree from R.layout.activity_payout and
 * always hands it to bind. bind checks the include and then the toolbar, and throws a
 * NullPointerException that names the first missing id.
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

public final class ActivityPayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested holder made by ContentPayoutActivityBinding.bind from the include's root view.
   */
  @NonNull
  public final ContentPayoutActivityBinding iPayoutContent;

  @NonNull
  public final Toolbar payoutToolbar;

  private ActivityPayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentPayoutActivityBinding iPayoutContent, @NonNull Toolbar payoutToolbar) {
    this.rootView = rootView;
    this.iPayoutContent = iPayoutContent;
    this.payoutToolbar = payoutToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iPayoutContent;
      // The payout content include comes first, so if it is absent the toolbar is never checked.
      View iPayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (iPayoutContent == null) {
        break missingId;
      }
      ContentPayoutActivityBinding binding_iPayoutContent = ContentPayoutActivityBinding.bind(iPayoutContent);

      id = R.id.payout_toolbar;
      Toolbar payoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (payoutToolbar == null) {
        break missingId;
      }

      // A non-CoordinatorLayout root would fail this cast.
      return new ActivityPayoutBinding((CoordinatorLayout) rootView, binding_iPayoutContent,
          payoutToolbar);
    }
    // For example, if only payout_toolbar is missing, id is R.id.payout_toolbar when control gets
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
