/*
 * Immutable user record with an id, a token and an authentication strategy string.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveAuthUser(
    val id: String,
    val token : String,
    val authStrategy: String
)
