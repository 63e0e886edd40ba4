/*
 * Carries a match id to LiveStatisticActivity as an Intent extra and rebuilds the args from that
 * Intent.
 */
package app.android.seven.lutrijabih.live.maper

import android.content.Context
import android.content.Intent

import app.android.seven.lutrijabih.live.view.activity.LiveStatisticActivity
import app.android.seven.lutrijabih.sportsbook.view.ActivityArgs

data class LiveStatisticActivityArgs(val matchId : Int) : ActivityArgs{
    override fun intent(activity: Context): Intent = Intent(activity, LiveStatisticActivity::class.java).apply {
        putExtra(MATCH_ID_KEY, matchId)
    }

    companion object {
        /**
         * A missing extra gives match id 0, because 0 is passed as the getIntExtra default.
         */
        fun deserializeFrom(intent: Intent): LiveStatisticActivityArgs
                = LiveStatisticActivityArgs(intent.getIntExtra(MATCH_ID_KEY, 0))
    }
}

/**
 * The shared key makes intent() write the same extra that deserializeFrom() reads.
 */
private const val MATCH_ID_KEY = "match_id"
