/*
 * Bundles three non-null UUID strings: two product identifiers and a player identifier.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class MetaHelper(
    val proCpvUuid: String,
    val proCompanyProductUuid: String,
    val playerUuid: String
)
