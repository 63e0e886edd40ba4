/*
 * Carries one drawn number and its position, both kept as strings from JSON.
 */
package app.android.seven.lutrijabih.lotto.mapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both values stay strings, so sorting or arithmetic needs parsing first.
 */
@Parcelize
data class LottoRoundResultNumber(
        @SerializedName("number")
        val number: String,
        @SerializedName("number_position")
        val numberPosition: String) : Parcelable
