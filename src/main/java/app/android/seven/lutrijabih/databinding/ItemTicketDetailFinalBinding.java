/*
 * Wraps the item_ticket_detail_final layout so callers reach its fourteen child views through
 * typed final fields instead of repeated ID lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and then delegates to bind. They can also call bind directly
 * on a view that already holds this layout. bind is the one place that resolves every ID and
 * builds the object, and since the constructor is private, every instance has passed bind's checks
 * and every field is non-null. getRoot returns the ConstraintLayout at the top of the hierarchy.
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

public final class ItemTicketDetailFinalBinding implements ViewBinding {
  /**
   * Held privately and read only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTdStakeIcon;

  @NonNull
  public final LinearLayout llMatchNameHolder;

  @NonNull
  public final LinearLayout llTdStatusHolder;

  @NonNull
  public final TextView tvTdBetPick;

  @NonNull
  public final TextView tvTdBetPickOddValue;

  @NonNull
  public final TextView tvTdBetPickOddValueVoid;

  @NonNull
  public final TextView tvTdBetPickValue;

  @NonNull
  public final TextView tvTdMatchDateTime;

  @NonNull
  public final TextView tvTdMatchName;

  @NonNull
  public final TextView tvTdMatchPos;

  @NonNull
  public final TextView tvTdMatchResults;

  @NonNull
  public final TextView tvTdSystemFixLabel;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewTdItemDivider1;

  /**
   * Private so the only way in is bind, which supplies non-null views found under the root; the
   * constructor only stores references and does no lookup of its own.
   */
  private ItemTicketDetailFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTdStakeIcon, @NonNull LinearLayout llMatchNameHolder,
      @NonNull LinearLayout llTdStatusHolder, @NonNull TextView tvTdBetPick,
      @NonNull TextView tvTdBetPickOddValue, @NonNull TextView tvTdBetPickOddValueVoid,
      @NonNull TextView tvTdBetPickValue, @NonNull TextView tvTdMatchDateTime,
      @NonNull TextView tvTdMatchName, @NonNull TextView tvTdMatchPos,
      @NonNull TextView tvTdMatchResults, @NonNull TextView tvTdSystemFixLabel,
      @NonNull View view7, @NonNull View viewTdItemDivider1) {
    this.rootView = rootView;
    this.ivTdStakeIcon = ivTdStakeIcon;
    this.llMatchNameHolder = llMatchNameHolder;
    this.llTdStatusHolder = llTdStatusHolder;
    this.tvTdBetPick = tvTdBetPick;
    this.tvTdBetPickOddValue = tvTdBetPickOddValue;
    this.tvTdBetPickOddValueVoid = tvTdBetPickOddValueVoid;
    this.tvTdBetPickValue = tvTdBetPickValue;
    this.tvTdMatchDateTime = tvTdMatchDateTime;
    this.tvTdMatchName = tvTdMatchName;
    this.tvTdMatchPos = tvTdMatchPos;
    this.tvTdMatchResults = tvTdMatchResults;
    this.tvTdSystemFixLabel = tvTdSystemFixLabel;
    this.view7 = view7;
    this.viewTdItemDivider1 = viewTdItemDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attach is forced to false, so the root gets layout
    // params from the parent without being added, and the inflater returns the layout root itself
    // rather than the parent, which is what bind needs. When attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_ticket_detail_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailFinalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, when a check breaks out of the block, id still holds
      // the ID of the view that was not found.
      id = R.id.iv_td_stake_icon;
      // findChildViewById searches below rootView and returns null when no view carries the ID.
      ImageView ivTdStakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTdStakeIcon == null) {
        break missingId;
      }

      id = R.id.llMatchNameHolder;
      LinearLayout llMatchNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMatchNameHolder == null) {
        break missingId;
      }

      id = R.id.ll_td_status_holder;
      LinearLayout llTdStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTdStatusHolder == null) {
        break missingId;
      }

      id = R.id.tv_td_bet_pick;
      TextView tvTdBetPick = ViewBindings.findChildViewById(rootView, id);
      if (tvTdBetPick == null) {
        break missingId;
      }

      id = R.id.tv_td_bet_pick_odd_value;
      TextView tvTdBetPickOddValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTdBetPickOddValue == null) {
        break missingId;
      }

      id = R.id.tv_td_bet_pick_odd_value_void;
      TextView tvTdBetPickOddValueVoid = ViewBindings.findChildViewById(rootView, id);
      if (tvTdBetPickOddValueVoid == null) {
        break missingId;
      }

      id = R.id.tv_td_bet_pick_value;
      TextView tvTdBetPickValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTdBetPickValue == null) {
        break missingId;
      }

      id = R.id.tv_td_match_date_time;
      TextView tvTdMatchDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTdMatchDateTime == null) {
        break missingId;
      }

      id = R.id.tv_td_match_name;
      TextView tvTdMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvTdMatchName == null) {
        break missingId;
      }

      id = R.id.tv_td_match_pos;
      TextView tvTdMatchPos = ViewBindings.findChildViewById(rootView, id);
      if (tvTdMatchPos == null) {
        break missingId;
      }

      id = R.id.tv_td_match_results;
      TextView tvTdMatchResults = ViewBindings.findChildViewById(rootView, id);
      if (tvTdMatchResults == null) {
        break missingId;
      }

      id = R.id.tv_td_system_fix_label;
      TextView tvTdSystemFixLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTdSystemFixLabel == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_td_item_divider1;
      View viewTdItemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTdItemDivider1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ItemTicketDetailFinalBinding((ConstraintLayout) rootView, ivTdStakeIcon,
          llMatchNameHolder, llTdStatusHolder, tvTdBetPick, tvTdBetPickOddValue,
          tvTdBetPickOddValueVoid, tvTdBetPickValue, tvTdMatchDateTime, tvTdMatchName, tvTdMatchPos,
          tvTdMatchResults, tvTdSystemFixLabel, view7, viewTdItemDivider1);
    }
    // getResourceName turns the numeric ID into its readable resource name so the message says
    // which view is absent. For example, if tv_td_bet_pick and view7 are both absent, only
    // tv_td_bet_pick is reported, because lookups run in order and stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
