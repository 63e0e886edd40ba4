/*
 * Shows the details of one betting ticket, which comes either as an id string in the intent extras
 * (loaded through the presenter) or as a TicketHistory parcelable that is rendered directly.
 * onCreate attaches this activity to the presenter as its TicketDetailView, then reads the extras;
 * the presenter answers through callbacks such as setTicketData, the loader methods and the
 * cash-out results. A cash-out request flows from the list adapter's callback into
 * cashOutThisTicket, which either calls the presenter at once or, when two-step verification is
 * on, first opens a confirmation dialog. While that dialog is open, updateCashOutDialogInfo keeps
 * its amount, message and confirm button in step with fresh cash-out data.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ActivityTicketDetailBinding
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketData
import app.android.seven.lutrijabih.sportsbook.mapper.TicketHistory
import app.android.seven.lutrijabih.sportsbook.presenter.TicketDetailsPresenter
import app.android.seven.lutrijabih.sportsbook.view.TicketDetailView
import app.android.seven.lutrijabih.sportsbook.view.adapter.TicketDetailAdapter
import app.android.seven.lutrijabih.sportsbook.view.adapter.TicketLiveDetailAdapter
import app.android.seven.lutrijabih.utils.errorSnackbar
import app.android.seven.lutrijabih.utils.hide
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.removeLastChar
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.snackbar
import app.android.seven.lutrijabih.utils.successSnackbarSimple
import app.android.seven.lutrijabih.utils.toSpanned

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.DaggerAppCompatActivity

import java.util.Locale

import javax.inject.Inject

/**
 * Implements TicketDetailView so the injected presenter can drive every screen update through the
 * overridden callbacks below.
 */
class TicketDetailActivity : DaggerAppCompatActivity(), TicketDetailView {

    @Inject
    lateinit var presenter: TicketDetailsPresenter

    @Inject
    lateinit var sharedPreference: SharedPreferences

    /**
     * Assigned only in preparePmSmTicket, so for a live ticket it stays null and the cash-out
     * loader and update calls below do nothing.
     */
    private var betAdapter: TicketDetailAdapter? = null

    /**
     * Starts from an intent extra and is then toggled by showCashOutLoader and hideCashOutLoader;
     * the adapter receives it only once, at construction.
     */
    private var isCashoutInProgress = false

    /**
     * Read from the intent and handed to TicketDetailAdapter when it is built.
     */
    private var showCashOutButton = false

    /**
     * Holds the most recent confirmation dialog so it can be refreshed while showing and dismissed
     * in onDestroy.
     */
    private var cDialog: AlertDialog? = null

    /**
     * Amount the confirm button submits, kept apart from the message so later updates change both
     * together.
     */
    private var dialogCashOutValue = 0.0

    /**
     * Read after setupWidgets, which is fine because it is only consulted when the user taps
     * cash-out.
     */
    private var verificationActive = false

    /**
     * Created on first access in onCreate; no thread-safe lazy is used because the binding is only
     * touched from the UI thread or through mHandler.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTicketDetailBinding.inflate(layoutInflater)
    }

    /**
     * Bound to the main looper so hideLoader can post view work there even when called from
     * another thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.ticketDetailToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must run before setupWidgets, because loadTicketData leads to callbacks on this view.
        presenter.attachView(this)

        // The header's selected flag doubles as the expanded state: selected shows the details
        // block, unselected hides it.
        binding.iTicketContent.llTdDetailsHolder.setOnClickListener {
            it.isSelected = !it.isSelected
            showHideDetails(it.isSelected)
        }
        setupWidgets()

        // Defaults to false when the preference key has never been written.
        verificationActive = sharedPreference.getBoolean("two_step_verification", false)
    }

    /**
     * The dialog is dismissed before the window goes away; the presenter's subscriptions are
     * cleared after super.onDestroy.
     */
    override fun onDestroy() {
        cDialog?.dismiss()
        super.onDestroy()
        presenter.clearDisposable()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up navigation reuses onBackPressed so it gets the same fade transition.
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the default exit animation with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun setupWidgets() {
        // The three ticket extras are checked independently, so if an intent carried both id
        // strings, loadTicketData would run twice.
        val pmSmTicket = intent?.extras?.getString(PM_SM_TICKET)
        val liveTicket = intent?.extras?.getParcelable<TicketHistory>(LIVE_TICKET)

        val pmSmLastTicket = intent?.extras?.getString(PM_SM_LAST_TICKET)
        // Falls back to false when the intent has no extras at all.
        isCashoutInProgress = intent?.extras?.getBoolean(SM_CASH_OUT_IN_PROGRESS, false) ?: false

        showCashOutButton = intent?.extras?.getBoolean(SM_SHOW_CASH_OUT, false) ?: false

        if (pmSmTicket != null) {
            showLoader()
            presenter.loadTicketData(pmSmTicket)
        }
        if (liveTicket != null) {
            prepareLiveTicket(liveTicket)
        }
        if (pmSmLastTicket != null) {
            showLoader()
            presenter.loadTicketData(pmSmLastTicket)
        }
    }

    override fun setTicketData(ticketData: SMTicketData) {
        // Presenter callback after a successful load; the RecyclerView that preparePmSmTicket
        // returns is not needed here.
        preparePmSmTicket(ticketData)
    }

    override fun showLoader() {
        binding.iTicketContent.pbTicketLoader.show()
    }

    override fun hideLoader() {
        // Posted to the main thread so the presenter may call this from a background thread.
        mHandler.post {
            binding.iTicketContent.pbTicketLoader.hide()
        }
    }

    @Suppress("DuplicatedCode")
    private fun preparePmSmTicket(pmTicket: SMTicketData): RecyclerView {
        val b = binding.iTicketContent

        // Status ids are compared in upper case, so "paidout" maps like "PAIDOUT" to the won icon;
        // unknown statuses get the same icon as OPEN.
        when (pmTicket.status.id.uppercase(Locale.getDefault())) {
            "WON" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_won)
            "PAIDOUT" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_won)
            "PAYEDOUT" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_won)
            "LOST" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_lost)
            "OPEN" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_a)
            "VOID" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_won)
            "CASHOUTED" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_won)
            else -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_a)
        }

        b.tvTdTicketNumber.text = pmTicket.id
        // The formatted date's spaces become line breaks, so the date and the time show on
        // separate lines.
        b.tvTdItemDateTime.text = pmTicket.getDateFormatted().replace(" ", "\n")

        b.tvTdItemStake.text =
            String.format(getString(R.string.general_uplata_label) + " %s KM", pmTicket.paymentAmount.lBiHNumberFormatter())
        b.tvTdItemPossibleWin.text =
            String.format(getString(R.string.possible_payout) + " %s KM", pmTicket.maxPossiblePayout.lBiHNumberFormatter())

        // Lotto-specific rows do not apply to a sports ticket, so they are removed from the
        // layout.
        b.tvLottoRoundDisplayId.remove()
        b.tvLottoRoundStart.remove()
        b.tvTdUplatnoMjestoLabel.remove()
        b.tvTdLottoName.remove()

        b.tvTdPuguidLabel.text = "PU GUID: ${pmTicket.taxAuthorityId}"
        b.tvTdGameType.text = getString(R.string.sport_betting_menu_title)

        // Each breakdown label is built as HTML with the amount in bold and converted to styled
        // text by toSpanned.
        val paymentAmount = (
            getString(R.string.general_uplata_label) + " <b>${pmTicket.paymentAmount.lBiHNumberFormatter()} KM</b>"
        ).toSpanned()
        val payinTax = (
            getString(R.string.tax) + " <b>${pmTicket.paymentTaxAmount.lBiHNumberFormatter()} KM</b>"
        ).toSpanned()
        val stakeAmount = (
            getString(R.string.stake) + " <b>${pmTicket.stakeAmount.lBiHNumberFormatter()} KM</b>"
        ).toSpanned()
        val possibleWin =
            (getString(R.string.possible_win) + " <b>${pmTicket.winningAmountMax.lBiHNumberFormatter()} KM</b>").toSpanned()

        val maxPayoutTax =
            (
                getString(R.string.tax_amount) + " <b>${pmTicket.payoutTaxAmountMax.lBiHNumberFormatter()} KM</b>"
            ).toSpanned()

        val maxPayout =
            (getString(R.string.possible_payout) + " <b>${pmTicket.maxPossiblePayout.lBiHNumberFormatter()} KM</b>").toSpanned()

        b.tvTdStakeLabel.text = paymentAmount
        b.tvTdPayinTaxLabel.text = payinTax
        b.tvTdPayinAmountLabel.text = stakeAmount
        b.tvTdPossibleWinLabel.text = possibleWin
        b.tvTdPayoutTaxLabel.text = maxPayoutTax
        b.tvTdPossiblePayoutLabel.text = maxPayout

        // A cashed-out ticket shows the paid-out amount in both the header line and the breakdown;
        // otherwise both rows are removed.
        if (pmTicket.cashouted) {
            val label = (
                getString(R.string.cash_outed) + " <b>${pmTicket.paidOutAmount.lBiHNumberFormatter()} KM</b>"
            ).toSpanned()
            val cash =
                (getString(R.string.cash_outed) + " ${pmTicket.paidOutAmount.lBiHNumberFormatter()} KM").toSpanned()
            b.tvCashOut.text = cash
            b.tvCashOutLabel.text = label
            b.tvCashOut.show()
            b.tvCashOutLabel.show()
        } else {
            b.tvCashOut.remove()
            b.tvCashOutLabel.remove()
        }

        // For settled statuses, the header and the payout row show the amount actually paid
        // instead of the maximum possible payout.
        if (listOf("WON", "PAYEDOUT", "PAIDOUT", "VOID").contains(pmTicket.status.id.uppercase(Locale.getDefault()))) {
            val paidWinLabel =
                (
                    getString(R.string.paid_win) + " <b>${pmTicket.paidOutAmount.lBiHNumberFormatter()} KM</b>"
                ).toSpanned()
            val paidWin =
                (getString(R.string.paid_win) + " ${pmTicket.paidOutAmount.lBiHNumberFormatter()} KM").toSpanned()

            b.tvTdItemPossibleWin.text = paidWin
            b.tvTdPossiblePayoutLabel.text = paidWinLabel
        }

        // The type is compared ignoring case; a system ticket shows its system description in
        // place of a single total odd.
        if (pmTicket.type.equals("SYSTEM", true)) {
            b.tvTdOddAmount.hide()
            b.tvTdTicketType.text = "Sistem: " + getSystemInfo(pmTicket.ticketUnits)
        } else {
            b.tvTdOddAmount.text = String.format(getString(R.string.odd) + ": %s", pmTicket.oddMax.lBiHNumberFormatter())
            b.tvTdOddAmount.show()
            b.tvTdTicketType.remove()
        }

        // pmTicket.ticketUnits must not be empty, because first() throws on an empty list.
        betAdapter = TicketDetailAdapter(
                pmTicket.ticketBets,
                pmTicket.ticketUnits.first(),
                pmTicket.cashout,
                showCashOutButton,
                isCashoutInProgress
            ) {
                // The adapter passes the cash-out amount it displays, which goes through the
                // verification check in cashOutThisTicket.
                cashOutThisTicket(it)
            }

        return b.rvTdPicks.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = betAdapter
        }
    }

    @Suppress("DuplicatedCode")
    private fun prepareLiveTicket(liveTicket: TicketHistory): RecyclerView {
        val b = binding.iTicketContent

        // A missing status or status value falls back to the open-ticket icon through the elvis
        // branch.
        liveTicket.status?.value?.let {
            when (it) {
                "WON" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_won)
                "PAIDOUT" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_won)
                "PAYEDOUT" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_won)
                "VOID" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_won)
                "LOST" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_lost)
                "OPEN" -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_a)
                else -> b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_a)
            }
        } ?: b.ivTdStatusIcon.setImageResource(R.drawable.ic_tiket_a)

        b.tvTdTicketNumber.text = liveTicket.id
        b.tvTdItemDateTime.text = liveTicket.getDate(liveTicket.ticketDateTimeUTC).replace(" ", "\n")
        b.tvTdOddAmount.text = String.format(getString(R.string.odd) + ": %s", liveTicket.totalOdd.lBiHNumberFormatter())

        b.tvTdItemStake.text =
            String.format(getString(R.string.general_uplata_label) + " %s KM", liveTicket.payin.lBiHNumberFormatter())
        b.tvTdItemPossibleWin.text =
            String.format(getString(R.string.possible_payout) + " %s KM", liveTicket.maxPossiblePayout.lBiHNumberFormatter())

        // A ticket type id of 2 is handled as a system ticket here.
        if (liveTicket.ticketType?.id == 2) {
            b.tvTdOddAmount.hide()
            b.tvTdTicketType.text = "Sistem: " + (liveTicket.systemType ?: "-".uppercase())
            b.tvTdMinPayoutLabel.apply {
                // Sums minGain over all combination groups, e.g. 1.50 + 2.25 gives a minimum of
                // 3.75 KM; the row is shown only when the sum is above zero.
                var min = 0.0
                liveTicket.ticketCombinationGroups?.forEach {
                    min += it.minGain
                }
                text = (getString(R.string.min) + " <b>${min.lBiHNumberFormatter()} KM</b>").toSpanned()
                if (min > 0.0) show()
            }
        } else {
            b.tvTdOddAmount.text =
                String.format(getString(R.string.odd) + ": %s", liveTicket.totalOdd.lBiHNumberFormatter())
            b.tvTdOddAmount.show()
            b.tvTdTicketType.remove()
        }

        // Repeated by the removals just below; removing a view twice leaves it removed.
        b.tvLottoRoundDisplayId.remove()
        b.tvLottoRoundStart.remove()
        b.tvTdGameType.text = getString(R.string.live_betting_menu_title)

        b.tvLottoRoundDisplayId.remove()
        b.tvLottoRoundStart.remove()
        b.tvTdUplatnoMjestoLabel.remove()
        b.tvTdLottoName.remove()

        // Shows "-" when the ticket has no tax authority id.
        b.tvTdPuguidLabel.text = "PU GUID: ${liveTicket.taxAuthorityId ?: "-"}"

        val paymentAmount =
            (getString(R.string.general_uplata_label) + " <b>${liveTicket.payin.lBiHNumberFormatter()} KM</b>").toSpanned()
        val payinTax =
            (getString(R.string.tax) + " <b>${liveTicket.payinTax.lBiHNumberFormatter()} KM</b>").toSpanned()
        val stakeAmount =
            (getString(R.string.stake) + " <b>${liveTicket.bet.lBiHNumberFormatter()} KM</b>").toSpanned()
        val possibleWin =
            (getString(R.string.possible_win) + " <b>${liveTicket.maxPossibleWin.lBiHNumberFormatter()} KM</b>").toSpanned()

        val maxPayoutTax =
            (getString(R.string.tax_amount) + " <b>${liveTicket.maxPossiblePayoutTax?.let {
                it.lBiHNumberFormatter()
            }} KM</b>").toSpanned()

        val maxPayout =
            (getString(R.string.possible_payout) + " <b>${liveTicket.maxPossiblePayout.lBiHNumberFormatter()} KM</b>").toSpanned()

        b.tvTdStakeLabel.text = paymentAmount
        b.tvTdPayinTaxLabel.text = payinTax
        b.tvTdPayinAmountLabel.text = stakeAmount
        b.tvTdPossibleWinLabel.text = possibleWin
        b.tvTdPayoutTaxLabel.text = maxPayoutTax
        b.tvTdPossiblePayoutLabel.text = maxPayout

        // A missing payout tax counts as 0.0; when the tax rounds to zero at two decimals, both
        // the possible-win and payout-tax rows are removed.
        if ((liveTicket.maxPossiblePayoutTax ?: 0.0).roundTo2DecimalPlaces().toDouble() <= 0.0) {
            b.tvTdPossibleWinLabel.remove()
            b.tvTdPayoutTaxLabel.remove()
        }

        return b.rvTdPicks.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            // Live tickets use an adapter without a cash-out callback, so this screen offers no
            // cash-out for them.
            adapter = TicketLiveDetailAdapter(liveTicket.bets)
        }
    }

    /**
     * Builds one entry per unit, such as "2F + 3/5(10)" with bankers or "3/5(10)" without, from
     * the banker count, the first selected system, the non-banker count and the combination count.
     */
    private fun getSystemInfo(unitsList: List<SMTicketData.TicketUnit>?): String {
        val system = StringBuilder()
        // Each entry is preceded by a space and followed by a comma, e.g. " 2F + 3/5(10),
        // 3/5(10),"; the trailing comma is dropped at the end.
        unitsList?.forEach { unit ->
            system.append(" ")
            if (unit.independentBets.banker != 0) {
                val banker = unit.independentBets.banker
                // selectedSystems must contain at least one element, or get(0) throws.
                val system1 = unit.selectedSystems.get(0)
                val system2 = unit.independentBets.nonBanker
                val system3 = unit.numberOfCombinations

                system.append(
                    "$banker" + "F" + " + " + "$system1" + "/" + "$system2" + "($system3)"
                )
            } else {
                val system1 = unit.selectedSystems.get(0)
                val system2 = unit.independentBets.nonBanker
                val system3 = unit.numberOfCombinations

                system.append(
                    "$system1" + "/" + "$system2" + "($system3)"
                )
            }
            system.append(",")
        }

        var result = system.toString()
        result = result.removeLastChar()
        return result
    }

    /**
     * Shows or hides the expandable details block and switches the arrow icon to match.
     */
    private fun showHideDetails(show: Boolean) {
        val b = binding.iTicketContent

        b.clDetailsLayoutHolder.visibility = if (show) View.VISIBLE else View.GONE
        b.ivTdDetailsArrow.setImageResource(if (show) R.drawable.ic_arrow_up_td else R.drawable.ic_arrow_down_td)
    }

    override fun showCashOutErrorMessage(message: String) {
       // Known error codes from the cash-out call map to localized texts; any other message is
       // shown unchanged.
       val errorMsg = when (message) {
           "ticket_not_found" -> getString(R.string.co_ticket_not_found)
           "cashout_unavailable" -> getString(R.string.co_cashout_unavailable)
           "ticket_cashout_rejected" -> getString(R.string.co_ticket_cashout_rejected)
           "cashout_amount_changed" -> getString(R.string.co_cashout_amount_changed)
           else -> message
       }
        errorSnackbar(errorMsg, Snackbar.LENGTH_LONG)
    }

    override fun showCashOutSuccess(cashOutValue: Double) {
        // The success string is a format pattern that receives the formatted amount plus the KM
        // currency label.
        val message = resources.getString(R.string.general_ticket_cash_out_success)
            .format("${cashOutValue.lBiHNumberFormatter()} KM")
        successSnackbarSimple(message, Snackbar.LENGTH_LONG)
    }

    override fun hideCashOutLoader() {
        // Keeps the flag in step with the adapter's loader state.
        isCashoutInProgress = false
        betAdapter?.showHideCashOutLoader(false)
    }

    override fun showCashOutLoader() {
        isCashoutInProgress = true
        betAdapter?.showHideCashOutLoader(true)
    }

    /**
     * Entry point for the adapter's cash-out callback.
     */
    fun cashOutThisTicket(amount: Double) {
        // With two-step verification the user confirms the amount first
        if (verificationActive) {
            showCashOutDialog(amount)
        } else {
            presenter.cashOutThisTicket(amount)
        }
    }

    override fun updateCashOut(newCashOutInfo: SMTicketData.Cashout) {
        // Forwards fresh cash-out data to the adapter; for a live ticket betAdapter is null and
        // nothing changes.
        betAdapter?.updateCashOutInfo(newCashOutInfo)
    }

    private fun showCashOutDialog(currentCashOutValue: Double) {

        val message = resources.getString(R.string.cash_out_verification_question)
            .format("${currentCashOutValue.lBiHNumberFormatter()} KM")

        // The confirm button sends the amount currently shown in the dialog.
        // updateCashOutDialogInfo refreshes this value together with the message text and button state.
        dialogCashOutValue = currentCashOutValue
        // Each call builds a new dialog and replaces the previous reference.
        cDialog = AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setTitle(resources.getString(R.string.general_cash_out))
            .setMessage(message)
            .setPositiveButton(R.string.general_confirm) { dialog, _ ->
                presenter.cashOutThisTicket(dialogCashOutValue)
                // Confirm submits dialogCashOutValue, which may have changed since the dialog
                // opened.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.general_close) { dialog, _ ->
                dialog.dismiss()
            }.create()

        // Prevents a stray outside tap from closing the dialog.
        cDialog?.setCanceledOnTouchOutside(false)
        cDialog?.show()
    }

    /**
     * Has an effect only while the dialog is visible; with no dialog or a dismissed one, the
     * amount is left untouched.
     */
    override fun updateCashOutDialogInfo(cAmount: Double) {
        cDialog?.let {
            if (it.isShowing) {
                dialogCashOutValue = cAmount
                // A zero amount disables confirm, e.g. cAmount 0.0 shows "0 KM" and blocks
                // submission until a non-zero value arrives.
                it.getButton(AlertDialog.BUTTON_POSITIVE).also { button ->
                    button.isEnabled = cAmount != 0.0
                }
                val message = resources.getString(R.string.cash_out_verification_question)
                    .format("${cAmount.lBiHNumberFormatter()} KM")
                it.setMessage(message)
            }
        }
    }

    override fun noInternet() {
        // The snackbar stays until dismissed and offers an action that opens the system Wi-Fi
        // settings.
        snackbar(
            resources.getString(R.string.no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.settings_group_menu_title)) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }


    /**
     * Intent extra keys; callers put values under these names and setupWidgets reads them back.
     */
    companion object {
        const val SM_SHOW_CASH_OUT = "show_cash_out"
        const val SM_CASH_OUT_IN_PROGRESS = "cash_out_in_progress"
        const val LIVE_TICKET = "live_ticket_details"
        const val PM_SM_TICKET = "pm_sm_ticket_details"
        const val PM_SM_LAST_TICKET = "pm_sm_last_ticket_details"
    }

}
