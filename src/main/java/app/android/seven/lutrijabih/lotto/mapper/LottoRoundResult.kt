/*
 * Plain holder of a round's time, label and result strings, without JSON keys or Parcelable.
 */
package app.android.seven.lutrijabih.lotto.mapper

data class LottoRoundResult(
    val lottoDateTime: String,
    val lottoRound: String,
    val lottoRoundResults: List<String>
)
