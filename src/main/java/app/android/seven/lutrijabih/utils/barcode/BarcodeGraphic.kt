/*
 * updateItem stores the newest Barcode and posts a redraw to the overlay. draw, which the overlay
 * runs from its onDraw, reads that stored value. It maps each edge of the bounding box through
 * translateX and translateY before stroking it.
 */
package app.android.seven.lutrijabih.utils.barcode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import app.android.seven.lutrijabih.utils.camera.GraphicOverlay

import com.google.android.gms.vision.barcode.Barcode

/**
 * Outlines one tracked barcode on the overlay.
 */
class BarcodeGraphic(overlay: GraphicOverlay<*>) : GraphicOverlay.Graphic(overlay) {

    /**
     * Volatile, so a Barcode written by updateItem on one thread is seen by draw on another.
     */
    @Volatile
    private var barcode: Barcode? = null

    private val rectPaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 4.0f
    }

    fun updateItem(barcode: Barcode) {
        this.barcode = barcode
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn before the first updateItem.
        val barcode = barcode ?: return
        val rect = RectF(barcode.boundingBox)
        // For the front camera translateX mirrors x, so the mapped left edge lands at the larger x
        // value.
        rect.left = translateX(rect.left)
        rect.top = translateY(rect.top)
        rect.right = translateX(rect.right)
        rect.bottom = translateY(rect.bottom)
        canvas.drawRect(rect, rectPaint)
    }
}
