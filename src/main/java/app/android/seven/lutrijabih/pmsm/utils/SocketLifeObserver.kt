/*
 * Ties a socket to a lifecycle owner by calling the listener's start on resume and stop on pause.
 * The socket therefore runs only while the owner is resumed.
 */
package app.android.seven.lutrijabih.pmsm.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

class SocketLifeObserver(private val actionHandler: SocketLifecycleListener):
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        Timber.i("================================>>>> lifecycle STARTED")
        actionHandler.onStartSocket()
    }
    override fun onPause(owner: LifecycleOwner) {

        Timber.i("================================>>>> lifecycle STOP")
        actionHandler.onStopSocket()
    }
}
