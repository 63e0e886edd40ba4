/*
 * Pairs a result id with its value string; Parcelize makes it Parcelable so it can travel in
 * Bundles or Intents.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Result(
    var idResult: Int,
    var matchResultValue: String
) : Parcelable
