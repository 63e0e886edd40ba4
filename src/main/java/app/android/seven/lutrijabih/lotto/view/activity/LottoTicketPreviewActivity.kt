/*
 * Shows the details of one paid lotto ticket passed in through the launching intent. onCreate
 * inflates the binding, sets up the toolbar with an up arrow, then reads the ticket stored under
 * TICKET_DATA and hands it to setupDisplay. setupDisplay fills every field of the included detail
 * layout and builds a grid of the picked numbers. The grid's column count comes from
 * calculateNoOfColumns and its items from getSelectedNumbersList. A click on the details holder
 * expands or collapses a section through showHideDetails.
 */
package app.android.seven.lutrijabih.lotto.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ActivityLottoTicketPreviewBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.mapper.PaidLottoTicket
import app.android.seven.lutrijabih.lotto.mapper.TicketNumber
import app.android.seven.lutrijabih.lotto.view.adapter.LottoNumbersAdapter
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.formatResponseDateToLottoPreviewDate
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.toSpanned

class LottoTicketPreviewActivity : AppCompatActivity() {

    /**
     * Inflated on first access without locking, which holds because it is only read from
     * main-thread callbacks; setContentView in onCreate is that first access.
     */
    private val binding: ActivityLottoTicketPreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLottoTicketPreviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLottoTicketPreview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If the extras or the ticket are absent, setupDisplay never runs and the layout keeps its
        // XML defaults.
        intent.extras?.let { args ->
            args.getParcelable<PaidLottoTicket?>(TICKET_DATA)?.let {
                setupDisplay(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super has finished the activity, so the fade replaces the default exit
        // animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Whether webHash is present chooses the mode. With it, the QR icon, a web-code status line,
     * the web-code label and the hash are shown. Without it, the ticket icon and ticketHash appear
     * under the layout's own label.
     */
    private fun setupDisplay(ticket: PaidLottoTicket) {
        binding.iTicketDetail.apply {
            ivTdStatusIcon.setImageResource(
                if (ticket.webHash != null) R.drawable.ic_qr_scan
                else R.drawable.ic_tiket_a
            )

            if (ticket.webHash != null) {
                tvTdWebCodeStat.apply {
                    text = "Status: ${getString(R.string.td_web_code_stat_msg)}"
                    show()
                }
            }

            if (ticket.webHash != null) {
                tvTdTicketLabel.text = getString(R.string.td_web_code_label)
                tvTdTicketNumber.text = ticket.webHash
            } else {
                tvTdTicketNumber.text = ticket.ticketHash
            }

            // Each space becomes a line break, so a date followed by a time prints on two lines.
            tvTdItemDateTime.text = ticket.ticketStatusDatetime.replace(" ", "\n")

            tvTdOddAmount.text =
                "${getString(R.string.odd)}: ${ticket.ticketOddValue.lBiHNumberFormatter()}"

            tvTdItemStake.text = "${getString(R.string.general_uplata_label)} ${
                ticket.ticketTotalAmount.lBiHNumberFormatter()
            } KM"

            tvTdItemPossibleWin.text = "${getString(R.string.possible_payout)} ${
                ticket.ticketMaxPayoutAmount.lBiHNumberFormatter()
            } KM"

            // The holder's selected flag doubles as the expanded state, so each click flips it and
            // passes the new value to showHideDetails.
            llTdDetailsHolder.setOnClickListener {
                it.isSelected = !it.isSelected
                showHideDetails(it.isSelected)
            }

            tvTdGameType.text =
                getString(R.string.loto_betting_menu_title)

            tvTdUplatnoMjestoLabel.show()

            tvLottoRoundDisplayId.text = "${getString(R.string.lotto_filter_round)}: ${ticket.lottoRoundDisplayId}"
            tvLottoRoundStart.text = ticket.lottoRoundDatetime.formatResponseDateToLottoPreviewDate()

            tvLottoRoundDisplayId.show()
            tvLottoRoundStart.show()

            // The type is compared as text. For "2", the system line uses only the first
            // combination group's minimum, maximum and number of combinations.
            if (ticket.ticketType.toString() == "2") {
                tvTdTicketType.text = "${getString(R.string.td_system_label)} ${
                    ticket.ticketCombinationGroups.firstOrNull()?.ticketCombinationGroupMin
                } od ${
                    ticket.ticketCombinationGroups.firstOrNull()?.ticketCombinationGroupMax
                } (${
                    ticket.ticketCombinationGroups.firstOrNull()?.numberOfCombinations
                } komb.)"
            }

            // Shows a dash when taxServiceHash is null.
            tvTdPuguidLabel.text = "PU GUID: ${ticket.taxServiceHash ?: "-"}"

            //region PAYIN

            val tvTdStakeText = "${getString(R.string.general_uplata_label)} <b>${
                ticket.ticketTotalAmount.lBiHNumberFormatter()
            } KM</b>".toSpanned()
            val tvTdPayinAmountText =
                "${getString(R.string.tax)} <b>${ticket.currentTotalCostAmount.lBiHNumberFormatter()} KM</b>".toSpanned()
            val tvTdPayinTaxText =
                "${getString(R.string.stake)} <b>${ticket.ticketTotalRealAmount.lBiHNumberFormatter()} KM</b>".toSpanned()

            tvTdStakeLabel.text = tvTdStakeText
            tvTdPayinTaxLabel.text = tvTdPayinAmountText
            tvTdPayinAmountLabel.text = tvTdPayinTaxText

            //endregion

            //region PAYOUT

            val tvTdPossibleWin =
                "${getString(R.string.possible_win)} <b>${ticket.ticketTotalMaxGain.lBiHNumberFormatter()} KM</b>".toSpanned()
            val tvTdPossiblePayoutAmount =
                "${getString(R.string.tax_amount)} <b>${ticket.ticketTaxAmountTotal.lBiHNumberFormatter()} KM</b>".toSpanned()
            val tvTdPayoutPayoutTax =
                "${getString(R.string.possible_payout)} <b>${ticket.ticketMaxPayoutAmount.lBiHNumberFormatter()} KM</b>".toSpanned()

            tvTdPossibleWinLabel.text = tvTdPossibleWin
            tvTdPayoutTaxLabel.text = tvTdPossiblePayoutAmount
            tvTdPossiblePayoutLabel.text = tvTdPayoutPayoutTax

            // The total is rounded to two places first, so a residue that rounds to zero counts as
            // no tax. In that case both the possible-win and tax rows are removed and only the
            // payout line remains.
            if (ticket.ticketTaxAmountTotal.roundTo2DecimalPlaces().toDouble() <= 0) {
                tvTdPossibleWinLabel.remove()
                tvTdPayoutTaxLabel.remove()
            }

            //endregion

            tvTdLottoName.text = ticket.lottoName
            tvTdLottoName.show()

            rvTdPicks.apply {
                layoutManager = GridLayoutManager(rvTdPicks.context, calculateNoOfColumns())
                adapter = LottoNumbersAdapter(getSelectedNumbersList(ticket.ticketNumbers), ticketDetailItem =  true)
                // Nested scrolling is off, so the grid does not scroll on its own inside the
                // detail view.
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Takes the screen width in dp, subtracts 20 dp, divides by a 55 dp item width and truncates.
     * For example, 1080 px at density 2.625 is about 411 dp, 391 after the subtraction, giving 7
     * columns.
     */
    private fun calculateNoOfColumns(): Int {
        val metrics = resources.displayMetrics
        val itemWidthDp = 55
        val recyclerWidthDp = (metrics.widthPixels / metrics.density) - 20

        return (recyclerWidthDp / itemWidthDp).toInt()
    }

    /**
     * Maps each ticket number to a LottoNumber flagged as won exactly when its status is "WON". A
     * null list yields an empty list, so the grid shows nothing.
     */
    private fun getSelectedNumbersList(numbers: List<TicketNumber>?): List<LottoNumber> {
        return if (numbers != null) {
            mutableListOf<LottoNumber>().apply {
                repeat(numbers.size) {
                    add(LottoNumber(numbers[it].number, numbers[it].numberStatus == "WON"))
                }
            }
        } else {
            listOf()
        }
    }

    private fun showHideDetails(show: Boolean) {
        binding.iTicketDetail.apply {
            // GONE rather than INVISIBLE, so the collapsed section takes no space. The arrow
            // points up while open and down while closed.
            clDetailsLayoutHolder.visibility = if (show) View.VISIBLE else View.GONE
            ivTdDetailsArrow.setImageResource(if (show) R.drawable.ic_arrow_up_td else R.drawable.ic_arrow_down_td)
        }
    }

    companion object {
        /**
         * Extras key under which the launching code must put the PaidLottoTicket parcelable.
         */
        const val TICKET_DATA = "ticket_data"
    }
}
