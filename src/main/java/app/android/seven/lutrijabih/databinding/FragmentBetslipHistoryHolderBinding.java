/*
 * Wraps the fragment_betslip_history_holder layout, whose root is a CoordinatorLayout with an app
 * bar, a tab strip and a FrameLayout container among its descendants, in typed final fields.
 * inflate builds the view tree and hands it to bind. bind resolves the three children by id in a
 * fixed order and fails with a NullPointerException naming the first one absent. The root is
 * exposed twice, through getRoot and through the coordinatorLayout field.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBetslipHistoryHolderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apBetslipHistory;

  /**
   * A FrameLayout found by id, kept so other content can be placed in it; this class only locates
   * it.
   */
  @NonNull
  public final FrameLayout betslipHistoryHolder;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tlBetslipHistoryTabs;

  private FragmentBetslipHistoryHolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout apBetslipHistory, @NonNull FrameLayout betslipHistoryHolder,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TabLayout tlBetslipHistoryTabs) {
    this.rootView = rootView;
    this.apBetslipHistory = apBetslipHistory;
    this.betslipHistoryHolder = betslipHistoryHolder;
    this.coordinatorLayout = coordinatorLayout;
    this.tlBetslipHistoryTabs = tlBetslipHistoryTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetslipHistoryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the returned root is free-standing until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetslipHistoryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params, and the explicit
    // addView then does the attaching only when it is asked for.
    View root = inflater.inflate(R.layout.fragment_betslip_history_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetslipHistoryHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ap_betslip_history;
      AppBarLayout apBetslipHistory = ViewBindings.findChildViewById(rootView, id);
      if (apBetslipHistory == null) {
        break missingId;
      }

      id = R.id.betslipHistoryHolder;
      FrameLayout betslipHistoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (betslipHistoryHolder == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a layout whose root is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.tl_betslip_history_tabs;
      TabLayout tlBetslipHistoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlBetslipHistoryTabs == null) {
        break missingId;
      }

      // The root is passed twice, once as the private field behind getRoot and once as the public
      // coordinatorLayout field.
      return new FragmentBetslipHistoryHolderBinding((CoordinatorLayout) rootView, apBetslipHistory,
          betslipHistoryHolder, coordinatorLayout, tlBetslipHistoryTabs);
    }
    // For example, if only tl_betslip_history_tabs is absent, the two earlier lookups have passed,
    // id still holds the tab strip's id, and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
