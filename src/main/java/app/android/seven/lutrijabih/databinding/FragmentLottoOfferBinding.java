/*
 * Gives typed references to the seven required views of the lotto offer layout, which sit under a
 * ConstraintLayout root. Either inflate overload builds the view tree and passes its root to bind,
 * and bind also accepts a view inflated elsewhere. bind resolves each child by id in a fixed order
 * and stops at the first one it does not find, throwing with that view's resource name. A binding
 * that is returned therefore has every field non-null.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentLottoOfferBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llLottoFilterBar;

  @NonNull
  public final LinearLayout llLottoFilterPeriod;

  @NonNull
  public final ProgressBar pbLottoOffer;

  @NonNull
  public final RecyclerView rvLottoOfferList;

  @NonNull
  public final SearchView searchLottoOffer;

  @NonNull
  public final SwipeRefreshLayout srlLottoOfferListHolder;

  @NonNull
  public final TabLayout tlLottoOffer;

  /**
   * The arguments are stored exactly as bind found them. No other code path creates an instance.
   */
  private FragmentLottoOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLottoFilterBar, @NonNull LinearLayout llLottoFilterPeriod,
      @NonNull ProgressBar pbLottoOffer, @NonNull RecyclerView rvLottoOfferList,
      @NonNull SearchView searchLottoOffer, @NonNull SwipeRefreshLayout srlLottoOfferListHolder,
      @NonNull TabLayout tlLottoOffer) {
    this.rootView = rootView;
    this.llLottoFilterBar = llLottoFilterBar;
    this.llLottoFilterPeriod = llLottoFilterPeriod;
    this.pbLottoOffer = pbLottoOffer;
    this.rvLottoOfferList = rvLottoOfferList;
    this.searchLottoOffer = searchLottoOffer;
    this.srlLottoOfferListHolder = srlLottoOfferListHolder;
    this.tlLottoOffer = tlLottoOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLottoOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLottoOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_lotto_offer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLottoOfferBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves the failing id in place for the
    // error built after the block.
    missingId: {
      id = R.id.ll_lotto_filter_bar;
      ConstraintLayout llLottoFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (llLottoFilterBar == null) {
        break missingId;
      }

      id = R.id.ll_lotto_filter_period;
      LinearLayout llLottoFilterPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llLottoFilterPeriod == null) {
        break missingId;
      }

      id = R.id.pb_lotto_offer;
      ProgressBar pbLottoOffer = ViewBindings.findChildViewById(rootView, id);
      if (pbLottoOffer == null) {
        break missingId;
      }

      id = R.id.rv_lotto_offer_list;
      RecyclerView rvLottoOfferList = ViewBindings.findChildViewById(rootView, id);
      if (rvLottoOfferList == null) {
        break missingId;
      }

      id = R.id.search_lotto_offer;
      // The lookup result is assigned to the AppCompat SearchView. If the view at this id had
      // another class, the assignment would throw ClassCastException rather than the missing-view
      // error.
      SearchView searchLottoOffer = ViewBindings.findChildViewById(rootView, id);
      if (searchLottoOffer == null) {
        break missingId;
      }

      id = R.id.srl_lotto_offer_list_holder;
      SwipeRefreshLayout srlLottoOfferListHolder = ViewBindings.findChildViewById(rootView, id);
      if (srlLottoOfferListHolder == null) {
        break missingId;
      }

      id = R.id.tl_lotto_offer;
      TabLayout tlLottoOffer = ViewBindings.findChildViewById(rootView, id);
      if (tlLottoOffer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new FragmentLottoOfferBinding((ConstraintLayout) rootView, llLottoFilterBar,
          llLottoFilterPeriod, pbLottoOffer, rvLottoOfferList, searchLottoOffer,
          srlLottoOfferListHolder, tlLottoOffer);
    }
    // The numeric id is turned into its package:id/name form, so the exception text names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
