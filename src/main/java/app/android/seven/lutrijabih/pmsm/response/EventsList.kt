/*
 * Holds EventItem entries in a list that callers may edit or replace.
 */
package app.android.seven.lutrijabih.pmsm.response

data class EventsList(
    var events: MutableList<EventItem>
)
