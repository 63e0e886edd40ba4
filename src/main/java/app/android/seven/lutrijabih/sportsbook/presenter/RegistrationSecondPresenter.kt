/*
 * Declares the second-step call that checks account inputs and submits them together with the
 * first step's UserData.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.sportsbook.mapper.UserData

interface RegistrationSecondPresenter {
    fun validateInputs(username : String, password : String, rePassword : String, phone : String,
                       email : String, secCode : String, gender : String?, mailCommunication : Boolean, smsCommunication : Boolean,
                       mUser : UserData, terms : Boolean)
}
