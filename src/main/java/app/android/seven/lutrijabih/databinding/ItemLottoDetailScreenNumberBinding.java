/*
 * Exposes the number text view of an inflated item_lotto_detail_screen_number layout, whose root
 * is a LinearLayout. The inflate overloads create the tree and pass it to bind, which finds the
 * view by id or throws; bind alone wraps an existing view.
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

public final class ItemLottoDetailScreenNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLottoNumber;

  private ItemLottoDetailScreenNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLottoNumber) {
    this.rootView = rootView;
    this.tvLottoNumber = tvLottoNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLottoDetailScreenNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLottoDetailScreenNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the LinearLayout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_lotto_detail_screen_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottoDetailScreenNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_lotto_number;
      // The same id is also looked up by the item_lotto_number binding; each binding searches only
      // under its own root.
      TextView tvLottoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLottoDetailScreenNumberBinding((LinearLayout) rootView, tvLottoNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
