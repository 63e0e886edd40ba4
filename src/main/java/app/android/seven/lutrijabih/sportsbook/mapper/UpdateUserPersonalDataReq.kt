/*
 * Update payload: address and municipalityId are required, while account, phone and email default
 * to null.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class UpdateUserPersonalDataReq (
    val userTransactionAccount: String? = null,
    val address: String,
    val municipalityId: Int,
    val phone: String? = null,
    val eMail: String? = null
)
