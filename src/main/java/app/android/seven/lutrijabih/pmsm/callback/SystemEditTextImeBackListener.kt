/*
 * Reports the system field's text, position, combination count, selected systems and checked state
 * on IME back.
 */
package app.android.seven.lutrijabih.pmsm.callback

interface SystemEditTextImeBackListener {
    fun onImeBack(
        eText: String,
        position: Int,
        mNumberOfCombinations: String,
        mSelectedSystems: List<Int>,
        isChecked: Boolean
    )
}
