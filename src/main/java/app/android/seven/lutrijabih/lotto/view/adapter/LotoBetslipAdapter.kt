/*
 * Shows a betslip as exactly three fixed rows: system options at position 0, the lottery round
 * with its number grid at position 1, and a clear-bets control at position 2. Each row is bound by
 * its own view holder from the constructor data and the listener for that row. The update methods
 * change that data in place, either the mutable lists or the isSelected flag on each LottoNumber,
 * and then call notifyDataSetChanged. That call rebinds all three rows even when only one piece
 * changed.
 */
package app.android.seven.lutrijabih.lotto.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.databinding.BetslipFooterItemBinding
import app.android.seven.lutrijabih.databinding.BetslipHeaderItemBinding
import app.android.seven.lutrijabih.databinding.ItemLottoBettingBetslipBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoClearBetsListener
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoNumberListener
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoSystemListener
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoBettingDataViewHolder
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoClearBetslipViewHolder
import app.android.seven.lutrijabih.lotto.view.adapter.viewholder.LottoSystemListViewHolder
import app.android.seven.lutrijabih.sportsbook.mapper.BetslipSystemItem

class LotoBetslipAdapter(
    private var systemList: MutableList<BetslipSystemItem>,
    private var lottoName: String,
    private var lottoRoundDate: String,
    private var lottoRoundDisplayId: String,
    private var numbersList: List<LottoNumber>,
    private var selectedNumbersList: MutableList<Int>,
    private val listenerSystem: LottoSystemListener,
    private val listenerNumbers: LottoNumberListener,
    private val clearBetsListener: LottoClearBetsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes. getItemViewType maps positions to them and onCreateViewHolder inflates by
     * them, so any code other than 1 or 2 produces the clear-bets row.
     */
    companion object {
        private const val SYSTEM_LIST = 1
        private const val BETTING_DATA = 2
        private const val BTN_CLEAR_ITEM = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SYSTEM_LIST -> LottoSystemListViewHolder(BetslipHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            BETTING_DATA -> LottoBettingDataViewHolder(ItemLottoBettingBetslipBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> LottoClearBetslipViewHolder(BetslipFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Dispatches on the holder's class, not on the position. The final cast holds only because
     * onCreateViewHolder creates no holder types beyond these three.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LottoSystemListViewHolder -> holder.bindSystemList(systemList, listenerSystem)
            is LottoBettingDataViewHolder -> holder.bindData(
                lottoName, lottoRoundDate, lottoRoundDisplayId, numbersList, selectedNumbersList, listenerNumbers
            )
            else -> (holder as LottoClearBetslipViewHolder).bind(clearBetsListener)
        }
    }

    /**
     * The row count is always 3, whatever the lists hold, so an empty system list still gets its
     * header row.
     */
    override fun getItemCount() = 3

    /**
     * Position 0 gives SYSTEM_LIST and position 1 gives BETTING_DATA. Every other position, here
     * only 2, gives BTN_CLEAR_ITEM.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> SYSTEM_LIST
        1 -> BETTING_DATA
        else -> BTN_CLEAR_ITEM
    }

    /**
     * Clears and refills the same list object passed to the constructor, so whoever holds that
     * list sees the new items too.
     */
    fun updateSystemList(items: List<BetslipSystemItem>) {
        systemList.clear()
        systemList.addAll(items)
        notifyDataSetChanged()
    }

    fun updateRoundData(lottoRoundDate: String, lottoRoundDisplayId: String) {
        this.lottoRoundDate = lottoRoundDate
        this.lottoRoundDisplayId = lottoRoundDisplayId
        notifyDataSetChanged()
    }

    /**
     * Visits every number and sets its flag from membership in selectedNum. With selectedNum = [3,
     * 7] and numbers 1..10, only 3 and 7 end up selected, and any earlier selection on the others
     * is cleared.
     */
    fun updateSelections(selectedNum: IntArray) {
        numbersList.map {
            if (selectedNum.contains(it.number)) {
                it.isSelected = true
            } else {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Only the first number matching num is cleared. selectedNumbersList is left unchanged. If
     * nothing matches, no refresh is triggered.
     */
    fun deselectNumber(num: Int) {
        val element = numbersList.firstOrNull { it.number == num }
        element?.apply {
            this.isSelected = false
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the contents in place rather than the reference, so the list given at construction
     * stays the one the betting-data holder is bound with.
     */
    fun updateSelectedNumbers(selectedNumbers: List<Int>) {
        selectedNumbersList.clear()
        selectedNumbersList.addAll(selectedNumbers)
        notifyDataSetChanged()
    }
}
