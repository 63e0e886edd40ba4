/*
 * Wraps the edit text so that a back key pressed while the soft keyboard is showing is reported to
 * a listener. The listener gets the current text plus the row context saved by
 * setOnSystemEditTextImeBackListener. Until that setter runs, no listener is held and back presses
 * only get the default handling.
 */
package app.android.seven.lutrijabih.pmsm.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import app.android.seven.lutrijabih.pmsm.callback.SystemEditTextImeBackListener

class EditTextWithBackEvent : AppCompatEditText {

    private var mSystemOnImeBack: SystemEditTextImeBackListener? = null
    private var ePosition = -1
    private var mNumberOfCombinations = "0"
    private var mSelectedSystems: List<Int> = listOf()
    private var isChecked = false

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key release fires the callback, so one press yields one report, not one for the
        // down and another for the up.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            mSystemOnImeBack?.onImeBack(text.toString(), ePosition, mNumberOfCombinations, mSelectedSystems, isChecked)
        }
        // The event is still passed on after reporting, so the keyboard is dismissed as usual.
        return super.onKeyPreIme(keyCode, event)
    }

    fun setOnSystemEditTextImeBackListener(
        listener: SystemEditTextImeBackListener,
        position: Int,
        numberOfCombinations: String,
        selectedSystems: List<Int>,
        checked: Boolean
    ) {
        mSystemOnImeBack = listener
        ePosition = position
        mNumberOfCombinations = numberOfCombinations
        mSelectedSystems = selectedSystems
        isChecked = checked
    }

}
