/*
 * Gives typed access to a RecyclerView, two text views and a divider view of an inflated
 * item_lotto_result layout, whose root is a CardView. The inflate overloads build the tree and
 * call bind, which resolves the four children in order and throws naming the first that is
 * missing; bind can also wrap a view inflated elsewhere. No adapter or layout manager is set on
 * the RecyclerView here.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemLottoResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvLottoResults;

  @NonNull
  public final TextView tvLottoItemDateTime;

  @NonNull
  public final TextView tvLottoItemTotalBets;

  @NonNull
  public final View viewLottoItemDivider;

  private ItemLottoResultBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvLottoResults, @NonNull TextView tvLottoItemDateTime,
      @NonNull TextView tvLottoItemTotalBets, @NonNull View viewLottoItemDivider) {
    this.rootView = rootView;
    this.rvLottoResults = rvLottoResults;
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
  public static ItemLottoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLottoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root rather than the parent, as the
    // cast in bind requires.
    View root = inflater.inflate(R.layout.item_lotto_result, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so a missing child leaves it in the parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottoResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_lotto_results;
      // The RecyclerView is checked first, so it is the one reported when it and any later view
      // are both missing.
      RecyclerView rvLottoResults = ViewBindings.findChildViewById(rootView, id);
      if (rvLottoResults == null) {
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
      // Any View class satisfies this lookup; the typed lookups above throw ClassCastException on
      // a mismatched widget type.
      View viewLottoItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLottoItemDivider == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout root is of another type.
      return new ItemLottoResultBinding((CardView) rootView, rvLottoResults, tvLottoItemDateTime,
          tvLottoItemTotalBets, viewLottoItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
