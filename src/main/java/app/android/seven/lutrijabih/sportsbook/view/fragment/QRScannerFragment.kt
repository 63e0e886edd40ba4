/*
 * Scans ticket QR codes with the back camera and turns each detected code into a ticket lookup.
 * onViewCreated builds a CameraSource whose BarcodeDetector hands barcodes to trackers made by
 * BarcodeTrackerFactory, and these call back onBarcodeDetected here. onResume starts that source
 * into the preview and onPause stops it. A detected value goes to the injected presenter, which
 * answers through showLoading, hideLoading, showError or startQRListActivity. The cameraSource
 * field is shared by creation and start: it is rebuilt when null and cleared after a failed start.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentQrScannerBinding
import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenter
import app.android.seven.lutrijabih.sportsbook.view.QrScannerTicketDetailsView
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.QrScannerTicketDetailsActivity
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding
import app.android.seven.lutrijabih.utils.barcode.BarcodeGraphic
import app.android.seven.lutrijabih.utils.barcode.BarcodeGraphicTracker
import app.android.seven.lutrijabih.utils.barcode.BarcodeTrackerFactory
import app.android.seven.lutrijabih.utils.camera.CameraSourcePreview
import app.android.seven.lutrijabih.utils.camera.GraphicOverlay

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import dagger.android.support.DaggerFragment

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class QRScannerFragment : DaggerFragment(), BarcodeGraphicTracker.BarcodeUpdateListener, QrScannerTicketDetailsView {

    /**
     * Set by createCameraSource and reset to null when starting the preview throws, so a later
     * onResume builds a new one.
     */
    private var cameraSource: CameraSource? = null
    private var preview: CameraSourcePreview? = null
    /**
     * Lateinit and assigned in onCreateView, so createCameraSource must not run before the view is
     * inflated.
     */
    private lateinit var graphicOverlay: GraphicOverlay<BarcodeGraphic>
    @Inject
    lateinit var presenter: QRScannerPresenter

    private val binding by viewBinding(FragmentQrScannerBinding::bind)

    /**
     * Extra key for the scanned value in the result Intent.
     */
    private val BarcodeObject = "Barcode"
    /**
     * Request code passed to the Play services error dialog.
     */
    private val RC_HANDLE_GMS = 9001

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated directly, so the binding delegate binds to this same root and is only usable
        // from onViewCreated on.
        val rootView = inflater.inflate(R.layout.fragment_qr_scanner, container, false)
        preview = rootView.findViewById(R.id.preview)
        graphicOverlay = rootView.findViewById(R.id.graphicOverlay)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.manualyEnterCodeButton
            .setOnClickListener {
                replaceFragment(ManuallyQrcodeScannerFragment(), R.id.content_main)
            }

        // onViewCreated runs before onResume, so the first startCameraSource finds a source
        // already built.
        createCameraSource(autoFocus = false, useFlash = false)
    }

    /**
     * The same displayValue is stored as the activity result under the "Barcode" key and also sent
     * to the presenter as the ticket id.
     */
    override fun onBarcodeDetected(barcode: Barcode) {
        val data = Intent()
        data.putExtra(BarcodeObject, barcode.displayValue)
        activity?.setResult(CommonStatusCodes.SUCCESS, data)

        val ticketId = barcode.displayValue
        presenter.getTicketDetails(ticketId)
    }

    override fun startQRListActivity(ticket: String) {
        Timber.e("Open ticket ")
        QrScannerTicketDetailsActivity.startActivity(requireActivity(), ticket)
    }

    override fun showLoading() {
        // The binding is read on the calling thread and captured, and the UI changes are posted
        // with runOnUiThread, so callers need not be on the main thread.
        val viewBinding = binding
        activity?.runOnUiThread {
            viewBinding.qrScannerProgressbar.visibility = View.VISIBLE
            viewBinding.manualyEnterCodeButton.visibility = View.INVISIBLE
            viewBinding.qrScannerDescriptionTextview.visibility = View.INVISIBLE
            // The camera preview and overlay are hidden while the lookup runs, and hideLoading
            // shows them again.
            preview!!.visibility = View.INVISIBLE
            graphicOverlay.visibility = View.INVISIBLE
        }
    }

    override fun hideLoading() {
        val viewBinding = binding
        activity?.runOnUiThread {
            viewBinding.qrScannerProgressbar.visibility = View.GONE
            viewBinding.manualyEnterCodeButton.visibility = View.VISIBLE
            viewBinding.qrScannerDescriptionTextview.visibility = View.VISIBLE
            preview!!.visibility = View.VISIBLE
            graphicOverlay.visibility = View.VISIBLE
        }
    }

    override fun showError(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

    override fun onResume() {
        super.onResume()
        // The cast below means the host must be MainActivity; any other host throws
        // ClassCastException.
        activity?.invalidateOptionsMenu()
        startCameraSource()
        (activity as MainActivity).setNavItemSelected(R.id.menu_qr_code)
    }

    private fun startCameraSource() {
        // When Play services are not available, a resolution dialog is shown if getErrorDialog
        // returns one, but camera setup still goes on.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            requireActivity().applicationContext
        )
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance()
                .getErrorDialog(requireActivity(), code, RC_HANDLE_GMS)
            dlg?.show()
        }

        // Null before onViewCreated or after a failed start; once the view exists, a new source
        // is built here.
        if (cameraSource == null && view != null) {
            createCameraSource(autoFocus = false, useFlash = false)
        }
        if (cameraSource != null) {
            try {
                // An IOException or a SecurityException, such as a missing camera permission,
                // releases and clears the source instead of crashing.
                preview?.start(cameraSource!!, graphicOverlay)
            } catch (e: IOException) {
                cameraSource!!.release()
                cameraSource = null
            } catch (e: SecurityException) {
                cameraSource!!.release()
                cameraSource = null
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Only stopped here, so the same source can be restarted in onResume; it is released in
        // onDestroy.
        preview?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        preview?.release()
    }

    private fun createCameraSource(autoFocus: Boolean, useFlash: Boolean) {
        val barcodeDetector = BarcodeDetector.Builder(context).build()

        val listener: BarcodeGraphicTracker.BarcodeUpdateListener = this
        val factory: BarcodeTrackerFactory = BarcodeTrackerFactory(graphicOverlay, listener)

        // MultiProcessor makes one tracker per barcode seen, each drawing on graphicOverlay and
        // reporting to this fragment.
        barcodeDetector.setProcessor(MultiProcessor.Builder<Barcode>(factory).build())

        if (!barcodeDetector.isOperational) {
            Log.w("htis", "Detector dependencies are not yet available.")

            // The detector's native libraries can't be downloaded while device storage is low
            val lowstorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            // registerReceiver with a null receiver returns the current sticky broadcast, or null
            // if there is none, so a non-null result means storage is low now.
            val hasLowStorage = activity?.registerReceiver(null, lowstorageFilter) != null

            if (hasLowStorage) {
                Toast.makeText(context, R.string.low_storage_error, Toast.LENGTH_LONG).show()
            }
        }

        // The source is built even when the detector is not yet operational. Preview size and
        // frame rate are requests that the camera matches as closely as it supports, and autofocus
        // is always turned on.
        cameraSource = CameraSource.Builder(activity, barcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1600, 1024)
            .setAutoFocusEnabled(true)
            .setRequestedFps(15.0f)
            .build()
    }
}
