/*
 * Groups the main URL, tokenTP, user UID and product ID into one immutable value.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveAuthData (
    val mainUrl : String,
    val tokenTP: String,
    val userUid: String,
    val productID: String
)
