/*
 * Runs the live betslip screen: ticket-type tabs, a list of picked bets, and a pay-in panel with a
 * stake field, totals, error text and one multi-purpose button. It is the view half of a presenter
 * pair. User actions such as typing a stake, switching tabs, pressing the button, or removing or
 * selecting bets go to the presenter. The presenter answers through the overridden setters, which
 * change text, visibility and button state. What the button does is decided by payInButtonState
 * and userIsLoggedIn, which only those setters change. A main-thread handler runs delayed
 * ticket-state checks, and all of them are dropped on pause, on destroy, or when the presenter
 * stops them.
 */
package app.android.seven.lutrijabih.live.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentBetslipLiveBinding
import app.android.seven.lutrijabih.live.maper.LiveBetslipData
import app.android.seven.lutrijabih.live.presenter.LiveBetslipPresenter
import app.android.seven.lutrijabih.live.view.LiveBetslipView
import app.android.seven.lutrijabih.live.view.adapter.LiveBetslipAdapter
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveBetslipItemListener
import app.android.seven.lutrijabih.pmsm.utils.TicketType
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import app.android.seven.lutrijabih.utils.errorSnackbar
import app.android.seven.lutrijabih.utils.hideKeyboard
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces
import app.android.seven.lutrijabih.utils.setOnSingleClickListener
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.showHide
import app.android.seven.lutrijabih.utils.snackbar
import app.android.seven.lutrijabih.utils.successSnackbar
import app.android.seven.lutrijabih.utils.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

/**
 * The fragment registers itself as the stake field's TextWatcher, the tab layout's listener and
 * the adapter's item listener, so all of these callbacks arrive on this one object.
 */
class LiveBetslipFragment :
    BaseFragment<LiveBetslipView, LiveBetslipPresenter>(),
    LiveBetslipView,
    LiveBetslipItemListener,
    TextWatcher,
    TabLayout.OnTabSelectedListener {

    private val binding by viewBinding(FragmentBetslipLiveBinding::bind)

    /**
     * Built in onCreate rather than with the view, so the same adapter instance is reattached to
     * the recycler each time onViewCreated runs.
     */
    private lateinit var mLiveBetslipAdapter: LiveBetslipAdapter
    /**
     * Records the index of the last tab delivered through onTabSelected; the first selection made
     * in setupTabs does not update it.
     */
    private var tabPosition: Int? = null
    /**
     * Set true by setPayInButton and false by setUserLoginOnPayInButton; most button setters check
     * it, so a logged-out user keeps the login button whatever the presenter reports.
     */
    private var userIsLoggedIn = false
    /**
     * Bound to the main looper so delayed ticket checks run on the UI thread and can touch views.
     */
    private val mTicketCheckHandler = Handler(Looper.getMainLooper())
    /**
     * Holds one of the companion constants; the pay-in click handler branches on it.
     */
    private var payInButtonState = PAY_IN_STATE_LOGIN_INITIAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trailing lambda routes the adapter's system-number toggles through systemSelected to
        // the presenter.
        mLiveBetslipAdapter = LiveBetslipAdapter(
            listOf(),
            this
        ) { systemNumber, selected -> systemSelected(systemNumber, selected) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_betslip_live, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.w("Live Betslip onViewCreated")
        requireActivity().invalidateOptionsMenu()
        // The view must be attached before the calls below, because the presenter may call back
        // into this fragment from them.
        presenter.attachView(this)
        presenter.checkIfUserIsLoggedIn()
        presenter.setWorkerListener()
        presenter.setMinPayIn()
        // Tabs are built after attachView because setupTabs reads the presenter's current ticket
        // type.
        setupTabs()

        binding.apply {
            fabBetslipLive.setOnClickListener {
                includeBsLive.payinInfoHolder.showHide()
                // isSelected mirrors the holder's visibility after the toggle, so the FAB shows
                // whether the panel is open.
                fabBetslipLive.isSelected = includeBsLive.payinInfoHolder.isShown
            }

            recyclerLiveBetslipList.layoutManager = LinearLayoutManager(activity)
            recyclerLiveBetslipList.setHasFixedSize(true)
            recyclerLiveBetslipList.adapter = mLiveBetslipAdapter

            includeBsLive.apply {

                etPmStake.setOnClickListener {
                    // Selecting all on tap lets a new stake replace the old one instead of being
                    // appended to it.
                    etPmStake.selectAll()
                    it.requestFocus()
                }

                etPmStake.addTextChangedListener(this@LiveBetslipFragment)
                // On IME Done the typed stake is validated; returning false lets the default
                // editor action still run.
                etPmStake.setOnEditorActionListener { textView: TextView, i: Int, _: KeyEvent? ->
                    Timber.i("action id is $i")
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        presenter.verifyStakeInput(textView.text.toString())
                    }
                    false
                }

                btnTicketPayIn.setOnSingleClickListener {

                    // When hideKeyboard returns true, this click only verifies the typed stake,
                    // and a further click is needed to act on payInButtonState.
                    if (it.hideKeyboard()) {
                        presenter.verifyStakeInput(binding.includeBsLive.etPmStake.text.toString())
                    } else {
                        // PAY_IN_STATE_ERROR has no branch: the button is disabled in that state,
                        // and setPayInButtonActive leaves it for PAY_IN.
                        when (payInButtonState) {
                            PAY_IN_STATE_LOGIN_INITIAL -> {
                                // Logged-out state: the login screen replaces the content of
                                // R.id.content_main.
                                this@LiveBetslipFragment.replaceFragment(
                                    LoginFragment(),
                                    R.id.content_main
                                )
                            }
                            PAY_IN_STATE_PAY_IN -> presenter.payTicket()
                            // In accept state the click clears the locked bets instead of paying.
                            PAY_IN_STATE_ACCEPT_BETSLIP -> presenter.clearAllLockedBets()
                        }
                    }
                }

                // A scrolling movement method lets long error messages scroll inside the fixed
                // error area.
                tvErrorMessage.movementMethod = ScrollingMovementMethod()
                rlWebCodeHolder.visibility = View.GONE
            }
        }
        // Asked for last, once the adapter is attached, so the presenter's setLiveBetslipList
        // callback fills a visible list.
        presenter.setBetslipBetsList()
    }

    /**
     * Each tab's tag carries its TicketType for onTabSelected to cast back. The order the tabs are
     * added in must match indices 0, 1 and 2 in setTicketTypeOnTab.
     */
    private fun setupTabs() {
        binding.apply {
            betslipTabLayout.apply {
                addTab(
                    newTab().setText(getString(R.string.betslip_single_type))
                        .setTag(TicketType.SINGLE)
                )
                addTab(
                    newTab().setText(getString(R.string.beslip_combo_type))
                        .setTag(TicketType.COMBO)
                )
                addTab(
                    newTab().setText(getString(R.string.betslip_system_type))
                        .setTag(TicketType.SYSTEM)
                )
                setTicketTypeOnTab(presenter.getTicketType())
                addOnTabSelectedListener(this@LiveBetslipFragment)
            }
        }
    }

    /**
     * The first selection happens before the tab listener is registered, so onTabSelected does not
     * fire for it. The presenter is therefore told the type directly, and the adapter's
     * single-mode flag is not updated on that path.
     */
    private fun setTicketTypeOnTab(type: TicketType) {
        binding.apply {
            when (type) {
                TicketType.SINGLE -> betslipTabLayout.getTabAt(0)?.select()
                TicketType.COMBO -> betslipTabLayout.getTabAt(1)?.select()
                TicketType.SYSTEM -> betslipTabLayout.getTabAt(2)?.select()
            }
        }
        presenter.setTicketType(type)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setNavItemSelected(R.id.menu_live_betting)
    }

    /**
     * Empty or blank text is skipped, so clearing the field leaves the presenter's last amount in
     * place. A leading dot gets a zero prefix, for example ".5" becomes "0.5" and is sent as 0.5.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s!!.isNotEmpty() && !s.isBlank()) {
            if (s.startsWith(".", true)) {
                val newString = "0$s"
                presenter.setNewPayInAmount(newString.toDouble())
            } else {
                presenter.setNewPayInAmount(
                    s.toString().toDouble()
                )
            }
        }
    }

    override fun setLiveBetslipList(betslipList: List<LiveBetslipData>) {
        mLiveBetslipAdapter.updateBetslipList(betslipList)
    }

    override fun onRemoveAllBetsButtonClick() {
        presenter.removeAllBets()
    }

    override fun onRemoveButtonClick(matchId: Int) {
        presenter.removeBetByMatchId(matchId)
    }

    override fun setTotalOdd(totalOdd: Double) {
        binding.includeBsLive.apply {
            tvOddAmount.text = totalOdd.lBiHNumberFormatter()
            tvOddAmount.show()
            tvLabelOdd.show()
        }
    }

    /**
     * The watcher is detached while the text is set, so this programmatic change does not loop
     * back into setNewPayInAmount. It is re-added straight after.
     */
    override fun setPayInAmount(minComboPayInAmount: Double) {
        binding.includeBsLive.apply {
            etPmStake.removeTextChangedListener(this@LiveBetslipFragment)
            etPmStake.setText(minComboPayInAmount.roundTo2DecimalPlaces())
            etPmStake.addTextChangedListener(this@LiveBetslipFragment)
        }
    }

    override fun setTicketStake(currentStake: Double) {
        binding.includeBsLive.tvPayinAmount.text = currentStake.lBiHNumberFormatter()
    }

    override fun setTaxAmount(taxAmount: Double) {
        binding.includeBsLive.tvTaxAmount.text = taxAmount.lBiHNumberFormatter()
    }

    override fun setPossibleWinning(winningsRoundedTo5: Double) {
        binding.includeBsLive.tvPayoutAmount.text = winningsRoundedTo5.lBiHNumberFormatter()
    }

    /**
     * maxAmount goes into the message unchanged, while the minimum and the per-bet stake messages
     * pass through lBiHNumberFormatter first.
     */
    override fun getMaxPayInAmountError(maxAmount: String): String {
        return String.format(getString(R.string.max_amount_error_message), maxAmount)
    }

    override fun getMinPayInAmountError(minAmount: String): String {
        return String.format(
            getString(R.string.min_amount_error_message), minAmount.lBiHNumberFormatter()
        )
    }

    override fun getMaxWinningsError(): String {
        return getString(R.string.max_winnings_error_message)
    }

    override fun getSystemStakePerBetError(stakePerBet: String): String {
        return String.format(
            getString(R.string.system_stake_per_bet_error_message), stakePerBet.lBiHNumberFormatter()
        )
    }

    override fun getMinSingleStakePerBetError(): String {
        return getString(R.string.min_single_stake_per_bet_error_message)
    }

    override fun getMaxSingleStakePerBetError(): String {
        return getString(R.string.max_single_stake_per_bet_error_message)
    }

    override fun getOddChangeErrorMessage(): String {
        return getString(R.string.odd_change_error_message)
    }

    override fun getInsufficientBalanceError(): String {
        return getString(R.string.insufficient_balance)
    }

    override fun getSelectSystemError(): String {
        return getString(R.string.select_system)
    }

    // region Error setters

    override fun showTicketError(errorMessage: String) {
        // Shows the error holder with the presenter's message; hideTicketError reverses both
        // steps.
        binding.includeBsLive.apply {
            clErrorHolder.visibility = View.VISIBLE
            tvErrorMessage.text = errorMessage
        }
    }

    override fun hideTicketError() {
        binding.includeBsLive.apply {
            clErrorHolder.visibility = View.GONE
            // The text is cleared as well as hidden, so an old message cannot reappear when the
            // holder is shown again.
            tvErrorMessage.text = ""
        }
    }

    override fun setPayInButton() {
        binding.includeBsLive.apply {
            // Marks the user as logged in, which unlocks the gated setters below. isEnabled is
            // left as it is.
            userIsLoggedIn = true
            payInButtonState = PAY_IN_STATE_PAY_IN
            btnTicketPayIn.text = getString(R.string.pay_in)
            btnTicketPayIn.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.rounded_green_btn_background,
                    null
                )
        }
    }

    override fun onPause() {
        Timber.w("onPause")
        // Pending ticket checks are dropped here, and onResume does not post them again; the
        // presenter must call prepareForTicketCheckout or shortTicketCheckout again.
        mTicketCheckHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onDestroy() {
        Timber.w("onDestroy")
        mTicketCheckHandler.removeCallbacksAndMessages(null)
        presenter.disposeIt()
        super.onDestroy()
    }

    override fun setUserLoginOnPayInButton() {
        binding.includeBsLive.apply {
            // Resets the button to the login action and enables it. Because setPayInButtonActive
            // ignores logged-out users, this is the only setter that re-enables the button for
            // them.
            payInButtonState = PAY_IN_STATE_LOGIN_INITIAL
            userIsLoggedIn = false
            btnTicketPayIn.text = getString(R.string.log_in)
            btnTicketPayIn.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.rounded_yellow_btn_background,
                    null
                )
            btnTicketPayIn.isEnabled = true
        }
    }

    override fun showPayInLoader() {
        binding.flTicketPayInLoaderHolder.show()
    }

    override fun hidePayInLoader() {
        binding.flTicketPayInLoaderHolder.remove()
    }

    /**
     * Only the label differs from plain pay-in: the state stays PAY_IN, so the click still calls
     * payTicket.
     */
    override fun setAcceptAndPayInPayButton() {
        if (userIsLoggedIn) {
            payInButtonState = PAY_IN_STATE_PAY_IN
            binding.includeBsLive.btnTicketPayIn.text = getString(R.string.accept_and_payin)
        }
    }

    override fun setAcceptPayInButton() {
        if (userIsLoggedIn) {
            payInButtonState = PAY_IN_STATE_ACCEPT_BETSLIP
            binding.includeBsLive.btnTicketPayIn.text = getString(R.string.accept)
        }
    }

    override fun setPayInButtonText() {
        if (userIsLoggedIn) {
            payInButtonState = PAY_IN_STATE_PAY_IN
            binding.includeBsLive.btnTicketPayIn.text = getString(R.string.pay_in)
        }
    }

    /**
     * For a logged-out user the state is not changed, and setPayInButtonInactive does nothing
     * either, so the login button stays usable.
     */
    override fun setBalanceError() {
        if (userIsLoggedIn) {
            payInButtonState = PAY_IN_STATE_ERROR
        }
        setPayInButtonInactive()
    }

    override fun setPayInButtonInactive() {
        if (userIsLoggedIn) {
            binding.includeBsLive.btnTicketPayIn.isEnabled = false
        }
    }

    override fun setPayInButtonActive() {
        if (userIsLoggedIn) {
            // Only the error state is reset, for example ERROR becomes PAY_IN while ACCEPT_BETSLIP
            // is kept, so the disabled-by-balance state cannot be left behind.
            if (payInButtonState == PAY_IN_STATE_ERROR) payInButtonState = PAY_IN_STATE_PAY_IN
            binding.includeBsLive.btnTicketPayIn.isEnabled = true
        }
    }

    // endregion Error setters

    // region Ticket messages

    override fun setTicketUpdateErrorMessage(errorMessage: String) {
        errorSnackbar(errorMessage, Snackbar.LENGTH_LONG)
    }

    override fun setTicketUpdateSuccessMessage(ticketId: String) {
        successSnackbar(
            String.format(
                getString(R.string.ticket_serial_number), ticketId
            ),
            Snackbar.LENGTH_LONG
        )
    }

    override fun goBackToPreviousScreen() {
        // Pops the parent fragment manager's back stack, leaving the betslip screen.
        parentFragmentManager.popBackStack()
    }

    // endregion Ticket messages

    // region Socket status

    fun disconnect() {
        Timber.w("LIVE BETSLIP DISCONNECT SOCKET")
    }

    /**
     * The loader shown here is removed again by hidePayInLoader, which setConnectionError calls
     * when reconnecting fails.
     */
    fun reconnect() {
        Timber.w("LIVE BETSLIP CONNECT SOCKET ")
        showPayInLoader()
        presenter.checkIfUserIsLoggedIn()
        presenter.setBetslipBetsList()
    }

    fun onUserHasLoggedOut() {
        Timber.d("LIVE USER HAS LOGGED OUT")
        // The button is reset locally before the presenter is told, so it shows the login action
        // even if the socket logout is slow.
        setUserLoginOnPayInButton()
        presenter.logoutUserFromSocket()
    }

    override fun setConnectionError() {
        hidePayInLoader()
        // The snackbar is anchored to the first child of the activity's content root, so it is not
        // tied to this fragment's own view.
        val target = requireActivity().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        snackbar(
            target,
            getString(R.string.connection_problem),
            Snackbar.LENGTH_INDEFINITE
        ) {
            // The bar stays until the user acts on it. Retry shows the loader again and asks the
            // presenter to reconnect the sockets.
            setAction(getString(R.string.retry)) {
                showPayInLoader()
                presenter.connectToSockets()
            }
        }
    }

    // endregion Socket status

    // region First Ticket picked up handling

    override fun prepareForTicketCheckout() {
        Timber.w("First Ticket checkout")
        // Posts one ticket-state check after 9000 ms. Each call adds a new post and does not
        // replace earlier ones, so several checks can be pending at once until stopTicketCheck
        // clears them.
        mTicketCheckHandler.postDelayed({
            Timber.d("First Ticket checkout")
            presenter.checkTicketState()
        }, 9000)
    }

    override fun shortTicketCheckout() {
        // Same as prepareForTicketCheckout but with a 4500 ms delay.
        mTicketCheckHandler.postDelayed({
            Timber.d("Short Ticket checkout")
            presenter.checkTicketState()
        }, 4500)
    }

    override fun stopTicketCheck() {
        // A null token removes every callback and message posted to this handler.
        mTicketCheckHandler.removeCallbacksAndMessages(null)
    }

    override fun showPayOutTaxInfo(payOutTax: Double) {
        binding.includeBsLive.apply {
            tvLabelPossibleTax.show()
            tvPossibleTax.text = payOutTax.lBiHNumberFormatter()
            tvPossibleTax.show()
        }
    }

    override fun showMinWinnings(minWinnings: Double) {
        binding.includeBsLive.apply {
            tvMin.show()
            tvMinAmount.show()
            tvMinAmount.text = minWinnings.lBiHNumberFormatter()
        }
    }

    override fun hidePayOutTaxInfo() {
        binding.includeBsLive.apply {
            tvLabelPossibleTax.remove()
            tvPossibleTax.remove()
        }
    }

    override fun hideMinWinnings() {
        binding.includeBsLive.apply {
            tvMin.remove()
            tvMinAmount.remove()
        }
    }

    // endregion First Ticket picked up handling

    // region Tab Settings

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // The cast relies on every tab having been tagged with a TicketType in setupTabs.
        presenter.setTicketType(tab.tag as TicketType)
        // Tells the adapter whether the list is in single mode, so it can change how the bet rows
        // are shown.
        mLiveBetslipAdapter.updateSingleInfo(tab.tag == TicketType.SINGLE)
        tabPosition = tab.position
        Timber.e("onTabSelected: postition tab = ${tab.position}")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun hideTotalOdd() {
        binding.includeBsLive.apply {
            tvOddAmount.remove()
            tvLabelOdd.remove()
        }
    }

    override fun updateSingleBetStake(singleBetStake: Double) {
        // The per-bet stake is handed to the adapter, which shows it in the single-mode bet rows.
        mLiveBetslipAdapter.setSingleBetStake(singleBetStake)
    }

    fun systemSelected(systemNumber: Int, selected: Boolean) {
        // Called by the adapter lambda set up in onCreate whenever a system number is ticked or
        // unticked.
        presenter.newSystemSelected(systemNumber, selected)
    }
    // endregion Tab Settings

    override fun onFixBetSelected(matchId: Int, isSelected: Boolean) {
        Timber.e("onFixBetSelected: $matchId")
        // Forwards the match id and its new fix-bet flag so the presenter can update that bet on
        // the ticket.
        presenter.updateFixBetslipBets(matchId, isSelected)
    }

    // region Unused overrides

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Not in use
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // endregion Unused overrides

    companion object {
        /**
         * Pay-in button states: LOGIN_INITIAL opens login, PAY_IN pays, and ACCEPT_BETSLIP clears
         * locked bets. ERROR is set by setBalanceError and has no click branch.
         */
        private const val PAY_IN_STATE_LOGIN_INITIAL = 1
        private const val PAY_IN_STATE_PAY_IN = 2
        private const val PAY_IN_STATE_ACCEPT_BETSLIP = 3
        private const val PAY_IN_STATE_ERROR = 4
    }
}
