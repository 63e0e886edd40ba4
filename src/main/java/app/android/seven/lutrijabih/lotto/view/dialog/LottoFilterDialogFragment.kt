/*
 * Shows a single-choice list of draw periods in an alert dialog and tells the target fragment when
 * the user confirms. onCreate resolves the target fragment as the listener, loads the periods from
 * the arguments and makes sure one is flagged. onCreateDialog builds the list, and taps on its
 * rows come back through onPeriodSelected. The choice lives only in the isSelected flags of the
 * period objects: OK calls onFilterSubmit without a value, and cancelling restores the flags to
 * the period flagged when the dialog opened.
 */
package app.android.seven.lutrijabih.lotto.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.lotto.mapper.LottoFiltersData
import app.android.seven.lutrijabih.lotto.view.adapter.LottoOfferFilterAdapter
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoFilterListener
import app.android.seven.lutrijabih.utils.withArguments

/**
 * LottoFilterDialogFragment filter's Lotto tickets depending in selected
 * period of draw
 */
class LottoFilterDialogFragment : DialogFragment(), LottoFilterListener {

    /**
     * Implemented by the target fragment; because onFilterSubmit carries no value, the chosen
     * period can only be seen through the isSelected flags.
     */
    interface FilterLottoListener {
        fun onFilterSubmit()
    }

    private lateinit var mListener: FilterLottoListener
    /**
     * Period flagged when the dialog opened, used by resetSelections to undo changes on cancel;
     * stays null if the list is empty.
     */
    private var initPeriodSelection: String? = null
    private var selectedPeriod: String? = null
    private lateinit var mPeriods: ArrayList<LottoFiltersData>
    private lateinit var recyclerView: RecyclerView

    companion object {
        private const val LIST_OF_PERIODS = "periods"

        /**
         * onCreate reads the list back under the same key, and a suitable target fragment must be
         * set before onCreate runs or it throws.
         */
        fun newInstance(periods: List<LottoFiltersData>) =
            LottoFilterDialogFragment().withArguments(LIST_OF_PERIODS to periods)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs first, so a missing or wrong target fragment fails before any arguments are read.
        setupDialogListener()

        mPeriods = arguments?.getParcelableArrayList<LottoFiltersData>(LIST_OF_PERIODS) ?: arrayListOf()

        checkSelectedPeriod()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        val view: View = inflater.inflate(R.layout.dialog_fragment_filter, null)

        view.findViewById<TextView>(R.id.tv_info_filter_dialog).setText(R.string.general_period_filter_info)

        recyclerView = view.findViewById<RecyclerView>(R.id.rv_dialog_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = LottoOfferFilterAdapter(mPeriods, this@LottoFilterDialogFragment)
            setHasFixedSize(true)
        }

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
            setTitle(R.string.general_filter_period)
            setView(view)
            setPositiveButton(getString(R.string.general_ok_option)) { dialog, _ ->
                mListener.onFilterSubmit()

                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.general_cancel_option)) { dialogInterface,
                                                                           _ ->
                (dialogInterface)?.cancel()
            }
        }
        return builder.create()
    }

    /**
     * Reached through the negative button's cancel() and through other cancellation of the dialog,
     * so flags changed in the list are rolled back before it closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        resetSelections()

        super.onCancel(dialog)
    }

    override fun onPeriodSelected(dayName: String) {
        // Flags only the periods whose dayName equals the tapped one, so tapping another row
        // clears the previous flag.
        mPeriods.forEach { data -> data.isSelected = data.dayName == dayName }

        recyclerView.adapter?.notifyDataSetChanged()

        selectedPeriod = dayName
    }

    private fun checkSelectedPeriod() {
        val data = mPeriods.firstOrNull { it.isSelected }

        data?.run {
            initPeriodSelection = dayName
            selectedPeriod = dayName
        } ?: run {
            // With no flagged period the first one becomes the default; for periods [Daily,
            // Weekly] with none flagged, Daily is flagged and both fields become Daily.
            mPeriods.firstOrNull()?.let {
                initPeriodSelection = it.dayName
                selectedPeriod = it.dayName
                it.isSelected = true
            }
        }
    }

    private fun resetSelections() {
        mPeriods.forEach { data -> data.isSelected = data.dayName == initPeriodSelection }
    }

    private fun setupDialogListener() {
        // A null target fragment also fails this check.
        if (targetFragment !is FilterLottoListener)
            throw ClassCastException("Calling Fragment must implement ${javaClass.simpleName} listener " +
                    "interface")

        mListener = targetFragment as FilterLottoListener
    }
}
