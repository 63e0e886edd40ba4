/*
 * Binds the splash screen to a holder with two progress bars, an image and a text view under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up the four ids one after
 * another and returns a holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The circle progress bar and progressBarSplash are separate ProgressBar views found under
   * different ids.
   */
  @NonNull
  public final ProgressBar circleProgressBarSplash;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBarSplash;

  @NonNull
  public final TextView textView;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circleProgressBarSplash, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBarSplash, @NonNull TextView textView) {
    this.rootView = rootView;
    this.circleProgressBarSplash = circleProgressBarSplash;
    this.imageView = imageView;
    this.progressBarSplash = progressBarSplash;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The addView below handles that and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so only the first missing view is reported.
      id = R.id.circleProgressBarSplash;
      ProgressBar circleProgressBarSplash = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBarSplash == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBarSplash;
      ProgressBar progressBarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSplash == null) {
        break missingId;
      }

      // Worked case: if the two progress bars and the image are found but this returns null, id
      // remains R.id.textView and the exception reports it.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, circleProgressBarSplash,
          imageView, progressBarSplash, textView);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
