/*
 * Data holder with one mutable, nullable text field that defaults to "Test".
 */
package app.android.seven.lutrijabih.sportsbook.mapper

data class MainError(
    var test: String? = "Test"
)
