/*
 * Holds one button's values in a mutable Kotlin data class, so instances compare, hash and copy by
 * these fields.
 */
package app.android.seven.lutrijabih.live.maper

/**
 * Every parameter except spanSize has a default, so callers must pass spanSize; only mboName, idMb
 * and idBet accept null.
 */
data class LiveEventButtonData (
    var idMbo: String = "",
    var idBo: String = "",
    var mboType: String = "",
    var mboOddValue: Double = 1.0,
    var mboActive: Boolean = false,
    var mboPosition: Int = 999,
    var mboShortDisplayName: String = "",
    var mboDisplayName: String = "",
    var mboName: String? = "",
    var idMb: String? = "",
    var idBet: String? = "",
    var updateStatus: Int = 0,
    var isBetOutcomeSelected: Boolean = false,
    var userCanAddThisBet: Boolean = true,
    var isMatchActive: Boolean = true,
    var isVisible: Boolean = true,
    var spanSize: Int
)
