/*
 * Fills a plain view, not a RecyclerView holder, with a sport name and an icon resolved from
 * iconCode by getPMIconByCode.
 */
package app.android.seven.lutrijabih.pmsm.view.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.utils.getPMIconByCode

class SmTabViewHolder(
    private val customView: View
) {

    fun bindData(sportName: String, iconCode: String) {
        customView.findViewById<ImageView>(R.id.iv_sport_icon).setImageResource(getPMIconByCode(iconCode))
        customView.findViewById<TextView>(R.id.tv_sport_name).text = sportName
    }
}
