/*
 * Binds the fragment_acc_balance layout, whose root is a ScrollView, to nineteen typed child
 * views: a button, two LinearLayout holders, a progress bar, fourteen text views and a plain View.
 * Construction always runs through bind, called either directly on an existing root or through the
 * inflate overloads, and bind checks every child before anything is built. Every field is final
 * and non-null, so once callers hold a binding they can use any view without null checks. Adding
 * or removing a view in the layout requires matching edits to the field list, the constructor and
 * the lookup chain.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class FragmentAccBalanceBinding implements ViewBinding {
  /**
   * Private root reference; getRoot returns it typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBalancePayout;

  @NonNull
  public final LinearLayout clBonusHolder;

  @NonNull
  public final LinearLayout clConditionalBonusHolder;

  @NonNull
  public final ProgressBar pbAccBalance;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBalanceAvailable;

  @NonNull
  public final TextView tvBalanceBonus;

  @NonNull
  public final TextView tvBalanceConditionalBonus;

  @NonNull
  public final TextView tvBalanceForBetting;

  @NonNull
  public final TextView tvBalanceForPayout;

  @NonNull
  public final TextView tvBalanceReserve;

  @NonNull
  public final TextView tvBalanceWinnings;

  @NonNull
  public final View view11;

  /**
   * Parameter order matches the lookup order in bind and the field order above. bind passes
   * nineteen views by position, so swapping two TextView parameters would compile yet wire the
   * wrong views.
   */
  private FragmentAccBalanceBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBalancePayout, @NonNull LinearLayout clBonusHolder,
      @NonNull LinearLayout clConditionalBonusHolder, @NonNull ProgressBar pbAccBalance,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvBalanceAvailable,
      @NonNull TextView tvBalanceBonus, @NonNull TextView tvBalanceConditionalBonus,
      @NonNull TextView tvBalanceForBetting, @NonNull TextView tvBalanceForPayout,
      @NonNull TextView tvBalanceReserve, @NonNull TextView tvBalanceWinnings,
      @NonNull View view11) {
    this.rootView = rootView;
    this.btnBalancePayout = btnBalancePayout;
    this.clBonusHolder = clBonusHolder;
    this.clConditionalBonusHolder = clConditionalBonusHolder;
    this.pbAccBalance = pbAccBalance;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvBalanceAvailable = tvBalanceAvailable;
    this.tvBalanceBonus = tvBalanceBonus;
    this.tvBalanceConditionalBonus = tvBalanceConditionalBonus;
    this.tvBalanceForBetting = tvBalanceForBetting;
    this.tvBalanceForPayout = tvBalanceForPayout;
    this.tvBalanceReserve = tvBalanceReserve;
    this.tvBalanceWinnings = tvBalanceWinnings;
    this.view11 = view11;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java's covariant returns
   * allow.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the returned root has no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAccBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent as its last child before bind runs.
   */
  @NonNull
  public static FragmentAccBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting the layout root rather than the parent back depends on attachToRoot being false
    // here; attaching is then a separate addView.
    View root = inflater.inflate(R.layout.fragment_acc_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding runs on the layout's own root view.
    return bind(root);
  }

  @NonNull
  public static FragmentAccBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in field order, and each one overwrites id before searching so the failure
      // path below can report it.
      id = R.id.btn_balance_payout;
      Button btnBalancePayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancePayout == null) {
        break missingId;
      }

      id = R.id.cl_bonus_holder;
      LinearLayout clBonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (clBonusHolder == null) {
        break missingId;
      }

      id = R.id.cl_conditional_bonus_holder;
      LinearLayout clConditionalBonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (clConditionalBonusHolder == null) {
        break missingId;
      }

      id = R.id.pb_acc_balance;
      ProgressBar pbAccBalance = ViewBindings.findChildViewById(rootView, id);
      if (pbAccBalance == null) {
        break missingId;
      }

      // The numbered text views are required like the named ones; removing any of them from the
      // layout makes bind throw with its resource name.
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_balance_available;
      TextView tvBalanceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAvailable == null) {
        break missingId;
      }

      id = R.id.tv_balance_bonus;
      TextView tvBalanceBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceBonus == null) {
        break missingId;
      }

      id = R.id.tv_balance_conditional_bonus;
      TextView tvBalanceConditionalBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceConditionalBonus == null) {
        break missingId;
      }

      id = R.id.tv_balance_for_betting;
      TextView tvBalanceForBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceForBetting == null) {
        break missingId;
      }

      id = R.id.tv_balance_for_payout;
      TextView tvBalanceForPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceForPayout == null) {
        break missingId;
      }

      id = R.id.tv_balance_reserve;
      TextView tvBalanceReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceReserve == null) {
        break missingId;
      }

      id = R.id.tv_balance_winnings;
      TextView tvBalanceWinnings = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceWinnings == null) {
        break missingId;
      }

      // view11 is bound as a plain View, so only View methods are available on it without a cast.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root to be
      // a ScrollView.
      return new FragmentAccBalanceBinding((ScrollView) rootView, btnBalancePayout,
          clBonusHolder, clConditionalBonusHolder, pbAccBalance, textView13, textView14,
          textView16, textView17, textView2, textView3, textView4, tvBalanceAvailable,
          tvBalanceBonus, tvBalanceConditionalBonus, tvBalanceForBetting, tvBalanceForPayout,
          tvBalanceReserve, tvBalanceWinnings, view11);
    }
    // For example, if tv_balance_reserve is absent, the sixteen lookups before it succeed, the
    // later ones never run, id is left at R.id.tv_balance_reserve, and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the layout and this class
    // must stay in step or binding fails at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
