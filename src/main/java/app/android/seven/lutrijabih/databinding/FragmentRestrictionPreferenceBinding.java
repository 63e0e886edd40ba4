/*
 * Binds a layout whose root is a CoordinatorLayout to typed fields for a floating action button, a
 * progress bar and a RecyclerView. inflate builds and optionally attaches the tree, and bind then
 * looks up each of those three children by id, throwing a NullPointerException that names the
 * first id it cannot find.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRestrictionPreferenceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton preferenceRestrictionCreateFab;

  @NonNull
  public final ProgressBar preferenceRestrictionProgressbar;

  @NonNull
  public final RecyclerView preferenceRestrictionRecyclerview;

  /**
   * The constructor is private, so bind is the only way to create a binding. It stores references
   * only and does no checks.
   */
  private FragmentRestrictionPreferenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton preferenceRestrictionCreateFab,
      @NonNull ProgressBar preferenceRestrictionProgressbar,
      @NonNull RecyclerView preferenceRestrictionRecyclerview) {
    this.rootView = rootView;
    this.preferenceRestrictionCreateFab = preferenceRestrictionCreateFab;
    this.preferenceRestrictionProgressbar = preferenceRestrictionProgressbar;
    this.preferenceRestrictionRecyclerview = preferenceRestrictionRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestrictionPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestrictionPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than the parent. When
    // attachToParent is true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_restriction_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestrictionPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.preference_restriction_create_fab;
      // A view of another class under this id fails with a ClassCastException on assignment,
      // before the null check is reached.
      FloatingActionButton preferenceRestrictionCreateFab = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRestrictionCreateFab == null) {
        break missingId;
      }

      id = R.id.preference_restriction_progressbar;
      ProgressBar preferenceRestrictionProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRestrictionProgressbar == null) {
        break missingId;
      }

      id = R.id.preference_restriction_recyclerview;
      RecyclerView preferenceRestrictionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRestrictionRecyclerview == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. This cast runs only after all three lookups succeed.
      return new FragmentRestrictionPreferenceBinding((CoordinatorLayout) rootView,
          preferenceRestrictionCreateFab, preferenceRestrictionProgressbar,
          preferenceRestrictionRecyclerview);
    }
    // id is the first id found missing, in the order preference_restriction_create_fab, then
    // progressbar, then recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
