/*
 * Wraps the item_single_description layout, a ConstraintLayout with a single required TextView.
 * inflate builds the tree and bind finds that TextView before the binding is created.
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

public final class ItemSingleDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescriptionTextview;

  /**
   * Private, so every instance comes from bind with a found TextView.
   */
  private ItemSingleDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescriptionTextview) {
    this.rootView = rootView;
    this.itemDescriptionTextview = itemDescriptionTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout parameters only; when attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_single_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ItemSingleDescriptionBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, its ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_description_textview;
      TextView itemDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTextview == null) {
        break missingId;
      }

      // Reached only when the description TextView was found.
      return new ItemSingleDescriptionBinding((ConstraintLayout) rootView,
          itemDescriptionTextview);
    }
    // Reports the missing view by resource name so a layout without the description TextView fails
    // here with a clear message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
