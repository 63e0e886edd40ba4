/*
 * Holds typed references to the views of the fragment_prematch_offer layout, so callers do not
 * repeat id lookups. Callers get an instance from either inflate method, which inflates the layout
 * and hands its root to bind, or by calling bind directly on an already inflated root. bind looks
 * up thirteen child views by id and builds the binding only when every one is found. Otherwise it
 * throws, naming the first id it could not find. All fields are final and are fixed at
 * construction.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, so generic code can reach the root view through getRoot without knowing
 * this class.
 */
public final class FragmentPrematchOfferBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to CoordinatorLayout; it is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout holderPmOfferContent;

  @NonNull
  public final LinearLayout llPmFilterBonus;

  @NonNull
  public final LinearLayout llPmFilterCompetition;

  @NonNull
  public final LinearLayout llPmFilterPeriod;

  /**
   * Typed as ConstraintLayout and bound from the id ll_search_bar; the ll prefix does not match
   * its type.
   */
  @NonNull
  public final ConstraintLayout llSearchBar;

  @NonNull
  public final ProgressBar pbPmOfferLoader;

  @NonNull
  public final RecyclerView rvPmOfferList;

  @NonNull
  public final SearchView searchPmOffer;

  @NonNull
  public final SwipeRefreshLayout srlPmOfferHolder;

  @NonNull
  public final TextView textViewBonusFilterTitle;

  @NonNull
  public final TabLayout tlPmOffer;

  @NonNull
  public final TextView tvNoBetsMsg;

  /**
   * Held as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewShadowSearchBar;

  /**
   * Private, so bind is the only route to an instance and no field is ever null.
   */
  private FragmentPrematchOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout holderPmOfferContent, @NonNull LinearLayout llPmFilterBonus,
      @NonNull LinearLayout llPmFilterCompetition, @NonNull LinearLayout llPmFilterPeriod,
      @NonNull ConstraintLayout llSearchBar, @NonNull ProgressBar pbPmOfferLoader,
      @NonNull RecyclerView rvPmOfferList, @NonNull SearchView searchPmOffer,
      @NonNull SwipeRefreshLayout srlPmOfferHolder, @NonNull TextView textViewBonusFilterTitle,
      @NonNull TabLayout tlPmOffer, @NonNull TextView tvNoBetsMsg,
      @NonNull View viewShadowSearchBar) {
    this.rootView = rootView;
    this.holderPmOfferContent = holderPmOfferContent;
    this.llPmFilterBonus = llPmFilterBonus;
    this.llPmFilterCompetition = llPmFilterCompetition;
    this.llPmFilterPeriod = llPmFilterPeriod;
    this.llSearchBar = llSearchBar;
    this.pbPmOfferLoader = pbPmOfferLoader;
    this.rvPmOfferList = rvPmOfferList;
    this.searchPmOffer = searchPmOffer;
    this.srlPmOfferHolder = srlPmOfferHolder;
    this.textViewBonusFilterTitle = textViewBonusFilterTitle;
    this.tlPmOffer = tlPmOffer;
    this.tvNoBetsMsg = tvNoBetsMsg;
    this.viewShadowSearchBar = viewShadowSearchBar;
  }

  /**
   * Returns the narrower CoordinatorLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentPrematchOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with its attach flag false, so the parent can supply
   * layout params for the root without adding it. The root is added separately only when
   * attachToParent is true, which therefore requires a non-null parent, since addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentPrematchOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prematch_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout; a root of another type can pass every lookup and still
   * fail with ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentPrematchOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the id
    // that failed. id is reassigned before each lookup, so it never names an earlier view that was
    // found.
    missingId: {
      id = R.id.holder_pm_offer_content;
      ConstraintLayout holderPmOfferContent = ViewBindings.findChildViewById(rootView, id);
      if (holderPmOfferContent == null) {
        break missingId;
      }

      id = R.id.ll_pm_filter_bonus;
      LinearLayout llPmFilterBonus = ViewBindings.findChildViewById(rootView, id);
      if (llPmFilterBonus == null) {
        break missingId;
      }

      id = R.id.ll_pm_filter_competition;
      LinearLayout llPmFilterCompetition = ViewBindings.findChildViewById(rootView, id);
      if (llPmFilterCompetition == null) {
        break missingId;
      }

      id = R.id.ll_pm_filter_period;
      LinearLayout llPmFilterPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPmFilterPeriod == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      ConstraintLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.pb_pm_offer_loader;
      ProgressBar pbPmOfferLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbPmOfferLoader == null) {
        break missingId;
      }

      id = R.id.rv_pm_offer_list;
      RecyclerView rvPmOfferList = ViewBindings.findChildViewById(rootView, id);
      if (rvPmOfferList == null) {
        break missingId;
      }

      id = R.id.search_pm_offer;
      SearchView searchPmOffer = ViewBindings.findChildViewById(rootView, id);
      if (searchPmOffer == null) {
        break missingId;
      }

      id = R.id.srl_pm_offer_holder;
      SwipeRefreshLayout srlPmOfferHolder = ViewBindings.findChildViewById(rootView, id);
      if (srlPmOfferHolder == null) {
        break missingId;
      }

      id = R.id.textViewBonusFilterTitle;
      TextView textViewBonusFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusFilterTitle == null) {
        break missingId;
      }

      id = R.id.tl_pm_offer;
      TabLayout tlPmOffer = ViewBindings.findChildViewById(rootView, id);
      if (tlPmOffer == null) {
        break missingId;
      }

      id = R.id.tv_no_bets_msg;
      TextView tvNoBetsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBetsMsg == null) {
        break missingId;
      }

      id = R.id.view_shadow_search_bar;
      View viewShadowSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowSearchBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentPrematchOfferBinding((CoordinatorLayout) rootView, holderPmOfferContent,
          llPmFilterBonus, llPmFilterCompetition, llPmFilterPeriod, llSearchBar, pbPmOfferLoader,
          rvPmOfferList, searchPmOffer, srlPmOfferHolder, textViewBonusFilterTitle, tlPmOffer,
          tvNoBetsMsg, viewShadowSearchBar);
    }
    // Example: if holder_pm_offer_content is found but ll_pm_filter_bonus is not, the block is
    // left with id equal to R.id.ll_pm_filter_bonus, and the message names that entry. Views later
    // in the order are not checked, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and it propagates
    // out of inflate too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
