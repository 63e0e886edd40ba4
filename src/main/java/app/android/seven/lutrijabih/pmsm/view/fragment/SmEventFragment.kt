/*
 * Shows the markets and outcomes of one event in a grid list and passes user actions on to a
 * presenter. When the view is created, the fragment attaches itself to the presenter, reads the
 * event from its arguments, fills the header and asks the presenter for that event's markets. The
 * presenter then calls back through the view methods to supply the list, toggle the loader, the
 * empty state and the list visibility, report errors and ask for item refreshes. Header expand
 * taps and bet button taps from the adapter go back to the presenter by adapter position. The
 * adapter exists only after setListOfEvents, so the notify methods must not run before it.
 */
package app.android.seven.lutrijabih.pmsm.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentSingleMatchBinding
import app.android.seven.lutrijabih.pmsm.callback.ExpandableAdapterClickListener
import app.android.seven.lutrijabih.pmsm.mapper.EventAdapterBodyData
import app.android.seven.lutrijabih.pmsm.mapper.SmEventParcelableData
import app.android.seven.lutrijabih.pmsm.presenter.SmEventPresenter
import app.android.seven.lutrijabih.pmsm.utils.formatUTCDateToMatchStartTime
import app.android.seven.lutrijabih.pmsm.view.SmEventView
import app.android.seven.lutrijabih.pmsm.view.adapter.OutcomesExpandableAdapter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.snackbar
import app.android.seven.lutrijabih.utils.viewBinding
import app.android.seven.lutrijabih.utils.withArguments
import com.google.android.material.snackbar.Snackbar

class SmEventFragment : BaseFragment<SmEventView, SmEventPresenter>(), SmEventView,
    ExpandableAdapterClickListener {

    companion object {
        private const val MATCH_DATA = "match_data"

        /**
         * The parcelable is stored under MATCH_DATA, and showEventData reads it back from the
         * arguments.
         */
        fun newInstance(eventData: SmEventParcelableData) = SmEventFragment().withArguments(
            MATCH_DATA to eventData
        )
    }

    private val binding: FragmentSingleMatchBinding by viewBinding { FragmentSingleMatchBinding.bind(it) }

    /**
     * Assigned in setListOfEvents, and each notify method reads it, so calling one before the list
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var marketAdapter: OutcomesExpandableAdapter

    /**
     * Bound to the main looper, so work posted from notifyItemChangedOnMainThread runs on the UI
     * thread whatever thread calls it.
     */
    private val eHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return layoutInflater.inflate(R.layout.fragment_single_match, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before showEventData means the presenter's callbacks for getMatchEvents
        // already have a view to reach.
        presenter.attachView(this)
        showEventData()
    }

    override fun onDestroyView() {
        presenter.detachView()
        presenter.subscribeToUpdates()
        super.onDestroyView()
    }

    /**
     * Does nothing, so star taps from the adapter have no effect in this screen.
     */
    override fun betStarClickListener(marketId: Int) {
    }

    override fun onDestroy() {
        // Clears the presenter's event bus disposable only when the fragment itself is destroyed,
        // not on each view teardown.
        presenter.clearEventBusDisposable()
        super.onDestroy()
    }

    private fun showEventData() {

        with(binding) {

            backButtonSingleMatchImageview.setOnClickListener { parentFragmentManager.popBackStack() }

            // This is null when the fragment was built without newInstance arguments; then the
            // header stays empty, no request is made and the stats button does nothing.
            val matchData =
                arguments?.getParcelable(MATCH_DATA) as SmEventParcelableData?

            if (matchData != null) {
                allBetsMatchNameTextviw.text = matchData.name
                dateMatchTextview.text = matchData.startsAt.formatUTCDateToMatchStartTime() +
                        "\n" + matchData.categoryName + ": " + matchData.tournamentName

                presenter.getMatchEvents(matchData.id)
            }

            statsMatchImageview.setOnClickListener {
                matchData?.let {
                    // A null rootEventId is passed on as an empty string.
                    this@SmEventFragment.replaceFragment(
                        MatchStatisticsFragment.newInstance(it.rootEventId ?: ""),
                        R.id.flSmMainContainer
                    )
                }
            }

        }
    }

    override fun setListOfEvents(events: List<Any>) {
        // The adapter gets its own mutable copy of the list, and PREVENT_WHEN_EMPTY holds back
        // restoring scroll state until the adapter has items.
        marketAdapter = OutcomesExpandableAdapter(events.toMutableList(), this).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // Six spans let a row hold one full-width item (6), two halves (3) or three thirds (2).
        val gridLayoutManager = GridLayoutManager(context, 3 * 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (marketAdapter.getItemViewType(position) == 1) return 3 * 2 //view type 1 takes all 6 spans
                    // A type 2 row uses the spanSize carried by its EventAdapterBodyData, so
                    // spanSize 3 puts two outcomes side by side; any other data of type 2 fills
                    // the row.
                    if (marketAdapter.getItemViewType(position) == 2) {
                        return if (marketAdapter.getDataAtPosition(position) is EventAdapterBodyData) (marketAdapter.getDataAtPosition(
                            position
                        ) as EventAdapterBodyData).spanSize else 3 * 2
                    }
                    // Every other view type takes 2 of 6 spans, giving three items per row.
                    return 2
                }

                override fun isSpanIndexCacheEnabled(): Boolean {
                    return true
                }
            }
        }

        with(binding.allBetsMatchRecyclerview) {
            setHasFixedSize(false)

            // Prevent from blinking when notifying changes
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            layoutManager = gridLayoutManager
            adapter = marketAdapter
        }
    }

    override fun problemOccurred(matchID: Long) {
        activity?.let {
            // The snackbar is anchored on the first child of the activity's content view, so it
            // does not depend on this fragment's view.
            snackbar(
                it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                getString(R.string.something_went_wrong),
                Snackbar.LENGTH_INDEFINITE
            ) {
                // The retry can be tapped after the fragment has left its activity, so it requests
                // the same event again only while the fragment is still added.
                setAction(getString(R.string.retry)) {
                    if (isAdded)
                        presenter.getMatchEvents(matchID)
                }
            }
        }
    }

    /**
     * Unlike problemOccurred, this offers no retry and hides itself after the long duration.
     */
    override fun problemOccurredTryLater() {
        activity?.let {
            snackbar(
                it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                getString(R.string.something_went_wrong_try_later),
                Snackbar.LENGTH_LONG
            )
        }
    }

    override fun showLoader(loading: Boolean) {
        with(binding) {
            allBetsMatchProgressbar.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun showHideEmptyListInfo(show: Boolean) {
        binding.llNoDataHolder.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun headerClickListener(isExpanded: Boolean, position: Int) {
        presenter.expandGroup(position, isExpanded)
    }

    override fun betButtonClickListener(
        position: Int,
        eventMarketOutcomeId: Int,
        idInMarket: Int,
        specialValue: String?,
    ) {
        presenter.betButtonClick(position, eventMarketOutcomeId, idInMarket, specialValue)
    }

    override fun notifyAdapter() {
        marketAdapter.notifyDataSetChanged()
    }

    override fun notifyItemChange(position: Int) {
        marketAdapter.onItemChanged(position)
    }

    override fun showMainList() {
        binding.allBetsMatchRecyclerview.show()

    }

    override fun hideMainList() {
        binding.allBetsMatchRecyclerview.remove()

    }

    override fun notifyItemChangedOnMainThread(position: Int) {
        // Posting delays the refresh to the main thread, so a caller on a background thread does
        // not touch the RecyclerView directly.
        eHandler.post {
            marketAdapter.onItemChanged(position)
        }
    }

}
