/*
 * Presenter contract declaring recaptcha loading and validating and sending a voucher by type,
 * code and security code.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.base.BasePresenter
import app.android.seven.lutrijabih.sportsbook.view.PayinView

interface PayinPresenter : BasePresenter<PayinView> {
    fun setRecaptchaImage()
    fun validateInputsAndSendVoucher(voucherType: String, voucherCode: String, secCode: String)
}
