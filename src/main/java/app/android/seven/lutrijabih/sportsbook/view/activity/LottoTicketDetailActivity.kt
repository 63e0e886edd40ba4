/*
 * Shows the details of one ticket that arrives as a parcelable TicketData in the launching
 * intent's extras under LOTTO_TICKET. onCreate sets the lazily inflated layout and toolbar, then
 * setupDisplay fills the included detail view with the status icon, amounts, game type, system
 * info, tax breakdown and a grid of picked numbers. Tapping the details holder flips its selected
 * state, which showHideDetails uses to expand or collapse the breakdown. Both the toolbar up
 * button and system back go through onBackPressed, which adds a fade transition.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ActivityLottoTicketDetailBinding
import app.android.seven.lutrijabih.lotto.mapper.LottoNumber
import app.android.seven.lutrijabih.lotto.view.adapter.LottoNumbersAdapter
import app.android.seven.lutrijabih.sportsbook.mapper.TicketData
import app.android.seven.lutrijabih.sportsbook.mapper.TicketNumber
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.roundTo2DecimalPlaces
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.toSpanned
import kotlin.LazyThreadSafetyMode

class LottoTicketDetailActivity : AppCompatActivity() {

    /**
     * Inflated on first access in onCreate; NONE skips locking because the shown code reads it
     * only from onCreate and a click listener, both on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLottoTicketDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.lottoTicketDetailToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs after the content view and toolbar are in place, because it writes straight into
        // the binding's views.
        setupDisplay()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow arrives as android.R.id.home; any other item returns false, so it
        // is not consumed here.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after super so the closing activity uses the fade animations instead of the
        // default transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun setupDisplay() = with(binding) {
        // If the extras or the parcel are missing, nothing below runs and every view keeps its
        // layout defaults.
        intent.extras?.let { extras ->
            extras.getParcelable<TicketData>(LOTTO_TICKET)?.let { data ->
                with(iTicketDetail) {
                    ivTdStatusIcon.apply {
                        when {
                            // WEB_CODE takes precedence over status, so such a ticket shows the QR
                            // icon whatever its status; unknown statuses fall back to the
                            // open-ticket icon.
                            data.ticketPayinType == "WEB_CODE" -> setImageResource(R.drawable.ic_qr_scan)
                            else -> {
                                when (data.ticketStatus) {
                                    "OPEN" -> setImageResource(R.drawable.ic_tiket_a)
                                    "WON" -> setImageResource(R.drawable.ic_tiket_won)
                                    "LOST" -> setImageResource(R.drawable.ic_tiket_lost)
                                    else -> setImageResource(R.drawable.ic_tiket_a)
                                }
                            }
                        }
                    }
                    // Web-code tickets also reveal a status message and get a different label for
                    // the ticket number.
                    if (data.ticketPayinType == "WEB_CODE") {
                        tvTdWebCodeStat.let { webCodeMsg ->
                            webCodeMsg.text = String.format(
                                    "Status: %s",
                                    getString(R.string.td_web_code_stat_msg)
                            )
                            webCodeMsg.show()
                        }
                        tvTdTicketLabel.text = getString(R.string.td_web_code_label)
                    }
                    tvTdTicketNumber.text = data.ticketHash
                    // Every space becomes a line break, so a value such as "A B" shows as two
                    // stacked lines.
                    tvTdItemDateTime.text = data.ticketDatetime.replace(" ", "\n")
                    tvTdOddAmount.text = String.format(getString(R.string.odd) + ": %s", data.ticketOddValue.lBiHNumberFormatter())
                    // ticketTotalAmount is nullable; when it is null, the safe call yields null
                    // and String.format prints the text "null".
                    tvTdItemStake.text = String.format(getString(R.string.general_uplata_label) + " %s KM", data.ticketTotalAmount?.lBiHNumberFormatter())
                    tvTdItemPossibleWin.text = String.format((getString(R.string.possible_payout)) + " %s KM", (data.ticketMaxPayoutAmount.lBiHNumberFormatter()))
                    llTdDetailsHolder.apply {
                        // Each tap flips the view's selected flag and passes the new value on, so
                        // taps alternate between expanding and collapsing the details.
                        setOnClickListener { view ->
                            view.isSelected = !view.isSelected
                            showHideDetails(view.isSelected)
                        }
                    }
                    tvTdGameType.text = when (data.ticketGameType) {
                        "LIVE" -> getString(R.string.live_betting_menu_title)
                        "LOTTO" -> getString(R.string.loto_betting_menu_title)
                        "SPORT" -> getString(R.string.sport_betting_menu_title)
                        else -> "-"
                    }
                    // Round id and start time are shown only for LOTTO tickets; for other types
                    // they keep their layout visibility.
                    when(data.ticketGameType) {
                        "LOTTO" -> {
                            tvLottoRoundDisplayId.text = String.format("%s: %s", getString(R.string.lotto_filter_round), data.lottoRoundDisplayId)
                            tvLottoRoundStart.text = data.lottoRoundDatetime
                            tvLottoRoundDisplayId.show()
                            tvLottoRoundStart.show()
                        }
                    }
                    when (data.ticketType) {
                        "2" -> {
                            // Only ticket type "2" gets this label; for example, min 3, max 5 and
                            // 10 combinations give "<label> 3 od 5 (10 komb.)".
                            val systemString = "${getString(R.string.td_system_label)} ${data.ticketCombinationGroupMin} od ${data.ticketCombinationGroupMax} (${data.numberOfCombinations} komb.)"
                            tvTdTicketType.text = systemString
                        }
                    }

                    // A missing hash is shown as "-".
                    tvTdPuguidLabel.text = "PU GUID: ${data.taxServiceHash ?: "-"}"

                    // Each label puts the amount in <b> tags, and toSpanned turns the HTML into
                    // styled text, so only the amount is bold.
                    val payinTaxLabel = "${getString(R.string.general_uplata_label)} <b>${data.ticketTotalAmount?.lBiHNumberFormatter()} KM</b>".toSpanned()
                    val stakeLabel = "${getString(R.string.tax)} <b>${data.currentTotalCostAmount.lBiHNumberFormatter()} KM</b>".toSpanned()
                    val payinAmountLabel = "${getString(R.string.stake)} <b>${data.ticketTotalRealAmount.lBiHNumberFormatter()} KM</b>".toSpanned()
                    val possibleWinLabel = "${getString(R.string.possible_win)} <b>${data.ticketTotalMaxGain.lBiHNumberFormatter()} KM</b>".toSpanned()
                    val payoutTaxLabel = "${getString(R.string.tax_amount)} <b>${data.ticketPayedoutTaxAmountTotal.lBiHNumberFormatter()} KM</b>".toSpanned()
                    val possiblePayout = "${getString(R.string.possible_payout)} <b>${data.ticketMaxPayoutAmount.lBiHNumberFormatter()} KM</b>".toSpanned()

                    tvTdStakeLabel.text = payinTaxLabel
                    tvTdPayinTaxLabel.text = stakeLabel
                    tvTdPayinAmountLabel.text = payinAmountLabel
                    tvTdPossibleWinLabel.text = possibleWinLabel
                    tvTdPayoutTaxLabel.text = payoutTaxLabel
                    tvTdPossiblePayoutLabel.text = possiblePayout

                    // When the payout tax is not above zero after roundTo2DecimalPlaces, the win
                    // and tax rows are removed, leaving only the possible payout row.
                    if (data.ticketPayedoutTaxAmountTotal.roundTo2DecimalPlaces().toDouble() <= 0.0) {
                        tvTdPossibleWinLabel.remove()
                        tvTdPayoutTaxLabel.remove()
                    }

                    tvTdLottoName.text = data.lottoName
                    tvTdLottoName.show()

                    rvTdPicks.apply {
                        // The span count comes from the current screen width, so the grid adapts
                        // to the device.
                        layoutManager = GridLayoutManager(context, calculateNoOfColumns())
                        adapter = LottoNumbersAdapter(
                                numbers = getSelectedNumbersList(data.ticketNumbers),
                                ticketDetailItem = true
                        )
                        // The grid does not take part in nested scrolling and keeps a fixed size,
                        // since its contents are set once here.
                        isNestedScrollingEnabled = false
                        setHasFixedSize(true)
                    }
                }
            }
        }
    }
    /**
     * Dynamically calculate no of columns for RV at runtime
     */
    private fun calculateNoOfColumns(): Int {
        val displayMetrics = this.resources.displayMetrics
        // Width is converted to dp, 20 dp is subtracted, and the rest is divided by 55 dp per
        // cell. For example, 1080 px at density 3.0 is 360 dp, and 340/55 = 6.18 truncates to 6
        // columns.
        val noOfColumns = (displayMetrics.widthPixels / displayMetrics.density - 20) / 55
        return noOfColumns.toInt()
    }

    private fun getSelectedNumbersList(numbers: List<TicketNumber>?): List<LottoNumber> {
        val list = mutableListOf<LottoNumber>()
        // A null input gives an empty list; otherwise the order is kept, and a number is marked as
        // a hit only when its status is exactly "WON".
        return numbers?.let { storedNumbers ->
            for (i in storedNumbers.indices) {
                list.add(LottoNumber(storedNumbers[i].number, storedNumbers[i].numberStatus == "WON"))
            }
            list
        } ?: emptyList()
    }

    private fun showHideDetails(show: Boolean) = with(binding) {
        iTicketDetail.apply {
            clDetailsLayoutHolder.apply {
                // GONE rather than INVISIBLE, so the collapsed section takes no space.
                visibility = when(show) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
            ivTdDetailsArrow.apply {
                setImageResource(
                        when(show) {
                            // The arrow points up while the details are expanded and down while
                            // they are collapsed.
                            true -> R.drawable.ic_arrow_up_td
                            else -> R.drawable.ic_arrow_down_td
                        }
                )
            }
        }

    }

    companion object {
        /**
         * Callers must put the TicketData under this key, or setupDisplay shows nothing.
         */
        const val LOTTO_TICKET = "lotto_ticket"
    }

}
