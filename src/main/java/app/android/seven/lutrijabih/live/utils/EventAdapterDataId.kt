/*
 * Holds two constant string identifiers, one for match header updates and one for button updates.
 */
package app.android.seven.lutrijabih.live.utils

object EventAdapterDataId {
    const val MATCH_HEADER_UPDATED = "match_header_updated"
    const val BUTTON_UPDATED = "button_updated"

}
