/*
 * Supplies a MultiProcessor with trackers: each create call builds a BarcodeGraphic on the shared
 * overlay and wraps it, together with the shared listener, in a BarcodeGraphicTracker.
 */
package app.android.seven.lutrijabih.utils.barcode

import app.android.seven.lutrijabih.utils.camera.GraphicOverlay

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

class BarcodeTrackerFactory(val mGraphicOverlay: GraphicOverlay<BarcodeGraphic>, val mListener: BarcodeGraphicTracker.BarcodeUpdateListener) : MultiProcessor.Factory<Barcode> {
    override fun create(barcode: Barcode?): Tracker<Barcode> {
        // A new graphic per call, so no two trackers share one.
        val graphic = BarcodeGraphic(mGraphicOverlay)
        return BarcodeGraphicTracker(mGraphicOverlay, graphic, mListener)
    }
}
