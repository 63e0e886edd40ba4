/*
 * Immutable record of one Int and seven non-null Strings; both timestamps stay as text.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class ArticleDetails(
    val id: Int,
    val name: String,
    val title: String,
    val content: String,
    val summary: String,
    val featuredImage: String,
    val createdAt: String,
    val updatedAt: String
)
