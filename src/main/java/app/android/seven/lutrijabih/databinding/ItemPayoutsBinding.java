/*
 * Wraps the item_payouts row layout, holding five payout text views and a plain view9 view.
 * inflate creates the row and passes it to bind; bind can also be used on its own with a root that
 * already exists. Children are checked one at a time in a fixed order. A constructed binding
 * therefore has every field non-null, and a missing child ends in an exception instead of a partly
 * filled object.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemPayoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPayoutAmount;

  @NonNull
  public final TextView tvPayoutDateTime;

  @NonNull
  public final TextView tvPayoutId;

  @NonNull
  public final TextView tvPayoutStatus;

  @NonNull
  public final TextView tvPayoutTypeDesc;

  @NonNull
  public final View view9;

  private ItemPayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPayoutAmount, @NonNull TextView tvPayoutDateTime,
      @NonNull TextView tvPayoutId, @NonNull TextView tvPayoutStatus,
      @NonNull TextView tvPayoutTypeDesc, @NonNull View view9) {
    this.rootView = rootView;
    this.tvPayoutAmount = tvPayoutAmount;
    this.tvPayoutDateTime = tvPayoutDateTime;
    this.tvPayoutId = tvPayoutId;
    this.tvPayoutStatus = tvPayoutStatus;
    this.tvPayoutTypeDesc = tvPayoutTypeDesc;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row, so the returned root is the row's ConstraintLayout and not
    // parent. Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.item_payouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutsBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores its ID and then looks it up. Breaking out of this block leaves id
    // pointing at the first child that was not found.
    missingId: {
      id = R.id.tv_payout_amount;
      TextView tvPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_payout_date_time;
      TextView tvPayoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutDateTime == null) {
        break missingId;
      }

      id = R.id.tv_payout_id;
      TextView tvPayoutId = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutId == null) {
        break missingId;
      }

      // tv_payout_status appears in this row but has no counterpart in ItemPaymentsBinding; that
      // is the only text view that differs between the two row shapes.
      id = R.id.tv_payout_status;
      TextView tvPayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_payout_type_desc;
      TextView tvPayoutTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutTypeDesc == null) {
        break missingId;
      }

      // view9 is typed as View, so whatever widget carries this ID in the layout satisfies the
      // check.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new ItemPayoutsBinding((ConstraintLayout) rootView, tvPayoutAmount, tvPayoutDateTime,
          tvPayoutId, tvPayoutStatus, tvPayoutTypeDesc, view9);
    }
    // This is reached only when a lookup failed. The message combines a fixed prefix with the
    // resource name of the ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
