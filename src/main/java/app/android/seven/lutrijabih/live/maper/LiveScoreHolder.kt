/*
 * Holds half-time and full-time scores for two sides as strings.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveScoreHolder(val score1HT:String="-",
                          val score2HT:String="-",
                          val score1FT:String,
                          val score2FT:String){
    /**
     * Two positional arguments land here and set both half-time scores to a dash.
     */
    constructor(score1FT: String, score2FT: String):this("-", "-", score1FT, score2FT)
}
