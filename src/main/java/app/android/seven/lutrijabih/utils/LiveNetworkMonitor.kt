package app.android.seven.lutrijabih.utils

import android.content.Context
import android.net.ConnectivityManager

import javax.inject.Inject

/**
 * Asks the system's ConnectivityManager on every call, so the answer is never stale.
 */
class LiveNetworkMonitor @Inject constructor(private val context: Context) : NetworkMonitor {
    override fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
