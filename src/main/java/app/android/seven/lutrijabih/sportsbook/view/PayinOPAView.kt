/*
 * Callbacks for a pay-in form with amount, security code and phone number fields, plus recaptcha,
 * processing and loader feedback.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.base.BaseView

interface PayinOPAView : BaseView {

    fun setPhoneNumber(phone: String)

    fun loadRecaptcha()

    fun showTransactionInProgressDialog()

    fun onRequestPayInProcessing(processing: Boolean)

    fun showAmountEmptyError()

    fun showSecCodeEmptyError()

    fun showTelephoneEmptyError()

    /**
     * Kept apart from showAmountEmptyError so a zero amount is reported separately from a missing
     * one.
     */
    fun showZeroAmountError()

    fun clearFields()

    fun showLoader(loading: Boolean)
}
