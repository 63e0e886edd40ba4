/*
 * Shows a betslip made of bet rows and system rows followed by one footer row. data mixes
 * BetslipBets and BetslipSystemItemData. getItemCount adds the footer slot, and getItemViewType
 * maps the last position to it. onBindViewHolder binds each holder by its class and passes the
 * listeners it needs. isSystem is forwarded to every bet row, so switchToSystemTicket and
 * updateData redraw the whole list after changing it.
 */
package app.android.seven.lutrijabih.pmsm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.BetslipFooterItemBinding
import app.android.seven.lutrijabih.databinding.BetslipPmItemBinding
import app.android.seven.lutrijabih.pmsm.callback.EditTextTextWatcher
import app.android.seven.lutrijabih.pmsm.callback.SmBetslipListener
import app.android.seven.lutrijabih.pmsm.callback.SystemEditTextImeBackListener
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.mapper.BetslipSystemItemData
import app.android.seven.lutrijabih.pmsm.view.viewholder.SmBetslipItemViewHolder
import app.android.seven.lutrijabih.pmsm.view.viewholder.SmClearBetslipItem
import app.android.seven.lutrijabih.pmsm.view.viewholder.SystemItemVH

class SmBetslipAdapter(
    private var data: MutableList<Any>,
    private var isSystem: Boolean,
    private val listener: SmBetslipListener,
    private val systemEditTextImeBackListener: SystemEditTextImeBackListener,
    private val sTextWatcher: EditTextTextWatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * HIDDEN_SYSTEM_BODY_ITEM gets an anonymous holder around a bare View and is never bound.
     */
    companion object {
        private const val TYPE_PM_ITEM = 1
        private const val TYPE_FOOTER = 2
        private const val SYSTEM_BODY_ITEM = 22
        private const val HIDDEN_SYSTEM_BODY_ITEM = 23
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_PM_ITEM -> {
                val binding = BetslipPmItemBinding.inflate(inflater, parent, false)
                SmBetslipItemViewHolder(binding)
            }

            TYPE_FOOTER -> {
                val binding = BetslipFooterItemBinding.inflate(inflater, parent, false)
                SmClearBetslipItem(binding)
            }

            SYSTEM_BODY_ITEM -> {
                val view = inflater.inflate(
                    R.layout.system_item,
                    parent,
                    false,
                )
                SystemItemVH(view, sTextWatcher)
            }

            // An empty view lets a system entry with show false keep its position without
            // displaying anything.
            HIDDEN_SYSTEM_BODY_ITEM -> object : RecyclerView.ViewHolder(View(parent.context)) {}

            else -> {
                val binding = BetslipPmItemBinding.inflate(inflater, parent, false)
                SmBetslipItemViewHolder(binding)
            }
        }
    }

    // One extra row for the footer when there is any data
    override fun getItemCount(): Int = if (data.isEmpty()) 0 else data.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Hidden system rows use an empty holder and are not bound; the final branch binds the
        // footer.
        if (holder is SmBetslipItemViewHolder) {
            // The third argument is the index of the first BetslipBets in data, or -1 if there is
            // none. For example, data [system item, bet, bet] gives 1.
            holder.bind(
                data[position] as BetslipBets,
                isSystem,
                data.indexOfFirst { it is BetslipBets },
                listener
            )
        } else if (holder is SystemItemVH) {
            holder.bind(
                data[position] as BetslipSystemItemData,
                listener,
                systemEditTextImeBackListener
            )
        } else if (holder is SmClearBetslipItem) {
            holder.bind(listener)
        }
    }

    /**
     * The footer test must come first because the last position equals data.size, which lies
     * outside data. With 2 entries, itemCount is 3 and position 2 is the footer. Any entry that is
     * not a system item becomes a bet row, and onBindViewHolder then casts it to BetslipBets.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == itemCount - 1 -> TYPE_FOOTER
            data[position] !is BetslipBets && data[position] is BetslipSystemItemData -> {
                if ((data[position] as BetslipSystemItemData).show)
                    SYSTEM_BODY_ITEM
                else
                    HIDDEN_SYSTEM_BODY_ITEM
            }
            else -> TYPE_PM_ITEM
        }
    }

    /**
     * The full refresh is needed because every bet row's binding depends on isSystem.
     */
    fun switchToSystemTicket(isSystemTicket: Boolean) {
        isSystem = isSystemTicket
        notifyDataSetChanged()
    }

    /**
     * Stores the given list reference rather than a copy. It also replaces the ticket mode, then
     * redraws every row, footer included.
     */
    fun updateData(bets: MutableList<Any>, isSystem: Boolean) {
        data = bets
        this.isSystem = isSystem
        notifyDataSetChanged()
    }
}
