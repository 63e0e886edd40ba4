/*
 * Holds typed references to the five required child views of the fragment_live_offer layout and
 * builds them the same way as the match-detail binding. inflate creates the layout and passes its
 * root to bind, which checks every id before constructing. A missing id ends in a
 * NullPointerException naming it, so a returned binding has no null fields.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class FragmentLiveOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout holderLiveOfferLoading;

  @NonNull
  public final ProgressBar pbLiveLoader;

  @NonNull
  public final RecyclerView rvLiveOfferList;

  @NonNull
  public final RecyclerView rvLiveSports;

  @NonNull
  public final TextView tvNoBetsMsg;

  /**
   * Private, so only bind creates instances, after all five views have been found.
   */
  private FragmentLiveOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout holderLiveOfferLoading, @NonNull ProgressBar pbLiveLoader,
      @NonNull RecyclerView rvLiveOfferList, @NonNull RecyclerView rvLiveSports,
      @NonNull TextView tvNoBetsMsg) {
    this.rootView = rootView;
    this.holderLiveOfferLoading = holderLiveOfferLoading;
    this.pbLiveLoader = pbLiveLoader;
    this.rvLiveOfferList = rvLiveOfferList;
    this.rvLiveSports = rvLiveSports;
    this.tvNoBetsMsg = tvNoBetsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not parent; parent serves only
    // to supply layout params.
    View root = inflater.inflate(R.layout.fragment_live_offer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed and skips the return. For
    // example, a missing rv_live_sports produces a message ending in id/rv_live_sports.
    missingId: {
      id = R.id.holder_live_offer_loading;
      FrameLayout holderLiveOfferLoading = ViewBindings.findChildViewById(rootView, id);
      if (holderLiveOfferLoading == null) {
        break missingId;
      }

      id = R.id.pb_live_loader;
      ProgressBar pbLiveLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveLoader == null) {
        break missingId;
      }

      id = R.id.rv_live_offer_list;
      RecyclerView rvLiveOfferList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveOfferList == null) {
        break missingId;
      }

      id = R.id.rv_live_sports;
      RecyclerView rvLiveSports = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSports == null) {
        break missingId;
      }

      id = R.id.tv_no_bets_msg;
      TextView tvNoBetsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBetsMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; this line runs only after all
      // five lookups have succeeded.
      return new FragmentLiveOfferBinding((ConstraintLayout) rootView, holderLiveOfferLoading,
          pbLiveLoader, rvLiveOfferList, rvLiveSports, tvNoBetsMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
