/*
 * Callbacks for a voucher pay-in form: recaptcha loading from a base URL, processing state and
 * empty-field errors.
 */
package app.android.seven.lutrijabih.sportsbook.view

import app.android.seven.lutrijabih.base.BaseView

interface PayinView: BaseView {

    fun loadRecaptcha(baseUrl: String)

    fun onVoucherPayInProcessing(processing: Boolean)

    fun showVoucherEmptyError()

    fun showSecCodeEmptyError()

}
