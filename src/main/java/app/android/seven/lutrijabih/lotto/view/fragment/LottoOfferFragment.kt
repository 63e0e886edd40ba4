/*
 * Shows lotto games under two tabs, offer and results, which share one RecyclerView whose adapter
 * type follows the selected tab. onViewCreated builds the widgets, attaches the presenter, and
 * then either reloads data or fetches the offer. It reloads when a list scroll state was saved in
 * onStop. The presenter answers through updateOfferList or updateResultsList, which restore that
 * saved scroll state once and then clear it. The saved search text is stored on stop and blocks
 * search callbacks while set. It is cleared in onViewCreated, onResume and closeSearchView. A game
 * click goes to the presenter, which calls back openBetslipFragment.
 */
package app.android.seven.lutrijabih.lotto.view.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentLottoOfferBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoFiltersData
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferData
import app.android.seven.lutrijabih.lotto.presenter.LottoOfferPresenter
import app.android.seven.lutrijabih.lotto.view.LottoOfferView
import app.android.seven.lutrijabih.lotto.view.adapter.LottoOfferAdapter
import app.android.seven.lutrijabih.lotto.view.adapter.LottoResultsAdapter
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoOfferListListener
import app.android.seven.lutrijabih.lotto.view.dialog.LottoFilterDialogFragment
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.utils.hide
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.showDialogFragment
import app.android.seven.lutrijabih.utils.viewBinding

import com.google.android.material.tabs.TabLayout

class LottoOfferFragment : BaseFragment<LottoOfferView, LottoOfferPresenter>(), LottoOfferView, LottoOfferListListener,
        LottoFilterDialogFragment.FilterLottoListener, TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    private val binding by viewBinding(FragmentLottoOfferBinding::bind)
    /**
     * Layout manager state captured in onStop. If it is non-null when the view is rebuilt,
     * onViewCreated reloads instead of fetching fresh, and the next matching list update consumes
     * it.
     */
    private var rvState: Parcelable? = null
    /**
     * A non-blank query saved on stop. While it is non-null, text changes are not forwarded to
     * presenter.search.
     */
    private var searchTxtOnReload: String? = null
    /**
     * Kept as a field so the tab and adapter type survive view recreation.
     */
    private var tabName = OFFER

    companion object {
        private const val OFFER = "offer"
        private const val RESULTS = "results"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lotto_offer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWidgets()
        presenter.also {
            it.attachView(this)

            // check if saved view state should be reloaded
            if (rvState != null) {
                // Clearing the text right after the reload lets later typing reach
                // presenter.search again.
                it.reloadData(searchTxt = searchTxtOnReload)
                searchTxtOnReload = null
            }
            else it.getOffer()
        }
    }

    override fun onStop() {
        super.onStop()
        saveViewState()
    }

    override fun onDestroyView() {
        // Detaches before super.onDestroyView, so the presenter no longer holds this view once it
        // is torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setNavItemSelected(R.id.menu_loto_betting)
        // A rebuilt view has already used the saved search text in onViewCreated; a kept view has no reload pending.
        searchTxtOnReload = null
    }

    private fun setupWidgets() = binding.run {
        // setup tabs
        tlLottoOffer.run {
            addTab(newTab().setCustomView(setCustomTab(R.drawable.ic_lotto_kladenje, getString(R.string.loto_betting_menu_title))).setTag(OFFER))
            addTab(newTab().setCustomView(setCustomTab(R.drawable.ic_lotto_results, getString(R.string.general_pm_results))).setTag(RESULTS))
            // The literal matches OFFER, giving position 0; any other value selects results at
            // position 1.
            val tabSelectedPosition = if (tabName == "offer") 0 else 1
            // Selecting before the listener is added means this initial selection does not fire
            // onTabSelected and trigger a second fetch.
            getTabAt(tabSelectedPosition)?.select()

            addOnTabSelectedListener(this@LottoOfferFragment)
        }

        // on click for filter period
        llLottoFilterPeriod.setOnClickListener { presenter.openPeriodsFilter() }

        // swipe refresh
        srlLottoOfferListHolder.run {
            setOnRefreshListener(this@LottoOfferFragment)
            setColorSchemeResources(R.color.colorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.tertiary_background_color_dark)
        }

        // setup list
        rvLottoOfferList.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The list starts empty with the adapter that matches tabName; data arrives later
            // through the update callbacks.
            adapter = if (tabName == OFFER) LottoOfferAdapter(arrayListOf(), this@LottoOfferFragment)
                else LottoResultsAdapter(arrayListOf<Any>())
            setHasFixedSize(true)
        }

        // setup search view
        searchLottoOffer.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returning false leaves submit to the SearchView's default handling; filtering is
            // driven by text changes only.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    if (searchTxtOnReload == null) {
                        presenter.search(newText)
                    }
                }
                return true
            }
        })
    }

    private fun setCustomTab(icon: Int, tabText: String): View = this.layoutInflater.inflate(R.layout.tab_lotto_offer, null).apply {
        (findViewById<View>(R.id.tab_offer_imageview) as ImageView).setImageResource(icon)
        (findViewById<View>(R.id.tab_offer_textview) as TextView).text = tabText
    }

    /**
     * If the offer adapter is current, it is updated in place. The list then either restores the
     * saved position or scrolls to the top, and rvState is used only once. For example, after
     * returning from the betslip the old scroll position comes back, and the next refresh scrolls
     * to 0. If the results adapter is showing, the list is swapped to a new offer adapter without
     * touching rvState.
     */
    override fun updateOfferList(adapterList: List<LottoOfferData>) = binding.rvLottoOfferList.run {
        (adapter as? LottoOfferAdapter)?.let { adapter ->
            adapter.updateList(adapterList)
            rvState.let {
                when (it) {
                    null -> scrollToPosition(0)
                    else -> layoutManager?.onRestoreInstanceState(it)
                }
                rvState = null
            }
        } ?: kotlin
            .run { swapAdapter(LottoOfferAdapter(adapterList.toMutableList(), this@LottoOfferFragment), true) }
    }

    /**
     * Same flow as updateOfferList, but for the results adapter.
     */
    override fun updateResultsList(adapterList: List<Any>) = binding.rvLottoOfferList.run {
        (adapter as? LottoResultsAdapter)?.let { adapter ->
            adapter.updateData(adapterList)
            rvState.let {
                when (it) {
                    null -> scrollToPosition(0)
                    else -> layoutManager?.onRestoreInstanceState(it)
                }
                rvState = null
            }
        } ?: kotlin
        .run { swapAdapter(LottoResultsAdapter(adapterList.toMutableList()), true) }
    }

    override fun onRefresh() {
        presenter.applyFilter()
    }

    /**
     * While loading, the list is hidden and the period filter is disabled, so a second filter
     * cannot start mid-load.
     */
    override fun showLoading(show: Boolean) = binding.run {
        srlLottoOfferListHolder.isRefreshing = show
        rvLottoOfferList.also {
            if (show) it.hide() else it.show()
        }
        llLottoFilterPeriod.isEnabled = !show
    }

    override fun showPeriodsFilter(listOfPeriods: List<LottoFiltersData>) {
        LottoFilterDialogFragment.newInstance(listOfPeriods).also {
            // The dialog gets this fragment as its target with request code 0; as a
            // FilterLottoListener, the fragment reapplies the filter in onFilterSubmit.
            it.setTargetFragment(this, 0)
            it.showDialogFragment(fragmentManager)
        }
    }

    override fun openBetslipFragment(lotto: LottoOfferData) {
        replaceFragment(LotoBetslipFragment.newInstance(lotto), R.id.content_main)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {    }

    /**
     * The search is closed first, which also clears searchTxtOnReload. A null tab yields the tag
     * string "null", which matches neither branch.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        closeSearchView()
        when(tab?.tag.toString()) {
            OFFER -> {
                presenter.getOffer()
                tabName = OFFER
            }
            RESULTS -> {
                presenter.getResults()
                tabName = RESULTS
            }
        }
    }

    override fun onFilterSubmit() {
        presenter.applyFilter()
    }

    /**
     * A click opens the betslip only when search has no focus. A focused search with text only
     * loses focus, which keeps the filtered list. A focused empty search is closed.
     */
    override fun onLottoItemClick(idLotto: String, roundId: String) {
        binding.searchLottoOffer.also {
            if (!it.hasFocus()) {
                presenter.sendToBetslip(idLotto = idLotto, roundId = roundId)
            }
            else if (it.query?.isEmpty() == false) it.clearFocus() else closeSearchView()
        }
    }

    /**
     * Only a non-blank query is stored; a blank one leaves the field as it was.
     */
    private fun saveViewState() {
        rvState = binding.rvLottoOfferList.layoutManager?.onSaveInstanceState()
        binding.searchLottoOffer.query?.let {
            if (!it.isBlank()) searchTxtOnReload = it.toString()
        }
    }

    /**
     * Passing false sets the empty query without submitting it; iconifying collapses the search
     * field.
     */
    private fun closeSearchView() = binding.searchLottoOffer.run {
        setQuery("", false)
        if (!isIconified) isIconified = true
        searchTxtOnReload = null
    }
}
