/*
 * Plain value holder for a tournament, tied to its category and sport by integer ids.
 */
package app.android.seven.lutrijabih.pmsm.entity

/**
 * Only id, categoryId, name, sportId and isGrouped lack defaults.
 */
data class Tournaments(val id: Int,
                       val categoryId:Int,
                       var shortName: String? = null,
                       val name: String,
                       var abbreviation: String? = null,
                       var position: Int? = 0,
                       var numberOfEvents: Int? = 0,
                       val sportId:Int,
                       val isGrouped:Boolean,
                       val prefix:String? = null
)
