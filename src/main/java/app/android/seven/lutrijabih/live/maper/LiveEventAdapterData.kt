/*
 * Pairs an optional header with an optional button; both default to null, so either may be absent.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveEventAdapterData(
        val header: LiveEventHeaderData? = null,
        val button : LiveEventButtonData? = null)
