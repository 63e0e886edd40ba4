/*
 * Immutable triple of String ids: one combination id and two bet ids.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class BetCombinationItem(val id_bet_combination: String,
                              val id_bet_1: String,
                              val id_bet_2: String)
