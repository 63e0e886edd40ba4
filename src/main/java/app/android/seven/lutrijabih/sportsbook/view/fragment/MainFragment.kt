/*
 * Inflates the home layout and wires four tiles to MainActivity.setBetslipTag. On each resume it
 * refreshes the options menu and selects the all-games navigation item.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentMainBinding
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.utils.viewBinding

/**
 * Home screen with one tile per game. A tile opens its game through the same tag the drawer's
 * entry for that game sets on MainActivity.
 */
class MainFragment : Fragment() {

    /**
     * Bound from the view returned by onCreateView, so it can be used only while that view exists,
     * as in onViewCreated.
     */
    private val binding by viewBinding(FragmentMainBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Listeners are set on every view creation, so a recreated view gets them again.
            sportBettingLayout.setOnClickListener { openGame("pre_match") }
            liveBettingLayout.setOnClickListener { openGame("live") }
            lottoBettingLayout.setOnClickListener { openGame("lotto") }
            drawingGamesLayout.setOnClickListener { openGame("draw_games") }
        }
    }

    /**
     * The safe cast makes a tap do nothing when the fragment is not attached to a MainActivity.
     */
    private fun openGame(gameTag: String) {
        (activity as? MainActivity)?.setBetslipTag(gameTag)
    }

    override fun onResume() {
        super.onResume()
        // Asks the activity to recreate its options menu. The cast below, unlike the one in
        // openGame, is unchecked and requires a MainActivity host.
        activity?.invalidateOptionsMenu()
        (activity as MainActivity).setNavItemSelected(R.id.menu_all_games)
    }
}
