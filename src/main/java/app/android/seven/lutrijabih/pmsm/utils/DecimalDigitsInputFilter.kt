/*
 * Limits a text field's input to digits with an optional dot followed by at most
 * digitsAfterDecimalSeparator digits; that value must not be negative, or the regex fails to
 * compile. Android calls filter on every edit, and edits whose result fails the pattern are
 * reverted.
 */
package app.android.seven.lutrijabih.pmsm.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsAfterDecimalSeparator: Int) : InputFilter {

    /**
     * Example with 2: "12.34", "12." and ".5" match, while "12.345" does not. The empty
     * alternative lets the field be cleared.
     */
    private var mPattern: Pattern =
        Pattern.compile("[0-9]*((\\.[0-9]{0," + digitsAfterDecimalSeparator + "})?)||(\\.)?")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {

        // Checks the text as it would look after the edit is applied
        val matcher: Matcher =
            mPattern.matcher(dest?.subSequence(0, dstart).toString()
                .plus(java.lang.String.valueOf(source?.subSequence(start, end)) +
                    dest?.subSequence(dend, dest.length).toString()))
        // Returning null accepts the edit. On rejection, a deletion has its removed text put back,
        // and typed text is replaced by nothing.
        return if (!matcher.matches()) {
            if (source.isNullOrBlank()) dest?.subSequence(dstart, dend) else ""
        } else null
    }
}
