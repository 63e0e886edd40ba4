/*
 * Presenter contract for a pay-in screen: prefill the phone number, load a recaptcha, then
 * validate inputs and send.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.sportsbook.view.PayinOPAView

interface PayinOPAPresenter : BasePresenter<PayinOPAView> {
    fun setPhoneNumber()
    fun setRecaptchaImage()
    fun validateInputsAndSendRequest(amount: String, telephoneNum: String, secCode: String)
}
