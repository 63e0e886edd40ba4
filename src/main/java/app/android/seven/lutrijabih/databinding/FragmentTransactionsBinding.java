/*
 * Binds the views of the fragment_transactions layout: a date-range filter area, a list inside a
 * swipe refresh layout, and two progress bars. inflate creates the tree and delegates to bind.
 * bind locates seven required children by id, in declaration order, and then builds the immutable
 * binding around a ConstraintLayout root. The first child that is not found ends the process with
 * a NullPointerException naming that id, so callers never see a partly filled binding.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentTransactionsBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; it is the object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTransFilterDateRange;

  @NonNull
  public final LinearLayout llTransactionsDateHolder;

  /**
   * pbTransactionLoader and pbhTransLoadPage are both ProgressBars, told apart only by their
   * resource ids.
   */
  @NonNull
  public final ProgressBar pbTransactionLoader;

  @NonNull
  public final ProgressBar pbhTransLoadPage;

  @NonNull
  public final RecyclerView rvTransList;

  @NonNull
  public final SwipeRefreshLayout srlTrans;

  @NonNull
  public final TextView tvTransDateRange;

  /**
   * Reachable only through bind, which supplies non-null views for all seven children plus the
   * root.
   */
  private FragmentTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransFilterDateRange,
      @NonNull LinearLayout llTransactionsDateHolder, @NonNull ProgressBar pbTransactionLoader,
      @NonNull ProgressBar pbhTransLoadPage, @NonNull RecyclerView rvTransList,
      @NonNull SwipeRefreshLayout srlTrans, @NonNull TextView tvTransDateRange) {
    this.rootView = rootView;
    this.clTransFilterDateRange = clTransFilterDateRange;
    this.llTransactionsDateHolder = llTransactionsDateHolder;
    this.pbTransactionLoader = pbTransactionLoader;
    this.pbhTransLoadPage = pbhTransLoadPage;
    this.rvTransList = rvTransList;
    this.srlTrans = srlTrans;
    this.tvTransDateRange = tvTransDateRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never lets the inflater attach; addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id tracks the lookup in progress; for example, if pb_transaction_loader is missing, the
    // break leaves id equal to that id and the message below names it.
    missingId: {
      id = R.id.cl_trans_filter_date_range;
      ConstraintLayout clTransFilterDateRange = ViewBindings.findChildViewById(rootView, id);
      if (clTransFilterDateRange == null) {
        break missingId;
      }

      id = R.id.ll_transactions_date_holder;
      LinearLayout llTransactionsDateHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionsDateHolder == null) {
        break missingId;
      }

      id = R.id.pb_transaction_loader;
      ProgressBar pbTransactionLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbTransactionLoader == null) {
        break missingId;
      }

      id = R.id.pbh_trans_load_page;
      ProgressBar pbhTransLoadPage = ViewBindings.findChildViewById(rootView, id);
      if (pbhTransLoadPage == null) {
        break missingId;
      }

      id = R.id.rv_trans_list;
      RecyclerView rvTransList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransList == null) {
        break missingId;
      }

      id = R.id.srl_trans;
      SwipeRefreshLayout srlTrans = ViewBindings.findChildViewById(rootView, id);
      if (srlTrans == null) {
        break missingId;
      }

      id = R.id.tv_trans_date_range;
      TextView tvTransDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDateRange == null) {
        break missingId;
      }

      // All lookups have succeeded by this point; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentTransactionsBinding((ConstraintLayout) rootView, clTransFilterDateRange,
          llTransactionsDateHolder, pbTransactionLoader, pbhTransLoadPage, rvTransList, srlTrans,
          tvTransDateRange);
    }
    // Resolves the id to its resource name for the message; the name comes from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
