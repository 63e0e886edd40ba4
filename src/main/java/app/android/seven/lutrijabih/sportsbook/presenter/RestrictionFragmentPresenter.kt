/*
 * Declares one call that loads the spinner items.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

interface RestrictionFragmentPresenter {
    fun getSpinnerItems()
}
