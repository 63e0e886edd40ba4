/*
 * Gives typed access to the name, date-time and total text views and the divider view of an
 * inflated item_lotto_bet layout, whose root is a CardView. Both inflate overloads build the tree
 * and defer to bind, which resolves the four children in order and throws on the first miss; bind
 * also wraps views inflated elsewhere.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemLottoBetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvLottoBetName;

  @NonNull
  public final TextView tvLottoItemDateTime;

  @NonNull
  public final TextView tvLottoItemTotalBets;

  /**
   * Typed only as View, so callers get no widget-specific methods and the layout may use any view
   * class for the divider.
   */
  @NonNull
  public final View viewLottoItemDivider;

  private ItemLottoBetBinding(@NonNull CardView rootView, @NonNull TextView tvLottoBetName,
      @NonNull TextView tvLottoItemDateTime, @NonNull TextView tvLottoItemTotalBets,
      @NonNull View viewLottoItemDivider) {
    this.rootView = rootView;
    this.tvLottoBetName = tvLottoBetName;
    this.tvLottoItemDateTime = tvLottoItemDateTime;
    this.tvLottoItemTotalBets = tvLottoItemTotalBets;
    this.viewLottoItemDivider = viewLottoItemDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLottoBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLottoBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the CardView itself rather than the parent, which
    // bind and its cast need.
    View root = inflater.inflate(R.layout.item_lotto_bet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottoBetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_lotto_bet_name;
      TextView tvLottoBetName = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoBetName == null) {
        break missingId;
      }

      id = R.id.tv_lotto_item_date_time;
      TextView tvLottoItemDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoItemDateTime == null) {
        break missingId;
      }

      id = R.id.tv_lotto_item_total_bets;
      TextView tvLottoItemTotalBets = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoItemTotalBets == null) {
        break missingId;
      }

      id = R.id.view_lotto_item_divider;
      // Any view type satisfies this lookup, unlike the TextView ones above, which fail with
      // ClassCastException on a mismatched widget type.
      View viewLottoItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLottoItemDivider == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout root is of another type.
      return new ItemLottoBetBinding((CardView) rootView, tvLottoBetName, tvLottoItemDateTime,
          tvLottoItemTotalBets, viewLottoItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
