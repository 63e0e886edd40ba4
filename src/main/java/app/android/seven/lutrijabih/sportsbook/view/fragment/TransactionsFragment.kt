/*
 * Shows the signed-in user's transactions for a date range as a paged, pull-to-refresh list, with
 * the loading and paging handled by TransactionPresenter. Once the view exists, the fragment
 * attaches itself to the presenter and requests page 1 for the last month. The presenter later
 * calls back into showLoading, showNewItemsLoader and updateList. Picking a new range through
 * DateRangePickerActivity starts over at page 1. onStop saves the list's scroll state and a
 * recreate flag, so a rebuilt view can ask for the list already held instead of fetching it again.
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
import app.android.seven.lutrijabih.sportsbook.mapper.TransactionData
import app.android.seven.lutrijabih.sportsbook.presenter.TransactionPresenter
import app.android.seven.lutrijabih.sportsbook.view.TransactionView
import app.android.seven.lutrijabih.sportsbook.view.adapter.TransactionsAdapter
import app.android.seven.lutrijabih.utils.DateRangePickerActivity
import app.android.seven.lutrijabih.utils.Internals
import app.android.seven.lutrijabih.utils.formatToParamDate
import app.android.seven.lutrijabih.utils.formatToTHDisplay
import app.android.seven.lutrijabih.utils.getStartOfTheDay
import app.android.seven.lutrijabih.utils.viewBinding
import java.util.Calendar
import java.util.Date

class TransactionsFragment :
    BaseFragment<TransactionView, TransactionPresenter>(),
        TransactionView,
        SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Request code that links the date picker launch in setupWidgetsAndReqData to its result
         * in onActivityResult.
         */
        private const val DATE_REQ = 1010
    }

    /**
     * Saved layout manager state; updateList restores it once on the next full update and then
     * clears it.
     */
    private var rvState: android.os.Parcelable? = null
    /**
     * Becomes true after the first onStop and is never reset, so every later view creation reuses
     * the loaded data.
     */
    private var viewRecreate: Boolean = false
    private val binding by viewBinding(FragmentTransactionsBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transactions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching before setupWidgetsAndReqData matters because that method calls the presenter
        // at once; detachView in onDestroyView is the paired step.
        presenter.attachView(this)
        setupWidgetsAndReqData()
    }

    override fun onStop() {
        super.onStop()

        saveViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == DATE_REQ && resultCode == Activity.RESULT_OK && data != null) {
            // If an extra is missing, it defaults to 0, which becomes the epoch.
            val startTime = Date(data.getLongExtra("start_time", 0))
            val endTime = Date(data.getLongExtra("end_time", 0))
            val displayStartTime = startTime.formatToTHDisplay()
            val displayEndTime = endTime.formatToTHDisplay()
            binding.tvTransDateRange.text = String.format("%s - %s", displayStartTime, displayEndTime)

            // Dropping the saved state makes the next updateList scroll to the top instead of back
            // to an old position in a different range.
            rvState = null
            presenter.getTransactions(startTime.formatToParamDate(), endTime.formatToParamDate(), 1)
        }
    }

    private fun setupWidgetsAndReqData() {
        val now = Calendar.getInstance()
        // The default range runs from one month before now, passed through getStartOfTheDay, up to
        // the current moment.
        now.add(Calendar.MONTH, -1)
        val startDate = now.time
        val startDateWithTimeSetToMin = startDate.getStartOfTheDay()
        val formattedStartDate = startDateWithTimeSetToMin.formatToTHDisplay()

        val endDate = Calendar.getInstance().time
        val formattedEndDate = endDate.formatToTHDisplay()
        binding.tvTransDateRange.text = String.format("%s - %s", formattedStartDate, formattedEndDate)

        binding.rvTransList.also { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = TransactionsAdapter(listOf())
            rv.setHasFixedSize(true)

            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // childCount is the number of rows laid out on screen, so adding the first
                    // visible index tells whether the last item has been reached.
                    val pastVisibleItem = (recyclerView.layoutManager?.childCount ?: 0)
                    val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                    val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Pages hold 10 items; a full last page means more may be available
                    if ((pastVisibleItem + firstVisibleItem) >= totalItemCount &&
                            firstVisibleItem >= 0 && totalItemCount >= 10 && totalItemCount % 10 == 0) {
                        // A full final page means more may exist, so the next page number is
                        // derived from the count; for example 20 items load page 3, while 25 items
                        // load nothing.
                        presenter.loadNextPage(1 + (totalItemCount / 10))
                    }
                }
            })
        }

        binding.srlTrans.also { srl ->
            srl.setOnRefreshListener(this)
            srl.setColorSchemeResources(R.color.colorPrimary)
            srl.setProgressBackgroundColorSchemeResource(R.color.tertiary_background_color_dark)
        }

        binding.clTransFilterDateRange.setOnClickListener {
            Internals.internalStartActivityForResultFromFragment(this, DateRangePickerActivity::class.java, DATE_REQ)
        }

        // A fresh view fetches page 1, while a recreated one only redraws what the presenter
        // already holds.
        if (!viewRecreate) {
            presenter.getTransactions(startDateWithTimeSetToMin.formatToParamDate(), endDate.formatToParamDate(), 1)
        }
        else {
            presenter.showLoadedTransactionList()
        }
    }

    private fun saveViewState() {
        // Called from onStop, so the scroll position is captured before the view is destroyed.
        binding.rvTransList.layoutManager?.let { rvState = it.onSaveInstanceState() }
        viewRecreate = true
    }

    // SwipeRefreshLayout.OnRefreshListener
    override fun onRefresh() {
        presenter.reloadTransactions()
    }

    // TransactionView
    override fun showLoading(loading: Boolean) {
        // The list is hidden during a full load, and the swipe spinner stands in as the progress
        // indicator.
        binding.rvTransList.visibility = if (loading) View.GONE else View.VISIBLE
        binding.srlTrans.isRefreshing = loading
    }

    /**
     * This is a separate bar for next-page loads, so the list stays visible while it shows.
     */
    override fun showNewItemsLoader(loading: Boolean) {
        binding.pbhTransLoadPage.also { pb ->
            pb.isIndeterminate = loading
            pb.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun updateList(transactions: List<TransactionData>, addingItems: Boolean) {
        (binding.rvTransList.adapter as TransactionsAdapter?)?.also { adapter ->
            adapter.updateData(transactions)

            // Appended pages keep the current scroll; a full update either restores the saved
            // position or jumps to the top.
            if (!addingItems) {
                rvState?.let {
                    binding.rvTransList.layoutManager?.onRestoreInstanceState(it)
                    rvState = null
                } ?: run {
                    binding.rvTransList.scrollToPosition(0)
                }
            }
        }
    }
}
