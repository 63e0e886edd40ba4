/*
 * Wraps a java.util.ArrayList of LiveRules; the reference is read-only but the list stays mutable.
 */
package app.android.seven.lutrijabih.live.maper

import java.util.ArrayList

data class LiveConfig (
    val rules: ArrayList<LiveRules>
)
