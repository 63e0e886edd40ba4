/*
 * Lets the user request a payout by picking a branch, a date and an amount, while the injected
 * PayoutProcessPresenter holds the logic and this activity only renders. onCreate builds the views
 * and listeners, attaches the presenter, and then gives it the available amount from the launching
 * intent and today's date. onDestroy detaches it again. User input goes out through presenter
 * calls such as onBranchSelected, onAmountChange, onDateChange and verifyInputsAndRequestPayout.
 * Results come back through the PayoutActivityView overrides, which set text, field errors, the
 * loader and the activity result. Picking a date is a round trip through DateRangePickerActivity
 * and onActivityResult.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ActivityPayoutBinding
import app.android.seven.lutrijabih.sportsbook.mapper.BranchData
import app.android.seven.lutrijabih.sportsbook.presenter.PayoutProcessPresenter
import app.android.seven.lutrijabih.sportsbook.view.PayoutActivityView
import app.android.seven.lutrijabih.sportsbook.view.adapter.SpinnerPayoutBranchesAdapter
import app.android.seven.lutrijabih.utils.DateRangePickerActivity
import app.android.seven.lutrijabih.utils.errorSnackbarView
import app.android.seven.lutrijabih.utils.hide
import app.android.seven.lutrijabih.utils.Internals
import app.android.seven.lutrijabih.utils.onCurrencyInputChange
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces
import app.android.seven.lutrijabih.utils.setCurrencyInputFieldInitState
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.toSpanned
import dagger.android.support.DaggerAppCompatActivity
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class PayoutActivity : DaggerAppCompatActivity(), PayoutActivityView {

    companion object {
        /**
         * Intent extra key under which the caller passes the available-for-payout amount as a
         * String.
         */
        const val AVAILABLE_FOR_PAYOUT = "availableForPayout"
        /**
         * Result code returned to the caller by onUnauthorizedAction, next to RESULT_OK, which a
         * confirmed payout returns.
         */
        const val RESULT_USER_LOGGED_OUT = 10
    }

    @Inject
    lateinit var presenter: PayoutProcessPresenter

    /**
     * Inflated on first access, which happens in onCreate; thread-unsafe lazy is enough because
     * only main-thread callbacks touch it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.payoutToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupDisplay()
        
        // The presenter is attached before it gets any data, because updateDisplayWithInitialData
        // may call back into the view methods below.
        presenter.onAttach(this)
        // A missing extra or missing intent falls back to "0.00", so the presenter always gets a
        // string.
        val availForPayout = intent?.extras?.getString(AVAILABLE_FOR_PAYOUT) ?: "0.00"
        presenter.updateDisplayWithInitialData(availForPayout, Date())

        // Sets the amount field to 1 formatted by roundTo2DecimalPlaces, after the presenter has
        // been given its initial data.
        binding.iPayoutContent.etPaAmount.setText(1.roundTo2DecimalPlaces())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only the request code that the date-range click passes, with RESULT_OK and
        // non-null data; anything else is ignored.
        if (requestCode == 1155 &&
            resultCode == Activity.RESULT_OK && data != null
        ) {
            // start of range
            val startTimeMs = data.getLongExtra("start_time", 0)
            val date = Date(startTimeMs)
            presenter.onDateChange(date)
        }
    }

    private fun setupDisplay() = binding.iPayoutContent.apply {
        spnPaPayoutType.apply {
            adapter = ArrayAdapter(
                this@PayoutActivity,
                android.R.layout.simple_spinner_item,
                arrayListOf("Na \u0161alteru lutrije")
            )
            // Returning false leaves the touch unconsumed, so the spinner still opens after the
            // amount field loses focus.
            setOnTouchListener { _, _ ->
                clearAmountFocus()
                false
            }
        }

        spnPaBranches.apply {
            adapter = SpinnerPayoutBranchesAdapter(
                this@PayoutActivity,
                R.layout.item_spinner_simple,
                arrayListOf()
            )
            // Maps the selected position to the adapter item's id; if the item or its id is null,
            // the presenter is not told.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    (adapter as? SpinnerPayoutBranchesAdapter)
                        ?.getItem(pos)?.id
                        ?.let { presenter.onBranchSelected(it) }
                }

                override fun onNothingSelected(adapter: AdapterView<*>?) = Unit
            }

            setOnTouchListener { _, _ ->
                clearAmountFocus()
                false
            }
        }

        presenter.observeAmountUpdate()
        etPaAmount.onCurrencyInputChange { presenter.onAmountChange(it) }
        etPaAmount.setCurrencyInputFieldInitState()

        llPaFilterDateRange.setOnClickListener {
            clearAmountFocus()

            // The picker is offered a range from now until three calendar days ahead.
            val endDate = Calendar.getInstance().apply { add(Calendar.DATE, 3) }

            val dateRangePickerParams = arrayOf<Pair<String, Any?>>(
                "start_time" to Date().time,
                "end_time" to endDate.timeInMillis,
                "selection_mode" to 1
            )

            Internals.internalStartActivityForResult(
                this@PayoutActivity,
                DateRangePickerActivity::class.java,
                1155,
                dateRangePickerParams
            )
        }

        // Raises the loader's elevation so it draws above siblings with lower elevation.
        ViewCompat.setElevation(pbPaBtnLoader, 10f)
        btnPaTicketPayIn.setOnClickListener {
            clearAmountFocus()
            // Passes the raw text; the presenter decides which of the amount or branch errors
            // below to show.
            presenter.verifyInputsAndRequestPayout(etPaAmount.text.toString())
        }
    }

    override fun setAvailableForPayoutText(avAmount: String) {
        binding.iPayoutContent.tvPaAvailableForPayout.text = avAmount
    }

    override fun updateAmount(amount: String) {
        binding.iPayoutContent.etPaAmount.setText(amount)
    }

    override fun updateBranchesAdapter(branches: List<BranchData>, selectedPosition: Int) {
        (binding.iPayoutContent.spnPaBranches.adapter as? SpinnerPayoutBranchesAdapter)
            ?.updateList(branches)

        // A negative position leaves the current spinner selection unchanged.
        if (selectedPosition >= 0)
            binding.iPayoutContent.spnPaBranches.setSelection(selectedPosition)
    }

    override fun onPayoutProcessing(processing: Boolean) {
        binding.iPayoutContent.run {
            Timber.e("onPayoutProcessing: $processing")
            // The button is disabled while processing so it cannot send a second payout request
            // meanwhile.
            btnPaTicketPayIn.isEnabled = !processing
            pbPaBtnLoader.apply { if (processing) show() else hide() }
        }
    }

    override fun showConfirmationMsg(msg: String) {
        AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
            setTitle(getString(R.string.wallet_payment_initiated))
            setMessage(msg.toSpanned())
            setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        }.create().show()

        // Marks success for the caller; the activity stays open until the user leaves it.
        setResult(Activity.RESULT_OK)
    }

    override fun showErrorMsg(error: String) {
        // Attaches the snackbar to the first child of the window's content view.
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0).errorSnackbarView(error)
    }

    override fun showAmountError(maxAmount: String) {
        binding.iPayoutContent.etPaAmount.error = String.format(
            getString(R.string.wallet_max_payout_amount_err_msg),
            maxAmount
        )
    }

    override fun showMinAmountError(minAmount: String) {
        binding.iPayoutContent.etPaAmount.error = String.format(
            getString(R.string.wallet_min_payout_amount_err_msg),
            minAmount
        )
    }

    override fun showBlankAmountError() {
        binding.iPayoutContent.etPaAmount.error =
            getString(R.string.general_required_field_error)
    }

    override fun hideAmountError() {
        binding.iPayoutContent.etPaAmount.error = null
    }

    override fun showBranchesSpinnerError() {
        (binding.iPayoutContent.spnPaBranches.selectedView as? TextView)?.apply {
            // Flags the selected item's TextView and replaces its text with the required-field
            // message.
            error = ""
            text = getString(R.string.general_required_field_error)
        }
    }

    override fun hideBranchesSpinnerError() {
        (binding.iPayoutContent.spnPaBranches.selectedView as? TextView)
            ?.error = null
    }

    override fun updateDateWidget(date: String) {
        binding.iPayoutContent.tvPaDateRange.text = date
    }

    override fun onUnauthorizedAction() {
        // Ends the screen with RESULT_USER_LOGGED_OUT so the caller can react to the lost session.
        setResult(RESULT_USER_LOGGED_OUT)
        finish()
    }

    /**
     * Clears focus only if the amount field has it; the spinner touches, date click and pay button
     * all call this first.
     */
    private fun clearAmountFocus() = binding.iPayoutContent.etPaAmount.run {
        if (hasFocus()) clearFocus()
    }
}
