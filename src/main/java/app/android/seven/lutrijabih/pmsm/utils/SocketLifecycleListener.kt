/*
 * The start and stop hooks that SocketLifeObserver calls on resume and pause.
 */
package app.android.seven.lutrijabih.pmsm.utils

interface SocketLifecycleListener {
    fun onStopSocket()
    fun onStartSocket()
}
