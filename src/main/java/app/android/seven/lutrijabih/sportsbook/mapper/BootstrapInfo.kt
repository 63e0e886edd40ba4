/*
 * Plain class holding client identity, currency, cm credentials and service URLs; because it is
 * not a data class, it compares by reference.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

class BootstrapInfo (
        val client_id: Int,
        val client_uuid: String,
        val client_currency: String,
        val client_title: String,
        val client_name: String,
        val cm_url: String,
        val cm_username: String,
        val cm_token: String,
        val baseUrl: String,
        val socketUrl: String,
        val scoutUrl: String,
        val lutrijaBaseUrl: String

)
