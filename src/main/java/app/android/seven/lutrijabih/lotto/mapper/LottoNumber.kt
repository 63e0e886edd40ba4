/*
 * Holds one lotto ball number and whether it is currently selected.
 */
package app.android.seven.lutrijabih.lotto.mapper

data class LottoNumber(val number: Int, var isSelected: Boolean = false)
