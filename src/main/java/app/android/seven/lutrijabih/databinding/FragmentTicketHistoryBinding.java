/*
 * Holds typed references to the views of the fragment_ticket_history layout: a list with swipe
 * refresh, two tab rows, two progress bars, a filter button and date-range text. Both inflate
 * overloads create the tree and pass its root to bind. bind can also be used directly on an
 * existing root, and it resolves each child by id before constructing the binding. Lookups run in
 * a fixed order and stop at the first id that is absent, which is reported through a
 * NullPointerException. A returned binding therefore never has a null field. The root is required
 * to be a ConstraintLayout.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTicketHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores it with a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivThFilter;

  @NonNull
  public final ConstraintLayout llThFilterBar;

  @NonNull
  public final ConstraintLayout llThFilterDateRange;

  @NonNull
  public final ProgressBar pbThLoading;

  /**
   * The two ProgressBar fields and the two TabLayout fields share their types, so only their ids
   * set them apart; swapping ids in the layout would swap them silently.
   */
  @NonNull
  public final ProgressBar pbhThLoadPage;

  @NonNull
  public final RecyclerView rvThItems;

  @NonNull
  public final SwipeRefreshLayout srlThListHolder;

  @NonNull
  public final TabLayout tlThFilterTabs;

  @NonNull
  public final TabLayout tlThTabs;

  @NonNull
  public final TextView tvNoTciketsMsg;

  @NonNull
  public final TextView tvThDateRange;

  /**
   * Only bind calls this, after all eleven lookups have succeeded.
   */
  private FragmentTicketHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivThFilter, @NonNull ConstraintLayout llThFilterBar,
      @NonNull ConstraintLayout llThFilterDateRange, @NonNull ProgressBar pbThLoading,
      @NonNull ProgressBar pbhThLoadPage, @NonNull RecyclerView rvThItems,
      @NonNull SwipeRefreshLayout srlThListHolder, @NonNull TabLayout tlThFilterTabs,
      @NonNull TabLayout tlThTabs, @NonNull TextView tvNoTciketsMsg,
      @NonNull TextView tvThDateRange) {
    this.rootView = rootView;
    this.ivThFilter = ivThFilter;
    this.llThFilterBar = llThFilterBar;
    this.llThFilterDateRange = llThFilterDateRange;
    this.pbThLoading = pbThLoading;
    this.pbhThLoadPage = pbhThLoadPage;
    this.rvThItems = rvThItems;
    this.srlThListHolder = srlThListHolder;
    this.tlThFilterTabs = tlThFilterTabs;
    this.tlThTabs = tlThTabs;
    this.tvNoTciketsMsg = tvNoTciketsMsg;
    this.tvThDateRange = tvThDateRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the caller must attach the root itself, for example
    // by returning it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; attaching is done separately by the explicit addView so
    // that bind gets the layout root itself rather than the parent. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Each lookup first assigns id, so a break leaves id holding the failing view's id; if
    // tl_th_tabs is missing, the eight earlier lookups have succeeded and the message names
    // tl_th_tabs.
    missingId: {
      id = R.id.iv_th_filter;
      // findChildViewById searches below rootView, so a layout whose root carried one of these ids
      // would not match through it.
      ImageButton ivThFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivThFilter == null) {
        break missingId;
      }

      id = R.id.ll_th_filter_bar;
      ConstraintLayout llThFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (llThFilterBar == null) {
        break missingId;
      }

      id = R.id.ll_th_filter_date_range;
      ConstraintLayout llThFilterDateRange = ViewBindings.findChildViewById(rootView, id);
      if (llThFilterDateRange == null) {
        break missingId;
      }

      id = R.id.pb_th_loading;
      ProgressBar pbThLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbThLoading == null) {
        break missingId;
      }

      id = R.id.pbh_th_load_page;
      ProgressBar pbhThLoadPage = ViewBindings.findChildViewById(rootView, id);
      if (pbhThLoadPage == null) {
        break missingId;
      }

      id = R.id.rv_th_items;
      RecyclerView rvThItems = ViewBindings.findChildViewById(rootView, id);
      if (rvThItems == null) {
        break missingId;
      }

      id = R.id.srl_th_list_holder;
      SwipeRefreshLayout srlThListHolder = ViewBindings.findChildViewById(rootView, id);
      if (srlThListHolder == null) {
        break missingId;
      }

      id = R.id.tl_th_filter_tabs;
      TabLayout tlThFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlThFilterTabs == null) {
        break missingId;
      }

      id = R.id.tl_th_tabs;
      TabLayout tlThTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlThTabs == null) {
        break missingId;
      }

      id = R.id.tvNoTciketsMsg;
      TextView tvNoTciketsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTciketsMsg == null) {
        break missingId;
      }

      id = R.id.tv_th_date_range;
      TextView tvThDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvThDateRange == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout but contains every
      // child fails here with ClassCastException rather than with the missing-view error.
      return new FragmentTicketHistoryBinding((ConstraintLayout) rootView, ivThFilter, llThFilterBar,
          llThFilterDateRange, pbThLoading, pbhThLoadPage, rvThItems, srlThListHolder,
          tlThFilterTabs, tlThTabs, tvNoTciketsMsg, tvThDateRange);
    }
    // getResourceName gives a readable package:type/entry string for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
