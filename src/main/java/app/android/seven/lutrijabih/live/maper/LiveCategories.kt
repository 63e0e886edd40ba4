/*
 * Holds one live category with its names, position and an Int active state.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveCategories(
    var idCategory: Int,
    var categoryName: String,
    var categoryShortName: String?,
    var categoryPosition: Int,
    var categoryIsoName: String?,
    var categoryActive: Int
)
