/*
 * Binds the fragment_betslip_live layout: a ConstraintLayout root with a tab strip, a floating
 * action button, a FrameLayout loader holder, a list and an included bottom sheet. inflate creates
 * the tree and always funnels into bind. bind checks five ids in order, converts the include into
 * a BottomSheetBinding, and constructs the holder only when all are found; otherwise it throws,
 * naming the failing id. The root view is also exposed under the coordinatorLayout name.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBetslipLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout betslipTabLayout;

  /**
   * Not a separate child; it is the root view cast to ConstraintLayout, identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabBetslipLive;

  /**
   * A FrameLayout container located by id; this class does not fill it.
   */
  @NonNull
  public final FrameLayout flTicketPayInLoaderHolder;

  /**
   * The nested binding produced from the include view, so the sheet's inner views are accessed
   * through it rather than through a raw View.
   */
  @NonNull
  public final BottomSheetBinding includeBsLive;

  @NonNull
  public final RecyclerView recyclerLiveBetslipList;

  private FragmentBetslipLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout betslipTabLayout, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull FloatingActionButton fabBetslipLive,
      @NonNull FrameLayout flTicketPayInLoaderHolder, @NonNull BottomSheetBinding includeBsLive,
      @NonNull RecyclerView recyclerLiveBetslipList) {
    this.rootView = rootView;
    this.betslipTabLayout = betslipTabLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fabBetslipLive = fabBetslipLive;
    this.flTicketPayInLoaderHolder = flTicketPayInLoaderHolder;
    this.includeBsLive = includeBsLive;
    this.recyclerLiveBetslipList = recyclerLiveBetslipList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetslipLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetslipLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below handles it, and with
    // attachToParent true a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_betslip_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetslipLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.betslip_tab_layout;
      TabLayout betslipTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (betslipTabLayout == null) {
        break missingId;
      }

      // Cast of the root with no id check; a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.fab_betslip_live;
      FloatingActionButton fabBetslipLive = ViewBindings.findChildViewById(rootView, id);
      if (fabBetslipLive == null) {
        break missingId;
      }

      id = R.id.fl_ticket_pay_in_loader_holder;
      FrameLayout flTicketPayInLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flTicketPayInLoaderHolder == null) {
        break missingId;
      }

      id = R.id.include_bs_live;
      View includeBsLive = ViewBindings.findChildViewById(rootView, id);
      if (includeBsLive == null) {
        break missingId;
      }
      // The nested bind runs only once the include view exists, and it uses that view as the
      // sheet's root.
      BottomSheetBinding binditIncludeBsLive = BottomSheetBinding.bind(includeBsLive);

      id = R.id.recycler_live_betslip_list;
      RecyclerView recyclerLiveBetslipList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveBetslipList == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, because several parameters share a
      // type.
      return new FragmentBetslipLiveBinding((ConstraintLayout) rootView, betslipTabLayout,
          coordinatorLayout, fabBetslipLive, flTicketPayInLoaderHolder, binditIncludeBsLive,
          recyclerLiveBetslipList);
    }
    // id is left at the failed lookup's value. For example, a missing
    // fl_ticket_pay_in_loader_holder yields a message ending in
    // app.android.seven.lutrijabih:id/fl_ticket_pay_in_loader_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
