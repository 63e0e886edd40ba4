/*
 * Builds and holds typed references to the views of the live_child_item layout, a row whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks up each required child by id
 * and, for the three pick views, wraps the found view in an ItemSingleBetBinding before moving on.
 * bind hands the results to the private constructor, so the fields are set once and read directly
 * by callers, with the root reached through getRoot. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, and no binding object is returned.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class LiveChildItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout; it is
   * the same view bind received, after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCategoryHolderChild;

  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgVisualization;

  /**
   * Holds the nested binding that ItemSingleBetBinding.bind built from the pick_1 view, not the
   * view itself, so that view's own children are reached through this object.
   */
  @NonNull
  public final ItemSingleBetBinding llLiveOfferItemPick1;

  @NonNull
  public final ItemSingleBetBinding llLiveOfferItemPick2;

  @NonNull
  public final ItemSingleBetBinding llLiveOfferItemPickX;

  @NonNull
  public final LinearLayout llLiveOfferItemPicksHolder;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLiveMatchBets;

  @NonNull
  public final TextView tvLiveMatchTime;

  @NonNull
  public final TextView tvLiveOfferItemMatchTeam1;

  @NonNull
  public final TextView tvLiveOfferItemMatchTeam2;

  @NonNull
  public final TextView tvMatchMainBetName;

  @NonNull
  public final TextView tvNoBetAvailable;

  @NonNull
  public final TextView tvScore1Ft;

  @NonNull
  public final TextView tvScore1Ht;

  @NonNull
  public final TextView tvScore2Ft;

  @NonNull
  public final TextView tvScore2Ht;

  @NonNull
  public final TextView tvTournament;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLiveOfferItemDivider;

  /**
   * Private, so instances come only from bind, which passes values only after every child lookup
   * in it has returned non-null.
   */
  private LiveChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCategoryHolderChild, @NonNull ConstraintLayout clMainLayout,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgFlag, @NonNull ImageView imgVisualization,
      @NonNull ItemSingleBetBinding llLiveOfferItemPick1,
      @NonNull ItemSingleBetBinding llLiveOfferItemPick2,
      @NonNull ItemSingleBetBinding llLiveOfferItemPickX,
      @NonNull LinearLayout llLiveOfferItemPicksHolder, @NonNull TextView tvCategory,
      @NonNull TextView tvLiveMatchBets, @NonNull TextView tvLiveMatchTime,
      @NonNull TextView tvLiveOfferItemMatchTeam1, @NonNull TextView tvLiveOfferItemMatchTeam2,
      @NonNull TextView tvMatchMainBetName, @NonNull TextView tvNoBetAvailable,
      @NonNull TextView tvScore1Ft, @NonNull TextView tvScore1Ht, @NonNull TextView tvScore2Ft,
      @NonNull TextView tvScore2Ht, @NonNull TextView tvTournament,
      @NonNull View viewLiveOfferItemDivider) {
    this.rootView = rootView;
    this.clCategoryHolderChild = clCategoryHolderChild;
    this.clMainLayout = clMainLayout;
    this.imgFavorite = imgFavorite;
    this.imgFlag = imgFlag;
    this.imgVisualization = imgVisualization;
    this.llLiveOfferItemPick1 = llLiveOfferItemPick1;
    this.llLiveOfferItemPick2 = llLiveOfferItemPick2;
    this.llLiveOfferItemPickX = llLiveOfferItemPickX;
    this.llLiveOfferItemPicksHolder = llLiveOfferItemPicksHolder;
    this.tvCategory = tvCategory;
    this.tvLiveMatchBets = tvLiveMatchBets;
    this.tvLiveMatchTime = tvLiveMatchTime;
    this.tvLiveOfferItemMatchTeam1 = tvLiveOfferItemMatchTeam1;
    this.tvLiveOfferItemMatchTeam2 = tvLiveOfferItemMatchTeam2;
    this.tvMatchMainBetName = tvMatchMainBetName;
    this.tvNoBetAvailable = tvNoBetAvailable;
    this.tvScore1Ft = tvScore1Ft;
    this.tvScore1Ht = tvScore1Ht;
    this.tvScore2Ft = tvScore2Ft;
    this.tvScore2Ht = tvScore2Ht;
    this.tvTournament = tvTournament;
    this.viewLiveOfferItemDivider = viewLiveOfferItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that LayoutInflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.live_child_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child makes bind throw while the root
    // stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static LiveChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // id is reported: if img_flag and tv_category are both absent, the message names img_flag.
      id = R.id.cl_category_holder_child;
      // findChildViewById searches the children of rootView, not rootView itself; if rootView is
      // not a ViewGroup every lookup returns null and the first id here is the one reported.
      ConstraintLayout clCategoryHolderChild = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryHolderChild == null) {
        break missingId;
      }

      id = R.id.cl_main_layout;
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_visualization;
      ImageView imgVisualization = ViewBindings.findChildViewById(rootView, id);
      if (imgVisualization == null) {
        break missingId;
      }

      id = R.id.ll_live_offer_item_pick_1;
      // Found as a plain View because it is only passed on to ItemSingleBetBinding.bind; the raw
      // view is not stored.
      View llLiveOfferItemPick1 = ViewBindings.findChildViewById(rootView, id);
      if (llLiveOfferItemPick1 == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups; if a later lookup
      // fails, this binding is dropped along with everything else.
      ItemSingleBetBinding binding_llLiveOfferItemPick1 = ItemSingleBetBinding.bind(llLiveOfferItemPick1);

      id = R.id.ll_live_offer_item_pick_2;
      View llLiveOfferItemPick2 = ViewBindings.findChildViewById(rootView, id);
      if (llLiveOfferItemPick2 == null) {
        break missingId;
      }
      ItemSingleBetBinding binding_llLiveOfferItemPick2 = ItemSingleBetBinding.bind(llLiveOfferItemPick2);

      id = R.id.ll_live_offer_item_pick_x;
      View llLiveOfferItemPickX = ViewBindings.findChildViewById(rootView, id);
      if (llLiveOfferItemPickX == null) {
        break missingId;
      }
      ItemSingleBetBinding binding_llLiveOfferItemPickX = ItemSingleBetBinding.bind(llLiveOfferItemPickX);

      id = R.id.ll_live_offer_item_picks_holder;
      LinearLayout llLiveOfferItemPicksHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLiveOfferItemPicksHolder == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_live_match_bets;
      TextView tvLiveMatchBets = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMatchBets == null) {
        break missingId;
      }

      id = R.id.tv_live_match_time;
      TextView tvLiveMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_live_offer_item_match_team_1;
      TextView tvLiveOfferItemMatchTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOfferItemMatchTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_live_offer_item_match_team_2;
      TextView tvLiveOfferItemMatchTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOfferItemMatchTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_match_main_bet_name;
      TextView tvMatchMainBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchMainBetName == null) {
        break missingId;
      }

      id = R.id.tv_no_bet_available;
      TextView tvNoBetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBetAvailable == null) {
        break missingId;
      }

      id = R.id.tv_score1_ft;
      TextView tvScore1Ft = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1Ft == null) {
        break missingId;
      }

      id = R.id.tv_score1_ht;
      TextView tvScore1Ht = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1Ht == null) {
        break missingId;
      }

      id = R.id.tv_score2_ft;
      TextView tvScore2Ft = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2Ft == null) {
        break missingId;
      }

      id = R.id.tv_score2_ht;
      TextView tvScore2Ht = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2Ht == null) {
        break missingId;
      }

      id = R.id.tv_tournament;
      TextView tvTournament = ViewBindings.findChildViewById(rootView, id);
      if (tvTournament == null) {
        break missingId;
      }

      id = R.id.view_live_offer_item_divider;
      View viewLiveOfferItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveOfferItemDivider == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new LiveChildItemBinding((LinearLayout) rootView, clCategoryHolderChild, clMainLayout,
          imgFavorite, imgFlag, imgVisualization, binding_llLiveOfferItemPick1,
          binding_llLiveOfferItemPick2, binding_llLiveOfferItemPickX, llLiveOfferItemPicksHolder,
          tvCategory, tvLiveMatchBets, tvLiveMatchTime, tvLiveOfferItemMatchTeam1,
          tvLiveOfferItemMatchTeam2, tvMatchMainBetName, tvNoBetAvailable, tvScore1Ft, tvScore1Ht,
          tvScore2Ft, tvScore2Ht, tvTournament, viewLiveOfferItemDivider);
    }
    // Reached only through a break, so id still holds the value of the lookup that failed;
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException if
    // those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
