/*
 * Holds a bet outcome's three optional identifiers and derives a single display string from them.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the three constructor properties go into the Parcel; betOutcomeOdd is recomputed on each
 * read.
 */
@Parcelize
data class BetOutcome(
        val providerBetOutcomeId: String?,
        val matchBetOutcomeShortcut: String?,
        val betOutcomeShortName: String?
) : Parcelable {

    // First non-blank of short name, shortcut and provider id
    val betOutcomeOdd: String
        get() {
            if (!betOutcomeShortName.isNullOrBlank()) {
                return betOutcomeShortName.orEmpty()
            }
            if (!matchBetOutcomeShortcut.isNullOrBlank()) {
                return matchBetOutcomeShortcut.orEmpty()
            }
            if (!providerBetOutcomeId.isNullOrBlank()) {
                return providerBetOutcomeId.orEmpty()
            }

            // Reached when all three are null or blank, e.g. (null, " ", null), so callers never
            // receive null.
            return ""
        }
}
