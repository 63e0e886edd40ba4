/*
 * Wraps the layout fragment_update_user in an object holding its ConstraintLayout root and four
 * children found by id: a FrameLayout, a ProgressBar, a Button and a TabLayout. Callers reach bind
 * through either inflate overload, or call it directly on a view they already have. bind hands the
 * views to the private constructor only when none is missing, and the final fields keep each
 * binding tied to the one tree it was made from.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentUpdateUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout updateProfileContainer;

  @NonNull
  public final ProgressBar updateProfileProgressbar;

  @NonNull
  public final Button updateUserDataButton;

  @NonNull
  public final TabLayout updateUserDataTablayout;

  private FragmentUpdateUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout updateProfileContainer, @NonNull ProgressBar updateProfileProgressbar,
      @NonNull Button updateUserDataButton, @NonNull TabLayout updateUserDataTablayout) {
    this.rootView = rootView;
    this.updateProfileContainer = updateProfileContainer;
    this.updateProfileProgressbar = updateProfileProgressbar;
    this.updateUserDataButton = updateUserDataButton;
    this.updateUserDataTablayout = updateUserDataTablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it carries no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_user, parent, false);
    // If parent is null while attachToParent is true, this throws NullPointerException. Otherwise
    // the root is already parent's child when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if update_user_data_button is missing, the container and progress bar are found and
    // id becomes R.id.update_user_data_button. The break then skips the tab layout lookup and the
    // constructor, and the message names the button's id.
    missingId: {
      id = R.id.update_profile_container;
      FrameLayout updateProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileContainer == null) {
        break missingId;
      }

      id = R.id.update_profile_progressbar;
      ProgressBar updateProfileProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileProgressbar == null) {
        break missingId;
      }

      id = R.id.update_user_data_button;
      Button updateUserDataButton = ViewBindings.findChildViewById(rootView, id);
      if (updateUserDataButton == null) {
        break missingId;
      }

      id = R.id.update_user_data_tablayout;
      TabLayout updateUserDataTablayout = ViewBindings.findChildViewById(rootView, id);
      if (updateUserDataTablayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // children were found.
      return new FragmentUpdateUserBinding((ConstraintLayout) rootView, updateProfileContainer,
          updateProfileProgressbar, updateUserDataButton, updateUserDataTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
