package app.android.seven.lutrijabih.utils

/**
 * Reports current connectivity as one Boolean; the implementation decides how it is checked.
 */
interface NetworkMonitor {
    fun isConnected(): Boolean
}
