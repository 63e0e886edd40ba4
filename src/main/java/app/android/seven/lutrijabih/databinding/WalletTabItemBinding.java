/*
 * Wraps one inflated wallet tab layout and keeps typed references to its root, icon and text
 * views, so callers avoid repeated view lookups. A caller either inflates the layout through
 * inflate, which ends in bind, or passes an already inflated view straight to bind. Both paths
 * check that the required children exist before the object is built.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.lutrijabih.R;

public final class WalletTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navTab;

  @NonNull
  public final ImageView walletTabIcon;

  @NonNull
  public final AppCompatTextView walletTabText;

  private WalletTabItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navTab,
      @NonNull ImageView walletTabIcon, @NonNull AppCompatTextView walletTabText) {
    this.rootView = rootView;
    this.navTab = navTab;
    this.walletTabIcon = walletTabIcon;
    this.walletTabText = walletTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while still returning the tab root itself. Attaching happens in the next step, so the
    // returned view is the tab rather than the parent.
    View root = inflater.inflate(R.layout.wallet_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTabItemBinding bind(@NonNull View rootView) {
    // The root view doubles as navTab, so both fields point to one LinearLayout. A root of any
    // other type throws ClassCastException here.
    LinearLayout navTab = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so on break it names the first absent child. For example, an
    // icon that is present with no text leaves wallet_tab_text for the exception message.
    missingId: {
      id = R.id.wallet_tab_icon;
      ImageView walletTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletTabIcon == null) {
        break missingId;
      }

      id = R.id.wallet_tab_text;
      AppCompatTextView walletTabText = ViewBindings.findChildViewById(rootView, id);
      if (walletTabText == null) {
        break missingId;
      }

      return new WalletTabItemBinding((LinearLayout) rootView, navTab, walletTabIcon,
          walletTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
