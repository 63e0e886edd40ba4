/*
 * Single callback that reports the chosen period by its day-name string.
 */
package app.android.seven.lutrijabih.pmsm.callback

interface SmPeriodFilterListener {
    fun onPeriodSelected(dayName: String)
}
