/*
 * Click listener that ignores repeat taps that come too soon.
 */
package app.android.seven.lutrijabih.utils

import android.os.SystemClock
import android.view.View

/**
 * With the 1000 ms default, clicks at 5000 and 5600 run the action once; rejected clicks do not
 * reset the timer.
 */
class OnSingleClickListener(private var defaultInterval: Int = 1000, private val onSingleClick: (View) -> Unit) : View.OnClickListener {

    private var lastTimeClicked = 0L

    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked) < defaultInterval)
            return
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSingleClick(v)
    }

}
