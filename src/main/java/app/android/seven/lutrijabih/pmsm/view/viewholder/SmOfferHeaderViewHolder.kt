/*
 * Binds a tournament header in the offer list: the title joins the category and tournament names
 * as "category - tournament", and the sport icon is the drawable that getPMIconByCode returns for
 * the header's icon code.
 */
package app.android.seven.lutrijabih.pmsm.view.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.HeaderPmOfferBinding
import app.android.seven.lutrijabih.pmsm.mapper.SMHeader
import app.android.seven.lutrijabih.utils.getPMIconByCode

/**
 * Header od pm offer
 */
class SmOfferHeaderViewHolder(
    private val binding: HeaderPmOfferBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(headerItem: SMHeader) = with(binding) {
        tvHeaderTournamentPmOffer.text = String.format(
            "%s - %s",
            headerItem.categoryName,
            headerItem.tournamentName
        )

        //get icon based on icon code taken from header item
        ivHeaderSport.setImageResource(getPMIconByCode(headerItem.iconCode))
    }
}
