/*
 * Gives typed access to the single radio button of an inflated item_dialog_restrictions layout.
 * The inflate overloads build the tree and hand it to bind, which finds the button by id or
 * throws; bind can also wrap a view inflated by other code. The root and button references are
 * fixed at construction.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class ItemDialogRestrictionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton itemDialogChoosenRadiobutton;

  private ItemDialogRestrictionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton itemDialogChoosenRadiobutton) {
    this.rootView = rootView;
    this.itemDialogChoosenRadiobutton = itemDialogChoosenRadiobutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout root rather than the parent, as bind requires.
    View root = inflater.inflate(R.layout.item_dialog_restrictions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRestrictionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_dialog_choosen_radiobutton;
      AppCompatRadioButton itemDialogChoosenRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogChoosenRadiobutton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDialogRestrictionsBinding((ConstraintLayout) rootView,
          itemDialogChoosenRadiobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
