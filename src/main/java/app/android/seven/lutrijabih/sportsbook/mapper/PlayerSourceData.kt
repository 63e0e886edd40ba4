/*
 * Holds the Gson-read tokens list; Parcelize must be able to write each Token.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerSourceData(
    @SerializedName("tokens")
    val tokens: List<Token>,
) : Parcelable
