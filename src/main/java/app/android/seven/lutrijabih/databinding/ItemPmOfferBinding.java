/*
 * Wraps the item_pm_offer row layout, whose three pick slots are included single-bet rows. Each
 * slot is exposed as a nested ItemSingleBetBinding rather than as a raw view. bind finds each
 * child by ID, binding each pick slot as soon as it is found. It then checks the picks holder, the
 * text views and the divider, and throws on the first ID that is missing. The resulting object
 * owns the three nested bindings alongside the direct views. Every field is set, and the root is
 * cast to ConstraintLayout.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemPmOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding and not a view: its root is the child found under
   * ll_pm_offer_item_pick_1, and its own children are reached through it.
   */
  @NonNull
  public final ItemSingleBetBinding llPmOfferItemPick1;

  @NonNull
  public final ItemSingleBetBinding llPmOfferItemPick2;

  @NonNull
  public final ItemSingleBetBinding llPmOfferItemPickX;

  @NonNull
  public final LinearLayout llPmOfferItemPicksHolder;

  @NonNull
  public final TextView noBets;

  @NonNull
  public final TextView tvPmOfferItemDateTime;

  @NonNull
  public final TextView tvPmOfferItemMatchTeam1;

  @NonNull
  public final TextView tvPmOfferItemTotalBets;

  @NonNull
  public final View viewPmOfferItemDivider;

  private ItemPmOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSingleBetBinding llPmOfferItemPick1,
      @NonNull ItemSingleBetBinding llPmOfferItemPick2,
      @NonNull ItemSingleBetBinding llPmOfferItemPickX,
      @NonNull LinearLayout llPmOfferItemPicksHolder, @NonNull TextView noBets,
      @NonNull TextView tvPmOfferItemDateTime, @NonNull TextView tvPmOfferItemMatchTeam1,
      @NonNull TextView tvPmOfferItemTotalBets, @NonNull View viewPmOfferItemDivider) {
    this.rootView = rootView;
    this.llPmOfferItemPick1 = llPmOfferItemPick1;
    this.llPmOfferItemPick2 = llPmOfferItemPick2;
    this.llPmOfferItemPickX = llPmOfferItemPickX;
    this.llPmOfferItemPicksHolder = llPmOfferItemPicksHolder;
    this.noBets = noBets;
    this.tvPmOfferItemDateTime = tvPmOfferItemDateTime;
    this.tvPmOfferItemMatchTeam1 = tvPmOfferItemMatchTeam1;
    this.tvPmOfferItemTotalBets = tvPmOfferItemTotalBets;
    this.viewPmOfferItemDivider = viewPmOfferItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPmOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attach set to false, so the returned view is this row and the ID lookups
    // in bind search the row and not the parent.
    View root = inflater.inflate(R.layout.item_pm_offer, parent, false);
    if (attachToParent) {
      // This is only safe with a non-null parent, even though the parameter is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three pick slots are checked first, in the order 1, 2, X, which is not the order of
      // the constructor arguments.
      id = R.id.ll_pm_offer_item_pick_1;
      View llPmOfferItemPick1 = ViewBindings.findChildViewById(rootView, id);
      if (llPmOfferItemPick1 == null) {
        break missingId;
      }
      // The included row is bound as soon as it is found, so the nested binding's lookups run
      // before any later ID of this layout is checked.
      ItemSingleBetBinding binding_llPmOfferItemPick1 = ItemSingleBetBinding.bind(llPmOfferItemPick1);

      id = R.id.ll_pm_offer_item_pick_2;
      View llPmOfferItemPick2 = ViewBindings.findChildViewById(rootView, id);
      if (llPmOfferItemPick2 == null) {
        break missingId;
      }
      ItemSingleBetBinding binding_llPmOfferItemPick2 = ItemSingleBetBinding.bind(llPmOfferItemPick2);

      id = R.id.ll_pm_offer_item_pick_x;
      View llPmOfferItemPickX = ViewBindings.findChildViewById(rootView, id);
      if (llPmOfferItemPickX == null) {
        break missingId;
      }
      ItemSingleBetBinding binding_llPmOfferItemPickX = ItemSingleBetBinding.bind(llPmOfferItemPickX);

      id = R.id.ll_pm_offer_item_picks_holder;
      // The holder is looked up separately from the three picks, as its own LinearLayout, even
      // though the picks may be laid out inside it.
      LinearLayout llPmOfferItemPicksHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPmOfferItemPicksHolder == null) {
        break missingId;
      }

      id = R.id.no_bets;
      TextView noBets = ViewBindings.findChildViewById(rootView, id);
      if (noBets == null) {
        break missingId;
      }

      id = R.id.tv_pm_offer_item_date_time;
      TextView tvPmOfferItemDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPmOfferItemDateTime == null) {
        break missingId;
      }

      id = R.id.tv_pm_offer_item_match_team_1;
      TextView tvPmOfferItemMatchTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPmOfferItemMatchTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_pm_offer_item_total_bets;
      TextView tvPmOfferItemTotalBets = ViewBindings.findChildViewById(rootView, id);
      if (tvPmOfferItemTotalBets == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any widget with this ID satisfies the check.
      id = R.id.view_pm_offer_item_divider;
      View viewPmOfferItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPmOfferItemDivider == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the views found under the pick IDs; the raw
      // pick views are not kept.
      return new ItemPmOfferBinding((ConstraintLayout) rootView, binding_llPmOfferItemPick1,
          binding_llPmOfferItemPick2, binding_llPmOfferItemPickX, llPmOfferItemPicksHolder, noBets,
          tvPmOfferItemDateTime, tvPmOfferItemMatchTeam1, tvPmOfferItemTotalBets,
          viewPmOfferItemDivider);
    }
    // Reached when any of the nine lookups fails. A failure inside a nested bind call does not
    // come here, because that call does its own checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
