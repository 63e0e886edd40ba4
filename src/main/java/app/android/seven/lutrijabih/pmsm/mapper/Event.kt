/*
 * Holds an event's name and its startsAt value as a Long.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class Event(val name: String,
                 val startsAt: Long)
