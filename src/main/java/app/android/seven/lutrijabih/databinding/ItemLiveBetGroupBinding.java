/*
 * Gives typed access to the image and text views of an inflated item_live_bet_group layout. The
 * inflate overloads create the tree and pass it to bind, which requires both children and throws
 * naming the first absent one; bind alone wraps an already inflated view.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemLiveBetGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemTitleBetImageview;

  @NonNull
  public final TextView itemTitleBetTextview;

  private ItemLiveBetGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemTitleBetImageview, @NonNull TextView itemTitleBetTextview) {
    this.rootView = rootView;
    this.itemTitleBetImageview = itemTitleBetImageview;
    this.itemTitleBetTextview = itemTitleBetTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the row root; the parent, when given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_live_bet_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBetGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_title_bet_imageview;
      // The image view is checked first, so it is the one reported when both are missing.
      ImageView itemTitleBetImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleBetImageview == null) {
        break missingId;
      }

      id = R.id.item_title_bet_textview;
      TextView itemTitleBetTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleBetTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLiveBetGroupBinding((ConstraintLayout) rootView, itemTitleBetImageview,
          itemTitleBetTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
