/*
 * Wraps the layout fragment_web_change_password, exposing its ConstraintLayout root, a ProgressBar
 * and a WebView as final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds the two children by id and builds the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class FragmentWebChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar changePasswordProgressbar;

  @NonNull
  public final WebView changePasswordWebview;

  private FragmentWebChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar changePasswordProgressbar, @NonNull WebView changePasswordWebview) {
    this.rootView = rootView;
    this.changePasswordProgressbar = changePasswordProgressbar;
    this.changePasswordWebview = changePasswordWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given. The parent only shapes the root's layout
    // params, and attachment follows below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The progress bar is checked before the WebView. For example, if only change_password_webview
    // is absent, the first lookup succeeds, id is then set to the WebView's id, and the break
    // leaves the block with that id for the error message.
    missingId: {
      id = R.id.change_password_progressbar;
      ProgressBar changePasswordProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgressbar == null) {
        break missingId;
      }

      id = R.id.change_password_webview;
      WebView changePasswordWebview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordWebview == null) {
        break missingId;
      }

      // Runs only once both children are non-null; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentWebChangePasswordBinding((ConstraintLayout) rootView,
          changePasswordProgressbar, changePasswordWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
