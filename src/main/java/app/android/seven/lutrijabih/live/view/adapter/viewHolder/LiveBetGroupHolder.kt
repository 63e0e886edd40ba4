/*
 * Binds the header row of a bet group, showing its title and an add or remove icon that reflects
 * isExpanded. A tap only reports the group's idMb to the supplied callback. The icon changes only
 * when the holder is bound again with a new isExpanded value.
 */
package app.android.seven.lutrijabih.live.view.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemSingleMatchBinding
import app.android.seven.lutrijabih.live.maper.LiveEventHeaderData

class LiveBetGroupHolder(private val binding: ItemSingleMatchBinding,
                         private val headerClickListener: (idMb: String) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(betHeaderData: LiveEventHeaderData) = with(binding) {
        itemTitleBetTextview.text = betHeaderData.mainBetName
        if (betHeaderData.isExpanded) {
            itemTitleBetImageview.setImageResource(R.drawable.ic_remove)
        } else {
            itemTitleBetImageview.setImageResource(R.drawable.ic_add)
        }

        root.setOnClickListener {
            headerClickListener(betHeaderData.idMb)
        }
    }
}
