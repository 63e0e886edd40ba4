/*
 * Wraps exactly one LiveConfig, so the rules are reached as config.rules.
 */
package app.android.seven.lutrijabih.live.maper

data class LiveConfigResponse(
    val config: LiveConfig
)
