/*
 * Pairs a DiffUtil result with the event list an adapter should display.
 */
package app.android.seven.lutrijabih.live.maper

import androidx.recyclerview.widget.DiffUtil

data class EventDataForAdapter(
    val offerAdapterDiff : DiffUtil.DiffResult,
    val newAdapterData: List<LiveEventAdapterData>
)
