/*
 * Pairs a cm endpoint url with its Auth settings.
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class CMData(
    val url : String ,
    val auth : Auth
)
