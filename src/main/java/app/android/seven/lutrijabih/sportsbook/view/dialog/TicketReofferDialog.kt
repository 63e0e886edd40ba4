/*
 * Shows a dialog that compares a re-offered betting ticket with the original ticket and reports
 * the user's choice to the fragment that opened it. newInstance stores the ticket data in the
 * arguments. onCreate resolves the listener from the target fragment and unpacks that data, which
 * onCreateDialog then reads to fill the layout. Amounts that changed are built by changeFormatter
 * as the new value in red above the struck-through old value. The positive button reports
 * acceptance and the negative button reports rejection, and both dismiss the dialog.
 */
package app.android.seven.lutrijabih.sportsbook.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentDialogReofferBinding
import app.android.seven.lutrijabih.pmsm.response.TicketReOfferData
import app.android.seven.lutrijabih.pmsm.utils.getCurrentDateAndTime
import app.android.seven.lutrijabih.sportsbook.view.adapter.TicketReofferAdapter
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.viewBinding
import app.android.seven.lutrijabih.utils.withArguments
import org.threeten.bp.format.DateTimeFormatter

class TicketReofferDialog : DialogFragment() {

    /**
     * The target fragment must implement this interface, or setupDialogListener throws in
     * onCreate.
     */
    interface ReOfferCallback {
        fun onReOfferAccepted(idTicket: Int, rKey: String)
        fun onReOfferRejected(idTicket: Int)
    }

    private val binding by viewBinding(FragmentDialogReofferBinding::bind)

    private var mTicket: TicketReOfferData? = null
    /**
     * Assigned in onCreate, so onCreate must run before either dialog button can call it.
     */
    lateinit var mListener: ReOfferCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogListener()

        // The key literal must match TICKET_DATA in the companion. If the argument is absent,
        // mTicket stays null and every lookup below takes its null-safe path.
        arguments?.getParcelable<TicketReOfferData>("ticket_data")?.let {
            mTicket = it
        }
    }

    private fun setupDialogListener() {
        // Also fails when there is no target fragment at all, because null is not a
        // ReOfferCallback, so the error surfaces at creation rather than on a button click.
        if (targetFragment !is ReOfferCallback)
            throw ClassCastException("Calling Fragment must implement ReOfferCallback")

        mListener = targetFragment as ReOfferCallback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireActivity())
        // The parent is null because the AlertDialog supplies the container through setView.
        val view = inflater.inflate(R.layout.fragment_dialog_reoffer, null)

        with(FragmentDialogReofferBinding.bind(view)) {
            tvReofferItemDateTime.text =
                getCurrentDateAndTime(DateTimeFormatter.ofPattern("dd.MM.yyyy\nHH:mm:ss"))

            // A missing ticket makes the %s argument null, which String.format renders as the text
            // "null".
            tvReofferOddAmount.text = String.format(
                "${getString(R.string.odd)}: %s",
                mTicket?.reOfferedTicket?.let { it.oddMax.lBiHNumberFormatter() }
            )

            // The comparison is on nullable values, so two missing amounts count as equal and take
            // the plain branch.
            tvReofferItemStake.text = if (mTicket?.reOfferedTicket?.paymentAmount != mTicket?.originalTicket?.paymentAmount) {
                changeFormatter(
                    tvReofferItemStake,
                    "${mTicket?.reOfferedTicket?.let { it.paymentAmount.lBiHNumberFormatter() }} KM",
                    "${mTicket?.originalTicket?.let { it.paymentAmount.lBiHNumberFormatter() }} KM",
                    getString(R.string.general_uplata_label)
                )
            } else {
                String.format(
                    "${getString(R.string.general_uplata_label)} %s KM",
                    mTicket?.reOfferedTicket?.let { it.paymentAmount.lBiHNumberFormatter() }
                )
            }

            // Here tvReofferOddAmount is passed only as the context source for resolving the
            // colour, and the result is set on tvReofferItemPossibleWin.
            tvReofferItemPossibleWin.text = if (mTicket?.reOfferedTicket?.winningAmountMax != mTicket?.originalTicket?.winningAmountMax) {
                changeFormatter(
                    tvReofferOddAmount,
                    "${mTicket?.reOfferedTicket?.let { it.winningAmountMax.lBiHNumberFormatter() }} KM",
                    "${mTicket?.originalTicket?.let { it.winningAmountMax.lBiHNumberFormatter() }} KM",
                    getString(R.string.possible_win)
                )
            } else {
                String.format(
                    "${getString(R.string.possible_win)} %s KM",
                    mTicket?.reOfferedTicket?.let { it.winningAmountMax.lBiHNumberFormatter() }
                )
            }

            rvReofferList.layoutManager = LinearLayoutManager(activity)
            // Falls back to an empty list, so the adapter never receives null when the bets are
            // missing.
            rvReofferList.adapter = TicketReofferAdapter(mTicket?.reOfferedTicket?.ticketBets?: listOf())

            return AlertDialog.Builder(requireActivity(), R.style.ReofferDialogTheme)
                .setTitle(R.string.general_msg_reoffer_ticket)
                .setView(view)
                .setPositiveButton(R.string.general_dialog_positive_btn_label) { dialogInterface, _ ->
                    mTicket?.reOfferedTicket?.let {
                        // Acceptance is reported only when both the re-offered ticket and the
                        // original request UUID exist; otherwise the click just dismisses without
                        // any callback.
                        mTicket?.originalTicket?.ticketRequest?.requestUuid?.let { requestUuid ->
                            mListener.onReOfferAccepted(
                                it.id,
                                requestUuid
                            )
                        }
                    }

                    dialogInterface.dismiss()
                }
                .setNegativeButton(R.string.general_dialog_negative_btn_label) { dialogInterface, _ ->
                    mTicket?.reOfferedTicket?.let { mListener.onReOfferRejected(it.id) }

                    dialogInterface.dismiss()
                }
                .create()
        }
    }

    /**
     * Builds "mainText new" on the first line with new coloured red, and the old value struck
     * through on the second line. For example, with label "Uplata", new "12 KM" and old "10 KM",
     * the result is "Uplata 12 KM" over a struck "10 KM". The text view supplies only the context
     * for the colour.
     */
    private fun changeFormatter(textView: TextView, newAmount: String, oldAmount: String, mainText: String): SpannableStringBuilder {
        val ssbCurrent = SpannableStringBuilder()

        SpannableString(newAmount).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.live_odd_update_red
                    )
                ), 0, newAmount.length, 0
            )

            // Each span is set on the standalone SpannableString, so appending it carries the span
            // at its shifted position in the builder.
            ssbCurrent.append(mainText)
            ssbCurrent.append(" ")
            ssbCurrent.append(this)
        }

        SpannableString(oldAmount).apply {
            setSpan(
                StrikethroughSpan(), 0, oldAmount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssbCurrent.append("\n")
            ssbCurrent.append(this)
        }
        return ssbCurrent
    }

    companion object {
        /**
         * The same key is read back as a literal in onCreate.
         */
        private const val TICKET_DATA = "ticket_data"

        /**
         * This is the expected entry point, since onCreate reads the ticket only from the
         * arguments under this key.
         */
        fun newInstance(ticketData: TicketReOfferData) =
            TicketReofferDialog().withArguments(
                TICKET_DATA to ticketData
            )
    }
}
