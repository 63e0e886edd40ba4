/*
 * Immutable pair of two non-null Strings, username and token, compared by value.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class Auth(val username: String, val token: String)
