/*
 * Holds one market with its outcomes and competitors, and uses var fields for display state that
 * can change after creation.
 */
package app.android.seven.lutrijabih.pmsm.response

/**
 * The nullable position, displayModeType, outcomeSize and outcomeSizeInMeta have no defaults, so
 * callers must pass them, even as null.
 */
data class MarketsItem(val id: Int,
                       val marketId: Int,
                       val name: String,
                       val favourite: Boolean,
                       var outcomes: ArrayList<OutcomesItem>,
                       var competitors: ArrayList<CompetitorsItem>,
                       val specialValues: List<String>?,
                       val marketGroups: List<Int>,
                       var active: Int = 1,
                       var shortName: String? = null,
                       var position: Int? ,
                       var isDisplayed: Boolean = false,
                       var displayModeType: Int?,
                       var userFavoriteBet: Boolean = false,
                       var outcomeSize:Int?,
                       var outcomeSizeInMeta:Int?)
