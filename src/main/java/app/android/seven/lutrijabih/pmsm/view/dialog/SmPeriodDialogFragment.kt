/*
 * Lets the user pick one date-time period from a list and tells the target fragment when the
 * choice is confirmed. onCreate requires a FilterDialogListener target, reads the periods from the
 * arguments and fixes the initial selection. onCreateDialog then shows the periods in a list whose
 * adapter is given this fragment as its SmPeriodFilterListener. Picks change the isSelected flags
 * on the list items directly, so OK only has to notify the listener, while cancelling rewrites
 * those flags back to the initial selection.
 */
package app.android.seven.lutrijabih.pmsm.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.pmsm.callback.FilterDialogListener
import app.android.seven.lutrijabih.pmsm.callback.SmPeriodFilterListener
import app.android.seven.lutrijabih.pmsm.mapper.SmDateTimeFilters
import app.android.seven.lutrijabih.pmsm.view.adapter.SmDateTimeFilterAdapter
import app.android.seven.lutrijabih.utils.withArguments

class SmPeriodDialogFragment : DialogFragment(), SmPeriodFilterListener {

    private lateinit var mListener: FilterDialogListener

    private var mPeriods: List<SmDateTimeFilters>? = null
    private var initPeriodSelection: String? = null
    private var selectedPeriod: String? = null

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogListener()
        /*
        * Retrieve the list of available periods; if present, determine the initial selection.
        * */
        mPeriods = arguments?.getParcelableArrayList(LIST_OF_PERIODS)
        // With no list in the arguments, nothing is preselected and the adapter later receives an
        // empty list.
        if (mPeriods != null) checkSelectedPeriod()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_fragment_filter, null)

        view.findViewById<TextView>(R.id.tv_info_filter_dialog).setText(R.string.general_period_filter_info)
        recyclerView = view.findViewById(R.id.rv_dialog_list)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = SmDateTimeFilterAdapter(mPeriods.orEmpty(), this)
        recyclerView.setHasFixedSize(true)

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        // A missing period list also switches the title to the competition filter string.
        builder.setTitle(if (mPeriods != null) R.string.general_filter_period else R.string.general_filter_competition)
        builder.setView(view)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            mListener.onDayFilterSubmit()
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.general_cancel_option)) { dialog, _ ->
            dialog?.cancel()
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        // restore the period selection that was active when the dialog was opened
        resetSelections()
        super.onCancel(dialog)
    }

    /**
     * Every item whose name matches is marked and all others are cleared, so exactly one item
     * stays selected as long as names are unique. The whole adapter is redrawn because the
     * previously selected row changed too.
     */
    override fun onPeriodSelected(dayName: String) {
        mPeriods?.onEach {
            it.isSelected = it.filterName == dayName
        }
        recyclerView.adapter?.notifyDataSetChanged()
        selectedPeriod = dayName
    }

    /**
     * For example, with periods A, B and C and none selected, A is marked selected and becomes the
     * initial choice. If B was already selected, B is kept and no flags change.
     */
    private fun checkSelectedPeriod() {
        //If one of items is selected set it as selected period
        //otherwise the first one is selected
        val isAnySelected = mPeriods?.find { it.isSelected }
        if (isAnySelected != null) {
            initPeriodSelection = isAnySelected.filterName
            selectedPeriod = isAnySelected.filterName
        } else {
            mPeriods?.firstOrNull()?.let {
                initPeriodSelection = it.filterName
                selectedPeriod = it.filterName
                it.isSelected = true
            }
        }
    }

    private fun resetSelections() {
        // Continuing the example, picking C and then cancelling clears C and selects A again.
        mPeriods?.onEach { it.isSelected = it.filterName == initPeriodSelection }
    }

    private fun setupDialogListener() {
        // Throwing in onCreate makes the dialog fail before any UI exists if it was not opened
        // with a suitable target fragment.
        if (targetFragment !is FilterDialogListener) throw ClassCastException("Calling Fragment must implement FilterDialogListener")
        mListener = targetFragment as FilterDialogListener
    }

    companion object {
        private const val LIST_OF_PERIODS = "periods"

        fun newInstance(periods: List<SmDateTimeFilters>): SmPeriodDialogFragment =
            SmPeriodDialogFragment().withArguments(LIST_OF_PERIODS to periods)
    }
}
