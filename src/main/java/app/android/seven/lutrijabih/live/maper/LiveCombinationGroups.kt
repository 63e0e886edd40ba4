/*
 * Holds two integer counts, parlays and events, as an immutable value with data-class equality.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveCombinationGroups(
    val parlays: Int,
    val events: Int
)
