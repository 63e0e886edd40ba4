/*
 * Shows a paged list of payments for a date range, with pull-to-refresh and a date-range picker.
 * On first display the range runs from one month back to now, and page 1 is requested. A picker
 * result replaces the range and requests page 1 again. Scrolling to the end of a full page asks
 * the presenter for the next page. onStop stores the list's scroll state and marks the view as
 * recreated. When the view is rebuilt, the presenter re-sends its loaded list instead of fetching
 * again, and updateList restores the saved position once.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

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
import app.android.seven.lutrijabih.sportsbook.mapper.PaymentsData
import app.android.seven.lutrijabih.sportsbook.presenter.PaymentPresenter
import app.android.seven.lutrijabih.sportsbook.view.PaymentView
import app.android.seven.lutrijabih.sportsbook.view.adapter.PaymentsAdapter
import app.android.seven.lutrijabih.utils.DateRangePickerActivity
import app.android.seven.lutrijabih.utils.Internals
import app.android.seven.lutrijabih.utils.formatToParamDate
import app.android.seven.lutrijabih.utils.formatToTHDisplay
import app.android.seven.lutrijabih.utils.getStartOfTheDay
import app.android.seven.lutrijabih.utils.viewBinding
import java.util.Calendar
import java.util.Date

class PaymentFragment : BaseFragment<PaymentView, PaymentPresenter>(), PaymentView,
    SwipeRefreshLayout.OnRefreshListener {

    private val binding: FragmentTransactionsBinding by viewBinding(FragmentTransactionsBinding::bind)
    /**
     * Layout-manager state saved in onStop; updateList restores it once and then clears it.
     */
    private var rvState: Parcelable? = null
    /**
     * Set by the first onStop and never reset. It outlives the view, so every later onViewCreated
     * reuses loaded data.
     */
    private var viewRecreate: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transactions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        // -1 is Activity.RESULT_OK; a cancelled picker or null data leaves the range unchanged.
        if(requestCode == DATE_REQ && resultCode == -1 && data != null)
        {
            // The extras hold millisecond timestamps; a missing extra reads as 0.
            val sDate = Date(data.getLongExtra("start_time", 0))
            val eDate = Date(data.getLongExtra("end_time", 0))
            binding.tvTransDateRange.text = String.format("%s - %s", sDate.formatToTHDisplay(), eDate.formatToTHDisplay())
            // A new range always starts again from page 1.
            presenter.getPayments(sDate.formatToParamDate(), eDate.formatToParamDate(), 1)
        }
    }

    private fun setupWidgetsAndReqData() {
        binding.apply {
            val currentDate = Calendar.getInstance()
            // The start date is one month before now, passed through getStartOfTheDay; the end is
            // the current time.
            currentDate.add(Calendar.MONTH, -1)
            val startTime = currentDate.time.getStartOfTheDay()
            val endTime = Calendar.getInstance()
            tvTransDateRange.text = String.format("%s - %s", startTime.formatToTHDisplay(), endTime.time.formatToTHDisplay())
            rvTransList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = PaymentsAdapter(emptyList())
                setHasFixedSize(true)
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val childCount = recyclerView.layoutManager?.childCount ?: 0
                        val itemCount = recyclerView.layoutManager?.itemCount ?: 0
                        // The cast relies on the LinearLayoutManager set just above.
                        val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // Pages hold 10 items; load the next one once the end of a full page is reached
                        if(childCount + firstVisibleItem >= itemCount && firstVisibleItem >= 0 &&
                            itemCount % 10 == 0
                        ) {
                            presenter.loadNextPage((itemCount / 10) + 1)
                        }
                    }
                })
            }
            srlTrans.apply {
                setColorSchemeResources(R.color.colorPrimary)
                setProgressBackgroundColorSchemeResource(R.color.tertiary_background_color_dark)
                // The fragment is its own refresh listener, so a pull calls onRefresh.
                setOnRefreshListener(this@PaymentFragment)
            }
            clTransFilterDateRange.setOnClickListener {
                // DATE_REQ tags the request so that onActivityResult accepts only this picker's
                // result.
                Internals.internalStartActivityForResultFromFragment(this@PaymentFragment, DateRangePickerActivity::class.java, DATE_REQ, arrayOf())
            }
            if(!viewRecreate) {
                presenter.getPayments(startTime.formatToParamDate(), endTime.time.formatToParamDate(), 1)
            } else {
                presenter.showLoadedPaymentsList()
            }
        }
    }

    private fun saveViewState() {
        binding.rvTransList.apply {
            layoutManager?.let {
                // Saved in onStop, while the view still exists.
                rvState = it.onSaveInstanceState()
            }
        }
        viewRecreate = true
    }

    override fun updateList(adapterList: List<PaymentsData>, addingItems: Boolean) {
        binding.rvTransList.apply {
            (adapter as PaymentsAdapter?)?.let {
                it.updateData(adapterList)
                // A replacement list restores the saved scroll position if there is one, and
                // otherwise jumps to the top. Appended pages keep the current position.
                if(!addingItems) {
                    rvState?.let {
                        this.layoutManager?.onRestoreInstanceState(it)
                        rvState = null
                    } ?: scrollToPosition(0)
                }
            }
        }
    }

    override fun showNewItemsLoader(loading: Boolean) {
        binding.pbhTransLoadPage.run {
            isIndeterminate = loading
            visibility = if(loading) View.VISIBLE else View.GONE
        }
    }

    override fun showLoading(loading: Boolean) {
        binding.apply {
            rvTransList.run {
                // The list is hidden during a full load while the swipe indicator spins in its
                // place.
                visibility = if(!loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            srlTrans.isRefreshing = loading
        }
    }

    override fun onRefresh() {
        // The presenter decides which range and page to reload.
        presenter.reloadPayments()
    }

    companion object {
        private const val DATE_REQ = 1000
    }

}
