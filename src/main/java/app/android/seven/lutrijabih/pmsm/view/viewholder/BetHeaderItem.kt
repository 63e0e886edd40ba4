package app.android.seven.lutrijabih.pmsm.view.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ItemSingleMatchBinding
import app.android.seven.lutrijabih.pmsm.callback.ExpandableAdapterClickListener
import app.android.seven.lutrijabih.pmsm.mapper.EventAdapterHeaderData
import app.android.seven.lutrijabih.pmsm.utils.Helper

/**
 * View holder za header prezentera
 * Obavezni parametri ove klase su ui binding item-a i listener
 * @param binding ui binding item-a koji ova klasa koristi
 * @param headerListener listener pomocu kojeg ce se obavijestiti o tome da li je tab otvoren ili zatvoren
 */
class BetHeaderItem(
    private val binding: ItemSingleMatchBinding,
    private val headerListener: ExpandableAdapterClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(headerData: EventAdapterHeaderData) = with(binding) {
        //get i set full name
        itemTitleBetTextview.text =
            Helper().setFullBetName(
                headerData.shortName ?: headerData.name,
                headerData.displayModeType,
                headerData.competitors,
                headerData.specialValues
            )

        // The icon mirrors the expanded flag, ic_remove when open and ic_add when closed.
        itemTitleBetImageview.setImageResource(
            if (headerData.isExpanded)
                R.drawable.ic_remove
            else
                R.drawable.ic_add
        )

        // Only active headers toggle. Inactive ones clear the handler so a recycled holder keeps
        // no earlier one.
        if(headerData.active == 1){
            root.setOnClickListener {
                // Sends the requested state, the opposite of the flag captured at bind. The
                // position is read at click time.
                headerListener?.headerClickListener(!headerData.isExpanded,absoluteAdapterPosition)
            }
        }else{
            root.setOnClickListener(null)
        }
    }
}
