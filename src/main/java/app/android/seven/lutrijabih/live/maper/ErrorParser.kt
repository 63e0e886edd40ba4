/*
 * Error payload holding an HTTP code, a code, a message and optional details, which default to
 * empty.
 */
package app.android.seven.lutrijabih.live.maper

data class ErrorParser (
    val httpCode : Int,
    val code : String,
    val message: String,
    var details: List<LiveMatchErrorItem>? = listOf()
)
