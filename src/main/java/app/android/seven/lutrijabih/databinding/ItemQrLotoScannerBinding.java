/*
 * Wraps the item_qr_loto_scanner row, whose one bound child is a number text view. inflate creates
 * the row and passes it to bind. bind fails with a named exception if that text view is absent.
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

public final class ItemQrLotoScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemLotoNumberTextview;

  private ItemQrLotoScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemLotoNumberTextview) {
    this.rootView = rootView;
    this.itemLotoNumberTextview = itemLotoNumberTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrLotoScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrLotoScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that bind searches the row itself. It is attached afterwards
    // only on request, and only a non-null parent can take it.
    View root = inflater.inflate(R.layout.item_qr_loto_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrLotoScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_loto_number_textview;
      TextView itemLotoNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemLotoNumberTextview == null) {
        break missingId;
      }

      return new ItemQrLotoScannerBinding((ConstraintLayout) rootView, itemLotoNumberTextview);
    }
    // The single lookup is the only way to reach this point, so the message always names
    // item_loto_number_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
