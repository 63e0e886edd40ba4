/*
 * Fragment that shows the sports betslip: combo and system tabs, the list of selected bets, a
 * stake field and a payout summary panel. User actions are forwarded to SmBetslipPresenter, and
 * the presenter pushes results back through the SmBetslipView callbacks such as setBetslipAdapter,
 * updatePayoutInfo and updateTicketStake. The presenter is attached before anything else is asked
 * of it, LiveData observers bound to the view lifecycle reload bets and re-check login, and
 * SocketLifeObserver opens and closes the calculation socket as the view starts and stops. The
 * selected tab is saved in onStop and restored when the view is rebuilt.
 */
package app.android.seven.lutrijabih.pmsm.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentBetslipBinding
import app.android.seven.lutrijabih.pmsm.callback.EditTextTextWatcher
import app.android.seven.lutrijabih.pmsm.callback.SmBetslipListener
import app.android.seven.lutrijabih.pmsm.callback.SystemEditTextImeBackListener
import app.android.seven.lutrijabih.pmsm.mapper.AvailableSelectedSystemsItem
import app.android.seven.lutrijabih.pmsm.mapper.TicketCalculatedData
import app.android.seven.lutrijabih.pmsm.presenter.SmBetslipPresenter
import app.android.seven.lutrijabih.pmsm.utils.SocketLifeObserver
import app.android.seven.lutrijabih.pmsm.utils.SocketLifecycleListener
import app.android.seven.lutrijabih.pmsm.utils.TicketType
import app.android.seven.lutrijabih.pmsm.view.SmBetslipView
import app.android.seven.lutrijabih.pmsm.view.adapter.SmBetslipAdapter
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.utils.hideSoftKeyboard
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.showHide
import app.android.seven.lutrijabih.utils.viewBinding
import com.google.android.material.tabs.TabLayout
import timber.log.Timber
import java.util.Locale

class SmBetslipFragment : BaseFragment<SmBetslipView, SmBetslipPresenter>(), SmBetslipView,
    TextWatcher, TabLayout.OnTabSelectedListener, SmBetslipListener,
    SystemEditTextImeBackListener, SocketLifecycleListener {

    private val binding: FragmentBetslipBinding by viewBinding(FragmentBetslipBinding::bind)

    /**
     * Records which pay-in button mode was last applied, so smUserLiveObserver skips the login
     * check once the user is known to be logged in.
     */
    private var userIsLoggedIn = false
    /**
     * Tab index saved in onStop and applied by setupTabs when the view is recreated, then cleared
     * so a stale value is not applied again.
     */
    private var tabPosition: Int? = null
    /**
     * One-shot flag: when true, the next afterTextChanged does not push the stake to the
     * presenter, and it is reset after every text change.
     */
    private var updateStakeTxtOnly = false

    /**
     * Bound to the main looper, so view changes posted through it always run on the UI thread.
     */
    private val mErrorHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_betslip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Attaching first lets checkIfUserIsLoggedIn call back setPayInButton or
        // setUserLoginOnPayInButton on this view.
        presenter.attachView(this)
        presenter.checkIfUserIsLoggedIn()

        // Ties the calculation socket to the view lifecycle through onStartSocket and
        // onStopSocket.
        viewLifecycleOwner.lifecycle.addObserver(SocketLifeObserver(this))

        setupTabs()

        // Selecting all text on tap lets the user overwrite the stake instead of appending to it.
        binding.iBottomSheet.etPmStake.setOnClickListener {
            binding.iBottomSheet.etPmStake.selectAll()
            it.requestFocus()
        }

        // Toggles the payout panel, and the button's selected state mirrors whether the panel is
        // now shown.
        binding.fabBetslip.setOnClickListener {
            binding.iBottomSheet.payinInfoHolder.showHide()
            binding.fabBetslip.isSelected = binding.iBottomSheet.payinInfoHolder.isShown
        }

        binding.iBottomSheet.etPmStake.addTextChangedListener(this)

        // Returning false keeps the default IME handling; the rounded setText fires
        // afterTextChanged, which sends the rounded stake to the presenter.
        binding.iBottomSheet.etPmStake.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //Round value to two decimals
                binding.iBottomSheet.etPmStake.setText(
                    binding.iBottomSheet.etPmStake.text.toString().roundTo2DecimalPlaces()
                )
            }
            false
        }

        // The tag is "1" in login mode and "2" in pay-in mode, and the presenter decides what the
        // press does from it.
        binding.iBottomSheet.btnTicketPayIn.setOnClickListener { v ->
            presenter.onBetslipBtnPress(v.tag.toString())
        }
        binding.iBottomSheet.rlWebCodeHolder.setOnClickListener {
            presenter.generateWebCodeTicket()
        }
        // Observers tied to viewLifecycleOwner are dropped with the view, so they never touch a
        // destroyed binding.
        presenter.getBetslipLiveObserver().observe(viewLifecycleOwner, smBetslipLiveObserver())
        presenter.getUserLiveObserver().observe(viewLifecycleOwner, smUserLiveObserver())

        // Seeds the presenter with whatever stake the field holds when the view is created.
        presenter.setNewPayInAmount(
            binding.iBottomSheet.etPmStake.text.toString().roundTo2DecimalPlaces().toDouble()
        )
    }

    override fun onStop() {
        Timber.i("onStop: ")
        super.onStop()
        // Runs while the view still exists, so the binding can still be read.
        saveViewState()
    }

    override fun onDestroyView() {
        Timber.i("onDestroyView")
        // Presenter cleanup and detach happen before super tears down the view.
        presenter.onDestroyView()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.i("onDestroy")
        // Fragment-level cleanup, kept apart from view teardown because the fragment can outlive
        // its view.
        presenter.onFinish()
        super.onDestroy()
    }

    /**
     * Marks the sport-betting item in the host MainActivity's navigation each time the fragment
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setNavItemSelected(R.id.menu_sport_betting)
    }

    override fun setPayInButton() {
        userIsLoggedIn = true
        binding.iBottomSheet.btnTicketPayIn.text = getString(R.string.pay_in)
        binding.iBottomSheet.btnTicketPayIn.background = ResourcesCompat.getDrawable(
            binding.iBottomSheet.btnTicketPayIn.resources,
            R.drawable.rounded_green_btn_background,
            null
        )
        // Tag "2" puts the button in pay-in mode, where enableDisablePayinBtn applies the
        // requested enabled state.
        binding.iBottomSheet.btnTicketPayIn.tag = "2"
    }

    override fun setUserLoginOnPayInButton() {
        userIsLoggedIn = false
        binding.iBottomSheet.btnTicketPayIn.text = getString(R.string.log_in)
        binding.iBottomSheet.btnTicketPayIn.background = ResourcesCompat.getDrawable(
            binding.iBottomSheet.btnTicketPayIn.resources,
            R.drawable.rounded_yellow_btn_background,
            null
        )
        // Tag "1" puts the button in login mode, which enableDisablePayinBtn keeps enabled.
        binding.iBottomSheet.btnTicketPayIn.tag = "1"
    }

    /**
     * Reuses the existing adapter when there is one and only swaps its data; on the first call it
     * creates the layout manager and the adapter, passing this fragment as listener and
     * sTextWatcher for system stake edits.
     */
    override fun setBetslipAdapter(bets: MutableList<Any>, isSystem: Boolean) {
        val mAdapter = binding.recyclerPmBetslipList.adapter
        if (mAdapter is SmBetslipAdapter) {
            mAdapter.updateData(bets, isSystem)
        } else {
            val recycler = binding.recyclerPmBetslipList
            recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recycler.adapter = SmBetslipAdapter(
                bets,
                isSystem,
                this,
                this,
                this.sTextWatcher
            )
            recycler.setHasFixedSize(true)
        }
        // Swaps the loader for the list once the data is in place.
        showLoadingScreen(false)
    }

    override fun notifyTypeChange(isSystem: Boolean) {
        val mAdapter = binding.recyclerPmBetslipList.adapter
        if (mAdapter is SmBetslipAdapter) {
            mAdapter.switchToSystemTicket(isSystem)
        }
    }

    override fun notifyAdapter() {
        Timber.i("notifyAdapter")
        val mAdapter = binding.recyclerPmBetslipList.adapter
        if (mAdapter is SmBetslipAdapter) {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Every amount is shown to two decimals, and the bonus label and amount appear only when
     * ticketAppliedBonus is non-null, e.g. maxPercentage 10 gives a label built from "10%".
     */
    override fun updatePayoutInfo(calculatedData: TicketCalculatedData) {
        binding.iBottomSheet.apply {
            tvTaxAmount.text = calculatedData.paymentTaxAmount.roundTo2DecimalPlaces()
            tvPayinAmount.text = calculatedData.stakeAmount.roundTo2DecimalPlaces()
            tvCombinationNumb.text = calculatedData.numberOfCombinations.toString()
            tvPossibleTax.text = calculatedData.payoutTaxAmountMax.roundTo2DecimalPlaces()
            tvOddAmount.text = calculatedData.oddMax.roundTo2DecimalPlaces()
            tvPayoutAmount.text = calculatedData.payoutAmountMax.roundTo2DecimalPlaces()
            tvLabelBonus.visibility =
                if (calculatedData.ticketAppliedBonus != null) View.VISIBLE else View.GONE
            tvBonusAmount.visibility =
                if (calculatedData.ticketAppliedBonus != null) View.VISIBLE else View.GONE
            calculatedData.ticketAppliedBonus?.let {
                tvLabelBonus.text = getString(R.string.bonus_percent_label, "${it.maxPercentage}%")
                tvBonusAmount.text = it.amountMax.roundTo2DecimalPlaces()
            }
        }
    }

    /**
     * With updateTxtOnly true the keyboard stays open and the flag stops afterTextChanged from
     * sending the value back, e.g. (5.0, true) shows "5.00" without calling setNewPayInAmount.
     * With false the keyboard is hidden and the watcher pushes 5.00 to the presenter.
     */
    override fun updateTicketStake(stake: Double, updateTxtOnly: Boolean) {
        this.updateStakeTxtOnly = updateTxtOnly
        if (!updateTxtOnly)
            hideSoftKeyboard()
        binding.iBottomSheet.etPmStake.setText(stake.roundTo2DecimalPlaces())
        binding.iBottomSheet.etPmStake.clearFocus()
    }

    /**
     * Does nothing unless the parent fragment is a BetslipHistoryHolderFragment.
     */
    override fun showLoginScreen() {
        (parentFragment as? BetslipHistoryHolderFragment)?.openLogin()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not used, here for the override
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // not used, here for the override
    }

    /**
     * Empty or blank text is ignored, and a leading dot gets a zero, so ".5" becomes "0.5" and 0.5
     * is sent. The suppression flag is cleared on every call, whether or not a value was sent.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s!!.isNotEmpty() && !s.isBlank() && !updateStakeTxtOnly)
            if (s.startsWith(".", true))
                presenter.setNewPayInAmount("0$s".toDouble())
            else
                presenter.setNewPayInAmount(s.toString().toDouble())
        updateStakeTxtOnly = false
    }

    /**
     * Tab 0 is combo and tab 1 is system, and each tab's tag holds the TicketType string later
     * passed to setTicketType.
     */
    private fun setupTabs() {
        binding.betslipTabLayout.addTab(
            binding.betslipTabLayout.newTab()
                .setText(getString(R.string.beslip_combo_type))
                .setTag(TicketType.COMBO.type)
        )
        binding.betslipTabLayout.addTab(
            binding.betslipTabLayout.newTab()
                .setText(getString(R.string.betslip_system_type))
                .setTag(TicketType.SYSTEM.type)
        )
        // The saved tab is reselected before the listener is added, so restoring it does not call
        // onTabSelected or the presenter.
        tabPosition?.let { tp ->
            binding.betslipTabLayout.getTabAt(tp)?.let {
                it.select()
                tabPosition = null
            }
        }
        binding.betslipTabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Both positions pass the tab's tag to the presenter, and a null tab or any other position is
     * ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> presenter.setTicketType(tab.tag.toString())
            1 -> presenter.setTicketType(tab?.tag.toString())
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // no implementation yet
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no implementation yet
    }

    override fun deleteBetClicked(eventMarketOutcomeId: Int, eventMarketId: Int, eventId: Long) {
        presenter.deleteBet(eventMarketOutcomeId, eventMarketId, eventId)
    }

    override fun deleteAllBets() {
        presenter.clearAllBetsFromBetslip()
    }

    override fun onFixBetSelected(eventMarketOutcomeId: Int, isSelected: Boolean) {
        presenter.updateFixBetslipBets(eventMarketOutcomeId, isSelected)
    }

    override fun onSystemSelected(
        systemMainData: AvailableSelectedSystemsItem,
        isSelected: Boolean
    ) {
        presenter.onSystemSelected(systemMainData, isSelected)
    }

    /**
     * Blank stakes are dropped before validation.
     */
    override fun newSystemStakeSet(systemStake: String, sPosition: Int) {
        if (systemStake.isNullOrBlank()) return
        presenter.checkUserEnteredSystemStake(systemStake, sPosition)
    }

    override fun newSystemStakeSelected(newPosition: Int) {
        presenter.checkPreviousEnteredSystemStake(newPosition)
    }

    override fun setNewSystemFocus(newSystemPosition: Int) {
        presenter.updateSystemFocus(newSystemPosition)
    }

    override fun resetSystemPosition() {
        presenter.resetSystemPositionHolder()
    }

    /**
     * Forwards system stake edits from the adapter, and blank text is reported as "0.00" with
     * position -1.
     */
    private val sTextWatcher = object : EditTextTextWatcher {

        override fun afterTextChanged(editable: String, itemData: Int) {
            if (editable.isNullOrBlank()) presenter.newSystemStakeEntered("0.00", -1)
            else presenter.newSystemStakeEntered(editable, itemData)
        }
    }

    override fun onStartSocket() {
        presenter.connectCalcSocket()
    }

    override fun onStopSocket() {
        presenter.disconnectCalcSocket()
    }

    /**
     * On back from a system stake field, non-blank text is validated like a typed stake.
     * Otherwise, if the system is checked, it is reselected through onSystemSelected with a new
     * item built from the passed combinations and systems.
     */
    override fun onImeBack(
        eText: String,
        position: Int,
        mNumberOfCombinations: String,
        mSelectedSystems: List<Int>,
        isChecked: Boolean
    ) {
        Timber.i(eText)
        Timber.i(mNumberOfCombinations)
        if (eText.isNotBlank())
            presenter.checkUserEnteredSystemStake(eText, position)
        else if (isChecked)
            presenter.onSystemSelected(
                AvailableSelectedSystemsItem(
                    mNumberOfCombinations,
                    mSelectedSystems,
                    true,
                    0.0,
                    true
                ), true
            )
    }

    /**
     * The loader and the bet list are never visible at the same time.
     */
    override fun showLoadingScreen(loading: Boolean) {
        binding.pbSmBetslipLoader.visibility = if (loading) View.VISIBLE else View.GONE
        binding.recyclerPmBetslipList.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * Only pay-in mode (tag "2") honours the requested state, and login mode always stays enabled.
     */
    override fun enableDisablePayinBtn(enabled: Boolean) {
        binding.iBottomSheet.btnTicketPayIn.isEnabled = if (binding.iBottomSheet.btnTicketPayIn.tag == "2") enabled else true
    }

    /**
     *  REGION TICKET ERROR MESSAGE*/
    override fun showErrorBlock(error: String) {
        // An empty message hides the error block, and any other message shows it.
        if (error.isEmpty()) {
            binding.iBottomSheet.clErrorHolder.remove()
        } else {
            binding.iBottomSheet.clErrorHolder.show()
            binding.iBottomSheet.tvErrorMessage.text = error
        }
    }

    override fun removeErrorBlock() {
        binding.iBottomSheet.tvErrorMessage.text = ""
        binding.iBottomSheet.clErrorHolder.remove()
    }

    /**
     * Shows the balance error and disables pay-in, which has an effect only in pay-in mode.
     */
    override fun setInsufficientBalanceError() {
        showErrorBlock(getString(R.string.balance_error))
        enableDisablePayinBtn(false)
    }
    /**END REGION TICKET ERROR MESSAGE */
    /**
     *  LIVE OBSERVER METHODS
     * */
    private fun smBetslipLiveObserver(): Observer<Int> {
        // Any emitted value triggers a reload of the betslip items, and the value itself is
        // ignored.
        return Observer {
            presenter.getBetslipItems()
        }
    }

    private fun smUserLiveObserver(): Observer<Int?> {
        // Re-checks login only while the user is still treated as logged out.
        return Observer {
            if (!userIsLoggedIn) {
                presenter.checkIfUserIsLoggedIn()
            }
        }
    }

    private fun saveViewState() {
        // Read back by setupTabs when the view is recreated.
        tabPosition = binding.betslipTabLayout.selectedTabPosition
    }

    /**
     * Case-insensitive match of a ticket type string to its tab: combo selects tab 0, system
     * selects tab 1, and anything else does nothing.
     */
    private fun tabSelection(type: String) {
        when (type.uppercase(Locale.getDefault())) {
            TicketType.COMBO.type.uppercase(Locale.getDefault()) -> {
                binding.betslipTabLayout.getTabAt(0)?.select()
            }
            TicketType.SYSTEM.type.uppercase(Locale.getDefault()) -> {
                binding.betslipTabLayout.getTabAt(1)?.select()
            }
        }
    }

    override fun showTicketPayInLoader() {
        binding.pbSmBetslipLoader.show()
    }

    override fun hideTicketPayInLoader() {
        // Posted to the main looper, so it can be called off the UI thread and runs after messages
        // already queued.
        mErrorHandler.post { binding.pbSmBetslipLoader.remove() }
    }

    override fun showAuthorizationMessage() {
        // Shows the authorization holder in the bottom sheet.
        binding.iBottomSheet.clAuthHolder.show()
    }

    override fun hideAuthorizationMessage() {
        // Removes the authorization holder from the bottom sheet.
        binding.iBottomSheet.clAuthHolder.remove()
    }
}
