/*
 * Sets up one navigation tab view for a game type string by choosing its icon and label. Each
 * bindData call overwrites both, so the same view can be rebound.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import app.android.seven.lutrijabih.R

class NavTabsTHViewHolder(private val customView: View,) {

    /**
     * The lazy lookups run findViewById only on the first bindData call, and later calls reuse the
     * views found then.
     */
    private val tabIcon by lazy { customView.findViewById<ImageView>(R.id.nav_tab_th_icon) }
    private val tabName by lazy { customView.findViewById<AppCompatTextView>(R.id.nav_tab_th_label) }

    fun bindData(gameType: String) {
        // Matching is exact and case-sensitive, and unknown values fall back to the sport icon and
        // title without line breaks. The three known types replace spaces with newlines, so a
        // two-word title shows on two lines.
        when (gameType) {
            "SPORT" -> {
                tabIcon.setImageResource(R.drawable.ic_sportsko_kladenje)
                tabName.text = customView.context.getString(R.string.sport_betting_menu_title).replace(" ", "\n")
            }
            "LOTTO" -> {
                tabIcon.setImageResource(R.drawable.ic_lotto_kladenje)
                tabName.text = customView.context.getString(R.string.loto_betting_menu_title).replace(" ", "\n")
            }
            "LIVE" -> {
                tabIcon.setImageResource(R.drawable.ic_kladjenje_uzivo)
                tabName.text = customView.context.getString(R.string.live_betting_menu_title).replace(" ", "\n")
            }
            else -> {
                tabIcon.setImageResource(R.drawable.ic_sportsko_kladenje)
                tabName.text = customView.context.getString(R.string.sport_betting_menu_title)
            }
        }
    }
}
