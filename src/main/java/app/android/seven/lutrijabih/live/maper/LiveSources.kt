/*
 * Identifies one source by a type string and a uuid string.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveSources(val type: String,
                    val uuid: String)
