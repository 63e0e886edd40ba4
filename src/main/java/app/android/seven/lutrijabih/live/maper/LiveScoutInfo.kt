/*
 * Pairs the hasScout flag with a BootstrapInfo value.
 */
package app.android.seven.lutrijabih.live.maper

import app.android.seven.lutrijabih.sportsbook.mapper.BootstrapInfo

data class LiveScoutInfo(val hasScout:Boolean, val boot: BootstrapInfo)
