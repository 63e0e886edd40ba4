// Stand-in for com.santalu.maskedittext.MaskEditText (the santalu mask-edittext library), which Maven
// Central does not serve. It has only what the app uses: an EditText whose text is kept in the shape
// of a mask while it is typed or set.
package com.santalu.maskedittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * '#' in [mask] takes one digit; any other character is a literal that is put in where the text
 * lacks it. The app's three masked fields are telephone numbers, so the mask is the local form the
 * server also uses ("+387 61 123 456"): "61123456", "+38761123456" and "+387 61 123 456" all show
 * as "+387 61 123 456". Empty text stays empty.
 */
class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var mask: String = "+387 ## ### ###"
        set(value) {
            field = value
            text?.let { format(it) }
        }

    private var selfChange = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) format(s)
            }
        })
    }

    private fun format(text: Editable) {
        if (selfChange || text.isEmpty() || mask.isEmpty()) return
        val formatted = StringBuilder()
        var i = 0
        var j = 0
        // Ends with the text, so no literal is added after the last typed character.
        while (i < mask.length && j < text.length) {
            val m = mask[i]
            val c = text[j]
            when {
                m == '#' && c.isDigit() -> { formatted.append(c); i++; j++ }
                m == '#' -> j++
                m == c -> { formatted.append(c); i++; j++ }
                else -> { formatted.append(m); i++ }
            }
        }
        if (formatted.toString() != text.toString()) {
            selfChange = true
            text.replace(0, text.length, formatted)
            selfChange = false
        }
    }
}
