/*
 * Holds one top-offer entry with its names, category, codes, sport and display position.
 */
package app.android.seven.lutrijabih.pmsm.entity

data class TopOffer(
    val id: Int,
    val categoryName: String,
    val iconCode: String,
    val isoCode: String,
    val name: String,
    var position: Int? = 0,
    val shortName: String,
    val sportId: Int,
    val sportName: String
)
