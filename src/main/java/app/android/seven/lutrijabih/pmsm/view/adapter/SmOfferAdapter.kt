/*
 * Shows the offer list, in which SMHeader entries are section headers and the other entries are
 * EventItem matches. getItemViewType picks the type from the SMHeader check, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder binds by holder class. Only match rows
 * receive the SmOfferItemListener, so headers do not react to clicks through it.
 */
package app.android.seven.lutrijabih.pmsm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.HeaderPmOfferBinding
import app.android.seven.lutrijabih.databinding.ItemPmOfferBinding
import app.android.seven.lutrijabih.pmsm.callback.SmOfferItemListener
import app.android.seven.lutrijabih.pmsm.mapper.SMHeader
import app.android.seven.lutrijabih.pmsm.response.EventItem
import app.android.seven.lutrijabih.pmsm.view.viewholder.SmOfferHeaderViewHolder
import app.android.seven.lutrijabih.pmsm.view.viewholder.SmOfferViewHolder

class SmOfferAdapter(
    private var adapterList: List<Any>,
    private val listener: SmOfferItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER_ITEM = 1
        private const val MATCH_ITEM = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any type other than HEADER_ITEM is built as a match row.
        return if (viewType == HEADER_ITEM) {
            val binding = HeaderPmOfferBinding.inflate(inflater, parent, false)
            SmOfferHeaderViewHolder(binding)
        } else {
            val binding = ItemPmOfferBinding.inflate(inflater, parent, false)
            SmOfferViewHolder(binding, listener)
        }
    }

    override fun getItemCount(): Int = adapterList.size

    override fun getItemViewType(position: Int): Int {
        return if (adapterList[position] is SMHeader) HEADER_ITEM else MATCH_ITEM
    }

    /**
     * Entries that are not SMHeader are cast to EventItem, so the list may hold only these two
     * types. Any other type throws a ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SmOfferHeaderViewHolder) {
            holder.bind(adapterList[position] as SMHeader)
        } else {
            (holder as SmOfferViewHolder).bind(adapterList[position] as EventItem)
        }
    }

    /**
     * Rebinds a single row after its entry has changed in place. The list itself is not replaced.
     */
    fun onItemChanged(pos: Int) {
        notifyItemChanged(pos)
    }
}
