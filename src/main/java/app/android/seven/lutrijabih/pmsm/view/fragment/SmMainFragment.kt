/*
 * Hosts the prematch sport-betting screen and turns presenter results into snackbars, dialogs and
 * navigation. On the first view creation it starts the sockets, attaches a SocketLifeObserver that
 * drives connect and disconnect through the listener hooks, clears the betslip and requests meta.
 * Success callbacks then chain meta to config to combining markets, and only after that is the
 * offer child fragment placed in the container. The restoredState flag survives view recreation,
 * so this one-time setup is skipped when the fragment returns from the back stack, while the
 * betslip observation is renewed with each new view.
 */
package app.android.seven.lutrijabih.pmsm.view.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentPrematchSmMainBinding
import app.android.seven.lutrijabih.pmsm.presenter.SmMainPresenter
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData
import app.android.seven.lutrijabih.pmsm.response.ErrorData
import app.android.seven.lutrijabih.pmsm.response.TicketReOfferData
import app.android.seven.lutrijabih.pmsm.utils.SocketLifeObserver
import app.android.seven.lutrijabih.pmsm.utils.SocketLifecycleListener
import app.android.seven.lutrijabih.pmsm.view.SmMainView
import app.android.seven.lutrijabih.pmsm.view.dialog.WebCodeDialog
import app.android.seven.lutrijabih.sportsbook.mapper.TicketPreviewActivityArgs
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.dialog.TicketReofferDialog
import app.android.seven.lutrijabih.utils.errorSnackbarView
import app.android.seven.lutrijabih.utils.errorSnackbarWithRebetAction
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.replaceChildFragment
import app.android.seven.lutrijabih.utils.showDialogFragment
import app.android.seven.lutrijabih.utils.snackbar
import app.android.seven.lutrijabih.utils.successSnackbarView
import app.android.seven.lutrijabih.utils.viewBinding
import app.android.seven.lutrijabih.utils.warningSnackbarView
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

class SmMainFragment : BaseFragment<SmMainView, SmMainPresenter>(),
    SmMainView, SocketLifecycleListener,
    WebCodeDialog.PrematchWebCodeListener, TicketReofferDialog.ReOfferCallback {

    /**
     * Bound from the root view inflated in onCreateView. Every snackbar here is anchored to its
     * container, so those callbacks need a live view.
     */
    private val binding by viewBinding { FragmentPrematchSmMainBinding.bind(it) }

    // Set once the view is destroyed, so sockets and meta are not restarted when the view is recreated
    private var restoredState = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_prematch_sm_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.invalidateOptionsMenu()
        // Attached before any presenter work so that results from startSockets and getMeta can
        // reach this view. It is paired with detachView in onDestroyView.
        presenter.attachView(this)

        // The observer is added to the fragment lifecycle, not the view lifecycle, so it lasts
        // until onDestroy. Running this block again would register a second observer and restart
        // the meta chain.
        if (!restoredState) {
            presenter.startSockets()
            lifecycle.addObserver(SocketLifeObserver(this))
            presenter.clearBetslip()
            presenter.getMeta()
        }

        // Observed with viewLifecycleOwner on every view creation, because the observation ends
        // with the previous view.
        presenter.getPmSmBetslipBetsCount().observe(
            viewLifecycleOwner,
            pmSmBetslipBetCountLiveObserver()
        )
    }

    override fun onDestroyView() {
        // Detaching stops the presenter from calling into a view whose binding is gone, while the
        // fragment itself may still be kept on the back stack.
        presenter.detachView()
        restoredState = true
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Presenter teardown runs only when the fragment is destroyed, matching the setup that
        // runs only once.
        presenter.onFinish()
        super.onDestroy()
    }

    /**
     * Assumes the host is MainActivity, because the cast would throw for any other activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setNavItemSelected(R.id.menu_sport_betting)
    }

    override fun onStartSocket() {
        presenter.connectSockets()
    }

    override fun onStopSocket() {
        presenter.disconnectSockets()
    }

    /**
     * Each step of the meta, config and combining-markets chain starts only after the previous one
     * succeeds.
     */
    override fun onMetaSuccess() {
        presenter.getConfig()
    }

    override fun onConfigSuccess() {
        presenter.getCombiningMarkets()
    }

    override fun onCombinationsSuccess() {
        // The offer content appears only once all three loads have succeeded.
        replaceChildFragment(
            SmOfferFragment(),
            R.id.flSmMainContainer,
            true
        )

    }

    /**
     * The snackbar stays until acted on. When a ticket check was pending, the action opens Wi-Fi
     * settings and then shows the ticket-status retry snackbar, so the user can re-check after
     * reconnecting.
     */
    override fun noInternet(ticketRequestUuid: String?) {
        binding.flSmMainContainer.snackbar(
            getString(R.string.no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.settings_group_menu_title)) {
                // A snackbar action can fire after the fragment has been detached, so the guard
                // avoids calling startActivity or the presenter without a host.
                if (isAdded) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    ticketRequestUuid?.let {
                        problemOccurredOnTicketStatusCheck(it)
                    }
                }
            }
        }
    }

    override fun problemOccurredOnTicketStatusCheck(ticketRequestUuid: String) {
        binding.flSmMainContainer.snackbar(
            getString(R.string.something_went_wrong),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.retry)) {
                if (isAdded) {
                    presenter.checkTicketStatus(ticketRequestUuid)
                }
            }
        }
    }


    /**
     * Retry restarts the whole meta, config and markets chain from the beginning.
     */
    override fun problemOccurred() {
        binding.flSmMainContainer.snackbar(
            getString(R.string.something_went_wrong),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.retry)) {
                if (isAdded) {
                    presenter.getMeta()
                }
            }
        }
    }

    /**
     * Anchored to the first child of the activity content root instead of the fragment container.
     * Nothing is shown when there is no activity.
     */
    override fun problemOccurredTryLater() {
        activity?.apply {
            snackbar(
                findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                getString(R.string.something_went_wrong_try_later),
                Snackbar.LENGTH_LONG
            )
        }
    }

    override fun showLoader(loading: Boolean) {
        binding.pbSmMainLoader.isVisible = loading
    }

    /**
     * Observer that forwards live betslip bet count changes to the presenter.
     */
    private fun pmSmBetslipBetCountLiveObserver() = Observer<List<Long>> {
        presenter.updateBetslipData(it)
    }

    /**
     * This fragment is set as the target so the dialog can report back through
     * PrematchWebCodeListener.
     */
    override fun showSuccessMessage(tData: String) {
        if (isAdded) {
            WebCodeDialog.newWebCodeDialogInstance(tData, "2")
                .apply {
                    setTargetFragment(this@SmMainFragment, 0)
                    show(this@SmMainFragment.parentFragmentManager, "dialog_web_code")
                }
        }
    }

    override fun showRejectedMessage(message: String?, ticketData: ErrorData?) {
        // The detailed text is shown only when both the message and the ticket data are present.
        // Otherwise the generic rejected text is shown.
        if (!message.isNullOrBlank() && ticketData != null) {
            binding.flSmMainContainer.errorSnackbarWithRebetAction(
                getString(R.string.general_ticket_rejected) + "\n" + message,
                Snackbar.LENGTH_INDEFINITE
            ) {

            }
        } else {
            binding.flSmMainContainer.errorSnackbarView(getString(R.string.general_ticket_rejected))
        }
    }

    override fun showWarningMessage(ticketHash: String?) {
        binding.flSmMainContainer.warningSnackbarView("$ticketHash tiket je otkazan")
    }

    override fun showTicketPreview() {
        // Ticket data is read from the presenter at launch time.
        TicketPreviewActivityArgs(presenter.getTicketData(), "SPORT")
            .launch(requireContext())

    }

    override fun removeFragment() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Reached from TicketReofferDialog through the target fragment set in showReOfferTicket.
     */
    override fun onReOfferAccepted(idTicket: Int, rKey: String) {
        Timber.e("onReofferAccepted: $idTicket")
        presenter.ticketAccepted(idTicket, rKey)
    }

    override fun onReOfferRejected(idTicket: Int) {
        Timber.e("onReofferRejected: ")
        presenter.rejectTicket(idTicket)
    }

    override fun showReOfferTicket(reOfferTicket: TicketReOfferData) {
        TicketReofferDialog.newInstance(reOfferTicket).apply {
            // Shown on the activity's fragment manager, while the web code dialog uses
            // parentFragmentManager.
            setTargetFragment(this@SmMainFragment, 12)
        }.showDialogFragment(requireActivity().supportFragmentManager)
    }

    override fun showTicketCashOutNotification(cTicketStatus: CashOutTicketNotifierData?) {
        // A null notification is ignored. Any type other than the exact success string is treated
        // as an error, and a missing error message falls back to the cashout_unavailable key.
        cTicketStatus?.let {
            if(cTicketStatus.type == "TICKET_CASH_OUT_SUCCESS") {
                showTicketCashOutSuccessMessage(
                    it.cashOutValue?.let { value -> value.lBiHNumberFormatter() } ?: "/"
                )
            } else {
                showCashOutErrorMessage(it.errorMessage ?: "cashout_unavailable")
            }
        }
    }

    private fun showTicketCashOutSuccessMessage(amount : String) {
        binding.flSmMainContainer.successSnackbarView(resources.getString(R.string.general_ticket_cash_out_success).format("$amount KM"))
            .addCallback(cashOutNotificationCallback())
    }


    /**
     * A new callback is made on each use. Fetching the next cash-out status only on dismissal
     * means notifications are shown one after another, never stacked.
     */
    private fun cashOutNotificationCallback() = object : Snackbar.Callback(){
        override fun onShown(sb: Snackbar?) {
            super.onShown(sb)
        }

        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            presenter.getNextCashOutTicketStats()
        }
    }

    private fun showCashOutErrorMessage(errorMessage: String?) {

        // Known error keys map to localized strings. Any other text, for example a server message,
        // is shown unchanged.
        var customErrorMessage = when (errorMessage){
            "ticket_not_found" ->  getString(R.string.co_ticket_not_found)
            "cashout_unavailable" -> getString(R.string.co_cashout_unavailable)
            "ticket_cashout_rejected" -> getString(R.string.co_ticket_cashout_rejected)
            "cashout_amount_changed" -> getString(R.string.co_cashout_amount_changed)
            else -> errorMessage
        }

        binding.flSmMainContainer.errorSnackbarView(customErrorMessage!!)
            .addCallback(cashOutNotificationCallback())

    }


}
