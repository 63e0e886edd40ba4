/*
 * Keeps a set of graphics, plus the preview's size and facing, under one lock, and draws the set
 * in onDraw. setCameraInfo only stores the preview size. onDraw turns it into scale factors from
 * the view's current size, then draws each graphic. Graphics read those factors through scaleX,
 * scaleY and translateX. Every mutator posts an invalidate.
 */
package app.android.seven.lutrijabih.utils.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import com.google.android.gms.vision.CameraSource

/**
 * Draws graphics over the camera preview. Graphics give positions in preview coordinates; the
 * overlay scales them to its own size, and mirrors them for the front camera.
 */
class GraphicOverlay<T : GraphicOverlay.Graphic>(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val lock = Any()
    private var previewWidth = 0
    private var previewHeight = 0
    private var widthScaleFactor = 1.0f
    private var heightScaleFactor = 1.0f
    private var facing = CameraSource.CAMERA_FACING_BACK
    /**
     * A set, so the add call that the tracker makes on every update does not duplicate a graphic.
     */
    private val graphics = HashSet<T>()

    abstract class Graphic(private val overlay: GraphicOverlay<*>) {
        abstract fun draw(canvas: Canvas)

        fun scaleX(horizontal: Float) = horizontal * overlay.widthScaleFactor

        fun scaleY(vertical: Float) = vertical * overlay.heightScaleFactor

        fun translateX(x: Float) =
            if (overlay.facing == CameraSource.CAMERA_FACING_FRONT) overlay.width - scaleX(x) else scaleX(x)

        fun translateY(y: Float) = scaleY(y)

        fun postInvalidate() = overlay.postInvalidate()
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: T) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    fun remove(graphic: T) {
        synchronized(lock) { graphics.remove(graphic) }
        postInvalidate()
    }

    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        synchronized(lock) {
            this.previewWidth = previewWidth
            this.previewHeight = previewHeight
            this.facing = facing
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            // Until setCameraInfo gives nonzero sizes, the factors stay at 1 and preview
            // coordinates are drawn unscaled.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = width.toFloat() / previewWidth
                heightScaleFactor = height.toFloat() / previewHeight
            }
            graphics.forEach { it.draw(canvas) }
        }
    }
}
