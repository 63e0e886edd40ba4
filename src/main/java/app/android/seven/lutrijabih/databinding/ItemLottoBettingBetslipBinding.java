/*
 * Gives typed access to two RecyclerViews and four text views of an inflated
 * item_lotto_betting_betslip layout. Both inflate overloads build the tree and call bind, which
 * resolves all six children in declared order and throws naming the first that is missing; bind
 * can also wrap a view inflated elsewhere. No adapter or layout manager is set on either
 * RecyclerView here.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemLottoBettingBetslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLbSelectedNumbers;

  @NonNull
  public final RecyclerView rvLottoNumbers;

  @NonNull
  public final TextView tvLbSelectedLabel;

  @NonNull
  public final TextView tvLottoBetslipDateTime;

  @NonNull
  public final TextView tvLottoBetslipName;

  @NonNull
  public final TextView tvLottoBetslipRound;

  private ItemLottoBettingBetslipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLbSelectedNumbers, @NonNull RecyclerView rvLottoNumbers,
      @NonNull TextView tvLbSelectedLabel, @NonNull TextView tvLottoBetslipDateTime,
      @NonNull TextView tvLottoBetslipName, @NonNull TextView tvLottoBetslipRound) {
    this.rootView = rootView;
    this.rvLbSelectedNumbers = rvLbSelectedNumbers;
    this.rvLottoNumbers = rvLottoNumbers;
    this.tvLbSelectedLabel = tvLbSelectedLabel;
    this.tvLottoBetslipDateTime = tvLottoBetslipDateTime;
    this.tvLottoBetslipName = tvLottoBetslipName;
    this.tvLottoBetslipRound = tvLottoBetslipRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLottoBettingBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLottoBettingBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root, not the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.item_lotto_betting_betslip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null; the view is
      // attached before bind runs, so a missing child leaves it in the parent when the exception
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottoBettingBetslipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_lb_selected_numbers;
      // Six lookups follow in this order; if, say, the label and round views are both missing, id
      // holds the label id at the break and only the label is named.
      RecyclerView rvLbSelectedNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvLbSelectedNumbers == null) {
        break missingId;
      }

      id = R.id.rv_lotto_numbers;
      RecyclerView rvLottoNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvLottoNumbers == null) {
        break missingId;
      }

      id = R.id.tv_lb_selected_label;
      TextView tvLbSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLbSelectedLabel == null) {
        break missingId;
      }

      id = R.id.tv_lotto_betslip_date_time;
      TextView tvLottoBetslipDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoBetslipDateTime == null) {
        break missingId;
      }

      id = R.id.tv_lotto_betslip_name;
      TextView tvLottoBetslipName = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoBetslipName == null) {
        break missingId;
      }

      id = R.id.tv_lotto_betslip_round;
      TextView tvLottoBetslipRound = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoBetslipRound == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; all six lookups have
      // succeeded by this point.
      return new ItemLottoBettingBetslipBinding((ConstraintLayout) rootView, rvLbSelectedNumbers,
          rvLottoNumbers, tvLbSelectedLabel, tvLottoBetslipDateTime, tvLottoBetslipName,
          tvLottoBetslipRound);
    }
    // getResourceName throws Resources.NotFoundException instead when the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
