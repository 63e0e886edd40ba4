/*
 * Binds the fragment_notification_preference layout, a ConstraintLayout root holding a progress
 * bar and a RecyclerView, both required. Each inflate overload delegates to bind, which looks both
 * views up before the private constructor runs, so a returned binding never has a null field.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class FragmentNotificationPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar preferenceNotificationProgressbar;

  @NonNull
  public final RecyclerView preferenceNotificationsRecyclerview;

  /**
   * Only bind calls this, and only after both lookups succeed.
   */
  private FragmentNotificationPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar preferenceNotificationProgressbar,
      @NonNull RecyclerView preferenceNotificationsRecyclerview) {
    this.rootView = rootView;
    this.preferenceNotificationProgressbar = preferenceNotificationProgressbar;
    this.preferenceNotificationsRecyclerview = preferenceNotificationsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the code below calls
    // addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_notification_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.preference_notification_progressbar;
      // The progress bar is looked up first, so if both views are absent the error names
      // preference_notification_progressbar.
      ProgressBar preferenceNotificationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (preferenceNotificationProgressbar == null) {
        break missingId;
      }

      id = R.id.preference_notifications_recyclerview;
      // A view under this id that is not a RecyclerView throws ClassCastException on this
      // assignment rather than the NullPointerException below.
      RecyclerView preferenceNotificationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (preferenceNotificationsRecyclerview == null) {
        break missingId;
      }

      return new FragmentNotificationPreferenceBinding((ConstraintLayout) rootView,
          preferenceNotificationProgressbar, preferenceNotificationsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
