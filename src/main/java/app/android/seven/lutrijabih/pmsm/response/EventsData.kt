/*
 * Wraps an EventsList under a single data field.
 */
package app.android.seven.lutrijabih.pmsm.response

data class EventsData(
    val data: EventsList
)
