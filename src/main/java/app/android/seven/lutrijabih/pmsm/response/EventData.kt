/*
 * Single-field wrapper that nests one SingleEventItem under the name data.
 */
package app.android.seven.lutrijabih.pmsm.response

data class EventData(
    val data: SingleEventItem
)
