/*
 * Declares the callbacks LiveLifeObserver calls to reconnect on resume and disconnect on pause.
 */
package app.android.seven.lutrijabih.live.utils

import android.annotation.SuppressLint

@SuppressLint("CheckResult")
interface LifeListener {
    fun reconnect()
    fun disconnect()
}
