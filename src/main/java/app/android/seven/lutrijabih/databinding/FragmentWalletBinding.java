/*
 * Binds the layout fragment_wallet to an object exposing its CoordinatorLayout root and three
 * children: an AppBarLayout, a TabLayout and a ViewPager. Instances come only from bind, which the
 * inflate overloads call after inflating. bind either returns a binding whose three fields are all
 * non-null or throws a NullPointerException naming the missing id.
 */
package app.android.seven.lutrijabih.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.android.seven.lutrijabih.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout apWallet;

  @NonNull
  public final TabLayout tlWalletTabs;

  @NonNull
  public final ViewPager vpWallet;

  private FragmentWalletBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout apWallet,
      @NonNull TabLayout tlWalletTabs, @NonNull ViewPager vpWallet) {
    this.rootView = rootView;
    this.apWallet = apWallet;
    this.tlWalletTabs = tlWalletTabs;
    this.vpWallet = vpWallet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; adding it happens on the
    // next lines, and only when asked.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run as ap_wallet, tl_wallet_tabs, then vp_wallet. If both the tabs and the pager are
    // missing, only tl_wallet_tabs is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.ap_wallet;
      AppBarLayout apWallet = ViewBindings.findChildViewById(rootView, id);
      if (apWallet == null) {
        break missingId;
      }

      id = R.id.tl_wallet_tabs;
      TabLayout tlWalletTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlWalletTabs == null) {
        break missingId;
      }

      id = R.id.vp_wallet;
      ViewPager vpWallet = ViewBindings.findChildViewById(rootView, id);
      if (vpWallet == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, apWallet, tlWalletTabs,
          vpWallet);
    }
    // Converts the failing id into its resource name, so the message names the entry rather than
    // showing only a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
