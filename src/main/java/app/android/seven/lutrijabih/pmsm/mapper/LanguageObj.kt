/*
 * Wraps a single non-null default string as a language object.
 */
package app.android.seven.lutrijabih.pmsm.mapper

data class LanguageObj(
    val default: String
)
