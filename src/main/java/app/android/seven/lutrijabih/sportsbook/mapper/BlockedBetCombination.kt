/*
 * Immutable record pairing two bet ids with the id of the global blocked combination they form.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

class BlockedBetCombination {

    val id_bet_1: String
    val id_bet_2: String
    val id_bet_global_blocked_combination: String

    /**
     * This explicit constructor sets each property exactly once.
     */
    constructor(
            id_bet_1: String,
            id_bet_2: String,
            id_bet_global_blocked_combination: String
    ) {
        this.id_bet_1 = id_bet_1
        this.id_bet_2 = id_bet_2
        this.id_bet_global_blocked_combination = id_bet_global_blocked_combination
    }
}
