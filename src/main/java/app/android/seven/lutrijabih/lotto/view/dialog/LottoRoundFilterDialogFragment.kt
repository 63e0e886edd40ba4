/*
 * Shows the available draw rounds in an alert dialog and, on OK, sends the chosen round's id to
 * the target fragment. onCreate resolves the listener, loads the rounds from the arguments and
 * makes sure one is flagged. Taps in the list come back through onRoundSubmit, which moves the
 * flag and records the id in selectedRound. Cancelling only closes the dialog and does not restore
 * earlier flags.
 */
package app.android.seven.lutrijabih.lotto.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferRound
import app.android.seven.lutrijabih.lotto.view.adapter.LottoRoundsAdapter
import app.android.seven.lutrijabih.lotto.view.adapter.callback.LottoRoundListener
import app.android.seven.lutrijabih.utils.withArguments

/**
 * LottoRoundFilterDialogFragment filter's Lotto tickets depending in selected
 * round of draw
 */
class LottoRoundFilterDialogFragment : DialogFragment(), LottoRoundListener {

    interface FilterLottoRoundListener {
        fun onRoundSelected(idLottoRound: String)
    }

    private lateinit var mListener: FilterLottoRoundListener
    /**
     * Id of the currently flagged round; stays null for an empty list, in which case OK sends
     * nothing.
     */
    private var selectedRound: String? = null
    private lateinit var mRounds: List<LottoOfferRound>
    private lateinit var recyclerView: RecyclerView

    companion object {
        private const val LIST_OF_ROUNDS = "rounds"

        fun newInstance(rounds: List<LottoOfferRound>) =
            LottoRoundFilterDialogFragment().withArguments(LIST_OF_ROUNDS to rounds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if no target fragment implementing FilterLottoRoundListener was set before the
        // dialog was created.
        setupDialogListener()

        mRounds = arguments?.getParcelableArrayList<LottoOfferRound>(LIST_OF_ROUNDS) ?: emptyList()

        highlightSelectedRound()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        val view: View = inflater.inflate(R.layout.dialog_fragment_filter, null)

        view.findViewById<TextView>(R.id.tv_info_filter_dialog).setText(R.string.lotto_round_filter_info)

        recyclerView = view.findViewById<RecyclerView>(R.id.rv_dialog_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = LottoRoundsAdapter(mRounds, this@LottoRoundFilterDialogFragment)
            setHasFixedSize(true)
        }

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
            setTitle(R.string.lotto_filter_round)
            setView(view)
            setPositiveButton(getString(R.string.general_ok_option)) { dialog, _ ->
                selectedRound?.apply { mListener.onRoundSelected(this) }

                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.general_cancel_option)) { dialogInterface, _ ->
                (dialogInterface)?.cancel()
            }
        }
        return builder.create()
    }

    override fun onRoundSubmit(idRound: String) {
        // Tapping the round that is already selected changes nothing and triggers no refresh.
        if (idRound == selectedRound) return

        mRounds.forEach { round -> round.isSelected = round.idLottoRound == idRound }

        recyclerView.adapter?.run {
            // Looks up the row of the previous selection, so it must run before selectedRound is
            // overwritten below; with no previous selection, indexOfFirst yields -1.
            notifyItemChanged(mRounds.indexOfFirst { round -> round.idLottoRound == selectedRound })
        }

        selectedRound = idRound
    }

    private fun highlightSelectedRound() {
        val selected = mRounds.firstOrNull { it.isSelected }

        selected?.run {
            selectedRound = idLottoRound
        } ?: run {
            // Falls back to flagging the first round; with rounds [r1, r2] and neither flagged, r1
            // is flagged and selectedRound becomes r1's id.
            mRounds.firstOrNull()?.let {
                it.isSelected = true
                selectedRound = it.idLottoRound
            }
        }
    }

    private fun setupDialogListener() {
        if (targetFragment !is FilterLottoRoundListener)
            throw ClassCastException("Calling Fragment must implement FilterDialogListener")

        mListener = targetFragment as FilterLottoRoundListener
    }
}
