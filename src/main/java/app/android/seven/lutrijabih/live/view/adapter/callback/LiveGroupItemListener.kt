/*
 * Lets a holder ask whether the group at a given position is expanded.
 */
package app.android.seven.lutrijabih.live.view.adapter.callback

interface LiveGroupItemListener {
    fun checkIsExpanded(groupPosition: Int): Boolean
}
