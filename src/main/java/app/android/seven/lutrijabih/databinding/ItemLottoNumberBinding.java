/*
 * Exposes the number text view of an inflated item_lotto_number layout with a LinearLayout root.
 * Both inflate overloads end in bind, which finds the view by id and throws if it is absent; bind
 * also wraps views inflated by other code.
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

public final class ItemLottoNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLottoNumber;

  private ItemLottoNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLottoNumber) {
    this.rootView = rootView;
    this.tvLottoNumber = tvLottoNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLottoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLottoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_lotto_number, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottoNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_lotto_number;
      TextView tvLottoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLottoNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLottoNumberBinding((LinearLayout) rootView, tvLottoNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:id/name resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
