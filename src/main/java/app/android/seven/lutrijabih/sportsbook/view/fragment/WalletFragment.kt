/*
 * Shows the wallet screen as paged content with a linked tab strip. After the view is created, the
 * pager gets its adapter, the tabs are synced to it and each tab is restyled. On each resume, the
 * host activity rebuilds its menu and highlights the wallet item.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentWalletBinding
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.adapter.WalletViewPagerAdapter
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.WalletTabViewHolder
import app.android.seven.lutrijabih.utils.viewBinding

class WalletFragment : Fragment() {

    private val binding by viewBinding(FragmentWalletBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wallet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDisplay()
    }

    private fun setupDisplay() {
        with(binding) {
            // Setup is skipped when the fragment has no context. The adapter gets the child
            // fragment manager, so its pages live inside this fragment.
            context?.let { ctx ->
                vpWallet.adapter = WalletViewPagerAdapter(ctx, childFragmentManager)
                tlWalletTabs.setupWithViewPager(vpWallet)
                for (i in 0 until tlWalletTabs.tabCount) {
                    // The title set by setupWithViewPager is read before the custom layout
                    // replaces the tab's look, and the view holder then draws it.
                    val tabText = tlWalletTabs.getTabAt(i)?.text
                    tlWalletTabs.getTabAt(i)?.setCustomView(R.layout.wallet_tab_item)?.customView?.let { tab ->
                        WalletTabViewHolder(tab).bindData(tabText.toString())
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.invalidateOptionsMenu()
        (activity as MainActivity).setNavItemSelected(R.id.menu_wallet)
    }
}
