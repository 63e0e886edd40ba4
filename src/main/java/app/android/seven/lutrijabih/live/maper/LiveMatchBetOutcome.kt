package app.android.seven.lutrijabih.live.maper

/**
 * Equality compares every field, so the same outcome with a changed odd or selection flag is
 * unequal. Defaults are odd 1.00 and position 999.
 */
data class LiveMatchBetOutcome(
    var idMbo: String = "",
    var idBo: String = "",
    var mboType: String = "",
    var mboOddValue: Double = 1.00,
    var mboActive: Boolean = false,
    var mboPosition: Int = 999,
    var mboShortDisplayName: String = "",
    var mboDisplayName: String = "",
    var mboName: String? = "",
    var idMb: String? = "",
    var idBet: String? = "",
    var updateStatus:Int=0,
    //Ako je izabran od strane usera onda je ova propert true else false
    var isBetOutcomeSelected:Boolean=false,
    //Odredjuje moze li user dodati taj betOutcome ili ne
    var userCanAddThisBet:Boolean=true,
    )
