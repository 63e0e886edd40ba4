/*
 * Wraps the fragment_destruction_preference layout, a CoordinatorLayout holding a create button, a
 * progress bar and a list, in typed final fields. inflate builds the tree, optionally adds it to a
 * parent and passes it to bind. bind looks up the three children by id in order and either
 * constructs the holder or throws a NullPointerException naming the first missing id. The root is
 * reachable only through getRoot.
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

public final class FragmentDestructionPreferenceBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton preferenceDestructionCreateFab;

  @NonNull
  public final ProgressBar preferenceDestructionProgressbar;

  @NonNull
  public final RecyclerView preferenceDestructionRecyclerview;

  /**
   * Private; bind supplies only views it has already checked for null.
   */
  private FragmentDestructionPreferenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton preferenceDestructionCreateFab,
      @NonNull ProgressBar preferenceDestructionProgressbar,
      @NonNull RecyclerView preferenceDestructionRecyclerview) {
    this.rootView = rootView;
    this.preferenceDestructionCreateFab = preferenceDestructionCreateFab;
    this.preferenceDestructionProgressbar = preferenceDestructionProgressbar;
    this.preferenceDestructionRecyclerview = preferenceDestructionRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestructionPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestructionPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below is the single place
    // attaching happens, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_destruction_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestructionPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // The first check, so a layout missing every child reports this id.
      id = R.id.preference_destruction_create_fab;
      FloatingActionButton preferenceDestructionCreateFab = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDestructionCreateFab == null) {
        break missingId;
      }

      id = R.id.preference_destruction_progressbar;
      ProgressBar preferenceDestructionProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDestructionProgressbar == null) {
        break missingId;
      }

      id = R.id.preference_destruction_recyclerview;
      RecyclerView preferenceDestructionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDestructionRecyclerview == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // any root type mismatch.
      return new FragmentDestructionPreferenceBinding((CoordinatorLayout) rootView,
          preferenceDestructionCreateFab, preferenceDestructionProgressbar,
          preferenceDestructionRecyclerview);
    }
    // For example, with the button and progress bar present but no list, id still equals the
    // list's id, and the message ends in
    // app.android.seven.lutrijabih:id/preference_destruction_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
