/*
 * Holds one live match bet as a mutable data class, with its outcomes kept as LiveMatchBetOutcome
 * objects in mbOutcomes.
 */
package app.android.seven.lutrijabih.live.maper

import java.util.ArrayList

/**
 * Every field has a default, so LiveMatchBets() can be created empty and filled in field by field.
 */
data class   LiveMatchBets(
    var idMb:String="",
    var idBet:String="",
    var mbChanged:Boolean=false,
    var mostBalanced:Boolean=false,
    var mbSpecialValue:String="*",
    var mbPosition:Int=9999,
    var mbActive:Boolean=false,
    var mbOutcomes: ArrayList<LiveMatchBetOutcome> = arrayListOf(),
    var mainBetName:String?="",
    var id_match: Int? =0
)
