/*
 * Binds the title row of the item_single_match layout: a background view, two ImageViews and a
 * TextView under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * checks for all four children before constructing the binding. Callers set the title text and
 * images through the final fields.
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

public final class ItemSingleMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemTitleBackground;

  @NonNull
  public final ImageView itemTitleBetImageview;

  @NonNull
  public final TextView itemTitleBetTextview;

  @NonNull
  public final ImageView itemTitleInfoImageview;

  private ItemSingleMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemTitleBackground, @NonNull ImageView itemTitleBetImageview,
      @NonNull TextView itemTitleBetTextview, @NonNull ImageView itemTitleInfoImageview) {
    this.rootView = rootView;
    this.itemTitleBackground = itemTitleBackground;
    this.itemTitleBetImageview = itemTitleBetImageview;
    this.itemTitleBetTextview = itemTitleBetTextview;
    this.itemTitleInfoImageview = itemTitleInfoImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return fails.
   */
  @NonNull
  public static ItemSingleMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // and its ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_title_background;
      // A lookup with no exact view type; any view with this ID satisfies it.
      View itemTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleBackground == null) {
        break missingId;
      }

      id = R.id.item_title_bet_imageview;
      ImageView itemTitleBetImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleBetImageview == null) {
        break missingId;
      }

      id = R.id.item_title_bet_textview;
      TextView itemTitleBetTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleBetTextview == null) {
        break missingId;
      }

      // Example: if the background, bet image and bet text are present but the info image is not,
      // id ends as R.id.item_title_info_imageview, and the exception names that ID.
      id = R.id.item_title_info_imageview;
      ImageView itemTitleInfoImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleInfoImageview == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemSingleMatchBinding((ConstraintLayout) rootView, itemTitleBackground,
          itemTitleBetImageview, itemTitleBetTextview, itemTitleInfoImageview);
    }
    // Names the missing child by resource name so a broken layout shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
