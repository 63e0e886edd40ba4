/*
 * Gives typed access to the views of the lotto betslip layout, including a nested binding for a
 * bottom sheet view found at bs_lotto_betslip. Both inflate overloads inflate the layout and hand
 * its root to bind. bind resolves seven required children by id in a fixed order, wraps the bottom
 * sheet view in its own binding, and builds this object only when every lookup succeeds. A missing
 * view ends in a NullPointerException that carries its resource name.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLotoBetslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding object rather than the view itself, so the bottom sheet's root and
   * children are reached through it.
   */
  @NonNull
  public final BottomSheetBinding bsLottoBetslip;

  @NonNull
  public final ConstraintLayout clBetDataHolder;

  @NonNull
  public final FloatingActionButton fabLottoBetslip;

  @NonNull
  public final FrameLayout flLottoBetslipLoaderHolder;

  @NonNull
  public final RecyclerView rvLottoBettingList;

  @NonNull
  public final RecyclerView rvLottoCoefficient;

  @NonNull
  public final TabLayout tlLottoBetslip;

  /**
   * Only bind reaches this constructor, once every view has been found and the bottom sheet
   * binding has been created.
   */
  private FragmentLotoBetslipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetBinding bsLottoBetslip, @NonNull ConstraintLayout clBetDataHolder,
      @NonNull FloatingActionButton fabLottoBetslip,
      @NonNull FrameLayout flLottoBetslipLoaderHolder,
      @NonNull RecyclerView rvLottoBettingList, @NonNull RecyclerView rvLottoCoefficient,
      @NonNull TabLayout tlLottoBetslip) {
    this.rootView = rootView;
    this.bsLottoBetslip = bsLottoBetslip;
    this.clBetDataHolder = clBetDataHolder;
    this.fabLottoBetslip = fabLottoBetslip;
    this.flLottoBetslipLoaderHolder = flLottoBetslipLoaderHolder;
    this.rvLottoBettingList = rvLottoBettingList;
    this.rvLottoCoefficient = rvLottoCoefficient;
    this.tlLottoBetslip = tlLottoBetslip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotoBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotoBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params. Attaching is done by hand below, so that inflate
    // returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_loto_betslip, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotoBetslipBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id still set to that view's id, and the code
    // after the block turns it into the error text.
    missingId: {
      id = R.id.bs_lotto_betslip;
      View bsLottoBetslip = ViewBindings.findChildViewById(rootView, id);
      if (bsLottoBetslip == null) {
        break missingId;
      }
      // The found view is bound at once, before the remaining lookups run. The outer binding
      // therefore receives a BottomSheetBinding and never the raw view.
      BottomSheetBinding binding_bsLottoBetslip = BottomSheetBinding.bind(bsLottoBetslip);

      id = R.id.cl_bet_data_holder;
      ConstraintLayout clBetDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (clBetDataHolder == null) {
        break missingId;
      }

      id = R.id.fab_lotto_betslip;
      FloatingActionButton fabLottoBetslip = ViewBindings.findChildViewById(rootView, id);
      if (fabLottoBetslip == null) {
        break missingId;
      }

      id = R.id.fl_lotto_betslip_loader_holder;
      FrameLayout flLottoBetslipLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLottoBetslipLoaderHolder == null) {
        break missingId;
      }

      id = R.id.rv_lotto_betting_list;
      RecyclerView rvLottoBettingList = ViewBindings.findChildViewById(rootView, id);
      if (rvLottoBettingList == null) {
        break missingId;
      }

      id = R.id.rv_lotto_coefficient;
      RecyclerView rvLottoCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (rvLottoCoefficient == null) {
        break missingId;
      }

      id = R.id.tl_lotto_betslip;
      TabLayout tlLottoBetslip = ViewBindings.findChildViewById(rootView, id);
      if (tlLottoBetslip == null) {
        break missingId;
      }

      // Casting rootView assumes a ConstraintLayout root. Another root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentLotoBetslipBinding((ConstraintLayout) rootView, binding_bsLottoBetslip,
          clBetDataHolder, fabLottoBetslip, flLottoBetslipLoaderHolder, rvLottoBettingList,
          rvLottoCoefficient, tlLottoBetslip);
    }
    // The failed id is converted to its resource name, for example one ending in
    // id/fab_lotto_betslip, so the exception identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
