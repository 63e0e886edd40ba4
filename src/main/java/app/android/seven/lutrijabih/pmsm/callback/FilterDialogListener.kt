/*
 * Two no-argument callbacks that submit a day filter or a tournament filter.
 */
package app.android.seven.lutrijabih.pmsm.callback

interface FilterDialogListener {
    fun onDayFilterSubmit()
    fun onTournamentFilterSubmit()
}
