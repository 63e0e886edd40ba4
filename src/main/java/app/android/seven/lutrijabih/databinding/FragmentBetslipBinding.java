/*
 * Inflates or wraps the fragment_betslip layout and exposes its tab strip, floating action button,
 * progress bar, list and included bottom sheet as typed final fields. Both inflate overloads end
 * in bind. bind looks up each required child by id, wraps the included sheet in its own
 * BottomSheetBinding, and then either builds the holder through the private constructor or throws,
 * naming the first id it could not find. Callers keep the returned instance and reach the views
 * through its fields and getRoot.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBetslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout betslipTabLayout;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabBetslip;

  @NonNull
  public final BottomSheetBinding iBottomSheet;

  @NonNull
  public final ProgressBar pbSmBetslipLoader;

  @NonNull
  public final RecyclerView recyclerPmBetslipList;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private FragmentBetslipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout betslipTabLayout, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull FloatingActionButton fabBetslip, @NonNull BottomSheetBinding iBottomSheet,
      @NonNull ProgressBar pbSmBetslipLoader, @NonNull RecyclerView recyclerPmBetslipList) {
    this.rootView = rootView;
    this.betslipTabLayout = betslipTabLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fabBetslip = fabBetslip;
    this.iBottomSheet = iBottomSheet;
    this.pbSmBetslipLoader = pbSmBetslipLoader;
    this.recyclerPmBetslipList = recyclerPmBetslipList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root's layout params are built for that container,
    // but attaching is left to the explicit addView below. If attachToParent is true and the
    // parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_betslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetslipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.betslip_tab_layout;
      TabLayout betslipTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (betslipTabLayout == null) {
        break missingId;
      }

      // No lookup is made here: the root doubles as this field, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.fab_betslip;
      FloatingActionButton fabBetslip = ViewBindings.findChildViewById(rootView, id);
      if (fabBetslip == null) {
        break missingId;
      }

      id = R.id.iBottomSheet;
      View iBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (iBottomSheet == null) {
        break missingId;
      }
      // Bound only after the include view is confirmed present, so a missing include is reported
      // by id here and not from inside the nested bind.
      BottomSheetBinding binditBottomSheet = BottomSheetBinding.bind(iBottomSheet);

      id = R.id.pbSmBetslipLoader;
      ProgressBar pbSmBetslipLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbSmBetslipLoader == null) {
        break missingId;
      }

      id = R.id.recycler_pm_betslip_list;
      RecyclerView recyclerPmBetslipList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPmBetslipList == null) {
        break missingId;
      }

      return new FragmentBetslipBinding((ConstraintLayout) rootView, betslipTabLayout,
          coordinatorLayout, fabBetslip, binditBottomSheet, pbSmBetslipLoader, recyclerPmBetslipList);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if the
    // tab layout exists but fab_betslip does not, the message ends in
    // app.android.seven.lutrijabih:id/fab_betslip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
