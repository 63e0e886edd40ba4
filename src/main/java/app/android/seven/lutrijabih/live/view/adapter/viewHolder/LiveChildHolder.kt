/*
 * Fills one live-match row of an expandable list: the clock or status text, team names, favourite
 * star, optional category and tournament headers, score columns and up to three odds buttons for
 * the match's main bet. bind is the entry point and hands work to four helpers: setMatchTime,
 * which falls back to string resources looked up by name through getStatusResourceByPattern;
 * setMatchScore or setOtherSportScore, chosen by whether the sport id is 1; and setOutcome, called
 * once per odds button. Every tap is passed to the LiveMatchListener with ids read from the bound
 * match, with 0 used where the match or an id is null. bind sets visibility in both branches of
 * each choice, so a recycled row does not keep views that were shown for an earlier match.
 */
package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemSingleBetBinding
import app.android.seven.lutrijabih.databinding.LiveChildItemBinding
import app.android.seven.lutrijabih.live.maper.LiveCurrentStatus
import app.android.seven.lutrijabih.live.maper.LiveMatchBetOutcome
import app.android.seven.lutrijabih.live.maper.LiveMatchBets
import app.android.seven.lutrijabih.live.maper.LiveMatches
import app.android.seven.lutrijabih.live.maper.LiveScoreHolder
import app.android.seven.lutrijabih.live.maper.LiveStatusDetails
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveMatchListener
import app.android.seven.lutrijabih.utils.GameConstants
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

/**
 * Child row holder for the expandable adapter; its only state is the view binding, and each call
 * to bind overwrites what the last call set.
 */
class LiveChildHolder(private val binding: LiveChildItemBinding) : AbstractExpandableItemViewHolder(binding.root) {

    /**
     * The two flags control only whether the category and tournament headers appear; every click
     * in the row goes to mListener.
     */
    fun bind(matchData: LiveMatches?, showCategoryInfo: Boolean, showTournamentInfo: Boolean, mListener: LiveMatchListener) {

        binding.tvLiveMatchTime.text = setMatchTime(
            matchData?.currentStatus?.status, matchData?.currentStatus?.matchtime,
            matchData?.currentStatus?.matchtimeExtended, matchData?.idSport,
            matchData?.currentStatus?.statusDetails, binding.root.context
        )

        // The count of active bets gets a leading plus sign, so 12 is shown as "+12".
        binding.tvLiveMatchBets.text = "+%d".format(matchData?.activeBets)

        // The short name is used when it is non-blank, else the full name, and either way
        // tournamentPrefix goes in front, or nothing when it is null; for example, a blank short
        // name and a null prefix show just team1Name.
        binding.tvLiveOfferItemMatchTeam1.text =
            if (!matchData?.team1ShortName.isNullOrBlank()) "${matchData?.tournamentPrefix ?: ""}${matchData?.team1ShortName}" else "${matchData?.tournamentPrefix
                ?: ""}${matchData?.team1Name}"
        binding.tvLiveOfferItemMatchTeam2.text =
            if (!matchData?.team2ShortName.isNullOrBlank()) "${matchData?.tournamentPrefix ?: ""}${matchData?.team2ShortName}" else "${matchData?.tournamentPrefix
                ?: ""}${matchData?.team2Name}"

        binding.imgFavorite.isSelected = matchData?.isFavorite ?: false



        // The favourite toggle sends both the match id and the sport id, using 0 for any that are
        // missing.
        binding.imgFavorite.setOnClickListener { mListener.setFavoriteMatch(matchData?.idMatch ?: 0, matchData?.idSport ?: 0) }

        // The row background, both team names and the bet count all open the same match details.
        binding.clMainLayout.setOnClickListener { mListener.openMatchDetails(matchData?.idMatch ?: 0) }
        binding.tvLiveOfferItemMatchTeam1.setOnClickListener { mListener.openMatchDetails(matchData?.idMatch ?: 0) }
        binding.tvLiveOfferItemMatchTeam2.setOnClickListener { mListener.openMatchDetails(matchData?.idMatch ?: 0) }
        binding.tvLiveMatchBets.setOnClickListener { mListener.openMatchDetails(matchData?.idMatch ?: 0) }

        if (showCategoryInfo) {
            // A category with no flag id shows the globe drawable.
            binding.imgFlag.setImageResource(matchData?.categoryFlagID ?: R.drawable.globe)
            binding.tvCategory.text = matchData?.categoryName
            binding.clCategoryHolderChild.visibility = View.VISIBLE
        } else {
            binding.clCategoryHolderChild.visibility = View.GONE
        }

        if (showTournamentInfo) {
            binding.tvTournament.text = matchData?.tournamentName
            binding.tvTournament.visibility = View.VISIBLE
        } else {
            binding.tvTournament.visibility = View.GONE
        }

        // The scout icon is shown only when hasScout is exactly true; null counts as no scout.
        binding.imgVisualization.visibility = if (matchData?.hasScout == true) View.VISIBLE else View.GONE

        // Sport id 1 shows both half-time and full-time columns. Inside this branch matchData is
        // known to be non-null, because the comparison with 1 failed for a null match.
        if (matchData?.idSport == 1) {
            val scores = setMatchScore(matchData.currentStatus)
            binding.tvScore1Ht.visibility = View.VISIBLE
            binding.tvScore2Ht.visibility = View.VISIBLE

            binding.tvScore1Ht.text = scores.score1HT
            binding.tvScore2Ht.text = scores.score2HT

            binding.tvScore1Ft.text = scores.score1FT
            binding.tvScore2Ft.text = scores.score2FT
        } else {
            val scores = setOtherSportScore(matchData?.currentStatus)
            binding.tvScore1Ht.visibility = View.GONE
            binding.tvScore2Ht.visibility = View.GONE

            binding.tvScore1Ft.text = scores.score1FT
            binding.tvScore2Ft.text = scores.score2FT
        }

        // The main bet is the first entry in matchBets whose idBet equals mainSportMatchBetId; it
        // is null when the list is null or nothing matches.
        val mainMatchBet = matchData?.matchBets?.firstOrNull { it.idBet == matchData?.mainSportMatchBetId }
        if (mainMatchBet != null) {
            binding.tvMatchMainBetName.text = mainMatchBet.mainBetName

            // The number of outcomes picks the layout. Two fill slots 1 and X and hide 2, three
            // fill 1, X and 2 in order, and any other count shows the no-bet text. INVISIBLE keeps
            // the space of the odds area, so the row height does not change.
            when (mainMatchBet.mbOutcomes.size) {
                2 -> {
                    binding.tvNoBetAvailable.visibility = View.GONE
                    binding.llLiveOfferItemPicksHolder.visibility = View.VISIBLE
                    binding.llLiveOfferItemPick2.root.visibility = View.GONE
                    binding.llLiveOfferItemPick1.root.visibility = View.VISIBLE
                    binding.llLiveOfferItemPickX.root.visibility = View.VISIBLE
                    // matchData cannot be null here, since mainMatchBet came from its bet list;
                    // the !! also lets the later uses in this branch skip null checks.
                    setOutcome(
                        binding.llLiveOfferItemPick1,
                        mainMatchBet.mbOutcomes[0],
                        matchData!!.bettingStatus && matchData.matchActive && matchData.active,
                        mainMatchBet.mbActive
                    )
                    setOutcome(
                        binding.llLiveOfferItemPickX,
                        mainMatchBet.mbOutcomes[1],
                        matchData.bettingStatus && matchData.matchActive && matchData.active,
                        mainMatchBet.mbActive
                    )

                    // A tap sends the match, sport, bet and bet-market ids together with this
                    // slot's outcome idMbo; in a two-way bet the second outcome sits in the X
                    // slot.
                    binding.llLiveOfferItemPick1.root.setOnClickListener {
                        mListener.matchBetOutcomePressed(
                            matchData.idMatch, matchData.idSport,
                            mainMatchBet.idMb, mainMatchBet.idBet,
                            mainMatchBet.mbOutcomes[0].idMbo
                        )
                    }
                    binding.llLiveOfferItemPickX.root.setOnClickListener {
                        mListener.matchBetOutcomePressed(
                            matchData.idMatch, matchData.idSport,
                            mainMatchBet.idMb, mainMatchBet.idBet,
                            mainMatchBet.mbOutcomes[1].idMbo
                        )
                    }
                }
                3 -> {
                    binding.tvNoBetAvailable.visibility = View.GONE
                    binding.llLiveOfferItemPicksHolder.visibility = View.VISIBLE
                    binding.llLiveOfferItemPick2.root.visibility = View.VISIBLE
                    binding.llLiveOfferItemPick1.root.visibility = View.VISIBLE
                    binding.llLiveOfferItemPickX.root.visibility = View.VISIBLE
                    setOutcome(
                        binding.llLiveOfferItemPick1,
                        mainMatchBet.mbOutcomes[0],
                        matchData!!.bettingStatus && matchData.matchActive && matchData.active,
                        mainMatchBet.mbActive
                    )
                    setOutcome(
                        binding.llLiveOfferItemPickX,
                        mainMatchBet.mbOutcomes[1],
                        matchData.bettingStatus && matchData.matchActive && matchData.active,
                        mainMatchBet.mbActive
                    )
                    setOutcome(
                        binding.llLiveOfferItemPick2,
                        mainMatchBet.mbOutcomes[2],
                        matchData.bettingStatus && matchData.matchActive && matchData.active,
                        mainMatchBet.mbActive
                    )

                    binding.llLiveOfferItemPick1.root.setOnClickListener {
                        mListener.matchBetOutcomePressed(
                            matchData.idMatch, matchData.idSport,
                            mainMatchBet.idMb, mainMatchBet.idBet,
                            mainMatchBet.mbOutcomes[0].idMbo
                        )
                    }
                    binding.llLiveOfferItemPickX.root.setOnClickListener {
                        mListener.matchBetOutcomePressed(
                            matchData.idMatch, matchData.idSport,
                            mainMatchBet.idMb, mainMatchBet.idBet,
                            mainMatchBet.mbOutcomes[1].idMbo
                        )
                    }
                    binding.llLiveOfferItemPick2.root.setOnClickListener {
                        mListener.matchBetOutcomePressed(
                            matchData.idMatch, matchData.idSport,
                            mainMatchBet.idMb, mainMatchBet.idBet,
                            mainMatchBet.mbOutcomes[2].idMbo
                        )
                    }
                }
                else -> {
                    // For 0, 1 or more than 3 outcomes the bet name stays visible, but no odds
                    // buttons are offered.
                    binding.tvNoBetAvailable.visibility = View.VISIBLE
                    binding.llLiveOfferItemPicksHolder.visibility = View.INVISIBLE
                }
            }
        } else {
            // When no main bet is found, the expected bet name is still shown above the no-bet
            // text.
            binding.tvMatchMainBetName.text = matchData?.mainSportMatchBetName
            binding.tvNoBetAvailable.visibility = View.VISIBLE
            binding.llLiveOfferItemPicksHolder.visibility = View.INVISIBLE
        }
    }

    /**
     * An outcome can be tapped only when all four conditions hold: the match is open, the bet is
     * active, the outcome is active and the user is allowed to add it.
     */
    private fun setOutcome(mainHolder: ItemSingleBetBinding, data: LiveMatchBetOutcome, isMatchActive: Boolean, isMatchBetActive: Boolean) {
        if (isMatchActive && isMatchBetActive && data.mboActive && data.userCanAddThisBet) {
            mainHolder.root.isEnabled = true
            // updateStatus 0 gives the normal colour, 2 gives green, and any other non-zero value
            // gives red.
            if (data.updateStatus != 0) {
                // update status 2 means the odd went up
                if (2 == data.updateStatus) mainHolder.tvOutcomeValue.setTextColor(
                    ContextCompat.getColor(
                        mainHolder.root.context,
                        R.color.live_odd_update_green
                    )
                )
                else mainHolder.tvOutcomeValue.setTextColor(ContextCompat.getColor(mainHolder.root.context, R.color.live_odd_update_red))
            } else mainHolder.tvOutcomeValue.setTextColor(ContextCompat.getColor(mainHolder.root.context, R.color.live_odd_update_normal))

            // The name colour is reset here because the inactive branch may have greyed it out on
            // a recycled row.
            mainHolder.tvOutcomeName.setTextColor(ContextCompat.getColor(mainHolder.root.context, R.color.live_odd_update_normal))

            mainHolder.tvOutcomeName.text = data.mboName ?: "-"
            // The odd is formatted with lBiHNumberFormatter.
            mainHolder.tvOutcomeValue.text = data.mboOddValue.lBiHNumberFormatter()
        } else {
            // A disabled outcome shows "-" in place of its odd but keeps its name, both greyed
            // out.
            mainHolder.root.isEnabled = false
            mainHolder.tvOutcomeValue.setTextColor(ContextCompat.getColor(mainHolder.root.context, R.color.live_odd_update_inactive))
            mainHolder.tvOutcomeValue.text = "-"

            mainHolder.tvOutcomeName.setTextColor(ContextCompat.getColor(mainHolder.root.context, R.color.live_odd_update_inactive))
            mainHolder.tvOutcomeName.text = data.mboName ?: "-"
        }

        // The selected state is set in both branches, so an outcome that is disabled can still
        // show as selected.
        mainHolder.root.isSelected = data.isBetOutcomeSelected
    }

    /**
     * setScores holds period results joined by "-", each one in "home:away" form. For example,
     * setScores "1:0-2:1" with score "2:1" gives half time 1 and 0 from "1:0" and full time 2 and
     * 1. Any value that cannot be parsed stays "-".
     */
    private fun setMatchScore(matchStatus: LiveCurrentStatus?): LiveScoreHolder {
        var score1HT = "-"
        var score2HT = "-"
        var score1FT = "-"
        var score2FT = "-"

        val setScores = matchStatus?.setScores?.split("-")
        // With a single period, such as "1:0" or an empty string, the half-time and full-time
        // values are both copied from score. A null setScores has no size, so it goes to the else
        // branch.
        if (setScores?.size == 1) {

            val score = matchStatus?.score?.split(":")
            if (score?.size == 2) {
                score1HT = score[0].toString()
                score2HT = score[1].toString()

                score1FT = score[0].toString()
                score2FT = score[1].toString()

                return LiveScoreHolder(score1HT, score2HT, score1FT, score2FT)
            } else {
                // A score that is not in "a:b" form leaves all four values as "-".
                return LiveScoreHolder(score1HT, score2HT, score1FT, score2FT)
            }
        } else {
            // the second to last set score holds the half time result
            val ht = setScores?.get(setScores.size - 2)

            // When setScores is null, ht is null too, so the half-time values stay "-" while full
            // time is still read from score.
            val scoresHT = ht?.split(":")
            if (scoresHT?.size == 2) {
                score1HT = scoresHT[0].toString()
                score2HT = scoresHT[1].toString()
            }

            val scoresFT = matchStatus?.score?.split(":")
            if (scoresFT?.size == 2) {
                score1FT = scoresFT[0].toString()
                score2FT = scoresFT[1].toString()
            }

            return LiveScoreHolder(score1HT, score2HT, score1FT, score2FT)
        }
    }

    /**
     * Other sports show only full-time values. For example, score "120:45" with dismissals 3 and 5
     * becomes "120/3" and "45/5". Dismissals are added only when both counts are non-null, and a
     * score that cannot be parsed gives "-" and "-".
     */
    private fun setOtherSportScore(currentStatus: LiveCurrentStatus?): LiveScoreHolder {
        var score1FT = "-"
        var score2FT = "-"

        val scores = currentStatus?.score?.split(":")
        if (scores?.size == 2) {
            return if (currentStatus?.htDismissals != null && currentStatus.atDismissals != null) {
                score1FT = scores[0].toString() + "/" + currentStatus.htDismissals.toString() 
                score2FT = scores[1].toString() + "/" + currentStatus.atDismissals.toString() 
                LiveScoreHolder(score1FT, score2FT)
            } else {
                score1FT = scores[0].toString()
                score2FT = scores[1].toString()
                LiveScoreHolder(score1FT, score2FT)
            }
        }
        return LiveScoreHolder(score1FT, score2FT)
    }

    /**
     * The text is chosen in this order: the running clock first, then the server's status
     * translation, then a local string resource named after the status.
     */
    private fun setMatchTime(status: String?, matchTime: String?, matchTimeExtended: String?, idSport: Int?, sDetails: LiveStatusDetails?, c: Context): String {
        // A null clock or a clock of "0" is treated as not running.
        if (matchTime != null && matchTime != "0") {
            // Only the part after the first "+" is appended. For example, matchTime "45" and
            // extended "45+2" give "45' 2".
            if (matchTimeExtended != null && matchTimeExtended.contains("+")) {
                return "$matchTime' ${matchTimeExtended.split("+")[1]}"
            }

            return "$matchTime'"
        }

        // A non-null translation is used as it is, ahead of any local resource.
        sDetails?.translation?.let { return it }

        // For PAUSED in sports listed in GameConstants.liveSpecialSportList, the resource name
        // gets the sport id added, so sport 5 looks up "PAUSED_5".
        if (status == "PAUSED" && GameConstants.liveSpecialSportList.contains(idSport)) return c.resources.getString(
            getStatusResourceByPattern(
                c,
                "${status}_$idSport"
            )
        )

        // A null status becomes an empty name, which finds no resource and so shows
        // live_undefined.
        return c.resources.getString(getStatusResourceByPattern(c, status ?: ""))
    }

    // Finds the string resource named after the status, falling back to live_undefined
    private fun getStatusResourceByPattern(context: Context, status: String): Int {
        // getIdentifier searches this app's package for a string resource whose name matches the
        // status exactly and returns 0 when none exists.
        val resId = context.resources.getIdentifier(status, "string", context.packageName)
        return if (resId == 0) {
            R.string.live_undefined
        } else {
            resId
        }
    }
}
