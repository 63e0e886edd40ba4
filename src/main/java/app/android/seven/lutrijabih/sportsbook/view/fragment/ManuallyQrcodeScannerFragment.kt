/*
 * Lets the user type a ticket code by hand and look the ticket up, as an alternative to scanning
 * it. A button click passes the typed text to the injected presenter, which answers through the
 * view callbacks here. showLoading and hideLoading swap the input controls with a progress bar,
 * showError shows a short toast, and startQRListActivity opens the ticket details screen for the
 * returned ticket. The binding is valid only between view creation and destruction, so these
 * callbacks must arrive while the view exists.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentManuallyQrcodeScannerBinding
import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenter
import app.android.seven.lutrijabih.sportsbook.view.QrScannerTicketDetailsView
import app.android.seven.lutrijabih.sportsbook.view.activity.QrScannerTicketDetailsActivity
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class ManuallyQrcodeScannerFragment : DaggerFragment(), QrScannerTicketDetailsView {
    @Inject
    lateinit var presenter: QRScannerPresenter

    private val binding: FragmentManuallyQrcodeScannerBinding by viewBinding(
        FragmentManuallyQrcodeScannerBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_manually_qrcode_scanner, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The code is read at click time, not when the view is built, so it holds whatever is
            // in the field when the user confirms.
            manualyConfirmEnteredCodeButton.setOnClickListener {
                val editText = manuallyCodeInputlayout.editText
                presenter.getTicketDetails(editText?.text.toString())
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // Makes the host activity rebuild its options menu each time this fragment returns to the
        // foreground.
        activity?.invalidateOptionsMenu()
    }

    override fun startQRListActivity(ticket: String) {
        Timber.e("Open ticket ")
        // Uses requireActivity, so this callback must run while the fragment is attached to an
        // activity.
        QrScannerTicketDetailsActivity.startActivity(requireActivity(), ticket)
    }


    override fun showLoading() {
        binding.apply {
            manuallyCodeProgressbar.visibility = View.VISIBLE
            // INVISIBLE keeps the hidden controls' space in the layout, so the screen does not
            // shift while loading.
            manualyConfirmEnteredCodeButton.visibility = View.INVISIBLE
            manuallyCodeInputlayout.visibility = View.INVISIBLE
            manuallyHeaderConstraintlayout.visibility = View.INVISIBLE
        }
    }

    override fun hideLoading() {
        binding.apply {
            // GONE removes the progress bar from the layout once the controls are shown again.
            manuallyCodeProgressbar.visibility = View.GONE
            manualyConfirmEnteredCodeButton.visibility = View.VISIBLE
            manuallyCodeInputlayout.visibility = View.VISIBLE
            manuallyHeaderConstraintlayout.visibility = View.VISIBLE

        }
    }

    override fun showError(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

}
