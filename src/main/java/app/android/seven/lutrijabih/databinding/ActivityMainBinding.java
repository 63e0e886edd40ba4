/*
 * Binds the main screen layout to a holder with a drawer, a navigation view and a nested holder
 * for the included main content. The root is a CoordinatorLayout. Both inflate overloads go
 * through bind. bind finds each view by id in order and throws a NullPointerException naming the
 * first missing id, so the holder is never half-built.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainActivityBinding iMainContent;

  /**
   * This drawer is found as a descendant by id; it is distinct from the root, which bind casts to
   * CoordinatorLayout.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainActivityBinding iMainContent, @NonNull DrawerLayout mainDrawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.iMainContent = iMainContent;
    this.mainDrawerLayout = mainDrawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under this method's control. A true flag relies on parent
    // being non-null for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iMainContent;
      // The content include is checked first. Its nested binding is built from it before the
      // drawer and the navigation view are looked up.
      View iMainContent = ViewBindings.findChildViewById(rootView, id);
      if (iMainContent == null) {
        break missingId;
      }
      ContentMainActivityBinding binding_iMainContent = ContentMainActivityBinding.bind(iMainContent);

      id = R.id.main_drawer_layout;
      DrawerLayout mainDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawerLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // Worked case: with the include and the drawer present but nav_view missing, the break
      // leaves id as R.id.nav_view.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast.
      return new ActivityMainBinding((CoordinatorLayout) rootView, binding_iMainContent,
          mainDrawerLayout, navView);
    }
    // The resource name of the failed id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
