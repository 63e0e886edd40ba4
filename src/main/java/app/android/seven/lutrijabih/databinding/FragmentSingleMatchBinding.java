/*
 * Binds a layout whose root is a RelativeLayout to typed fields for a header, text and image
 * views, a progress bar, a RecyclerView, an empty-state holder and its two messages. inflate
 * builds the tree from the layout resource and can attach it to a parent, then calls bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

/**
 * All fields are final and set once by the private constructor, so a binding always points at a
 * single inflated tree.
 */
public final class FragmentSingleMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout allBetsMatchHeader;

  /**
   * The field name matches the id all_bets_match_name_textviw exactly, so renaming either one
   * alone breaks the lookup or the callers.
   */
  @NonNull
  public final TextView allBetsMatchNameTextviw;

  @NonNull
  public final ProgressBar allBetsMatchProgressbar;

  @NonNull
  public final RecyclerView allBetsMatchRecyclerview;

  @NonNull
  public final ImageView backButtonSingleMatchImageview;

  @NonNull
  public final TextView dateMatchTextview;

  @NonNull
  public final ImageView imgSportBg;

  @NonNull
  public final LinearLayoutCompat llNoDataHolder;

  /**
   * This field is declared as a plain View, so any view class under middle_man_textview passes the
   * lookup. Callers get only the View API unless they cast it themselves.
   */
  @NonNull
  public final View middleManTextview;

  @NonNull
  public final ImageView statsMatchImageview;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvNoResults;

  /**
   * The constructor is private and is called only from bind, with every lookup already checked for
   * null.
   */
  private FragmentSingleMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout allBetsMatchHeader,
      @NonNull TextView allBetsMatchNameTextviw,
      @NonNull ProgressBar allBetsMatchProgressbar,
      @NonNull RecyclerView allBetsMatchRecyclerview,
      @NonNull ImageView backButtonSingleMatchImageview, @NonNull TextView dateMatchTextview,
      @NonNull ImageView imgSportBg, @NonNull LinearLayoutCompat llNoDataHolder,
      @NonNull View middleManTextview, @NonNull ImageView statsMatchImageview,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.allBetsMatchHeader = allBetsMatchHeader;
    this.allBetsMatchNameTextviw = allBetsMatchNameTextviw;
    this.allBetsMatchProgressbar = allBetsMatchProgressbar;
    this.allBetsMatchRecyclerview = allBetsMatchRecyclerview;
    this.backButtonSingleMatchImageview = backButtonSingleMatchImageview;
    this.dateMatchTextview = dateMatchTextview;
    this.imgSportBg = imgSportBg;
    this.llNoDataHolder = llNoDataHolder;
    this.middleManTextview = middleManTextview;
    this.statsMatchImageview = statsMatchImageview;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentSingleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. The parent, if one
    // is given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_single_match, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  /**
   * The argument must be the RelativeLayout root of this layout. Each call returns a new binding.
   */
  @NonNull
  public static FragmentSingleMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Only a break reaches the code after this block, and a full pass returns from inside it.
    missingId: {
      // The first null lookup ends the chain. For example, if tvEmptyMessage and tvNoResults are
      // both absent, only tvEmptyMessage is reported.
      id = R.id.all_bets_match_header;
      // The generic lookup is cast to ConstraintLayout on assignment, so a header of another class
      // throws a ClassCastException before the null check.
      ConstraintLayout allBetsMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (allBetsMatchHeader == null) {
        break missingId;
      }

      id = R.id.all_bets_match_name_textviw;
      TextView allBetsMatchNameTextviw = ViewBindings.findChildViewById(rootView, id);
      if (allBetsMatchNameTextviw == null) {
        break missingId;
      }

      id = R.id.all_bets_match_progressbar;
      ProgressBar allBetsMatchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (allBetsMatchProgressbar == null) {
        break missingId;
      }

      id = R.id.all_bets_match_recyclerview;
      RecyclerView allBetsMatchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allBetsMatchRecyclerview == null) {
        break missingId;
      }

      id = R.id.back_button_single_match_imageview;
      ImageView backButtonSingleMatchImageview = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSingleMatchImageview == null) {
        break missingId;
      }

      id = R.id.date_match_textview;
      TextView dateMatchTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateMatchTextview == null) {
        break missingId;
      }

      id = R.id.img_sport_bg;
      ImageView imgSportBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSportBg == null) {
        break missingId;
      }

      id = R.id.llNoDataHolder;
      // The view here must be an androidx LinearLayoutCompat or a subclass of it, or the cast on
      // assignment fails.
      LinearLayoutCompat llNoDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataHolder == null) {
        break missingId;
      }

      id = R.id.middle_man_textview;
      View middleManTextview = ViewBindings.findChildViewById(rootView, id);
      if (middleManTextview == null) {
        break missingId;
      }

      id = R.id.stats_match_imageview;
      ImageView statsMatchImageview = ViewBindings.findChildViewById(rootView, id);
      if (statsMatchImageview == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed. Any other root class
      // throws a ClassCastException here.
      return new FragmentSingleMatchBinding((RelativeLayout) rootView, allBetsMatchHeader,
          allBetsMatchNameTextviw, allBetsMatchProgressbar, allBetsMatchRecyclerview,
          backButtonSingleMatchImageview, dateMatchTextview, imgSportBg, llNoDataHolder,
          middleManTextview, statsMatchImageview, tvEmptyMessage, tvNoResults);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into
    // package:id/entry form, for example a name ending in :id/tvNoResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
