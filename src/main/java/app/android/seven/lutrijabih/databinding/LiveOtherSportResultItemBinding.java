/*
 * Binds the live_other_sport_result_item layout, a LinearLayout row with two text views for a
 * period's name and result. The inflate overloads inflate the layout and hand the root to bind,
 * which finds both children by id, casts the root and builds the binding. If either child is
 * missing, bind throws a NullPointerException naming the id that failed first.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class LiveOtherSportResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvPeriodResult;

  private LiveOtherSportResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPeriodName, @NonNull TextView tvPeriodResult) {
    this.rootView = rootView;
    this.tvPeriodName = tvPeriodName;
    this.tvPeriodResult = tvPeriodResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOtherSportResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOtherSportResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches by hand when asked, so bind
    // always gets the layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_other_sport_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOtherSportResultItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_period_name;
      // tv_period_name is checked before tv_period_result, so if both are missing only
      // tv_period_name is named in the error.
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tv_period_result;
      TextView tvPeriodResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodResult == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated or supplied root is not a
      // LinearLayout.
      return new LiveOtherSportResultItemBinding((LinearLayout) rootView, tvPeriodName,
          tvPeriodResult);
    }
    // Runs only after a break, with id holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
