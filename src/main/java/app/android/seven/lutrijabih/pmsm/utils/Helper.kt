/*
 * Builds request JSON fragments and display names for matches and bets. Display names come from
 * competitor lists and special values. Competitor short names are preferred over full names when
 * present. Data goes from response items or ticket mapper items to a single formatted string. The
 * class holds no state, and its companion supplies a market ordering.
 */
package app.android.seven.lutrijabih.pmsm.utils

import app.android.seven.lutrijabih.pmsm.response.CompetitorsItem
import app.android.seven.lutrijabih.pmsm.response.MarketsItem
import app.android.seven.lutrijabih.sportsbook.mapper.EventMarketCompetitors
import app.android.seven.lutrijabih.pmsm.utils.MainAppConstants.DEFAULT_KEY
import app.android.seven.lutrijabih.pmsm.utils.MainAppConstants.EVENTS_KEY
import app.android.seven.lutrijabih.pmsm.utils.MainAppConstants.MARKETS_KEY
import org.json.JSONObject

class Helper {
    /**
     * Asks for every section of the payload (default, markets, events) in array format.
     */
    fun getDataFormatJson() = JSONObject().apply {
        put(DEFAULT_KEY, "array")
        put(MARKETS_KEY, "array")
        put(EVENTS_KEY, "array")
    }

    fun getLanguageJson(gameLanguage: String) = JSONObject().apply {
        put(DEFAULT_KEY, gameLanguage)
    }

    /**
     * Type 1 is taken as the first side and type 2 as the second. A later competitor of the same
     * type overwrites an earlier one. If either side is missing or blank, fullName is returned
     * unchanged.
     */
    fun setMatchName(
        fullName: String,
        competitorsList: List<CompetitorsItem>,
        tournamentPrefix: String?
    ): String {
        var finalName = fullName

        var comname1: String? = null
        var comname2: String? = null

        // The prefix is put before both sides, so prefix "Cup" with sides A and B gives "Cup / A -
        // Cup / B".
        val prefix = if (tournamentPrefix != null) "$tournamentPrefix / " else ""

        for (com in competitorsList) {
            when {
                com.type == 1 -> comname1 = if (com.shortName.isNullOrBlank()) {
                    com.name
                } else {
                    com.shortName
                }
                com.type == 2 -> comname2 = if (com.shortName.isNullOrBlank()) {
                    com.name
                } else {
                    com.shortName
                }
            }
        }

        if (!comname1.isNullOrBlank() && !comname2.isNullOrBlank()) {
            finalName = "$prefix$comname1 - $prefix$comname2"
        }

        return finalName
    }

    /**
     * Only display mode 1 adds extra detail, and only from the first competitor and first special
     * value. Any other mode returns betName as is.
     */
    fun setFullBetName(
        betName: String,
        displayModeType: Int,
        competitors: ArrayList<CompetitorsItem>,
        specialValues: List<String>?
    ): String {

        var finalName: String

        when (displayModeType) {
            1 -> {

                var competitorName = ""
                if (competitors.size > 0) {
                    val competitorsItem = competitors[0]
                    // Unlike setMatchName, a blank but non-null short name is still used here.
                    val name =
                        if (competitorsItem.shortName == null) competitorsItem.name else competitorsItem.shortName

                    // Example: betName "Goals", short name "Smith", team "X" and special value
                    // "2.5" give "Goals - Smith (X) (2.5)".
                    competitorName += " - ${if (competitorsItem.teamName.isNullOrBlank()) name else "$name (${competitorsItem.teamName})"}"
                }

                var description = ""
                if (specialValues?.isNotEmpty() == true) {
                    description += " (${specialValues[0]})"
                }

                finalName = "$betName$competitorName$description"
            }

            else -> finalName = betName
        }


        return finalName
    }

    /**
     * The player display name wins over the plain name, and the team short name wins over the team
     * name. The competitor part is added only if some player name exists, and betName gets its
     * first letter capitalised.
     */
    fun setFullBetNameFromTicket(
        betName: String,
        eventMarketCompetitors: List<EventMarketCompetitors>?,
        specialValues: List<String>?
    ): String {

        var finalName: String

        var competitorName = ""
        if (!eventMarketCompetitors.isNullOrEmpty()) {

            val name =
                if (eventMarketCompetitors.firstOrNull()?.player?.displayName != null) eventMarketCompetitors.firstOrNull()?.player?.displayName
                else eventMarketCompetitors.firstOrNull()?.player?.name


            val teamName =
                if (eventMarketCompetitors.firstOrNull()?.team != null) eventMarketCompetitors.firstOrNull()?.team?.shortName ?: eventMarketCompetitors.firstOrNull()?.team?.name
                else null

            if (name != null) {
                competitorName = " - $name"
                competitorName += if (teamName.isNullOrBlank()) "" else " ($teamName)"
            }
        }

        var description = ""
        if (specialValues?.isNotEmpty() == true) {
            description += " (${specialValues.first()})"
        }

        finalName = "${betName.capitalize()}$competitorName$description"

        return finalName
    }

    companion object {
        /**
         * Orders markets by ascending marketId, for sorting or binary search of market lists.
         */
        val marketIdComparator = Comparator<MarketsItem> { o1, o2 ->
            when {
                o1.marketId == o2.marketId -> 0
                o1.marketId < o2.marketId -> -1
                else -> 1
            }
        }
    }


}
