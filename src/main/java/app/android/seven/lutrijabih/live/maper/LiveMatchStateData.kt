/*
 * Holds a LiveMatches value alongside a list of LiveEventAdapterData items.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveMatchStateData(val matchData: LiveMatches, val adapterData: List<LiveEventAdapterData>)
