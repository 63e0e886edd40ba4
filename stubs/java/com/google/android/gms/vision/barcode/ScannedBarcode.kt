// Stand-in for the part of Google Play services that reads codes for BarcodeDetector: the detector
// (play-services-vision) finds codes only through the vision module of Google Play services, which
// this host lacks, so here it finds nothing in the camera's frames. ScannedBarcode gives a detector's
// processor what the detector reports for one QR code in view: a Barcode with the code as its raw
// and display value, keyed in the detections as BarcodeDetector.detect keys them (by the raw value's
// hash code).
package com.google.android.gms.vision.barcode

import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame

object ScannedBarcode {
    fun handTo(processor: Detector.Processor<Barcode>, code: String) {
        val barcode = Barcode().apply {
            format = Barcode.QR_CODE
            valueFormat = Barcode.TEXT
            rawValue = code
            displayValue = code
        }
        val items = SparseArray<Barcode>().apply { append(code.hashCode(), barcode) }
        processor.receiveDetections(Detector.Detections(items, Frame.Metadata(), true))
    }
}
