/*
 * Holds one lotto round as Gson reads it from snake_case JSON keys: its outcomes, optional results
 * and position. It can pass between Android components as a Parcelable.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected has no SerializedName and is a var defaulting to false, so it can be changed in place
 * after parsing. lottoRoundResults is nullable, so a round can lack results.
 */
@Parcelize
data class LottoOfferRound(
        @SerializedName("id_lotto_round")
        val idLottoRound: String,
        @SerializedName("lotto_round_datetime")
        val lottoRoundDatetime: String,
        @SerializedName("lotto_round_display_id")
        val lottoRoundDisplayId: String,
        @SerializedName("lotto_round_outcomes")
        val lottoRoundOutcomes: List<LottoRoundOutcome>,
        @SerializedName("lotto_round_results")
        val lottoRoundResults: LottoRoundResults?,
        @SerializedName("lotto_position")
        val lottoPosition: String,
        var isSelected: Boolean = false) : Parcelable
