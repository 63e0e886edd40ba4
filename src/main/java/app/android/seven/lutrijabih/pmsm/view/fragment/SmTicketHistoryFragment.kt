/*
 * Shows the user's tickets in one of two lists, recent history or cash-out tickets, switched by a
 * toggle, and runs cash-out requests with an optional confirmation dialog. On view creation the
 * presenter is attached, the cash-out socket is connected and the user LiveData is observed. On
 * every resume the socket is reconnected if needed, cash-out data is reset and tickets are fetched
 * again. The presenter answers through the SmHistoryView callbacks. The three cash-out settings
 * live in fields mirrored to SharedPreferences, loaded once per view and updated by fragment
 * results.
 */
package app.android.seven.lutrijabih.pmsm.view.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentSmTicketHistorBinding
import app.android.seven.lutrijabih.pmsm.mapper.TicketHistoryItem
import app.android.seven.lutrijabih.pmsm.presenter.SmTicketHistoryPresenter
import app.android.seven.lutrijabih.pmsm.response.CashOutHistoryDataHolder
import app.android.seven.lutrijabih.pmsm.view.SmHistoryView
import app.android.seven.lutrijabih.pmsm.view.adapter.CashOutAdapter
import app.android.seven.lutrijabih.pmsm.view.adapter.SmTicketHistoryAdapter
import app.android.seven.lutrijabih.pmsm.view.dialog.CashOutSettingsDialog
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.showDialogFragment
import app.android.seven.lutrijabih.utils.snackbar
import app.android.seven.lutrijabih.utils.viewBinding
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber
import javax.inject.Inject

class SmTicketHistoryFragment :
    BaseFragment<SmHistoryView, SmTicketHistoryPresenter>(),
    SmHistoryView, SwipeRefreshLayout.OnRefreshListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sm_ticket_histor, container, false)

    /**
     * Keeps the cash-out settings and the filter switch state beyond this fragment; read in
     * checkCashOutSettings and written by the result listeners and the switch listener.
     */
    @Inject
    lateinit var sharedPreference: SharedPreferences

    private val binding: FragmentSmTicketHistorBinding by viewBinding(FragmentSmTicketHistorBinding::bind)

    /**
     * When true, proceedWithCashOut asks for confirmation in a dialog before sending the request;
     * otherwise it cashes out at once.
     */
    private var verification: Boolean = false

    /**
     * Starts as true, matching the preference default in checkCashOutSettings; in this class this
     * field and higherChanges are only passed on to the settings dialog.
     */
    private var anyChanges: Boolean = true

    private var higherChanges: Boolean = false

    private lateinit var historyAdapter: SmTicketHistoryAdapter

    private lateinit var cashOutAdapter: CashOutAdapter

    /**
     * The open confirmation dialog, kept so updateCashOutDialogInfo can update it and
     * onDestroyView can dismiss it once the view is gone.
     */
    private var cDialog: AlertDialog? = null

    /**
     * Stays false until the user LiveData emits 1; it decides what the history button does and
     * whether the login message is shown.
     */
    private var isUserLoggedIn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both listeners sit on the parent fragment manager, the same one the settings dialog is
        // shown with. Each result updates the field at once and persists it, so
        // checkCashOutSettings restores it for a later view.
        setFragmentResultListener("twoStepKey") { _, bundle ->
            val twoStep = bundle.getBoolean("twoStep")
            verification = twoStep
            sharedPreference.edit().putBoolean("two_step_verification", twoStep).apply()
            Timber.i("Result is twoStepResult = $twoStep")
        }

        setFragmentResultListener("changesKey") { _, bundle ->
            val anyChange = bundle.getBoolean("anyChange")
            val ifHigherChange = bundle.getBoolean("highChange")

            anyChanges = anyChange
            higherChanges = ifHigherChange

            sharedPreference.edit().putBoolean("accept_any_changes", anyChange).apply()
            sharedPreference.edit().putBoolean("accept_high_changes", ifHigherChange).apply()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("onViewCreated:")
        // Attached before anything else so presenter callbacks made during setup reach this view.
        presenter.attachView(this)
        setUpUi()
        checkCashOutSettings()
        presenter.connectToCashOutSocket()
        // Bound to viewLifecycleOwner, so login updates stop with the view and resume with a new
        // one.
        presenter.getUserLiveObserver().observe(viewLifecycleOwner, smUserLiveObserver())
    }

    override fun onDestroy() {
        Timber.i("onDestroy:")
        // The socket is stopped here rather than in onDestroyView, so it outlives view recreation;
        // onViewCreated asks the presenter to connect again for each new view.
        presenter.stopSocket()
        super.onDestroy()
    }

    override fun onDestroyView() {
        cDialog?.dismiss()
        cDialog = null
        super.onDestroyView()
    }

    override fun setCashOutAdapterData(cashoutAdapterData: CashOutHistoryDataHolder) {
        cashOutAdapter.updateCashOutData(
            cashoutAdapterData.newData,
            cashoutAdapterData.difData
        )
    }

    private fun checkCashOutSettings() {
        verification = sharedPreference.getBoolean("two_step_verification", false)
        anyChanges = sharedPreference.getBoolean("accept_any_changes", true)
        higherChanges = sharedPreference.getBoolean("accept_high_changes", false)
    }

    private fun setUpUi() {

        // Both adapters start empty and are filled through updateLastAdapterData and
        // setCashOutAdapterData; both open details through openTicketDetails.
        historyAdapter = SmTicketHistoryAdapter(mutableListOf(), ::openTicketDetails)
        binding.rwLastTickets.apply {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        cashOutAdapter = CashOutAdapter(mutableListOf(), ::openTicketDetails, ::proceedWithCashOut)
        binding.rwCashoutTickets.apply {
            adapter = cashOutAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Without an item animator, cash-out rows updated in place change with no animation.
            itemAnimator = null
        }

        binding.srlTicketHolder.apply {
            setOnRefreshListener(this@SmTicketHistoryFragment)
            setColorSchemeResources(R.color.colorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.tertiary_background_color_dark)
        }

        binding.tvHistory.setOnClickListener {
            // Logged-in users open the full history through MainActivity. Logged-out users get the
            // login screen only when the parent is BetslipHistoryHolderFragment; otherwise the
            // click does nothing.
            if (isUserLoggedIn) {
                (requireActivity() as MainActivity).openTicketHistory()
            } else if (parentFragment is BetslipHistoryHolderFragment) {
                (parentFragment as BetslipHistoryHolderFragment).openLogin()
            }
        }

        binding.tvSettings.setOnClickListener {
            // The dialog is seeded with the current field values; changes come back through the
            // listeners registered in onCreate.
            CashOutSettingsDialog.startSettingsDialog(verification, anyChanges, higherChanges).showDialogFragment(
                parentFragmentManager
            )
        }

        binding.sCashFilter.setOnCheckedChangeListener { _, isChecked ->
            showHideCashOut(isChecked)
            handleTicketMessage()
            sharedPreference.edit().putBoolean("is_cash_out_filter_active", isChecked).apply()
        }

        // Set after the listener is attached, so a saved true value fires it and shows the
        // cash-out list. A saved false leaves the switch unchanged, the listener does not run and
        // the layout's default visibility stays.
        binding.sCashFilter.isChecked = sharedPreference.getBoolean("is_cash_out_filter_active", false)
    }

    private fun showHideCashOut(showIt: Boolean) {
        // Exactly one list is visible: a checked switch shows the cash-out list and hides the
        // history list, and an unchecked one does the reverse.
        binding.rwLastTickets.visibility = if (showIt) View.GONE else View.VISIBLE
        binding.rwCashoutTickets.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setNavItemSelected(R.id.menu_sport_betting)
        presenter.connectSocketIfNotConnected()
        presenter.resetCashOutData()
        getTickets()
    }

    override fun updateLastAdapterData(lastAdapterData: List<TicketHistoryItem>) {
        historyAdapter.updateData(lastAdapterData)
        // Stops the refresh spinner for both pull-to-refresh and resume-triggered loads, since
        // both end here.
        binding.srlTicketHolder.isRefreshing = false
    }

    /**
     * Checks run in priority order. A logged-out user always sees the login message. Otherwise
     * only the list the switch shows is checked for emptiness. Example: logged in, switch on,
     * cash-out list empty and history full gives the no-ticket message.
     */
    override fun handleTicketMessage() {
        if (!isUserLoggedIn) {
            showLoginMessage()
            return
        }
        if (!binding.sCashFilter.isChecked && historyAdapter.isListEmpty()) {
            showNoTicketMessage()
            return
        }
        if (binding.sCashFilter.isChecked && cashOutAdapter.isListEmpty()) {
            showNoTicketMessage()
            return
        }
        binding.tvNoTciketsMsg.remove()
    }

    private fun showLoginMessage() {
        binding.tvNoTciketsMsg.text = getString(R.string.please_log_in)
        binding.tvNoTciketsMsg.show()
    }

    private fun showNoTicketMessage() {
        binding.tvNoTciketsMsg.text = getString(R.string.th_no_available_tickets_msg)
        binding.tvNoTciketsMsg.show()
    }

    /**
     * Pull-to-refresh runs the same fetch as onResume.
     */
    override fun onRefresh() = getTickets()

    private fun getTickets() {
        presenter.getLatsXTickets()
    }

    /**
     * Shared by both adapters; the ticket id and the two cash-out flags go to TicketDetailActivity
     * as intent extras.
     */
    private fun openTicketDetails(ticketId: String, showCashOut: Boolean, cashOutInProgress: Boolean) {
        Timber.i("openTicketDetails: Ticket ID $ticketId")
        val intent = Intent(requireContext(), TicketDetailActivity::class.java)
        intent.putExtra("pm_sm_last_ticket_details", ticketId)
        intent.putExtra("show_cash_out", showCashOut)
        intent.putExtra("cash_out_in_progress", cashOutInProgress)
        requireContext().startActivity(intent)
    }

    // SECTION: CASH OUT LOGIC

    private fun proceedWithCashOut(ticketHash: String, currentCashOutValue: Double) {
        // With two-step verification on, the presenter watches this ticket hash so value changes
        // reach updateCashOutDialogInfo while the dialog is open. Without it, the request goes out
        // with the value taken from the list.
        if (verification) {
            presenter.setDialogCashOutWatcher(ticketHash)
            showCashOutDialog(ticketHash, currentCashOutValue)
        } else {
            presenter.cashOutThisTicket(ticketHash, currentCashOutValue)
        }
    }

    private fun showCashOutDialog(ticketHash: String, currentCashOutValue: Double) {
        val mAlertDialog = AlertDialog.Builder(requireContext(), R.style.MyDialogTheme)
            .setTitle(resources.getString(R.string.general_cash_out))
            .setMessage(
                String.format(
                    resources.getString(R.string.cash_out_verification_question),
                    "${currentCashOutValue.lBiHNumberFormatter()} KM"
                )
            )
            .setPositiveButton(R.string.general_confirm) { dialog, _ ->
                presenter.cashOutThisTicket(ticketHash, currentCashOutValue)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.general_close) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener {
                // Runs on every kind of dismissal, whether confirm, close, cancel or the dismiss
                // in onDestroyView, so the watcher is removed each time.
                presenter.removeDialogCashOutWatcher()
            }
            .create()
        // Stored so updateCashOutDialogInfo and onDestroyView can reach it.
        cDialog = mAlertDialog
        cDialog!!.show()
    }

    /**
     * When cash out value changes this will be called; while the dialog is showing it enables the
     * confirm button only for a non-zero amount and updates the message to show the new value.
     */
    override fun updateCashOutDialogInfo(cAmount: String) {
        when {
            // Updates that arrive after the dialog is dismissed, or before one was ever created,
            // are ignored.
            cDialog == null -> return
            !cDialog!!.isShowing -> return
            else -> {
                // Compares the text exactly. For example, "0.00" disables confirm, while "12.50"
                // enables it and the message shows "12.50 KM".
                if (cAmount == "0.00") cDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                else cDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
                cDialog!!.setMessage(
                    String.format(resources.getString(R.string.cash_out_verification_question), "$cAmount KM")
                )
            }
        }
    }

    // SECTION: Observers

    private fun smUserLiveObserver(): Observer<Int?> {
        return Observer {
            // Only the value 1 counts as logged in; any other value, null included, means logged
            // out.
            isUserLoggedIn = it == 1
        }
    }

    override fun noInternet() {
        snackbar(
            getString(R.string.no_connection),
            duration = Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.settings_group_menu_title)) {
                // The snackbar stays until it is dismissed, so the action can be tapped after the
                // fragment is detached, when a fragment's startActivity would throw.
                if (isAdded) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
        }
    }
}
