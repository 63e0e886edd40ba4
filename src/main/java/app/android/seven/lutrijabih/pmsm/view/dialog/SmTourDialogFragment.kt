/*
 * Lets the user toggle tournaments on and off, notifies the target fragment on OK, and undoes any
 * changes on cancel. onCreate reads the tournament list from the arguments and records each item's
 * isSelected flag in list order. Confirming leaves whatever flags the items hold at that point.
 * Cancelling by button, back or touch outside copies the recorded flags back by position.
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
import app.android.seven.lutrijabih.pmsm.mapper.SmTournamentFilters
import app.android.seven.lutrijabih.pmsm.view.adapter.SmTourFilterAdapter
import app.android.seven.lutrijabih.utils.withArguments

/**SM dialog for filtering by tours.*/
class SmTourDialogFragment : DialogFragment() {

    private lateinit var mListener: FilterDialogListener

    private lateinit var recyclerView: RecyclerView
    private var mTournaments: ArrayList<SmTournamentFilters>? = null

    private var selectedToursOnStart: List<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogListener()
        /*retrieve list of available tournaments*/
        mTournaments = arguments?.getParcelableArrayList(LIST_OF_TOURNAMENTS)
        // The snapshot is taken when the fragment is created. It is null when no list was passed,
        // and resetSelections then does nothing.
        selectedToursOnStart = mTournaments?.map { it.isSelected }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_fragment_filter, null)

        view.findViewById<TextView>(R.id.tv_info_filter_dialog).setText(R.string.general_competitions_filter_info)
        recyclerView = view.findViewById(R.id.rv_dialog_list)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets no listener, so this fragment sees changes only through the items'
        // isSelected flags, which is what the snapshot and reset depend on.
        recyclerView.adapter = SmTourFilterAdapter(mTournaments.orEmpty())
        recyclerView.setHasFixedSize(true)

        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
        builder.setView(view)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            mListener.onTournamentFilterSubmit()
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.general_cancel_option)) { dialog, _ ->
            dialog?.cancel()
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        resetSelections()
        super.onCancel(dialog)
    }

    private fun resetSelections() {
        // For example, flags true, false, false that were changed to false, true, true are
        // restored to true, false, false. The snapshot and the list have the same length because
        // both come from the same list in onCreate.
        selectedToursOnStart?.let { selected ->
            mTournaments?.forEachIndexed { index, tour -> tour.isSelected = selected[index] }
        }
    }

    private fun setupDialogListener() {
        if (targetFragment !is FilterDialogListener) throw ClassCastException("Calling Fragment must implement FilterDialogListener")
        mListener = targetFragment as FilterDialogListener
    }

    companion object {
        private const val LIST_OF_TOURNAMENTS = "tournaments"

        fun newInstance(tours: List<SmTournamentFilters>) =
            SmTourDialogFragment().withArguments(LIST_OF_TOURNAMENTS to tours)
    }
}
