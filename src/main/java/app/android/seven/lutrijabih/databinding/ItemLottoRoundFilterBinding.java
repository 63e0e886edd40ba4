/*
 * Wraps the item_lotto_round_filter row layout, holding typed references to its radio button and
 * its two text views. inflate builds the view tree and hands the new root to bind, while bind can
 * also be called directly on a root that already exists. bind looks up each child by ID and throws
 * on the first one that is absent. The constructor is private and only bind calls it, so every
 * returned instance has all three fields set. The root must be a ConstraintLayout, because bind
 * casts it without checking.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemLottoRoundFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbRoundFilterItem;

  @NonNull
  public final TextView tvRoundFilterItem;

  @NonNull
  public final TextView tvRoundStartTime;

  private ItemLottoRoundFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbRoundFilterItem, @NonNull TextView tvRoundFilterItem,
      @NonNull TextView tvRoundStartTime) {
    this.rootView = rootView;
    this.rbRoundFilterItem = rbRoundFilterItem;
    this.tvRoundFilterItem = tvRoundFilterItem;
    this.tvRoundStartTime = tvRoundStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLottoRoundFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLottoRoundFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout params. If attach
    // were true, inflate would return parent instead of the new row, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.item_lotto_round_filter, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is used here, so passing attachToParent as true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottoRoundFilterBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the code after the labeled block can report which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.rb_round_filter_item;
      AppCompatRadioButton rbRoundFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (rbRoundFilterItem == null) {
        break missingId;
      }

      id = R.id.tv_round_filter_item;
      TextView tvRoundFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundFilterItem == null) {
        break missingId;
      }

      id = R.id.tv_round_start_time;
      TextView tvRoundStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundStartTime == null) {
        break missingId;
      }

      return new ItemLottoRoundFilterBinding((ConstraintLayout) rootView, rbRoundFilterItem,
          tvRoundFilterItem, tvRoundStartTime);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into a
    // readable name such as package:id/tv_round_start_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
