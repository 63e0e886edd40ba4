/*
 * Binds the betslip_header_item layout, whose root is itself a RecyclerView, so bind needs no
 * child lookups and only casts the view it receives. inflate creates the tree and delegates to
 * bind.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.android.seven.lutrijabih.R;

public final class BetslipHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBetslipSystem;

  private BetslipHeaderItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBetslipSystem) {
    this.rootView = rootView;
    this.rvBetslipSystem = rvBetslipSystem;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it afterwards, and
    // only when requested.
    View root = inflater.inflate(R.layout.betslip_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipHeaderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvBetslipSystem and the root are the same object, so getRoot() and the field can be used
    // interchangeably; a root that is not a RecyclerView throws ClassCastException at this cast.
    RecyclerView rvBetslipSystem = (RecyclerView) rootView;

    return new BetslipHeaderItemBinding((RecyclerView) rootView, rvBetslipSystem);
  }
}
