/*
 * Binds an inflated item_header_settings layout to typed references for its two image views and
 * its title text view. Inflation and direct binding both end in bind, which resolves the three
 * children one by one and, on the first miss, throws naming that id. The references are final and
 * tied to the one tree they came from.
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

public final class ItemHeaderSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHeaderForwardImageview;

  @NonNull
  public final ImageView itemHeaderIconImageview;

  @NonNull
  public final TextView itemHeaderTitleTextview;

  private ItemHeaderSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHeaderForwardImageview, @NonNull ImageView itemHeaderIconImageview,
      @NonNull TextView itemHeaderTitleTextview) {
    this.rootView = rootView;
    this.itemHeaderForwardImageview = itemHeaderForwardImageview;
    this.itemHeaderIconImageview = itemHeaderIconImageview;
    this.itemHeaderTitleTextview = itemHeaderTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root instead of the parent depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.item_header_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: with the icon and title both missing, id still holds the icon
      // id when the break happens, so only the icon is reported.
      id = R.id.item_header_forward_imageview;
      ImageView itemHeaderForwardImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderForwardImageview == null) {
        break missingId;
      }

      id = R.id.item_header_icon_imageview;
      ImageView itemHeaderIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderIconImageview == null) {
        break missingId;
      }

      id = R.id.item_header_title_textview;
      TextView itemHeaderTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTitleTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemHeaderSettingsBinding((ConstraintLayout) rootView, itemHeaderForwardImageview,
          itemHeaderIconImageview, itemHeaderTitleTextview);
    }
    // Reached only through a break; getResourceName throws Resources.NotFoundException if the id
    // has no name in the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
