/*
 * Wraps a round's list of result numbers, read from JSON and passable as a Parcelable.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The list is nullable, so callers must handle its absence.
 */
@Parcelize
data class LottoRoundResults(
        @SerializedName("lotto_round_result_numbers")
        val lottoRoundResultNumbers: List<LottoRoundResultNumber>?) : Parcelable
