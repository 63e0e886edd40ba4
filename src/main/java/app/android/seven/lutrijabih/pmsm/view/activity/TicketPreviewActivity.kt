/*
 * Renders one ticket that arrives as JSON inside the intent arguments. In onCreate the args are
 * read, the ticket is decoded with Gson, and bankers from the first ticket unit mark the matching
 * bets as fixed. The header fields, the amount labels and a vertical bet list are filled in after
 * that. Tapping the details holder toggles a collapsible section through showHideDetails, and the
 * toolbar's up arrow closes the screen. getSystemInfo builds the system description that is shown
 * for every ticket type other than Combo.
 */
package app.android.seven.lutrijabih.pmsm.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ActivityTicketPreviewBinding
import app.android.seven.lutrijabih.pmsm.mapper.PmSmDataTicket
import app.android.seven.lutrijabih.pmsm.mapper.TicketUnit
import app.android.seven.lutrijabih.pmsm.utils.formatUTCDateTimeToTicketLocalDate
import app.android.seven.lutrijabih.sportsbook.mapper.TicketPreviewActivityArgs
import app.android.seven.lutrijabih.sportsbook.view.adapter.TicketPreviewAdapter
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.removeLastChar
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.toSpanned
import com.google.gson.Gson
import timber.log.Timber

/**
 * Shows a ticket preview; start it with valid [TicketPreviewActivityArgs]
 * passed as serialized values in the intent.
 * */
class TicketPreviewActivity : AppCompatActivity() {

    /**
     * Lazy, so the intent is read only when onCreate first touches args.
     */
    private val args: TicketPreviewActivityArgs by lazy {
        TicketPreviewActivityArgs.deserializeFrom(intent)
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking; every access shown here happens in lifecycle or
     * click callbacks on the UI thread.
     */
    private val binding: ActivityTicketPreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTicketPreviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar belongs to the inflated layout, so the content view is set before the
        // toolbar becomes the action bar.
        setContentView(binding.root)
        setSupportActionBar(binding.ticketPreviewToolbar)

        supportActionBar?.apply {
            // Shows the up arrow, whose android.R.id.home click is handled in
            // onOptionsItemSelected.
            setDisplayHomeAsUpEnabled(true)
        }

        // Gson throws on malformed JSON, which ends onCreate at this point.
        val ticket = Gson().fromJson(args.ticketData, PmSmDataTicket::class.java)

        // Holds the betId of each banker bet; as a set it drops duplicates.
        val fixedBankers: MutableSet<Int> = mutableSetOf()

        // Only the first unit is read, and with no units the set stays empty. The value of the
        // if-expression is discarded; only the add matters.
        ticket.ticketUnits.firstOrNull()?.ticketUnitBets?.forEach { unitBet ->
            (if (unitBet.banker) fixedBankers.add(unitBet.betId) else null)
        }

        // Example: bankers {3, 7} set isFix on the bets with id 3 and 7 before the adapter
        // receives ticketBets.
        if (fixedBankers.isNotEmpty()) {
            ticket.ticketBets
                .filter { it.id in fixedBankers }
                .forEach { bet ->
                    bet.isFix = true
                }
        }

        Timber.e("onCreate")

//         ************************************* GENERAL INFO *************************************

        binding.iTicketPreview.tvTpItemDateTime.text =
            ticket.createdAt.formatUTCDateTimeToTicketLocalDate()
        // The status text comes from a fixed string resource, not from the ticket; it is removed
        // below for hashes that are not CodeTemplate.
        binding.iTicketPreview.tpTicketDateTime.text =
            "Status: %s".format(getString(R.string.td_web_code_stat_msg))
        // Amounts pass through lBiHNumberFormatter before they fill the %s slot.
        binding.iTicketPreview.tvTpOddAmount.text =
            (getString(R.string.odd) + ": %s")
                .format(ticket.oddMax.lBiHNumberFormatter())
        binding.iTicketPreview.tvTpItemStake.text =
            (getString(R.string.general_uplata_label) + " %s KM")
                .format(ticket.paymentAmount.lBiHNumberFormatter())
        binding.iTicketPreview.tvTpItemPossibleWin.text =
            (getString(R.string.possible_payout) + " %s KM")
                .format(ticket.payoutAmountMax.lBiHNumberFormatter())

        // The holder's selected flag doubles as the expanded state, so each tap flips both the
        // flag and the details section.
        binding.iTicketPreview.llTpDetailsHolder.setOnClickListener {
            it.isSelected = !it.isSelected
            showHideDetails(it.isSelected)
        }
        // Combo tickets drop the type line. Any other type shows it, prefixed with "Sistem:",
        // followed by getSystemInfo's summary.
        if (ticket.type == "Combo") binding.iTicketPreview.tvTpTicketType.remove()
        else {
            binding.iTicketPreview.tvTpTicketType.show()
            binding.iTicketPreview.tvTpTicketType.text = "Sistem: ${
                getSystemInfo(
                    ticket.ticketUnits
                )
            }"
        }
        // Only the first hash is used. With no hashes, the code text and icon keep their layout
        // defaults.
        ticket.ticketHashes.firstOrNull()?.let {
            if (it.type == "CodeTemplate") {
                binding.iTicketPreview.tvTicketCode.text = "WEB KOD TIKET: %s".format(it.hash)
                binding.iTicketPreview.ivTicketCode.setImageResource(R.drawable.ic_qr_scan)
            } else {
                binding.iTicketPreview.tvTicketCode.text = "TIKET: %s".format(it.hash)
                // For non-template hashes, this removes the status line that was set above.
                binding.iTicketPreview.tpTicketDateTime.remove()
                binding.iTicketPreview.ivTicketCode.setImageResource(R.drawable.ic_tiket_a)
            }
        }
        // A null taxAuthorityId is shown as "-".
        binding.iTicketPreview.tvTpPuguidLabel.text =
            "PU GUID: ${ticket.taxAuthorityId.let { it ?: "-" }}"

        // Each label is an HTML-style string with the amount wrapped in <b> tags and is passed
        // through toSpanned, so the figure can appear bold.
        val payinFeeLabel = (getString(R.string.general_uplata_label) + " <b>"
                + ticket.paymentAmount.lBiHNumberFormatter() + " KM</b>").toSpanned()

        val payinTaxLabel =
            (getString(R.string.tax) + " <b>"
                    + ticket.paymentTaxAmount.lBiHNumberFormatter() + " KM</b>").toSpanned()

        val payinWinStakeLabel =
            (getString(R.string.stake) + " <b>"
                    + ticket.stakeAmount.lBiHNumberFormatter() + " KM</b>").toSpanned()

        val possibleWinLabel =
            (getString(R.string.possible_win) + " <b>"
                    + ticket.winningAmountMax.lBiHNumberFormatter() + " KM</b>").toSpanned()

        val possiblePayoutTax =
            (getString(R.string.tax_amount) + " <b>"
                    + ticket.payoutTaxAmountMax.lBiHNumberFormatter() + " KM</b>").toSpanned()

        val possiblePayoutLabel =
            (getString(R.string.possible_payout) + " <b>"
                    + ticket.payoutAmountMax.lBiHNumberFormatter() + " KM</b>").toSpanned()

        binding.iTicketPreview.tvTpStakeLabel.text = payinFeeLabel
        binding.iTicketPreview.tvTpPayinTaxLabel.text = payinTaxLabel
        binding.iTicketPreview.tvTpPayinAmountLabel.text = payinWinStakeLabel
        // With a max payout tax of exactly 0.0, the possible-win and payout-tax lines are hidden,
        // although their text was still built above. Any nonzero tax shows both.
        if (ticket.payoutTaxAmountMax == 0.0) {
            binding.iTicketPreview.tvTpPossibleWinLabel.visibility = View.GONE
            binding.iTicketPreview.tvTpPayoutTaxLabel.visibility = View.GONE
        } else {
            binding.iTicketPreview.tvTpPossibleWinLabel.text = possibleWinLabel
            binding.iTicketPreview.tvTpPayoutTaxLabel.text = possiblePayoutTax
        }
        binding.iTicketPreview.tvTpPossiblePayoutLabel.text = possiblePayoutLabel

        binding.iTicketPreview.rvTicketBets.apply {
            // A vertical, non-reversed list of the ticket's bets.
            layoutManager = LinearLayoutManager(
                this@TicketPreviewActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            // setHasFixedSize tells RecyclerView that adapter content changes do not alter its own
            // size.
            setHasFixedSize(true)
            // The adapter receives ticketBets after the isFix flags have been applied.
            adapter = TicketPreviewAdapter(ticket.ticketBets)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here; every other item falls through to the superclass.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows or hides the details container and swaps the arrow to match: up when open, down when
     * closed.
     */
    private fun showHideDetails(show: Boolean) {
        binding.iTicketPreview.clPreviewLayoutHolder.visibility =
            if (show) View.VISIBLE else View.GONE
        (if (show) R.drawable.ic_arrow_up_td else R.drawable.ic_arrow_down_td).let {
            binding.iTicketPreview.ivTpDetailsArrow.setImageResource(it)
        }
    }

    /**
     * Each unit adds a leading space and a trailing comma, and removeLastChar then strips the last
     * comma. For example, units (banker 1, nonBanker 4, selectedSystems [2], combos 6) and (banker
     * 0, nonBanker 3, selectedSystems [2], combos 3) give " 1F + 2/4(6), 2/3(3)". Each unit needs
     * at least one selectedSystems entry, and only the first entry is shown.
     */
    private fun getSystemInfo(unitsList: List<TicketUnit>?): String = buildString {
        unitsList?.forEach {
            append(" ")
            // A nonzero banker count adds the "F +" prefix before the system ratio.
            if (it.independentBets.banker != 0)
                append("${it.independentBets.banker}F + ${it.selectedSystems[0]}/${it.independentBets.nonBanker}(${it.numberOfCombinations})") else
                append("${it.selectedSystems[0]}/${it.independentBets.nonBanker}(${it.numberOfCombinations})")
            append(",")
        }
    }.removeLastChar()
}
