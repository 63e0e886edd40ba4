/*
 * Callback that delivers edited text as a String together with an integer item value.
 */
package app.android.seven.lutrijabih.pmsm.callback

interface EditTextTextWatcher {

    fun afterTextChanged(editable: String, itemData: Int)
}
