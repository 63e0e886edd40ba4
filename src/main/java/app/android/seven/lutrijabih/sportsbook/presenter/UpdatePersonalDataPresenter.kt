/*
 * Contract for loading, saving and finishing personal-data updates.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

interface UpdatePersonalDataPresenter {
    fun getData()
    fun updatePersonalData(address: String, bank_acc: String, state: String, municipalityId: Int)
    fun onFinish()
}
