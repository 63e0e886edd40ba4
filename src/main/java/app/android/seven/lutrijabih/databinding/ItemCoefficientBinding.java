/*
 * Gives typed access to the two text views of an inflated item_coefficient layout. Both inflate
 * overloads create the view tree and pass it to bind, which finds each required child by id and
 * throws if one is absent; bind alone serves views inflated elsewhere. The fields are set once in
 * the private constructor and never change.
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

public final class ItemCoefficientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCoefficientDescriptionTextview;

  @NonNull
  public final TextView itemCoefficientOddTextview;

  private ItemCoefficientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCoefficientDescriptionTextview,
      @NonNull TextView itemCoefficientOddTextview) {
    this.rootView = rootView;
    this.itemCoefficientDescriptionTextview = itemCoefficientDescriptionTextview;
    this.itemCoefficientOddTextview = itemCoefficientOddTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoefficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoefficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_coefficient, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoefficientBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_coefficient_description_textview;
      // Lookups run in field order, so if both views are absent the error names the description
      // view.
      TextView itemCoefficientDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCoefficientDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.item_coefficient_odd_textview;
      TextView itemCoefficientOddTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCoefficientOddTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCoefficientBinding((ConstraintLayout) rootView,
          itemCoefficientDescriptionTextview, itemCoefficientOddTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
