/*
 * Shows a paged list of payouts for a date range, starting with the last month, and lets the user
 * pick another range, pull to refresh or scroll down to load more. The fragment attaches itself to
 * the presenter, requests page 1, and receives results through showLoading, showNewItemsLoader and
 * updateList. onStop saves the list's scroll state and marks the view as recreated. When the view
 * is built again, the fragment asks the presenter to redisplay its loaded list instead of
 * fetching, and updateList restores the saved position.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentTransactionsBinding
import app.android.seven.lutrijabih.sportsbook.mapper.PayoutData
import app.android.seven.lutrijabih.sportsbook.presenter.PayoutPresenter
import app.android.seven.lutrijabih.sportsbook.view.PayoutView
import app.android.seven.lutrijabih.sportsbook.view.adapter.PayoutsAdapter
import app.android.seven.lutrijabih.utils.DateRangePickerActivity
import app.android.seven.lutrijabih.utils.Internals
import app.android.seven.lutrijabih.utils.formatToParamDate
import app.android.seven.lutrijabih.utils.formatToTHDisplay
import app.android.seven.lutrijabih.utils.getStartOfTheDay
import app.android.seven.lutrijabih.utils.viewBinding
import java.util.Calendar
import java.util.Date

class PayoutFragment : BaseFragment<PayoutView, PayoutPresenter>(), PayoutView,
    SwipeRefreshLayout.OnRefreshListener {

    private val binding: FragmentTransactionsBinding by viewBinding(FragmentTransactionsBinding::bind)
    private var rvState: Parcelable? = null
    /**
     * False until the first onStop and never reset afterwards, so every later view creation reuses
     * the presenter's list.
     */
    private var viewRecreate = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_transactions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupWidgetsAndReqData, which calls into the presenter right away.
        presenter.attachView(this)
        setupWidgetsAndReqData()
    }

    override fun onStop() {
        super.onStop()
        saveViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, giving each view lifetime one attach and one
        // detach.
        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results with RESULT_OK and a non-null intent are handled; cancelled picks
        // leave the current range and list as they are.
        if (requestCode == DATE_REQ && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra falls back to 0L, which Date reads as the epoch.
            val startDate = Date(data.getLongExtra("start_time", 0L))
            val endDate = Date(data.getLongExtra("end_time", 0L))
            binding.tvTransDateRange.text = String.format("%s - %s", startDate.formatToTHDisplay(), endDate.formatToTHDisplay())
            // A newly chosen range always restarts paging at page 1.
            presenter.getPayouts(startDate.formatToParamDate(), endDate.formatToParamDate(), 1)
        }
    }

    private fun setupWidgetsAndReqData() {
        binding.run {
            // Calendar clamps the month step: on 31 March it lands on the last day of February,
            // before getStartOfTheDay is applied.
            val cal = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
            val start = cal.time.getStartOfTheDay()
            val end: Date = Calendar.getInstance().time

            tvTransDateRange.text = String.format("%s - %s", start.formatToTHDisplay(), end.formatToTHDisplay())

            rvTransList.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = PayoutsAdapter(emptyList())
                setHasFixedSize(true)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Example: 20 items loaded, 6 visible, first visible at 14 gives 6+14 ≥ 20
                        // and 20 % 10 == 0, so page 20/10+1 = 3 is requested. With 25 items the
                        // last page was partial, so nothing more is asked for. An empty list
                        // reports position -1 and is skipped.
                        val visibleItems = recyclerView.layoutManager?.childCount ?: 0
                        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                        val firstVisibleItemId =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                        // Pages hold 10 items; request the next one once the end of a full page is reached
                        if (visibleItems + firstVisibleItemId >= totalItemCount
                            && firstVisibleItemId >= 0
                            && totalItemCount % 10 == 0
                        ) { presenter.loadNextPage((totalItemCount / 10) + 1) }
                    }
                })
            }

            srlTrans.run {
                setColorSchemeResources(R.color.colorPrimary)
                setProgressBackgroundColorSchemeResource(R.color.tertiary_background_color_dark)
                setOnRefreshListener(this@PayoutFragment)
            }

            // The picker's result returns to onActivityResult under DATE_REQ.
            clTransFilterDateRange.setOnClickListener {
                Internals.internalStartActivityForResultFromFragment(
                    this@PayoutFragment, DateRangePickerActivity::class.java, DATE_REQ, emptyArray()
                )
            }

            // The first creation fetches the default month; after onStop the presenter re-sends
            // what it already holds.
            if (!viewRecreate)
                presenter.getPayouts(start.formatToParamDate(), end.formatToParamDate(), 1)
            else
                presenter.showLoadedPaymentList()
        }
    }

    companion object {
        private const val DATE_REQ: Int = 1001
    }

    private fun saveViewState() {
        // The saved state is used once, on the next full list replacement in updateList.
        binding.rvTransList.layoutManager?.let { this.rvState = it.onSaveInstanceState() }
        viewRecreate = true
    }

    override fun showLoading(loading: Boolean) {
        binding.run {
            // During a full load the list is hidden while the swipe spinner runs.
            rvTransList.visibility = if (loading) View.GONE else View.VISIBLE
            srlTrans.isRefreshing = loading
        }
    }

    override fun showNewItemsLoader(loading: Boolean) {
        binding.pbhTransLoadPage.run {
            isIndeterminate = loading
            visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun updateList(adapterList: List<PayoutData>, addingItems: Boolean) {
        binding.rvTransList.adapter?.let {
            (it as PayoutsAdapter).updateData(adapterList)
            // Appended pages keep the current scroll. A full replacement restores the state saved
            // in onStop once, then clears it, and otherwise jumps to the top.
            if(!addingItems) { if(rvState != null) {
                    binding.rvTransList.layoutManager?.onRestoreInstanceState(rvState)
                    rvState = null
                } else binding.rvTransList.scrollToPosition(0)
            }
        }
    }

    /**
     * The presenter decides which range and page a pull-to-refresh reloads.
     */
    override fun onRefresh() { presenter.reloadPayouts() }
}
