/*
 * Holds a pair of nullable bet ids that are set once in the constructor.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

class LinkedBetsItem {
    val id_bet_1: Int?
    val id_bet_2: Int?

    constructor(id_bet_1: Int?, id_bet_2: Int?) {
        this.id_bet_1 = id_bet_1
        this.id_bet_2 = id_bet_2
    }
}
