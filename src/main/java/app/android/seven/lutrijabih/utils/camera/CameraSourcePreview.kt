/*
 * Holds one SurfaceView child and starts a CameraSource on its holder. startIfReady is called from
 * three places: start, the surface callback, and every onLayout. Two flags record whether a start
 * is pending and whether the surface exists. The first call that finds both true starts the
 * camera, gives the overlay the preview size and facing, and clears the pending flag so later
 * calls do nothing. stop and release act on the stored source.
 */
package app.android.seven.lutrijabih.utils.camera

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup

import com.google.android.gms.vision.CameraSource

import java.io.IOException

import timber.log.Timber

/**
 * Shows the camera's preview on a SurfaceView, sized to the preview's aspect ratio. The camera
 * starts once both a start was asked for and the surface exists, whichever comes last.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay<*>? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: SecurityException) {
                    Timber.e(e, "Do not have permission to start the camera")
                } catch (e: IOException) {
                    Timber.e(e, "Could not start camera source.")
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // The camera is not stopped here. A recreated surface restarts it only if start
                // was called again.
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class, SecurityException::class)
    fun start(cameraSource: CameraSource, overlay: GraphicOverlay<*>) {
        this.overlay = overlay
        this.cameraSource = cameraSource
        startRequested = true
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @Throws(IOException::class, SecurityException::class)
    private fun startIfReady() {
        val source = cameraSource ?: return
        if (startRequested && surfaceAvailable) {
            source.start(surfaceView.holder)
            overlay?.let { overlay ->
                val size = source.previewSize
                // Example: a 1280x720 preview gives min 720 and max 1280. In portrait the overlay
                // then gets 720 wide by 1280 tall.
                val min = minOf(size.width, size.height)
                val max = maxOf(size.width, size.height)
                // The preview size is given in landscape; in portrait the overlay's axes swap.
                if (isPortraitMode()) {
                    overlay.setCameraInfo(min, max, source.cameraFacing)
                } else {
                    overlay.setCameraInfo(max, min, source.cameraFacing)
                }
                overlay.clear()
            }
            // Clearing the flag keeps the repeated calls from onLayout and surfaceCreated from
            // starting the camera twice.
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // 320x240 stands in while there is no source or preview size to read.
        var width = 320
        var height = 240
        cameraSource?.previewSize?.let {
            width = it.width
            height = it.height
        }
        if (isPortraitMode()) {
            val tmp = width
            width = height
            height = tmp
        }

        val layoutWidth = right - left
        val layoutHeight = bottom - top

        // Fits the width first; if that is too tall, fits the height.
        var childWidth = layoutWidth
        // Example: a 1280x720 preview in portrait becomes 720x1280. In a 1080x1920 layout,
        // childHeight is 1080 / 720 * 1280 = 1920, which fits, so the child is 1080x1920.
        var childHeight = (layoutWidth.toFloat() / width * height).toInt()
        if (childHeight > layoutHeight) {
            childHeight = layoutHeight
            childWidth = (layoutHeight.toFloat() / height * width).toInt()
        }

        for (i in 0 until childCount) {
            // Every child is placed at the top-left corner, so any leftover space stays at the
            // right or the bottom.
            getChildAt(i).layout(0, 0, childWidth, childHeight)
        }

        try {
            // Every layout pass retries a pending start, with the same logging as the surface
            // callback.
            startIfReady()
        } catch (e: SecurityException) {
            Timber.e(e, "Do not have permission to start the camera")
        } catch (e: IOException) {
            Timber.e(e, "Could not start camera source.")
        }
    }

    private fun isPortraitMode() = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
