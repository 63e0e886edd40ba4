/*
 * Shows a tabbed, filterable list of sports events and acts as the view for SmOfferPresenter. The
 * presenter pushes in sports tabs, list items, loaders and dialog requests. Tab, search, filter,
 * refresh and item clicks go back to it. The presenter's update subscription lasts from onCreate
 * to onDestroy, but the view is attached only from onViewCreated to onDestroyView. Each stop saves
 * the tab position, scroll state, search text and bonus mode in fields, so a rebuilt view redraws
 * from them and asks for a reload instead of new filters.
 */
package app.android.seven.lutrijabih.pmsm.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentPrematchOfferBinding
import app.android.seven.lutrijabih.pmsm.callback.FilterDialogListener
import app.android.seven.lutrijabih.pmsm.callback.SmOfferItemListener
import app.android.seven.lutrijabih.pmsm.entity.Sports
import app.android.seven.lutrijabih.pmsm.mapper.SmDateTimeFilters
import app.android.seven.lutrijabih.pmsm.mapper.SmEventParcelableData
import app.android.seven.lutrijabih.pmsm.mapper.SmTournamentFilters
import app.android.seven.lutrijabih.pmsm.presenter.SmOfferPresenter
import app.android.seven.lutrijabih.pmsm.view.SmOfferView
import app.android.seven.lutrijabih.pmsm.view.adapter.SmOfferAdapter
import app.android.seven.lutrijabih.pmsm.view.dialog.SmPeriodDialogFragment
import app.android.seven.lutrijabih.pmsm.view.dialog.SmTourDialogFragment
import app.android.seven.lutrijabih.pmsm.view.viewholder.SmTabViewHolder
import app.android.seven.lutrijabih.utils.getSelectedTabTag
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.replaceChildFragment
import app.android.seven.lutrijabih.utils.showDialogFragment
import app.android.seven.lutrijabih.utils.viewBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.appcompat.queryTextChanges

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import timber.log.Timber

class SmOfferFragment : BaseFragment<SmOfferView, SmOfferPresenter>(), SmOfferView,
    FilterDialogListener, TabLayout.OnTabSelectedListener, SmOfferItemListener,
    SwipeRefreshLayout.OnRefreshListener {

    private val binding by viewBinding(FragmentPrematchOfferBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with clearEventBusDisposable in onDestroy, so this subscription spans view
        // rebuilds rather than a single view.
        presenter.subscribeToUpdates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_prematch_offer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set here so onStart can tell a rebuilt view from one kept over a stop.
        viewJustCreated = true
        presenter.attachView(this)
        binding.apply {
            srlPmOfferHolder.setOnRefreshListener(this@SmOfferFragment)
            srlPmOfferHolder.setColorSchemeResources(R.color.colorPrimary)
            srlPmOfferHolder.setProgressBackgroundColorSchemeResource(R.color.tertiary_background_color_dark)
        }

        // rvState is non-null only after a stop that saved a shown list, so a rebuilt view redraws
        // from saved fields. A first view asks the presenter for filters, which come back through
        // setTabFilters.
        if (rvState != null) {
            reloadViewState()
        } else {
            presenter.setFilters()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setTabFilters(sports: List<Sports>) {
        // Kept so reloadViewState can rebuild the tabs without asking the presenter again.
        listOfSports = sports
        binding.apply {
            tvNoBetsMsg.isVisible = sports.isEmpty()
            for (sport in sports) {
                // The sport id is stored as the tab tag in text form, and onTabSelected, onRefresh
                // and reloadViewState parse it back with toIntOrNull.
                val tab = tlPmOffer.newTab().also { tab ->
                    tab.tag = sport.id.toString()
                    tab.setCustomView(R.layout.pm_sport_item)
                    tab.customView?.let {
                        val holder = SmTabViewHolder(it).apply {
                            bindData(sport.shortName ?: sport.name, sport.iconCode)
                        }
                    }
                }
                tlPmOffer.addTab(tab)
            }

            Timber.e("setTabFilters: $tabPosition")
            // Selecting the saved position before the listener is attached keeps the restore from
            // firing onTabSelected. A saved -1 matches no tab, so getTabAt returns null and
            // nothing is selected.
            tabPosition?.let { tlPmOffer.getTabAt(it)?.select() }
            tlPmOffer.addOnTabSelectedListener(this@SmOfferFragment)
        }

        setupOtherUIComponents()
        // TabLayout selects the first tab added to an empty layout while no listener is attached
        // yet, so on a first view the first sport is fetched here. An empty list fetches nothing.
        if (rvState == null) {
            val sportId = sports.firstOrNull()
            if (sportId != null) {
                presenter.getCurrentSportEvents(sportId.id) //default first tab
            }
        }

        // isSpecialFilter may come from a saved stop. Bonus mode shows the title at
        // dialogSelection; otherwise the competition filter and search come back and bonus mode is
        // cleared.
        showSpecialFilter(isSpecialFilter)
        if (!isSpecialFilter) {
            showTournamentsFilter(true)
        } else {
            setBonusFilterTitle(presenter.getBonusDialogItems()[dialogSelection])
        }


    }

    override fun onStart() {
        super.onStart()
        // Only a rebuilt view restores the search text and emits it once, which searchTxtOnReload
        // consumes. A view kept over a stop emits nothing, so the flag is cleared.
        if (!viewJustCreated) searchTxtOnReload = null
        viewJustCreated = false
    }

    override fun onStop() {
        // Runs while binding still reaches the tabs, the list and the search box.
        saveViewState()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.clearEventBusDisposable()
    }

    /**
     * The search text saved on stop. While it is non-null, the next search emission is consumed
     * instead of refiltering.
     */
    private var searchTxtOnReload: String? = null
    private var viewJustCreated = false

    private fun setupOtherUIComponents() = binding.apply {
        llPmFilterPeriod.setOnClickListener { presenter.openPeriodsFilter() }
        llPmFilterCompetition.setOnClickListener { presenter.openTournamentFilters() }

        llPmFilterBonus.setOnClickListener {
            val items = presenter.getBonusDialogItems()
            // The chosen index stays in dialogSelection, so the dialog reopens on it and onRefresh
            // reloads the same bonus list.
            MaterialDialog(requireContext()).show {
                title(text = "Bonus Oklade")
                listItemsSingleChoice(
                    items = items,
                    initialSelection = dialogSelection
                ) { _, index, _ ->
                    dialogSelection = index
                    presenter.getBonusEvents(index)
                }

            }
        }

        //Search section
        searchPmOffer.queryTextChanges()
            .skipInitialValue()
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only typed changes or a restored query arrive here, 400 ms after the last
                // change, because the value present at subscription is skipped.
                if (searchTxtOnReload == null)
                    presenter.applyTournamentOrSearchFilters(it.toString())
                else
                    searchTxtOnReload = null
            }
        searchPmOffer.setOnSearchClickListener {
            showHideFilters(false)
        }
        searchPmOffer.setOnCloseListener {
            showHideFilters(true)
            // Returning false lets SearchView do its normal collapse after the filters are shown
            // again.
            false
        }
    }

    override fun openPeriodsDialog(filters: List<SmDateTimeFilters>) {
        val dialog = SmPeriodDialogFragment.newInstance(filters).apply {
            // This fragment becomes the dialog's target. Its FilterDialogListener submit methods
            // below forward to the presenter.
            setTargetFragment(this@SmOfferFragment, 0)
        }
        dialog.showDialogFragment(fragmentManager)
    }

    override fun showTournamentsFilter(show: Boolean) {
        binding.apply {
            llPmFilterCompetition.isVisible = show
            searchPmOffer.isVisible = show
            // Showing the filter leaves bonus mode; hiding it keeps isSpecialFilter unchanged.
            if (show) {
                llPmFilterBonus.isVisible = false
                isSpecialFilter = false
            }
        }
    }

    override fun showPeriodFilter(show: Boolean) {
        binding.llPmFilterPeriod.isVisible = show
    }

    override fun openTournamentsDialog(filters: List<SmTournamentFilters>) {
        val dialog = SmTourDialogFragment.newInstance(filters).apply {
            setTargetFragment(this@SmOfferFragment, 0)
        }
        dialog.showDialogFragment(fragmentManager)
    }

    override fun showBonusFilterButton() {
        binding.apply {
            isSpecialFilter = true
            llPmFilterBonus.isVisible = true
            llPmFilterPeriod.isVisible = false
            llPmFilterCompetition.isVisible = false
            searchPmOffer.isVisible = false
            // Reset so a new bonus list starts at its first item, in the dialog and in the title
            // lookup in setTabFilters.
            dialogSelection = 0
        }

    }

    override fun setBonusFilterTitle(title: String) {
        binding.textViewBonusFilterTitle.text = title
    }

    override fun hideFilterButtons() {
        binding.apply {
            llPmFilterCompetition.isVisible = false
            llPmFilterPeriod.isVisible = false
            llPmFilterBonus.isVisible = false
            searchPmOffer.isVisible = false
        }
    }

    /**
     * Scroll state from the last stop, consumed by the first setupList that follows.
     */
    private var rvState: Parcelable? = null

    private var listOfSports: List<Sports>? = null

    override fun setupList(itemsList: List<Any>) {
        binding.rvPmOfferList.apply {
            // Each call creates a new layout manager and adapter. Change animations are turned
            // off, so items updated through onItemChanged redraw in place.
            layoutManager = LinearLayoutManager(requireContext())
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = SmOfferAdapter(itemsList, this@SmOfferFragment)

            // Applied once and then cleared, so lists set later by filter changes get a fresh
            // layout manager without the old scroll.
            rvState?.let {
                (layoutManager as LinearLayoutManager).onRestoreInstanceState(it)
                rvState = null
            }
        }

        binding.tvNoBetsMsg.isVisible = itemsList.isEmpty()

    }

    override fun openEventViewFragment(eventViewData: SmEventParcelableData) {
        val eventFragment = SmEventFragment.newInstance(eventViewData)
        // Without a parent fragment the click opens nothing, since the event screen goes into the
        // parent's flSmMainContainer.
        parentFragment?.let {
            it.replaceChildFragment(eventFragment, R.id.flSmMainContainer, true)
        }
    }

    override fun noInternet() {
        Toast.makeText(
            requireContext(),
            getString(R.string.no_connection),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun problemOccurred() {
        Toast.makeText(
            requireContext(),
            getString(R.string.something_went_wrong),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun problemOccurredTryLater() {
        Toast.makeText(
            requireContext(),
            getString(R.string.something_went_wrong_try_later),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun showLoader(loading: Boolean) {
        binding.pbPmOfferLoader.isVisible = loading
    }

    override fun showRefreshLoader(loading: Boolean) {
        binding.apply {
            // The list hides while the swipe spinner runs. setupList decides afresh whether the
            // no-bets message is shown.
            rvPmOfferList.isVisible = !loading
            srlPmOfferHolder.isRefreshing = loading
            if (loading) tvNoBetsMsg.remove()
        }
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        closeSearchView()

        // A missing tag reads as "null" and, like any non-numeric tag, fetches nothing.
        tab?.tag.toString().toIntOrNull()?.let {
            presenter.getCurrentSportEvents(it)
        }
    }

    private fun closeSearchView() = binding.apply {
        // false sets the text without submitting it.
        this.searchPmOffer.setQuery("", false)

        if (!searchPmOffer.isIconified) {
            searchPmOffer.isIconified = true
        }
        // Cleared so the next emission is treated as a real search, not a restored one.
        searchTxtOnReload = null
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onDayFilterSubmit() {
        Timber.i("Apply filters!")
        presenter.applyDayFilters()

    }

    override fun onTournamentFilterSubmit() {
        presenter.applyTournamentOrSearchFilters(null)
    }

    override fun onRefresh() {

        closeSearchView()

        binding.tlPmOffer.getSelectedTabTag().toIntOrNull()?.let {
            // The tab tag must parse even in bonus mode, though only dialogSelection is used
            // there.
            if (isSpecialFilter) {
                presenter.getBonusEvents(dialogSelection)
            } else {
                presenter.getCurrentSportEvents(it)
            }
        }
    }

    override fun onItemClick(eventId: Long) {
        binding.apply {
            // While search has focus, a tap only leaves search: an empty query closes it and a
            // non-empty one drops focus. Events open only on taps without search focus.
            if (searchPmOffer.hasFocus()) {
                if (searchPmOffer.query.isNullOrEmpty()) {
                    closeSearchView()
                } else {
                    searchPmOffer.clearFocus()
                }

            } else {
                presenter.openEventWithId(eventId)
            }
        }

    }

    override fun onBetClick(
        outcomeItemId: Int,
        isBetSelected: Boolean,
        eventId: Long,
        eventMarketId: Int,
    ) {
        // The presenter takes the ids in a different order from this callback.
        presenter.addToBetslip(
            eventId,
            eventMarketId,
            outcomeItemId,
            isBetSelected
        )
    }


    private var tabPosition: Int? = null
    /**
     * True while the bonus button replaces the period and competition filters.
     */
    private var isSpecialFilter: Boolean = false
    /**
     * Index into presenter.getBonusDialogItems() of the chosen bonus list.
     */
    private var dialogSelection = 0


    private fun saveViewState() {
        binding.apply {
            tabPosition = tlPmOffer.selectedTabPosition
            Timber.e("saveViewState: $tabPosition")
            // With no adapter yet, rvState keeps its earlier value.
            if (rvPmOfferList.adapter != null) {
                val layoutManager = rvPmOfferList.layoutManager
                rvState = layoutManager?.onSaveInstanceState()
            }
            // A query "ab" saves "ab". An empty query saves "", which reloadViewState treats as no
            // search.
            searchPmOffer.query?.let {
                searchTxtOnReload = it.toString()
            }

            // Bonus mode is taken from the tab: position 0 sets it, while 2, or -1 with no
            // selection, clears it.
            isSpecialFilter = tabPosition == 0
        }

    }

    private fun reloadViewState() {
        // If listOfSports was never set, nothing is redrawn or reloaded.
        listOfSports?.let {
            setTabFilters(it.toList())
            val currentTab = binding.tlPmOffer.getTabAt(binding.tlPmOffer.selectedTabPosition)
            currentTab?.let { sportId ->
                sportId.tag.toString().toIntOrNull()?.let { spId ->

                    if (!searchTxtOnReload.isNullOrBlank()) {
                        presenter.reloadOffer(searchTxtOnReload)
                        showHideFilters(false)
                    } else {
                        presenter.reloadOffer()
                        if (!isSpecialFilter) {
                            showHideFilters(true)
                        }
                    }
                }
            }
        }
    }

    private fun showHideFilters(showHide: Boolean) {
        binding.apply {
            llPmFilterPeriod.isVisible = showHide
            llPmFilterCompetition.isVisible = showHide
        }
    }

    /**
     * Hiding only hides the bonus button; the other filters are left as they are.
     */
    private fun showSpecialFilter(show: Boolean) {
        binding.apply {
            llPmFilterBonus.isVisible = show
            if (show) {
                llPmFilterPeriod.isVisible = false
                llPmFilterCompetition.isVisible = false
            }
        }
    }

    override fun onItemChanged(position: Int) {
        (binding.rvPmOfferList.adapter as? SmOfferAdapter)?.onItemChanged(position)
    }

    override fun notifyAdapter() {
        (binding.rvPmOfferList.adapter as? SmOfferAdapter)?.notifyDataSetChanged()
    }

}
