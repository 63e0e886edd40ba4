/*
 * Nullable period and score strings, each defaulting to an empty string.
 */
package app.android.seven.lutrijabih.live.maper

data class LivePeriod(var period: String? = "",
                      var score: String? = "")
