/*
 * Models one transaction record that Gson builds from JSON by the serialized names, with the
 * amount and the tax amount held as Floats.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import com.google.gson.annotations.SerializedName

/**
 * Only reference is nullable in Kotlin, and when the JSON omits another field, Gson leaves it null
 * or zero without any Kotlin check.
 */
data class TransactionData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("roundNumber")
    val roundNumber: String,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("taxAmount")
    val taxAmount: Float,
    @SerializedName("bettingLink")
    val bettingLink: String,
    @SerializedName("gameType")
    val gameType: String,
    @SerializedName("gameId")
    val gameId: Int
)
