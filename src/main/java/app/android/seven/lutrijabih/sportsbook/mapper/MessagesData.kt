/*
 * Immutable data holder for one message: a numeric id, a title and body text.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class MessagesData(
    val id: Int,
    val title: String,
    val message: String
)
