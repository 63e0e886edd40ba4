/*
 * Binds a LifeListener to an Android lifecycle: each resume logs and calls reconnect, and each
 * pause logs and calls disconnect, so the listener's connection is held only while the owner is
 * resumed.
 */
package app.android.seven.lutrijabih.live.utils

import android.annotation.SuppressLint

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

@SuppressLint("CheckResult")
class LiveLifeObserver(private val ll: LifeListener) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.i("onResume: <-")

        ll.reconnect()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.i("onPause: ->")

        ll.disconnect()
    }

}
