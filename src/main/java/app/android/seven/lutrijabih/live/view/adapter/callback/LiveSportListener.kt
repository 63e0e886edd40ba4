/*
 * Callback reporting which sport id was picked and at which list position.
 */
package app.android.seven.lutrijabih.live.view.adapter.callback

interface LiveSportListener {
    fun sportSelected(sportId: Int, postition: Int)
}
