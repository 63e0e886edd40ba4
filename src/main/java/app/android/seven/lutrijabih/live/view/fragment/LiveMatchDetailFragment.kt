/*
 * Shows a live match in detail: the score header, match time, cards, corners, server markers, a
 * bet grid and an in-page web visualization. The fragment starts the presenter in onViewCreated,
 * and the presenter then drives the screen through the LiveMatchDetailView callbacks overridden
 * here, such as setMatchBets, setDiffData, the score setters and the loader calls. User actions go
 * back the other way: bet outcome and header clicks, the visualization toggle, the statistics
 * button and back. The scout socket connection is tied to the view lifecycle: it opens in
 * onViewCreated and through reconnect, and it closes in onDestroyView and through disconnect.
 */
package app.android.seven.lutrijabih.live.view.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentLiveMatchDetailBinding
import app.android.seven.lutrijabih.live.maper.LiveEventAdapterData
import app.android.seven.lutrijabih.live.maper.LivePeriod
import app.android.seven.lutrijabih.live.maper.LiveStatisticActivityArgs
import app.android.seven.lutrijabih.live.maper.LiveStatusDetails
import app.android.seven.lutrijabih.live.presenter.LiveMatchDetailPresenter
import app.android.seven.lutrijabih.live.utils.WrapGridLayoutManager
import app.android.seven.lutrijabih.live.view.LiveMatchDetailView
import app.android.seven.lutrijabih.live.view.adapter.LiveEventViewAdapter
import app.android.seven.lutrijabih.live.view.adapter.LiveMatchResultsAdapter
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.utils.GameConstants
import app.android.seven.lutrijabih.utils.errorSnackbar
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.snackbar
import app.android.seven.lutrijabih.utils.successSnackbar
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding
import app.android.seven.lutrijabih.utils.withArguments
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

/**
 * Acts as both the presenter's view and its host. Every override below only changes widgets or
 * adapters and keeps no match state of its own, apart from idMatch, matchData and the click
 * timestamp.
 */
class LiveMatchDetailFragment : BaseFragment<LiveMatchDetailView, LiveMatchDetailPresenter>(), LiveMatchDetailView {

    companion object {
        private const val ARG_MATCH_ID = "match_id"
        private const val ARG_MATCH_DATA = "match_data"
        /**
         * Stores the id and the raw match payload as arguments, so that onCreate can read them
         * back after the fragment is recreated.
         */
        fun newInstance(matchId: Int, matchData: String) =
            LiveMatchDetailFragment().withArguments(
                ARG_MATCH_ID to matchId,
                ARG_MATCH_DATA to matchData
            )
    }

    private val binding: FragmentLiveMatchDetailBinding by viewBinding(FragmentLiveMatchDetailBinding::bind)

    /**
     * Lateinit, assigned only in setUpBetAdapter, so any callback that touches it, such as
     * setMatchBets, setDiffData or setTeam1Name, must come after that call in onViewCreated.
     */
    private lateinit var matchBetsAdapter: LiveEventViewAdapter
    private lateinit var matchResultsAdapter: LiveMatchResultsAdapter
    private var idMatch: Int = 0
    /**
     * Time of the last accepted outcome click on the SystemClock.elapsedRealtime clock, used to
     * drop repeated taps in matchBetOutcomeListener.
     */
    private var mLastClickTime: Long = 0
    private lateinit var matchData: String
    /**
     * Bound to the main looper, so the delayed exit in exitToOverview runs on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.w("LIVE DETAIL ON CREATED")
        // Missing arguments fall back to id 0 and an empty payload rather than failing.
        idMatch = arguments?.getInt(ARG_MATCH_ID) ?: 0
        matchData = arguments?.getString(ARG_MATCH_DATA).orEmpty()
        // Created here, before any view exists, so the same results adapter is reattached to
        // rvScore each time the view is recreated.
        matchResultsAdapter = LiveMatchResultsAdapter(arrayListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_live_match_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.w("LIVE DETAIL ON VIEW CREATED")
        // The loader stays visible until the presenter calls hideLoader or setConnectionError
        // hides it.
        showLoader()
        // The view is attached before any presenter work starts, so results from the following
        // calls have somewhere to go.
        presenter.attachView(this)
        presenter.getSocketMessages()
        // The WebView height is fixed here, before setVisualization loads the page into it.
        calculateMainHolderHeight()
        setUpBetAdapter()
        activity?.invalidateOptionsMenu()
        binding.rvScore.layoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.HORIZONTAL,
            false)
        binding.rvScore.adapter = matchResultsAdapter
        binding.imgVisu.setOnClickListener {
            if (it.isSelected) {
                setWebViewGone()
            } else {
                setWebViewVisible()
            }
        }
        binding.imgMatchDetailStatistic.setOnClickListener {
            LiveStatisticActivityArgs(idMatch).launch(requireContext())
        }
        setVisualization()
        binding.imgBack.setOnClickListener {
            exitMatchDetails()
        }
        // The payload is given to the presenter before the match is subscribed and the scout
        // socket is opened, which are the two calls that follow.
        presenter.setMatchData(matchData)
        presenter.setMinMatchInfo(idMatch)
        presenter.setScoutSocket()
    }


    private fun setUpBetAdapter() {
        // The two function references route header taps and outcome taps back through this
        // fragment to the presenter.
        matchBetsAdapter =
            LiveEventViewAdapter(arrayListOf(), ::headerClickListener, ::matchBetOutcomeListener)
        matchBetsAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        val lookup = object : GridLayoutManager.SpanSizeLookup() {
            // Button items (view type 2) take their own span size, everything else spans the full row
            override fun getSpanSize(position: Int): Int =
                when (matchBetsAdapter.getItemViewType(position)) {
                    2 -> {
                        // A button without a spanSize takes all 6 spans. For example, spanSize 2
                        // fits three buttons on one row, and spanSize 3 fits two.
                        matchBetsAdapter.getDataAtPosition(position).button?.spanSize ?: 6
                    }
                    else -> 6
                }

            override fun isSpanIndexCacheEnabled(): Boolean = true

        }
        // The grid has 6 spans, which matches the default span width used in the lookup above.
        val layoutManager = WrapGridLayoutManager(requireContext(), 6).apply {
            spanSizeLookup = lookup
        }
        with(binding.rvLiveMatchDetailBets) {
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            // Item animations are turned off, so frequent live updates dispatched through
            // setDiffData don't flicker.
            itemAnimator = null
            adapter = matchBetsAdapter
        }
    }


    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setNavItemSelected(R.id.menu_live_betting)
    }

    fun onUserHasLoggedOut() {
        Timber.d("LIVE USER HAS LOGGED OUT")
        // Only tells the presenter to log out of the socket and leaves the screen as it is.
        presenter.logoutUserFromSocket()
    }

    override fun setBackgroundToHeader(sportId: Int) {
        binding.imgLiveSportBb.setImageResource(getBackgroundImage(sportId))
    }

    /**
     * The scout connection is closed and the presenter's streams are released with the view, so a
     * view torn down on the back stack gets no socket callbacks; onViewCreated sets them up again.
     */
    override fun onDestroyView() {
        Timber.w("onDestroyView")
        presenter.closeScoutConnection()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.w("onDestroy")
        presenter.detachView()
        super.onDestroy()
    }

    override fun setTime(
        status: String?,
        matchtime: String?,
        matchtimeExtended: String?,
        idSport: Int,
        sDetails: LiveStatusDetails?
    ) {
        // The text is built by setMatchTime, which may return an empty string but never null on
        // the status branch.
        binding.tvMatchDetailTime.text =
            setMatchTime(status, matchtime, matchtimeExtended, idSport, sDetails)
    }

    override fun setTournamentCategory(tournamentCategory: String) {
        binding.tvMatchDetailTournament.text = tournamentCategory
    }

    override fun setTeam1Name(team1Name: String) {
        binding.tvMatchDetailTeam1.text = team1Name
        // Refreshes the whole bet grid as well, so rows drawn with team names are rebound once the
        // name is known.
        matchBetsAdapter.notifyDataSetChanged()
    }

    override fun setTeam2Name(team2Name: String) {
        binding.tvMatchDetailTeam2.text = team2Name
    }

    override fun setHt1Score(ht1Score: String) {
        binding.tvMatchDetailHt1.text = ht1Score
    }

    override fun setHt2Score(ht2Score: String) {
        binding.tvMatchDetailHt2.text = ht2Score
    }

    override fun setFt1Score(ft1Score: String) {
        binding.tvMatchDetailFt1.text = ft1Score
    }

    override fun setFt2Score(ft2Score: String) {
        binding.tvMatchDetailFt2.text = ft2Score
    }

    override fun setWebViewVisible() {
        with(binding) {
            // The selected state of imgVisu mirrors the WebView's visibility, and the click
            // listener in onViewCreated reads it to decide which way to toggle.
            imgVisu.isSelected = true
            wvMatchDetailVisualization.visibility = View.VISIBLE
        }
    }

    override fun setWebViewGone() {
        with(binding) {
            imgVisu.isSelected = false
            wvMatchDetailVisualization.visibility = View.GONE
        }
    }

    override fun hideVisualizationButton() {
        binding.imgVisu.visibility = View.GONE
    }

    override fun showCorners() {
        // Corners and the period results list are mutually exclusive, so exactly one of them is
        // shown.
        binding.llCornersHolder.visibility = View.VISIBLE
        binding.rvScore.visibility = View.GONE
    }

    override fun showResults() {
        binding.llCornersHolder.visibility = View.GONE
        binding.rvScore.visibility = View.VISIBLE
    }

    override fun setRedCards(r1: String, r2: String) {
        with(binding) {
            time1RedCardInfo.text = r1
            time2RedCardInfo.text = r2
        }
    }

    override fun setYellowCards(y1: String, y2: String) {
        with(binding) {
            time1CardInfo.text = y1
            time2CardInfo.text = y2
        }
    }

    override fun setCorners(c1: String, c2: String) {
        with(binding) {
            time1CornerInfo.text = c1
            time2CornerInfo.text = c2
        }
    }

    override fun hideServers() {
        // INVISIBLE rather than GONE keeps both server markers' space, so the layout doesn't shift
        // when the serve changes.
        binding.imgServer1.visibility = View.INVISIBLE
        binding.imgServer2.visibility = View.INVISIBLE
    }

    override fun setServer1() {
        binding.imgServer1.visibility = View.VISIBLE
        binding.imgServer2.visibility = View.INVISIBLE
    }

    override fun setServer2() {
        binding.imgServer1.visibility = View.INVISIBLE
        binding.imgServer2.visibility = View.VISIBLE
    }

    private fun setMatchTime(
        status: String?,
        matchTime: String?,
        matchTimeExtended: String?,
        idSport: Int?,
        sDetails: LiveStatusDetails?,
    ): String? {
        // Without a usable running minute, the text comes from the status. A translation wins
        // first, then a sport-specific PAUSED resource, then a resource named after the status
        // itself. A null result, for example when the context is gone, becomes "".
        return if (matchTime == null || matchTime == "0") {
            when {
                sDetails?.translation != null -> {
                    sDetails.translation
                }
                status == "PAUSED" && GameConstants.liveSpecialSportList.contains(idSport) -> {
                    // For example, status PAUSED with idSport 5, if that id is in the special
                    // list, looks up the string resource named PAUSED_5.
                    context?.resources?.getString(getStatusResourceByPattern("${status}_$idSport"))
                }
                else -> {
                    context?.resources?.getString(getStatusResourceByPattern(status.orEmpty()))
                }
            } ?: ""
        } else {
            // Example: matchTime "45" with matchTimeExtended "45+2" gives "45'", a newline and
            // then "+ 2". Without a "+", only "45'" is shown.
            if (matchTimeExtended?.contains("+") == true) {
                "$matchTime\' \n+ ${matchTimeExtended.split("+")[1]}"
            } else {
                "$matchTime\'"
            }
        }
    }

    @StringRes
    private fun getStatusResourceByPattern(status: String): Int {
        // Looks up a string resource by its name at runtime. An unknown name returns 0 and is
        // replaced by R.string.live_undefined, so getString always receives a real id while a
        // context exists.
        var res =
            context?.resources?.getIdentifier(status, "string", context?.packageName)
        if (res == 0)
            res = R.string.live_undefined
        return res ?: 0
    }

    private fun calculateMainHolderHeight() {
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        // Sizes the WebView to about 16:9 of the screen width. For example, 1080 px wide gives
        // 1080 / 1.7777 ≈ 607 px high.
        val height = (displaymetrics.widthPixels / 1.7777).toInt()
        val lp = binding.wvMatchDetailVisualization.layoutParams as ConstraintLayout.LayoutParams
        lp.height = height
        binding.wvMatchDetailVisualization.layoutParams = lp
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setVisualization() {
        // Loads the scout visualization for idMatch. The match id is the URL fragment, and
        // Uri.Builder puts the lang parameter in the query part, ahead of that fragment.
        with(binding.wvMatchDetailVisualization) {
            webViewClient = WebViewClient()
            setBackgroundColor(Color.parseColor("#222222"))
            settings.javaScriptEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            val url =
                "https://sports-scout.platform.example/?company=examplecompany&companyUuid=COMPANY_UUID_PLACEHOLDER&cpvUuid=CPV_UUID_PLACEHOLDER&server=production&mode=android#$idMatch"
                    .toUri()
                    .buildUpon()
                    .appendQueryParameter("lang", "bs")
            Timber.i("createFieldPage: vizualization url is $url")
            loadUrl(url.toString())
            // Cache and history are cleared after the load call, so going back inside the WebView
            // cannot reach an earlier page.
            clearCache(true)
            clearHistory()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    override fun latestFeedInfo(lastFeedMessage: String) {
        binding.tvFeed.text = lastFeedMessage
    }

    override fun setMatchBets(matchBets: List<LiveEventAdapterData>) {
        // Replaces the whole bet list. Incremental changes arrive through setDiffData instead.
        matchBetsAdapter.setNewAdapterData(matchBets)
    }

    override fun setDiffData(diffData: DiffUtil.DiffResult) {
        // Only sends notifications to the adapter. The adapter must already hold the new list that
        // the DiffResult was computed against, or the rows will not match.
        diffData.dispatchUpdatesTo(matchBetsAdapter)
    }

    override fun setOtherSportsResultsAdapter(otherSportResultsList: ArrayList<LivePeriod>) {
        // Only replaces the data. The presenter calls updateOtherSportsResults separately to
        // redraw it.
        matchResultsAdapter.updatePeriodData(otherSportResultsList)
    }

    override fun updateOtherSportsResults() {
        matchResultsAdapter.notifyDataSetChanged()
    }

    override fun showNoBetsMessage() {
        binding.tvNoBetsAvailable.show()
    }

    override fun hideNoBetsMessage() {
        binding.tvNoBetsAvailable.remove()
    }

    override fun exitMatchDetails() {
        // Used both by the back button and by the delayed exit after a match ends.
        activity?.onBackPressed()
    }

    private fun headerClickListener(matchBetId: String) {
        presenter.expandCollapseHeader(matchBetId)
    }

    private fun matchBetOutcomeListener(idMb: String, idBet: String, idMbo: String) {
        // Drops taps that come within 500 ms of the last accepted one. Taps at 1000, 1300 and 1600
        // ms: 1300 is ignored, and 1600 is accepted because it is measured from 1000, since only
        // accepted taps move mLastClickTime.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        presenter.setNewBetOutcomeSelected(idMb, idBet, idMbo)
    }

    override fun showMaxBetsIsBetslipRule(maxBets: String) {
        toast(getString(R.string.max_bets_in_betslip_rule).format(maxBets))
    }

    fun disconnect() {
        Timber.d("LIVE DETAIL ON DISCONNECT")
        // Closes only the scout connection, the same call onDestroyView makes. The view stays
        // attached, so reconnect can reopen the connection.
        presenter.closeScoutConnection()
    }

    fun reconnect() {
        Timber.d("LIVE DETAIL ON CONNECT ")
        // Reopens only after onCreate has set matchData and while the fragment is visible, so a
        // hidden or unstarted fragment does not open a socket.
        if (::matchData.isInitialized && isVisible) {
            showLoader()
            presenter.setScoutSocket()
        }
    }

    override fun subscribeMatch() {
        // Subscription always uses the id captured from the arguments.
        presenter.setMinMatchInfo(idMatch)
    }

    override fun showLoader() {
        binding.holderLiveDetailLoading.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.holderLiveDetailLoading.visibility = View.GONE
    }

    override fun setTicketUpdateErrorMessage(message: String) {
        errorSnackbar(message, Snackbar.LENGTH_LONG)
    }

    override fun setTicketUpdateSuccessMessage(id: String) {
        successSnackbar(getString(R.string.ticket_serial_number).format(id), Snackbar.LENGTH_LONG)
    }

    override fun setConnectionError() {
        hideLoader()
        // An indefinite snackbar attached to the first child of the activity content, so it stays
        // until the user retries or dismisses it.
        snackbar(
            requireActivity()
                .findViewById<ViewGroup>(android.R.id.content)
                .getChildAt(0),
            getString(R.string.connection_problem),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.retry)) {
                showLoader()
                // Retry goes through connectToSockets, and the loader shows again until the
                // presenter reports back.
                presenter.connectToSockets()
            }
        }
    }

    override fun exitToOverview() {
        toast(getString(R.string.match_has_ended))
        // The 500 ms delay lets the "match has ended" toast appear before the screen closes.
        mHandler.postDelayed({
            exitMatchDetails()
        }, 500)
    }

    /**
     * Set background image resource depending on sport
     *
     * @param sportId Int indicating sport id
     */
    private fun getBackgroundImage(sportId: Int) = when (sportId) {
        // Unknown sport ids fall back to random_background. Ids 12 and 16 share the rugby image.
        1 -> R.drawable.fudbal_background
        2 -> R.drawable.kosarka_background
        3 -> R.drawable.baseball_background
        4 -> R.drawable.hokey_background
        5 -> R.drawable.tenis_background
        6 -> R.drawable.rukomet_background
        19 -> R.drawable.snooker_background
        20 -> R.drawable.stolni_tenis_background
        21 -> R.drawable.kriket_background
        22 -> R.drawable.pikado_background
        23 -> R.drawable.odbojka_background
        13 -> R.drawable.asian_rules_background
        29 -> R.drawable.mali_nogomet_background
        31 -> R.drawable.badmington_background
        34 -> R.drawable.odbojka_na_pjesku_background
        32 -> R.drawable.bowling_background
        12, 16 -> R.drawable.rugby_background
        else -> R.drawable.random_background
    }
}
