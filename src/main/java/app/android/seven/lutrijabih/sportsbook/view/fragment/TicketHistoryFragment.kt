/*
 * Shows a paged, filterable ticket history list. Tab, refresh, date-range and scroll events go to
 * TicketHistoryPresenter, which pushes results back through the TicketHistoryView callbacks. There
 * are two tab rows: game-type tabs (SPORT, LIVE, LOTTO) and status filter tabs. The date range
 * comes back from DateRangePickerActivity under request code 1155. onStop copies tab selections
 * and filter visibility into fields and sets viewRecreate. onViewCreated and setupWidgets then use
 * those fields to restore the UI and to choose between loading today's tickets and reloading by
 * status.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentTicketHistoryBinding
import app.android.seven.lutrijabih.sportsbook.callback.TicketClickCallback
import app.android.seven.lutrijabih.sportsbook.mapper.TicketData
import app.android.seven.lutrijabih.sportsbook.mapper.TicketItemData
import app.android.seven.lutrijabih.sportsbook.presenter.TicketHistoryPresenter
import app.android.seven.lutrijabih.sportsbook.view.TicketHistoryView
import app.android.seven.lutrijabih.sportsbook.view.activity.LottoTicketDetailActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.adapter.TicketHistoryAdapter
import app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder.NavTabsTHViewHolder
import app.android.seven.lutrijabih.utils.DateRangePickerActivity
import app.android.seven.lutrijabih.utils.Internals
import app.android.seven.lutrijabih.utils.formatToParamDTFormat
import app.android.seven.lutrijabih.utils.formatToTHDisplay
import app.android.seven.lutrijabih.utils.getEndOfTheDay
import app.android.seven.lutrijabih.utils.getSelectedTabTag
import app.android.seven.lutrijabih.utils.getStartOfTheDay
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.viewBinding
import com.google.android.material.tabs.TabLayout
import java.util.Date

class TicketHistoryFragment : BaseFragment<TicketHistoryView, TicketHistoryPresenter>(),
    TicketHistoryView,
    TicketClickCallback,
    TabLayout.OnTabSelectedListener,
    SwipeRefreshLayout.OnRefreshListener {

    private val binding by viewBinding(FragmentTicketHistoryBinding::bind)

    /**
     * Becomes true only in saveViewState. From then on, onViewCreated reloads by status filter
     * instead of fetching today's tickets.
     */
    private var viewRecreate: Boolean = false
    private var filterTabsShown: Boolean = false
    /**
     * Both positions stay null until the first onStop. setupWidgets selects these tabs before
     * attaching the listener, so restoring a selection does not start a presenter load.
     */
    private var tabPosition: Int? = null
    private var filterTabPosition: Int? = null
    private var rvState: Parcelable? = null

    /**
     * The list order sets the tab order. TabLayout selects the first added tab, so SPORT is the
     * default game type on a fresh view.
     */
    private val gameTypes: ArrayList<String> = arrayListOf("SPORT", "LIVE", "LOTTO")
    /**
     * Lets the presenter read the status tag of the selected filter tab, such as "WON".
     */
    override fun getSelectedFilter() =
        binding.tlThFilterTabs.getSelectedTabTag()

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_ticket_history, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.invalidateOptionsMenu()
        setupWidgets()
        // The presenter is attached only after setupWidgets, so the tabs and adapter it reports
        // into already exist.
        presenter.attachView(this@TicketHistoryFragment)
        // first creation: load today's tickets for the selected game
        if (!viewRecreate) {
            // A fresh view covers a single day: from the start of today to its end, both formatted
            // for the request.
            val today = Date()
            presenter.getTicketListForGame(
                binding.tlThTabs.getSelectedTabTag(),
                today.getStartOfTheDay(true).formatToParamDTFormat(),
                today.getEndOfTheDay().formatToParamDTFormat()
            )
        } else {
            // view recreated: reload by the selected status filter
            presenter.getTicketsByStatus(binding.tlThFilterTabs.getSelectedTabTag())
        }
    }

    override fun onStop() {
        super.onStop()
        // Saving here, before onDestroyView, keeps the binding readable while state is copied out.
        saveViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setNavItemSelected(R.id.menu_last_tickets)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1155 is the request code sent by the date range click listener in setupWidgets, so only
        // picker results are handled.
        if (requestCode == 1155
            && resultCode == Activity.RESULT_OK
        ) {
            data?.let {
                // A missing extra defaults to 0 and becomes the epoch date.
                val startDate = Date(it.getLongExtra("start_time", 0L))
                val endDate = Date(it.getLongExtra("end_time", 0L))
                binding.tvThDateRange.text = String.format(
                    "%s - %s",
                    startDate.formatToTHDisplay(),
                    endDate.formatToTHDisplay()
                )
                // The range is widened to whole days, from the start of the first day to the end
                // of the last, for the currently selected game tab.
                presenter.getTicketListForGame(
                    binding.tlThTabs.getSelectedTabTag(),
                    startDate.getStartOfTheDay(true).formatToParamDTFormat(),
                    endDate.getEndOfTheDay().formatToParamDTFormat()
                )
            }
        }
    }

    override fun updateList(tickets: List<TicketItemData>) {
        val adapter = binding.rvThItems.adapter
        // Updates are dropped if no adapter is set; otherwise the adapter must be the
        // TicketHistoryAdapter created in setupWidgets.
        if (adapter != null) (adapter as TicketHistoryAdapter).updateData(tickets)
    }

    override fun onLottoTicketClicked(ticketId: String) {
        presenter.getLottoTicketDetails(ticketId)
    }

    override fun showTicketDetails(ticket: TicketData) {
        // The ticket is passed under the extra key "lotto_ticket" for LottoTicketDetailActivity to
        // read.
        val detailsArgs = arrayOf("lotto_ticket" to ticket)
        activity?.let {
            Internals.internalStartActivity(it, LottoTicketDetailActivity::class.java, detailsArgs)
        }
    }

    /**
     * While loading, the list is hidden and the empty message removed. The presenter decides
     * empty-message visibility afterwards through setEmptyListMsgVisibility.
     */
    override fun showLoading(loading: Boolean) {
        binding.srlThListHolder.isRefreshing = loading
        binding.rvThItems.isVisible = !loading
        if (loading) binding.tvNoTciketsMsg.remove()
    }

    override fun showTicketDetailsLoader(loading: Boolean) {
        binding.pbThLoading.isVisible = loading
    }


    /**
     * Footer progress bar for page loads, separate from the pull-to-refresh spinner.
     */
    override fun showLoadingNewItems(loading: Boolean) {
        binding.pbhThLoadPage.apply {
            isIndeterminate = loading
            isVisible = loading
        }
    }

    override fun setEmptyListMsgVisibility(visible: Boolean) {
        binding.tvNoTciketsMsg.isVisible = visible
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Both tab rows share this listener. Their tag sets do not overlap, so the tag alone picks
        // the presenter call. A null tab gives the string "null", which matches neither branch and
        // is ignored.
        val tag = tab?.tag.toString()
        when (tag) {
            "SPORT", "LIVE", "LOTTO" -> presenter.getTicketsByGameType(tag)
            "ALL", "WON", "LOST", "OPEN", "WEB_CODE" -> presenter.getTicketsByStatus(tag)
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh always reloads by the current game-type tab, whichever status filter is
        // selected.
        presenter.getTicketsByGameType(binding.tlThTabs.getSelectedTabTag())
    }

    private fun setupWidgets() =
        binding.apply {

            gameTypes.forEach {
                tlThTabs.apply {
                    // Each game-type tab uses the nav_tab_th custom layout, filled by
                    // NavTabsTHViewHolder from the game type string.
                    val tab = newTab()
                        .setTag(it)
                        .setCustomView(R.layout.nav_tab_th)
                    // bind views for each tab programmatically
                    tab.customView?.let { customView ->
                        NavTabsTHViewHolder(customView)
                            .bindData(it)
                    }
                    addTab(tab)
                }
            }
            // Restoring the selection before addOnTabSelectedListener keeps onTabSelected from
            // firing during setup.
            tabPosition?.let { position ->
                tlThTabs.getTabAt(position)?.select()
            }
            tlThTabs.addOnTabSelectedListener(this@TicketHistoryFragment)

            // ticket status filter tabs
            tlThFilterTabs.run {
                addTab(newTab().setText(getString(R.string.th_all_tickets)).setTag("ALL"))
                addTab(newTab().setText(getString(R.string.th_open_tickets)).setTag("OPEN"))
                addTab(newTab().setText(getString(R.string.th_won_tickets)).setTag("WON"))
                addTab(newTab().setText(getString(R.string.th_lost_tickets)).setTag("LOST"))
                addTab(
                    newTab().setText(getString(R.string.th_web_code_tickets)).setTag("WEB_CODE")
                )
                filterTabPosition?.let {
                    getTabAt(it)?.select()
                }
                addOnTabSelectedListener(this@TicketHistoryFragment)
                // Restores whether the filter row was open when the view was last stopped.
                isVisible = filterTabsShown
            }

            // date range filter
            llThFilterDateRange.setOnClickListener {
                // Opens the picker with no extras; the chosen range arrives in onActivityResult.
                Internals.internalStartActivityForResultFromFragment(
                    this@TicketHistoryFragment,
                    DateRangePickerActivity::class.java,
                    1155,
                    emptyArray()
                )
            }
            // The label starts as today to today, matching the initial load in onViewCreated.
            val date = Date().formatToTHDisplay()

            tvThDateRange.text = String.format(
                "%s - %s",
                date,
                date
            )

            ivThFilter.setOnClickListener {
                // Toggles the filter row, then recolours the icon so it shows the row's new
                // visibility.
                if (tlThFilterTabs.isShown) tlThFilterTabs.remove() else tlThFilterTabs.show()
                ivThFilter.setColorFilter(getFilterImageColor())
            }

            // Sets the initial icon colour to match the restored filter row visibility.
            ivThFilter.setColorFilter(getFilterImageColor())



            rvThItems.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = TicketHistoryAdapter(emptyList(), this@TicketHistoryFragment)
                setHasFixedSize(true)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        //detecting if user scrolled to end of list
                        val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                        val pastVisibleItems =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // An empty list reports position -1, and lists under 10 items never
                            // page. The check runs on every scroll callback while the end is
                            // visible, so the same count can be sent more than once.
                            if (pastVisibleItems >= 0 && totalItemCount >= 10) {
                                presenter.loadMoreTickets(totalItemCount)
                            }
                        }
                    }
                })
            }

            srlThListHolder.run {
                setOnRefreshListener(this@TicketHistoryFragment)
                // Styles the pull-to-refresh spinner; its refresh events come back to onRefresh.
                setColorSchemeResources(app.android.seven.lutrijabih.R.color.colorPrimary)
                setProgressBackgroundColorSchemeResource(app.android.seven.lutrijabih.R.color.tertiary_background_color_dark)
            }

        }

    /**
     * The filter icon uses the primary colour while the filter row is shown and the secondary text
     * colour otherwise.
     */
    private fun getFilterImageColor() =
        ContextCompat.getColor(
            binding.tlThFilterTabs.context,
            if (binding.tlThFilterTabs.isShown) R.color.colorPrimary
            else R.color.secondary_text_color_dark_theme
        )

    /**
     * Called from onStop to copy view state into fields that outlive the view, so setupWidgets can
     * restore it when the view is rebuilt.
     */
    private fun saveViewState() {
        binding.apply {
            tabPosition = tlThTabs.selectedTabPosition
            filterTabPosition = tlThFilterTabs.selectedTabPosition
            filterTabsShown = tlThFilterTabs.isShown
            if (rvThItems.adapter != null) {
                rvState = rvThItems.layoutManager?.onSaveInstanceState()
            }
        }
        // Marks that a view has existed, so the next onViewCreated takes the reload-by-status
        // path.
        viewRecreate = true
    }
}
