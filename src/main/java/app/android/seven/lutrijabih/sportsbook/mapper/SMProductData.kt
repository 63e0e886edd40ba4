/*
 * Immutable product record: a numeric id, a name and two identifier strings.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class SMProductData (
    val companyProductId: Int,
    val name: String,
    val cpvUuid: String,
    val companyProductUuid: String
)
