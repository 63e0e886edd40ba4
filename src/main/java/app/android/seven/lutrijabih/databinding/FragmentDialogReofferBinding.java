/*
 * Gives typed access to the fragment_dialog_reoffer layout, whose root is a NestedScrollView with
 * a list, five text views and two plain divider views. inflate produces the tree and passes it to
 * bind. bind resolves the eight children by id in order, stopping at the first absent one with a
 * NullPointerException that names it. When all are found, it builds the holder through the private
 * constructor. The scroll view root is exposed only through getRoot.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class FragmentDialogReofferBinding implements ViewBinding {
  /**
   * The typed root; bind casts the given view to NestedScrollView, so the layout's top element
   * must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A RecyclerView found by id; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvReofferList;

  @NonNull
  public final TextView tvReofferItemDateTime;

  @NonNull
  public final TextView tvReofferItemPossibleWin;

  @NonNull
  public final TextView tvReofferItemStake;

  @NonNull
  public final TextView tvReofferOddAmount;

  @NonNull
  public final TextView tvReofferWebCodeStat;

  /**
   * Kept as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewReofferDivider1;

  /**
   * Bound by id alone, like the first divider; only these two divider ids are required by bind.
   */
  @NonNull
  public final View viewReofferDivider3;

  /**
   * Private, so every instance comes from bind with all eight views already checked.
   */
  private FragmentDialogReofferBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvReofferList, @NonNull TextView tvReofferItemDateTime,
      @NonNull TextView tvReofferItemPossibleWin, @NonNull TextView tvReofferItemStake,
      @NonNull TextView tvReofferOddAmount, @NonNull TextView tvReofferWebCodeStat,
      @NonNull View viewReofferDivider1, @NonNull View viewReofferDivider3) {
    this.rootView = rootView;
    this.rvReofferList = rvReofferList;
    this.tvReofferItemDateTime = tvReofferItemDateTime;
    this.tvReofferItemPossibleWin = tvReofferItemPossibleWin;
    this.tvReofferItemStake = tvReofferItemStake;
    this.tvReofferOddAmount = tvReofferOddAmount;
    this.tvReofferWebCodeStat = tvReofferWebCodeStat;
    this.viewReofferDivider1 = viewReofferDivider1;
    this.viewReofferDivider3 = viewReofferDivider3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReofferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching, which suits a dialog that sets its own
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReofferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_reoffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReofferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // The list's id is checked first, so if it is absent the error names it even when the text
      // views are also missing.
      id = R.id.rvReofferList;
      RecyclerView rvReofferList = ViewBindings.findChildViewById(rootView, id);
      if (rvReofferList == null) {
        break missingId;
      }

      id = R.id.tv_reoffer_item_date_time;
      TextView tvReofferItemDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReofferItemDateTime == null) {
        break missingId;
      }

      id = R.id.tv_reoffer_item_possible_win;
      TextView tvReofferItemPossibleWin = ViewBindings.findChildViewById(rootView, id);
      if (tvReofferItemPossibleWin == null) {
        break missingId;
      }

      id = R.id.tv_reoffer_item_stake;
      TextView tvReofferItemStake = ViewBindings.findChildViewById(rootView, id);
      if (tvReofferItemStake == null) {
        break missingId;
      }

      id = R.id.tv_reoffer_odd_amount;
      TextView tvReofferOddAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReofferOddAmount == null) {
        break missingId;
      }

      id = R.id.tv_reoffer_web_code_stat;
      TextView tvReofferWebCodeStat = ViewBindings.findChildViewById(rootView, id);
      if (tvReofferWebCodeStat == null) {
        break missingId;
      }

      // Divider lookups follow the text views, so a missing divider is reported only after all
      // five text views are found.
      id = R.id.view_reoffer_divider1;
      View viewReofferDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewReofferDivider1 == null) {
        break missingId;
      }

      id = R.id.view_reoffer_divider3;
      View viewReofferDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewReofferDivider3 == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup has passed.
      return new FragmentDialogReofferBinding((NestedScrollView) rootView, rvReofferList,
          tvReofferItemDateTime, tvReofferItemPossibleWin, tvReofferItemStake, tvReofferOddAmount,
          tvReofferWebCodeStat, viewReofferDivider1, viewReofferDivider3);
    }
    // For example, if only view_reoffer_divider3 is missing, seven lookups have passed, id holds
    // the last one tried, and the message ends in
    // app.android.seven.lutrijabih:id/view_reoffer_divider3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
