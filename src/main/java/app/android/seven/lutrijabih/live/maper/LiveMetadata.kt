/*
 * Carries six metadata strings plus a list of LiveSources entries.
 */
package app.android.seven.lutrijabih.live.maper

import java.util.ArrayList

data class LiveMetadata(val product: String,
                     val deliveryPlatform: String,
                     val cpvUuid: String,
                     val paymentMethod: String,
                     val requestUuid: String,
                     val appDeviceUuid: String,
                     val sources: ArrayList<LiveSources>)
