/*
 * Binds the settings screen to a holder with a RecyclerView, a FrameLayout, an AppBarLayout and a
 * Toolbar under a LinearLayout root. Both inflate overloads build the tree from
 * R.layout.activity_settings_preference and then call bind. bind looks up the four ids in a fixed
 * order and stops at the first missing one, throwing a NullPointerException with its resource
 * name. An instance therefore always carries all four views, and its fields do not change
 * afterwards.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySettingsPreferenceBinding implements ViewBinding {
  /**
   * The root is held as a LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView preferenceRecyclerview;

  /**
   * This is the FrameLayout found under R.id.prefs.
   */
  @NonNull
  public final FrameLayout prefs;

  @NonNull
  public final AppBarLayout settingsBarlayout;

  @NonNull
  public final Toolbar settingsToolbar;

  private ActivitySettingsPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView preferenceRecyclerview, @NonNull FrameLayout prefs,
      @NonNull AppBarLayout settingsBarlayout, @NonNull Toolbar settingsToolbar) {
    this.rootView = rootView;
    this.preferenceRecyclerview = preferenceRecyclerview;
    this.prefs = prefs;
    this.settingsBarlayout = settingsBarlayout;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent set the root's layout params. The later
    // addView needs that parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The RecyclerView is checked first. If it is missing, the other three views are not looked
      // up and id stays R.id.preference_recyclerview.
      id = R.id.preference_recyclerview;
      RecyclerView preferenceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRecyclerview == null) {
        break missingId;
      }

      id = R.id.prefs;
      FrameLayout prefs = ViewBindings.findChildViewById(rootView, id);
      if (prefs == null) {
        break missingId;
      }

      id = R.id.settings_barlayout;
      // Worked case: with the RecyclerView and prefs found but settings_barlayout absent, id is
      // R.id.settings_barlayout at the break, and the message names that id.
      AppBarLayout settingsBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsBarlayout == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivitySettingsPreferenceBinding((LinearLayout) rootView, preferenceRecyclerview,
          prefs, settingsBarlayout, settingsToolbar);
    }
    // Reached only by a break. id then holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
