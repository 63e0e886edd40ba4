/*
 * Pairs one lotto outcome, read as an Int, with its odds value.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for both fields.
 */
@Parcelize
data class LottoRoundOutcome(
        @SerializedName("lotto_outcome_name")
        val lottoOutcomeName: Int,
        @SerializedName("odd_value")
        val oddValue: Double) : Parcelable
