/*
 * Builds the Intent for a target screen, and by default starts it from the given context.
 */
package app.android.seven.lutrijabih.sportsbook.view

import android.content.Context
import android.content.Intent

interface ActivityArgs {
    fun intent(activity: Context): Intent
    fun launch(activity: Context) {
        activity.startActivity(intent(activity))
    }
}
