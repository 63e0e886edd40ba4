/*
 * Binds the menu_betslip_item layout, a FrameLayout holding a betslip image and a text view for a
 * bets count. Both inflate overloads call bind on the inflated root, which finds the two children
 * by id, casts the root and builds the binding. If either child is missing, bind throws a
 * NullPointerException with that child's resource name.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class MenuBetslipItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView betslipBetsCountTextView;

  @NonNull
  public final ImageView menuBetslipImageView;

  private MenuBetslipItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView betslipBetsCountTextView, @NonNull ImageView menuBetslipImageView) {
    this.rootView = rootView;
    this.betslipBetsCountTextView = betslipBetsCountTextView;
    this.menuBetslipImageView = menuBetslipImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBetslipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBetslipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added to it afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_betslip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBetslipItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The count text is looked up before the image, so it is the one named when both are
      // missing.
      id = R.id.betslip_bets_count_text_view;
      TextView betslipBetsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (betslipBetsCountTextView == null) {
        break missingId;
      }

      id = R.id.menu_betslip_image_view;
      ImageView menuBetslipImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuBetslipImageView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new MenuBetslipItemBinding((FrameLayout) rootView, betslipBetsCountTextView,
          menuBetslipImageView);
    }
    // Only reached by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
