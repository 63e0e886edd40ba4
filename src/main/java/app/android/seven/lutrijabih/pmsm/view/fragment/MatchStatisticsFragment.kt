/*
 * Shows a match statistics web page inside a WebView for the match id passed in the arguments.
 * newInstance stores the id, and onCreate reads it back. onViewCreated sets up the WebView and
 * loads an address built from the id. onResume casts the host to MainActivity to highlight the
 * sport betting menu item, so another host activity throws.
 */
package app.android.seven.lutrijabih.pmsm.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentMatchStatisticsBinding
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.utils.viewBinding

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [MatchStatisticsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MatchStatisticsFragment : Fragment() {
    /**
     * Null when there are no arguments or no key, in which case the string template writes the
     * text null into the address.
     */
    private var match_id: String? = null
    private val binding by viewBinding(FragmentMatchStatisticsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        match_id = arguments?.getString(MATCH_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_match_statistics, container, false)
    }


    override fun onResume() {
        super.onResume()
        (activity as MainActivity)
            .setNavItemSelected(R.id.menu_sport_betting)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the activity to rebuild its options menu for this screen.
        activity?.invalidateOptionsMenu()
        // load url to the web view
        val mWebView = binding.statisticsWebview
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        mWebView.webViewClient = WebViewClient()
        mWebView.setBackgroundColor (Color.parseColor("#222222"))
        // Together with useWideViewPort, the page is laid out at its viewport width and zoomed out
        // to fit the screen.
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.useWideViewPort = true
        // Enables pinch zoom through the WebView's built-in zoom handling.
        mWebView.settings.builtInZoomControls = true
        // The match id is appended as the last path segment of a fixed address.
        val url = "https://s5.sir.sportradar.com/lutrijabih/bs/match/$match_id"
        Timber.i("onViewCreated: URL $url")
        mWebView.loadUrl(url)
    }

    companion object {
        private const val MATCH_ID = "match_id"
        /**
         *
         * @param matchId match id.
         * @return A new instance of fragment MatchStatisticsFragment statistics.
         */
        fun newInstance(matchId: String): MatchStatisticsFragment {
            val fragment = MatchStatisticsFragment()
            val args = Bundle().apply {
                // Uses the same key that onCreate reads.
                putString(MATCH_ID, matchId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
