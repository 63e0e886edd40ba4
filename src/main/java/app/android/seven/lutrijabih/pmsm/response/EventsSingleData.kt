/*
 * Holds one EventList in its data field as a single wrapper object.
 */
package app.android.seven.lutrijabih.pmsm.response

data class EventsSingleData(
        val data : EventList
)
