/*
 * Wraps the item_payments row layout, holding its four payment text views and a plain view8 view.
 * Each inflate overload ends in bind, which resolves the children by ID in declaration order. bind
 * stops at the first missing child and throws an exception naming it. The root is cast to
 * ConstraintLayout, so the layout must use one as its root element.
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

public final class ItemPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentDateTime;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvPaymentTypeDesc;

  @NonNull
  public final View view8;

  private ItemPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentDateTime,
      @NonNull TextView tvPaymentId, @NonNull TextView tvPaymentTypeDesc, @NonNull View view8) {
    this.rootView = rootView;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentDateTime = tvPaymentDateTime;
    this.tvPaymentId = tvPaymentId;
    this.tvPaymentTypeDesc = tvPaymentTypeDesc;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so the value returned is the row itself and not the parent. It
    // is then attached by hand only when the caller asks.
    View root = inflater.inflate(R.layout.item_payments, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent is not an allowed
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block and skips the remaining IDs. id then
    // holds the missing one, for example R.id.tv_payment_id if the two earlier views were found.
    missingId: {
      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_date_time;
      TextView tvPaymentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDateTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_id;
      TextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_desc;
      TextView tvPaymentTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeDesc == null) {
        break missingId;
      }

      // view8 is looked up as a plain View, so a child of any widget type carrying this ID is
      // accepted.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new ItemPaymentsBinding((ConstraintLayout) rootView, tvPaymentAmount,
          tvPaymentDateTime, tvPaymentId, tvPaymentTypeDesc, view8);
    }
    // The missing ID is turned into its resource name so the exception says which view is absent
    // from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
