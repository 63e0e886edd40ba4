/*
 * Holds typed references to the views of the fragment_live_match_detail layout, so callers reach
 * them as fields instead of looking them up by id. Instances are made in one of two ways: inflate
 * creates the layout and passes its root to bind, or bind is called directly on a root that
 * already exists. bind resolves every child id before the private constructor runs, so a returned
 * instance never has a null field. If any id cannot be found under the root, bind throws a
 * NullPointerException naming that id, and no instance is created. Every field is final and set
 * once, so a binding stays tied to the views of a single inflation.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

/**
 * Meets the ViewBinding contract through getRoot alone. All other state is the public fields
 * below, filled once by the private constructor.
 */
public final class FragmentLiveMatchDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed root to ConstraintLayout, so a layout
   * whose root has another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once bind succeeds. Its declared class must match the
   * view found under its id, otherwise the cast inside findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clVisualizationButtonsHolder;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final FrameLayout holderLiveDetailLoading;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLiveSportBb;

  @NonNull
  public final ImageView imgMatchDetailStatistic;

  @NonNull
  public final ImageView imgServer1;

  @NonNull
  public final ImageView imgServer2;

  /**
   * Declared as ImageButton, unlike the ImageView fields around it, so the view under img_visu
   * must be an ImageButton for bind to succeed.
   */
  @NonNull
  public final ImageButton imgVisu;

  @NonNull
  public final LinearLayout llCornersHolder;

  /**
   * Declared as ConstraintLayout, so bind succeeds only if the view under ll_time_stat_holder is a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llTimeStatHolder;

  @NonNull
  public final ProgressBar pbLiveDetailLoader;

  @NonNull
  public final RecyclerView rvLiveMatchDetailBets;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView time1CardInfo;

  @NonNull
  public final TextView time1CornerInfo;

  @NonNull
  public final TextView time1RedCardInfo;

  @NonNull
  public final TextView time2CardInfo;

  @NonNull
  public final TextView time2CornerInfo;

  @NonNull
  public final TextView time2RedCardInfo;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvMatchDetailFt1;

  @NonNull
  public final TextView tvMatchDetailFt2;

  @NonNull
  public final TextView tvMatchDetailHt1;

  @NonNull
  public final TextView tvMatchDetailHt2;

  @NonNull
  public final TextView tvMatchDetailTeam1;

  @NonNull
  public final TextView tvMatchDetailTeam2;

  @NonNull
  public final TextView tvMatchDetailTime;

  @NonNull
  public final TextView tvMatchDetailTournament;

  @NonNull
  public final TextView tvNoBetsAvailable;

  @NonNull
  public final ImageView vCorners;

  /**
   * Declared as plain View, together with view4, so bind accepts any view class under these ids; a
   * caller that needs a subclass method must cast it.
   */
  @NonNull
  public final View vRed;

  @NonNull
  public final View view4;

  /**
   * Held like the other fields; nothing in this class configures it, so any WebView setup is left
   * to the caller.
   */
  @NonNull
  public final WebView wvMatchDetailVisualization;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Arguments follow the field declaration order, and swapping two arguments of the same type
   * would still compile but bind the wrong views.
   */
  private FragmentLiveMatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVisualizationButtonsHolder,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull FrameLayout holderLiveDetailLoading, @NonNull ImageView imageView2,
      @NonNull ImageView imgBack, @NonNull ImageView imgLiveSportBb,
      @NonNull ImageView imgMatchDetailStatistic, @NonNull ImageView imgServer1,
      @NonNull ImageView imgServer2, @NonNull ImageButton imgVisu,
      @NonNull LinearLayout llCornersHolder, @NonNull ConstraintLayout llTimeStatHolder,
      @NonNull ProgressBar pbLiveDetailLoader, @NonNull RecyclerView rvLiveMatchDetailBets,
      @NonNull RecyclerView rvScore, @NonNull TextView time1CardInfo,
      @NonNull TextView time1CornerInfo, @NonNull TextView time1RedCardInfo,
      @NonNull TextView time2CardInfo, @NonNull TextView time2CornerInfo,
      @NonNull TextView time2RedCardInfo, @NonNull TextView tvFeed,
      @NonNull TextView tvMatchDetailFt1, @NonNull TextView tvMatchDetailFt2,
      @NonNull TextView tvMatchDetailHt1, @NonNull TextView tvMatchDetailHt2,
      @NonNull TextView tvMatchDetailTeam1, @NonNull TextView tvMatchDetailTeam2,
      @NonNull TextView tvMatchDetailTime, @NonNull TextView tvMatchDetailTournament,
      @NonNull TextView tvNoBetsAvailable, @NonNull ImageView vCorners, @NonNull View vRed,
      @NonNull View view4, @NonNull WebView wvMatchDetailVisualization) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.clVisualizationButtonsHolder = clVisualizationButtonsHolder;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.holderLiveDetailLoading = holderLiveDetailLoading;
    this.imageView2 = imageView2;
    this.imgBack = imgBack;
    this.imgLiveSportBb = imgLiveSportBb;
    this.imgMatchDetailStatistic = imgMatchDetailStatistic;
    this.imgServer1 = imgServer1;
    this.imgServer2 = imgServer2;
    this.imgVisu = imgVisu;
    this.llCornersHolder = llCornersHolder;
    this.llTimeStatHolder = llTimeStatHolder;
    this.pbLiveDetailLoader = pbLiveDetailLoader;
    this.rvLiveMatchDetailBets = rvLiveMatchDetailBets;
    this.rvScore = rvScore;
    this.time1CardInfo = time1CardInfo;
    this.time1CornerInfo = time1CornerInfo;
    this.time1RedCardInfo = time1RedCardInfo;
    this.time2CardInfo = time2CardInfo;
    this.time2CornerInfo = time2CornerInfo;
    this.time2RedCardInfo = time2RedCardInfo;
    this.tvFeed = tvFeed;
    this.tvMatchDetailFt1 = tvMatchDetailFt1;
    this.tvMatchDetailFt2 = tvMatchDetailFt2;
    this.tvMatchDetailHt1 = tvMatchDetailHt1;
    this.tvMatchDetailHt2 = tvMatchDetailHt2;
    this.tvMatchDetailTeam1 = tvMatchDetailTeam1;
    this.tvMatchDetailTeam2 = tvMatchDetailTeam2;
    this.tvMatchDetailTime = tvMatchDetailTime;
    this.tvMatchDetailTournament = tvMatchDetailTournament;
    this.tvNoBetsAvailable = tvNoBetsAvailable;
    this.vCorners = vCorners;
    this.vRed = vRed;
    this.view4 = view4;
    this.wvMatchDetailVisualization = wvMatchDetailVisualization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the root that inflate created, or the view handed to
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentLiveMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from. The returned
    // root is not attached anywhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated for it, while attachToRoot
    // stays false. With true, the inflater would return parent instead of the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_match_detail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // If it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected ids, for example a root inflated
   * elsewhere. A failure leaves no partial binding, because nothing is built until every lookup
   * has passed.
   */
  @NonNull
  public static FragmentLiveMatchDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // break missingId skips the return at the end of the block and continues at the throw below,
    // with id still holding the id whose lookup failed.
    missingId: {
      // id is set before each lookup so that, on failure, it names this view. Moving an assignment
      // after its lookup would make the error report the previous id.
      id = R.id.cl_visualization_buttons_holder;
      ConstraintLayout clVisualizationButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (clVisualizationButtonsHolder == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.holder_live_detail_loading;
      FrameLayout holderLiveDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (holderLiveDetailLoading == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_live_sport_bb;
      ImageView imgLiveSportBb = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveSportBb == null) {
        break missingId;
      }

      id = R.id.img_match_detail_statistic;
      ImageView imgMatchDetailStatistic = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchDetailStatistic == null) {
        break missingId;
      }

      id = R.id.img_server_1;
      ImageView imgServer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgServer1 == null) {
        break missingId;
      }

      id = R.id.img_server_2;
      ImageView imgServer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgServer2 == null) {
        break missingId;
      }

      id = R.id.img_visu;
      ImageButton imgVisu = ViewBindings.findChildViewById(rootView, id);
      if (imgVisu == null) {
        break missingId;
      }

      id = R.id.ll_corners_holder;
      LinearLayout llCornersHolder = ViewBindings.findChildViewById(rootView, id);
      if (llCornersHolder == null) {
        break missingId;
      }

      id = R.id.ll_time_stat_holder;
      ConstraintLayout llTimeStatHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTimeStatHolder == null) {
        break missingId;
      }

      id = R.id.pb_live_detail_loader;
      ProgressBar pbLiveDetailLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveDetailLoader == null) {
        break missingId;
      }

      id = R.id.rv_live_match_detail_bets;
      RecyclerView rvLiveMatchDetailBets = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveMatchDetailBets == null) {
        break missingId;
      }

      id = R.id.rv_score;
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.time1_card_info;
      TextView time1CardInfo = ViewBindings.findChildViewById(rootView, id);
      if (time1CardInfo == null) {
        break missingId;
      }

      id = R.id.time1_corner_info;
      TextView time1CornerInfo = ViewBindings.findChildViewById(rootView, id);
      if (time1CornerInfo == null) {
        break missingId;
      }

      id = R.id.time1_red_card_info;
      TextView time1RedCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (time1RedCardInfo == null) {
        break missingId;
      }

      id = R.id.time2_card_info;
      TextView time2CardInfo = ViewBindings.findChildViewById(rootView, id);
      if (time2CardInfo == null) {
        break missingId;
      }

      id = R.id.time2_corner_info;
      TextView time2CornerInfo = ViewBindings.findChildViewById(rootView, id);
      if (time2CornerInfo == null) {
        break missingId;
      }

      id = R.id.time2_red_card_info;
      TextView time2RedCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (time2RedCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_ft1;
      TextView tvMatchDetailFt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailFt1 == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_ft2;
      TextView tvMatchDetailFt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailFt2 == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_ht1;
      TextView tvMatchDetailHt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailHt1 == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_ht2;
      TextView tvMatchDetailHt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailHt2 == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_team1;
      TextView tvMatchDetailTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_team2;
      TextView tvMatchDetailTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_time;
      TextView tvMatchDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_tournament;
      TextView tvMatchDetailTournament = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailTournament == null) {
        break missingId;
      }

      id = R.id.tv_no_bets_available;
      TextView tvNoBetsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBetsAvailable == null) {
        break missingId;
      }

      id = R.id.v_corners;
      ImageView vCorners = ViewBindings.findChildViewById(rootView, id);
      if (vCorners == null) {
        break missingId;
      }

      id = R.id.v_red;
      // Requested as View, so this lookup checks only that the id is present, not what class the
      // view is.
      View vRed = ViewBindings.findChildViewById(rootView, id);
      if (vRed == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.wv_match_detail_visualization;
      WebView wvMatchDetailVisualization = ViewBindings.findChildViewById(rootView, id);
      if (wvMatchDetailVisualization == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLiveMatchDetailBinding((ConstraintLayout) rootView,
          clVisualizationButtonsHolder, constraintLayout2, constraintLayout3, constraintLayout4,
          constraintLayout5, holderLiveDetailLoading, imageView2, imgBack, imgLiveSportBb,
          imgMatchDetailStatistic, imgServer1, imgServer2, imgVisu, llCornersHolder,
          llTimeStatHolder, pbLiveDetailLoader, rvLiveMatchDetailBets, rvScore, time1CardInfo,
          time1CornerInfo, time1RedCardInfo, time2CardInfo, time2CornerInfo, time2RedCardInfo,
          tvFeed, tvMatchDetailFt1, tvMatchDetailFt2, tvMatchDetailHt1, tvMatchDetailHt2,
          tvMatchDetailTeam1, tvMatchDetailTeam2, tvMatchDetailTime, tvMatchDetailTournament,
          tvNoBetsAvailable, vCorners, vRed, view4, wvMatchDetailVisualization);
    }
    // Example: if img_back were absent, the break leaves id equal to R.id.img_back.
    // getResourceName returns a string of the form package:id/img_back, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of inflate and bind never receive a null or
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
