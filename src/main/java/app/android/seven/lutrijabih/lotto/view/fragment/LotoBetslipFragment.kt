/*
 * Drives a lotto betslip screen: it shows ticket-type tabs, a list for picking numbers and
 * systems, a coefficient list, and a stake and pay-in panel. User actions such as tab changes,
 * number clicks, stake edits, round picks and system checks go to the presenter, which calls back
 * into the view methods here to refresh adapters, amounts, error text and button states. The
 * presenter must be attached in onViewCreated before it gets data, and is detached in
 * onDestroyView. The arguments bundle carries shared state: after the first view is destroyed a
 * reload flag is set, so the next view restores the presenter's state instead of loading the lotto
 * offer again.
 */
package app.android.seven.lutrijabih.lotto.view.fragment

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentLotoBetslipBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferData
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferRound
import app.android.seven.lutrijabih.lotto.mapper.PaidLottoTicket
import app.android.seven.lutrijabih.lotto.presenter.LottoBetslipPresenter
import app.android.seven.lutrijabih.lotto.view.activity.LottoTicketPreviewActivity
import app.android.seven.lutrijabih.lotto.view.adapter.LotoBetslipAdapter
import app.android.seven.lutrijabih.lotto.view.adapter.LottoCoefficientAdapter
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoClearBetsListener
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoNumberListener
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoSystemListener
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoSystemListViewHolder
import app.android.seven.lutrijabih.lotto.view.dialog.LottoRoundFilterDialogFragment
import app.android.seven.lutrijabih.pmsm.view.dialog.WebCodeDialog
import app.android.seven.lutrijabih.sportsbook.mapper.BetslipSystemItem
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import app.android.seven.lutrijabih.utils.Internals
import app.android.seven.lutrijabih.utils.viewBinding
import app.android.seven.lutrijabih.utils.getSelectedTabTag
import app.android.seven.lutrijabih.utils.formatResponseDateToLottoBetslipDate
import app.android.seven.lutrijabih.utils.onCurrencyInputChange
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces
import app.android.seven.lutrijabih.utils.hideSoftKeyboard
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.showHide
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.showDialogFragment
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.withArguments

import com.google.android.material.tabs.TabLayout

/**
 * Acts as the presenter's view and as the listener for tabs, number clicks, system checks, round
 * filter results, web code dialog results and clearing all bets.
 */
class LotoBetslipFragment : BaseFragment<LottoBetslipView, LottoBetslipPresenter>(),
    LottoBetslipView, TabLayout.OnTabSelectedListener, LottoNumberListener, LottoSystemListener,
    LottoRoundFilterDialogFragment.FilterLottoRoundListener, WebCodeDialog.PrematchWebCodeListener,
    LottoClearBetsListener {

    /**
     * Tag of the tab selected when the fragment last stopped. It lives on the fragment instance,
     * so it outlasts view recreation and is read by setupTabs; null or an unknown tag falls back
     * to the first tab.
     */
    private var selectedTab: String? = null
    private val binding by viewBinding { FragmentLotoBetslipBinding.bind(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_loto_betslip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are built before the presenter is attached, so the restored tab exists before any
        // presenter callback arrives.
        setupTabs()
        presenter.attachView(this)
        presenter.checkLoginStatus()
        // On first creation the arguments hold only the offer, so the presenter loads it; once
        // onDestroyView has set the reload flag, the presenter rebuilds its saved state instead.
        // With no arguments, neither call is made.
        arguments?.let {
            if (it.getBoolean(RELOAD_VIEW, false)) {
                presenter.reloadBetslipState()
            } else {
                it.getParcelable<LottoOfferData?>(LOTTO_ITEM)?.let { lotto ->
                    presenter.setLottoData(lotto)
                }
            }
        }
        // Makes the error text scrollable when several error lines overflow the holder.
        binding.bsLottoBetslip.tvErrorMessage.movementMethod = ScrollingMovementMethod()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setNavItemSelected(R.id.menu_loto_betting)
    }

    override fun onStop() {
        super.onStop()
        // The tag is saved here because onDestroyView runs after onStop, and the view is gone once
        // it has run.
        selectedTab = binding.tlLottoBetslip.getSelectedTabTag()
    }

    override fun onDestroyView() {
        presenter.detachView()
        // Marks the arguments so that a recreated view takes the reload branch in onViewCreated.
        arguments?.putBoolean(RELOAD_VIEW, true)
        super.onDestroyView()
    }

    private fun setupTabs() {
        with(binding.tlLottoBetslip) {
            addTab(newTab().setText(getString(R.string.beslip_combo_type)).setTag("1"))
            addTab(newTab().setText(getString(R.string.betslip_system_type)).setTag("2"))
            addTab(newTab().setText(getString(R.string.betslip_odd_type)).setTag("3"))
            // Maps the saved tag back to a tab index, for example "2" to index 1.
            getTabAt(
                when (selectedTab) {
                    "1" -> 0
                    "2" -> 1
                    "3" -> 2
                    else -> 0
                }
            )?.select()
            // The listener is added after the restoring select(), so restoring a tab does not call
            // handleTicketTypeChange.
            addOnTabSelectedListener(this@LotoBetslipFragment)
        }
    }

    /**
     * Called by the presenter once data is ready. The offer must have at least one round, because
     * first() throws on an empty list; the adapter starts with the first round's date and display
     * id until onRoundUpdate replaces them.
     */
    override fun setupWidgets(lotto: LottoOfferData, numbersList: List<LottoNumber>, stake: String) {
        with(binding) {
            rvLottoBettingList.layoutManager = LinearLayoutManager(activity)
            rvLottoBettingList.adapter = LotoBetslipAdapter(
                ArrayList(),
                lotto.lottoName,
                lotto.lottoRounds.first().lottoRoundDatetime.formatResponseDateToLottoBetslipDate(),
                lotto.lottoRounds.first().lottoRoundDisplayId,
                numbersList,
                ArrayList(),
                this@LotoBetslipFragment,
                this@LotoBetslipFragment,
                this@LotoBetslipFragment
            )

            rvLottoCoefficient.layoutManager = LinearLayoutManager(activity)
            // The coefficient list shows only the outcomes of the first round.
            rvLottoCoefficient.adapter =
                LottoCoefficientAdapter(lotto.lottoRounds[0].lottoRoundOutcomes)
            rvLottoCoefficient.setHasFixedSize(true)

            bsLottoBetslip.etPmStake.apply {
                onCurrencyInputChange {
                    // Every change to the stake text is forwarded so the presenter can recompute
                    // payin, tax and payout.
                    presenter.handleStakeChange(it)
                }

                this.setText(stake)
                setOnClickListener {
                    this.selectAll()
                    it.requestFocus()
                }
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Normalizes the stake when Done is pressed: parseable text is rounded to
                        // two decimals, and empty or non-numeric text is replaced by the rounded
                        // value of 1.
                        val number = this.text.toString().toDoubleOrNull()
                            ?.roundTo2DecimalPlaces() ?: 1.roundTo2DecimalPlaces()
                        this.setText(number)
                        clearFocus()
                        this@LotoBetslipFragment.hideSoftKeyboard()
                        // Returning true consumes Done; other actions return false and keep their
                        // default handling.
                        true
                    } else false
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        // The same normalization runs when the field loses focus, so leaving the
                        // field without pressing Done still yields a valid stake.
                        val number = this.text.toString().toDoubleOrNull()
                            ?.roundTo2DecimalPlaces() ?: 1.roundTo2DecimalPlaces()
                        this.setText(number)
                        this@LotoBetslipFragment.hideSoftKeyboard()
                    }
                }
            }

            // The odd shows zero until the presenter calls setOdd.
            bsLottoBetslip.tvOddAmount.text = 0.lBiHNumberFormatter()

            fabLottoBetslip.setOnClickListener {
                bsLottoBetslip.payinInfoHolder.showHide()
                // The button's selected state follows the panel, which counts as shown only when
                // it and its ancestors are visible.
                fabLottoBetslip.isSelected = bsLottoBetslip.payinInfoHolder.isShown
            }

            bsLottoBetslip.rlWebCodeHolder.setOnClickListener {
                hideSoftKeyboard()
                bsLottoBetslip.etPmStake.clearFocus()
                // The web code button and the pay-in button send different request codes, which
                // the presenter interprets.
                presenter.requestTicketSend("3")
            }

            bsLottoBetslip.btnTicketPayIn.setOnClickListener {
                hideSoftKeyboard()
                bsLottoBetslip.etPmStake.clearFocus()
                // The tag is LOGGED_IN only after setPayInButton; setUserLoginOnPayInButton clears
                // it, so the same button then opens the login screen.
                if (it.tag == LOGGED_IN) {
                    presenter.requestTicketSend("2")
                } else {
                    replaceFragment(
                        LoginFragment(),
                        R.id.content_main
                    )
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab without a tag is ignored; otherwise its tag ("1", "2" or "3") becomes the ticket
        // type.
        tab?.tag?.toString()?.let { presenter.handleTicketTypeChange(it) }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        //not implemented
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //not implemented
    }

    override fun onStakeUpdate(payinAmount: String, taxAmount: String, payoutAmount: String) {
        with(binding.bsLottoBetslip) {
            tvPayinAmount.text = payinAmount.lBiHNumberFormatter()
            tvTaxAmount.text =
                taxAmount.lBiHNumberFormatter()
            tvPayoutAmount.text =
                payoutAmount.lBiHNumberFormatter()
        }
    }

    override fun openRoundDialogFilter(rounds: List<LottoOfferRound>) {
        LottoRoundFilterDialogFragment.newInstance(rounds).apply {
            // Targeting this fragment lets the dialog report the chosen round back through
            // onRoundSelected.
            setTargetFragment(this@LotoBetslipFragment, 0)
            showDialogFragment(this@LotoBetslipFragment.fragmentManager)
        }
    }

    /**
     * The safe cast makes this a no-op while the adapter is not yet set, before setupWidgets has
     * run.
     */
    override fun onRoundUpdate(round: String, dateTime: String) {
        (binding.rvLottoBettingList.adapter as? LotoBetslipAdapter)?.let {
            it.updateRoundData(
                lottoRoundDate = dateTime,
                lottoRoundDisplayId = round
            )
        }
    }

    override fun setOdd(odd: String) {
        binding.bsLottoBetslip.tvOddAmount.text = odd.lBiHNumberFormatter()
    }

    override fun setPossibleGain(payoutAmount: String) {
        binding.bsLottoBetslip.tvPayoutAmount.text = payoutAmount.lBiHNumberFormatter()
    }

    override fun updateSelections(selectedNumbers: IntArray) {
        (binding.rvLottoBettingList.adapter as? LotoBetslipAdapter)?.updateSelections(selectedNumbers)
    }

    override fun deselectNumber(number: Int) {
        (binding.rvLottoBettingList.adapter as? LotoBetslipAdapter)?.deselectNumber(number)
    }

    override fun onNumberClick(number: Int) {
        presenter.handleNumberSelection(number)
    }

    override fun onRoundSelected(idLottoRound: String) {
        presenter.handleRoundChange(idLottoRound)
    }

    override fun updateSelectedNumInfo(selectedNumbers: List<Int>) {
        (binding.rvLottoBettingList.adapter as? LotoBetslipAdapter)?.updateSelectedNumbers(
            selectedNumbers
        )
    }

    override fun updateSystemsList(systems: List<BetslipSystemItem>) {
        (binding.rvLottoBettingList.adapter as? LotoBetslipAdapter)?.updateSystemList(systems)
    }

    /**
     * Only the view holder at position 0 is treated as the system list; if that holder is not laid
     * out, the previous option is not cleared in the UI, but the presenter still gets the
     * selection.
     */
    override fun onSystemItemCheck(minCombinations: Int) {
        (binding.rvLottoBettingList.findViewHolderForAdapterPosition(0) as? LottoSystemListViewHolder)
            ?.deselectPreviousOpt(minCombinations)
        presenter.handleSystemSelection(minCombinations)

    }

    override fun showTicketPreview() {
        presenter.showTicketPreviewData()
    }

    override fun onPayinPending(pending: Boolean) {
        with(binding.bsLottoBetslip) {
            // While pending, the label is cleared so the progress loader shows alone on the
            // button.
            btnTicketPayIn.text = if (pending) "" else getString(R.string.pay_in)
            pbPayinLoader.isVisible = pending
        }
    }

    override fun onWebCodePending(pending: Boolean) {
        with(binding.bsLottoBetslip) {
            imgWebCode.isVisible = !pending
            tvWC.isVisible = !pending
            pbWebLoader.isVisible = pending
        }
    }

    override fun showTicketWebCodeDialog(webIdTicket: String) {
        // Both dialogs share one tag and target this fragment; only the mode argument differs, "1"
        // here and "2" for the pay-in dialog.
        WebCodeDialog.newWebCodeDialogInstance(webIdTicket, "1").apply {
            setTargetFragment(this@LotoBetslipFragment, 0)
            show(this@LotoBetslipFragment.parentFragmentManager, "dialog_web_code")
        }
    }

    override fun showTicketPayInDialog(idTicket: String) {
        WebCodeDialog.newWebCodeDialogInstance(idTicket, "2").apply {
            setTargetFragment(this@LotoBetslipFragment, 0)
            show(this@LotoBetslipFragment.parentFragmentManager, "dialog_web_code")
        }
    }

    override fun showTicket(ticket: PaidLottoTicket) {
        // Nothing starts when the fragment is detached and has no activity; the ticket goes under
        // the "ticket_data" key.
        this.activity?.let {
            Internals.internalStartActivity(
                it,
                LottoTicketPreviewActivity::class.java,
                arrayOf("ticket_data" to ticket)
            )
        }
    }

    /**
     * Public entry point for outside code after a logout, so the presenter can switch the pay-in
     * button back to login.
     */
    fun onUserHasLoggedOut() {
        presenter.checkLoginStatus()
    }

    override fun removeFragment() {
        parentFragmentManager.popBackStack()
    }

    override fun showUserLoggedOutMsg() {
        showErrorMsg(getString(R.string.general_user_logged_out_info_msg))
    }

    override fun showPayOutTaxInfo(payOutTax: Double) {
        with(binding.bsLottoBetslip) {
            tvLabelPossibleTax.show()
            tvPossibleTax.text = payOutTax.lBiHNumberFormatter()
            tvPossibleTax.show()
        }
    }

    override fun hidePayoutTaxInfo() {
        with(binding.bsLottoBetslip) {
            tvLabelPossibleTax.remove()
            tvPossibleTax.remove()
        }
    }

    /**
     * Joins each non-null warning on its own line. For example, a max payout and a max pick count
     * give two lines, while two nulls give empty text and a hidden holder.
     */
    override fun showTicketErrorMsgs(maxPayout: String?, maxNumbers: Int?) {
        with(StringBuilder()) {
            maxPayout?.let {
                val payoutErrorMsg = String.format(
                    getString(R.string.max_payout_error_message), maxPayout
                )

                // A newline is added only if earlier text exists, so the message never starts with
                // a blank line.
                if (length > 0) append('\n')
                append(payoutErrorMsg)
            }

            maxNumbers?.let {
                val maxNumWarning = String.format(
                    getString(R.string.lotto_max_picks_warning), maxNumbers
                )

                if (length > 0) append('\n')
                append(maxNumWarning)
            }


            binding.bsLottoBetslip.tvErrorMessage.text = if (length > 0) toString() else ""
            binding.bsLottoBetslip.clErrorHolder.isVisible = length > 0
        }
    }

    override fun showLoading(loading: Boolean) {
        with(binding) {
            clBetDataHolder.isVisible = !loading
            flLottoBetslipLoaderHolder.isVisible = loading
        }
    }

    override fun enableWebcodeBtn(enable: Boolean) {
        binding.bsLottoBetslip.rlWebCodeHolder.isEnabled = enable
    }

    override fun enableTicketPayinBtn(enable: Boolean) {
        binding.bsLottoBetslip.btnTicketPayIn.isEnabled = enable
    }

    override fun setUserLoginOnPayInButton() {
        with(binding.bsLottoBetslip.btnTicketPayIn) {
            // The login state clears the tag so the click handler routes to LoginFragment, and it
            // forces the button enabled so a disabled pay-in state cannot block logging in.
            text = getString(R.string.log_in)
            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.rounded_yellow_btn_background,
                null
            )
            tag = ""
            isEnabled = true
        }
    }

    override fun setPayInButton() {
        with(binding.bsLottoBetslip.btnTicketPayIn) {
            text = getString(R.string.pay_in)
            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.rounded_green_btn_background,
                null
            )
            // Enabled state is left as it is here; enableTicketPayinBtn controls it separately.
            tag = LOGGED_IN
        }
    }

    override fun hideCoefficientView() {
        // The two lists share space; INVISIBLE keeps the hidden list's layout size, so switching
        // does not shift the surrounding views.
        binding.rvLottoBettingList.visibility = View.VISIBLE
        binding.rvLottoCoefficient.visibility = View.INVISIBLE
    }

    override fun setCoefficientVisible() {
        binding.rvLottoBettingList.visibility = View.INVISIBLE
        binding.rvLottoCoefficient.visibility = View.VISIBLE
    }

    override fun onClearAllBetsButtonClick() {
        // Passes the current tab tag so the presenter clears the picks of the active ticket type.
        presenter.clearNumberPicks(binding.tlLottoBetslip.getSelectedTabTag())
    }

    companion object {

        /**
         * Argument key holding the parcelable offer that newInstance supplies.
         */
        private const val LOTTO_ITEM = "lotto_item"
        /**
         * Argument flag set in onDestroyView to select the reload path.
         */
        private const val RELOAD_VIEW = "reload"
        /**
         * Pay-in button tag value that marks the logged-in state.
         */
        private const val LOGGED_IN = "logged_in"

        /**
         * Creates the fragment with the offer stored under LOTTO_ITEM and no reload flag, so its
         * first view loads that offer.
         */
        fun newInstance(lotto: LottoOfferData) =
            LotoBetslipFragment().withArguments(LOTTO_ITEM to lotto)
    }
}
