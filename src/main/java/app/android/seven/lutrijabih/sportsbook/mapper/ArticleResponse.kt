/*
 * Wraps exactly one ArticleDetails under the property article, with value equality.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class ArticleResponse(
    val article: ArticleDetails
)
