/*
 * Tells DiffUtil how two lists of event adapter rows differ, where a row carries a header, a
 * button or neither. Headers are matched by idMb and buttons by idMbo, and contents count as equal
 * only when the displayed fields listed below agree. Any exception while reading a position makes
 * both checks return false, so the row is treated as changed.
 */
package app.android.seven.lutrijabih.live.utils

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.lutrijabih.live.maper.LiveEventAdapterData
import app.android.seven.lutrijabih.live.maper.LiveEventButtonData
import app.android.seven.lutrijabih.live.maper.LiveEventHeaderData

class EventDiffCallback(
    private val oldList: List<LiveEventAdapterData>,
    private val newList: List<LiveEventAdapterData>
) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = try {
        val oldHeader: LiveEventHeaderData? = oldList[oldItemPosition].header
        val newHeader: LiveEventHeaderData? = newList[newItemPosition].header

        val oldButton: LiveEventButtonData? = oldList[oldItemPosition].button
        val newButton: LiveEventButtonData? = newList[newItemPosition].button




        // A row with a header is judged as a header even if it also holds a button, so a header
        // row never matches a button-only row.
        when {
            oldHeader != null -> newHeader != null && oldHeader.idMb == newHeader.idMb

            // Reached only when the old row has no header; both rows need buttons, otherwise the
            // else branch reports different items.
            oldButton != null && newButton != null -> oldButton.idMbo == newButton.idMbo

            else -> false

        }

    } catch (e: Exception) {
        // An out-of-range index or other failure counts as a different item, so DiffUtil removes
        // and inserts the row.
        false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = try {

        val oldHeader: LiveEventHeaderData? = oldList[oldItemPosition].header
        val newHeader: LiveEventHeaderData? = newList[newItemPosition].header

        val oldButton: LiveEventButtonData? = oldList[oldItemPosition].button
        val newButton: LiveEventButtonData? = newList[newItemPosition].button

        when {

            // Only expansion state, bet name, change flag and special value are compared; other
            // header fields changing does not trigger a rebind.
            oldHeader != null -> newHeader != null && oldHeader.isExpanded == newHeader.isExpanded &&
                    oldHeader.mainBetName == newHeader.mainBetName &&
                    oldHeader.mbChanged == newHeader.mbChanged&&
                    oldHeader.mbSpecialValue == newHeader.mbSpecialValue

            // Odds, active flags, selection, update status and whether the bet can be added must
            // all match for the button to be left unchanged.
            oldButton != null && newButton != null -> oldButton.mboOddValue == newButton.mboOddValue &&
                    oldButton.mboActive == newButton.mboActive &&
                    oldButton.isBetOutcomeSelected == newButton.isBetOutcomeSelected &&
                    oldButton.updateStatus == newButton.updateStatus &&
                    oldButton.isMatchActive == newButton.isMatchActive&&
                    oldButton.userCanAddThisBet == newButton.userCanAddThisBet


            else -> false

        }


    } catch (e: Exception) {
        false
    }


}
