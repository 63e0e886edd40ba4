/*
 * Binds one betting-system row: a checkbox labelled with system and bet counts, a combinations
 * caption and a stake field. User actions go to the SmBetslipListener given to bind. Stake edits
 * go through the EditTextTextWatcher together with sPosition. The holder is itself the
 * TextWatcher, so bind detaches it before loading the stored stake and reattaches it at the end.
 */
package app.android.seven.lutrijabih.pmsm.view.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.pmsm.callback.EditTextTextWatcher
import app.android.seven.lutrijabih.pmsm.callback.SmBetslipListener
import app.android.seven.lutrijabih.pmsm.callback.SystemEditTextImeBackListener
import app.android.seven.lutrijabih.pmsm.mapper.AvailableSelectedSystemsItem
import app.android.seven.lutrijabih.pmsm.mapper.BetslipSystemItemData
import app.android.seven.lutrijabih.pmsm.utils.DecimalDigitsInputFilter
import app.android.seven.lutrijabih.pmsm.utils.EditTextWithBackEvent
import app.android.seven.lutrijabih.utils.hideKeyboard
import app.android.seven.lutrijabih.utils.numberFormatter

class SystemItemVH(
    itemView: View,
    private val sTextWatcher: EditTextTextWatcher
) : RecyclerView.ViewHolder(itemView), TextWatcher {

    /**
     * Views are looked up once, on first use, and are null if the layout lacks the id. sOption is
     * later dereferenced with !!, so that id must exist.
     */
    private val sOption: AppCompatCheckBox? by lazy { itemView.findViewById(R.id.acbSystemOption) }
    private val combinationNumber: TextView? by lazy { itemView.findViewById(R.id.tvNumberOfCombinations) }
    private val stake: EditTextWithBackEvent? by lazy { itemView.findViewById(R.id.etSystemStake) }

    /**
     * Set in bind to the first selected system; it stays -1 until the first bind.
     */
    private var sPosition = -1

    fun bind(
        sItemData: BetslipSystemItemData,
        onBetslipListener: SmBetslipListener,
        systemEditTextImeBackListener: SystemEditTextImeBackListener
    ) {
        val sOption = this.sOption
        val combinationText = this.combinationNumber
        val stakeField = this.stake

        // With 2 fixed bets, first selected system 3 and 5 bets, the label is "2" plus the fix
        // suffix, then " + 3/5". With no fixed bets it is just "3/5". first() throws on an empty
        // selectedSystems list.
        if (sItemData.numberOfFixBets > 0)
            sOption?.text = String.format(
                "%s + %s/%s",
                sItemData.numberOfFixBets.toString() + itemView.context.resources.getString(R.string.general_bet_fix),
                sItemData.systemItemData.selectedSystems.first().toString(),
                sItemData.numberOfBets.toString()
            )
        else sOption?.text = String.format(
            "%s/%s",
            sItemData.systemItemData.selectedSystems.first().toString(),
            sItemData.numberOfBets.toString()
        )
        sOption?.isChecked = sItemData.systemItemData.isSelectedByUser
        combinationText?.text = String.format(
            itemView.context.getString(R.string.short_combinations),
            sItemData.systemItemData.numberOfCombinations
        )
        // A click reports the checkbox's new state along with the stored combinations, systems and
        // stake.
        sOption?.setOnClickListener {
            onBetslipListener.onSystemSelected(
                AvailableSelectedSystemsItem(
                    sItemData.systemItemData.numberOfCombinations,
                    sItemData.systemItemData.selectedSystems,
                    (it as AppCompatCheckBox).isChecked,
                    sItemData.systemItemData.userStakeAmount
                ), (it).isChecked
            )
        }
        // Detaching first keeps the setText calls below from reaching afterTextChanged and being
        // reported as user edits.
        stakeField?.removeTextChangedListener(this)
        stakeField?.filters = arrayOf(
            DecimalDigitsInputFilter(2)
        )

        sPosition = sItemData.systemItemData.selectedSystems.first()
        // A positive stake is shown formatted. A zero stake is shown formatted only when the
        // system is checked; otherwise the field is emptied.
        if (sItemData.systemItemData.userStakeAmount > 0.0) {
            stakeField?.setText(sItemData.systemItemData.userStakeAmount.numberFormatter())
        } else {
            if (sItemData.systemItemData.isSelectedByUser) {
                stakeField?.setText(sItemData.systemItemData.userStakeAmount.numberFormatter())
            } else stakeField?.setText("")
        }

        // On finger lift, unless focus is being forced, the row reports its position. Returning
        // false lets the field still handle the touch normally.
        stakeField?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP && !sItemData.systemItemData.forceFocus) {
                onBetslipListener.setNewSystemFocus(sPosition)
                onBetslipListener.newSystemStakeSelected(sPosition)
            }
            return@setOnTouchListener false
        }
        if (sItemData.systemItemData.forceFocus) {
            stakeField?.requestFocus()
        }

        // Leaving an empty stake field clears it and unchecks the system
        stakeField?.onFocusChangeListener = View.OnFocusChangeListener { _, focus ->
            if (!focus) {
                if (stakeField?.text.isNullOrBlank()) {
                    stakeField?.setText("")
                    onBetslipListener.resetSystemPosition()
                    if (sOption != null && sOption.isChecked)
                        // A programmatic isChecked change does not fire the click listener, so
                        // onSystemSelected is not called here.
                        sOption.isChecked = false
                }
            }
        }

        // The checkbox state passed here is the one at bind time; it is not read again later.
        stakeField?.setOnSystemEditTextImeBackListener(
            systemEditTextImeBackListener,
            sPosition,
            sItemData.systemItemData.numberOfCombinations,
            sItemData.systemItemData.selectedSystems,
            sOption!!.isChecked
        )

        // Done on an empty field of a checked system reports the selection again with the stored
        // stake. Any other Done sends the typed text with the position, then drops focus and hides
        // the keyboard. Returning false leaves the IME's default handling in place.
        stakeField?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (v.text.isNullOrBlank() && sOption!!.isChecked)
                    onBetslipListener.onSystemSelected(
                        AvailableSelectedSystemsItem(
                            sItemData.systemItemData.numberOfCombinations,
                            sItemData.systemItemData.selectedSystems,
                            true,
                            sItemData.systemItemData.userStakeAmount
                        ), true
                    )
                else {
                    onBetslipListener.newSystemStakeSet(v.text.toString(), sPosition)
                    stakeField?.clearFocus()
                    itemView.hideKeyboard()
                }
            }
            return@setOnEditorActionListener false
        }
        stakeField?.addTextChangedListener(this)
    }


    /**
     * Only this callback is used; it passes the full text and the row's sPosition.
     */
    override fun afterTextChanged(s: Editable?) {
        sTextWatcher.afterTextChanged(s.toString(), sPosition)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
