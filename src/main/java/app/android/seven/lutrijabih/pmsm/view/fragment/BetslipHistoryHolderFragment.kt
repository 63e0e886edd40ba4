/*
 * Holds a two-tab strip that swaps a child container between the betslip and the ticket history
 * fragments. Tab selection calls replaceChildFragment through onTabSelected. tabPosition is saved
 * in onStop and reselected when the view is rebuilt. The betslip is loaded directly only when no
 * position has been saved. The host must be MainActivity, because onResume casts to it to
 * highlight the sport betting menu item.
 */
package app.android.seven.lutrijabih.pmsm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentBetslipHistoryHolderBinding
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import app.android.seven.lutrijabih.utils.replaceChildFragment
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.viewBinding

import com.google.android.material.tabs.TabLayout

class BetslipHistoryHolderFragment : Fragment(), TabLayout.OnTabSelectedListener {

    private val binding by viewBinding(FragmentBetslipHistoryHolderBinding::bind)
    /**
     * Null until the first onStop, and after that it holds the last selected tab index.
     */
    private var tabPosition: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_betslip_history_holder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setUi()
    }

    private fun setUi() {
        // True only on this instance's first view creation, because the tab is selected before the
        // listener exists and so nothing else loads the betslip.
        if (tabPosition == null)
            showBetslip()
    }

    private fun showBetslip() {
        replaceChildFragment(
            SmBetslipFragment(),
            R.id.betslipHistoryHolder,
            true
        )
    }

    private fun setupTabs() {

        with(binding.tlBetslipHistoryTabs) {
            addTab(
                newTab().setText(getString(R.string.betslip_menu_title)),
                true
            )
            addTab(
                newTab().setText(getString(R.string.history_menu_title)),
                false
            )

            // Example: the user leaves on History, so tabPosition is 1, and on return tab 1 is
            // selected here without triggering onTabSelected, so no child fragment is replaced.
            tabPosition?.let {
                getTabAt(it)?.select()
            }

            // Attached last, so the programmatic selections above do not fire onTabSelected.
            addOnTabSelectedListener(this@BetslipHistoryHolderFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity)
            .setNavItemSelected(R.id.menu_sport_betting)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or any position other than 0 or 1 falls back to the betslip.
        when (tab?.position) {
            // Betslip
            0 -> {
                showBetslip()
            }
            // Ticket history
            1 -> {
                replaceChildFragment(
                    SmTicketHistoryFragment(),
                    R.id.betslipHistoryHolder,
                    true
                )
            }
            else -> {
                showBetslip()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    fun openLogin() {
        // Does nothing when there is no parent fragment, because of the safe call.
        parentFragment?.replaceFragment(LoginFragment(), R.id.content_main)
    }

    private fun saveViewState() {
        // Captured in onStop so the tab shown when leaving is restored on return.
        tabPosition =
            binding.tlBetslipHistoryTabs.selectedTabPosition
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        saveViewState()
    }
}
