/*
 * Declares loading of turn-off items and an onFinish teardown hook.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

interface SelfDestructionFragmentPresenter {

    fun getDestructionItems()

    fun onFinish()
}
