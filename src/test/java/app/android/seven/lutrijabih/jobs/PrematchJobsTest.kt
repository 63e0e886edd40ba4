/*
 * Drives the app under Robolectric through its prematch sport screens: the offer, event pages, the
 * betslip and its calculator, pay-in, web codes, ticket history and cash-out. Each test first
 * calls AppRun.stub("reset"), starts the app into its main activity with start(), clicks real
 * views, and waits with until for the screen or the database to reach the expected state. Odds
 * changes are sent mid-test with AppRun.stub("odds", …). Database reads go through io on one
 * background thread. Stand logs in as a second client, so it can place tickets and read back the
 * tickets recorded for a sevenId. Every AppRun made by start is kept in runs, so finish can
 * destroy its activities after the test.
 */
package app.android.seven.lutrijabih.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.AppRun
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.rows
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.view.activity.TicketPreviewActivity
import app.android.seven.lutrijabih.pmsm.view.dialog.CashOutSettingsDialog
import app.android.seven.lutrijabih.pmsm.view.dialog.SmPeriodDialogFragment
import app.android.seven.lutrijabih.pmsm.view.dialog.SmTourDialogFragment
import app.android.seven.lutrijabih.pmsm.view.dialog.WebCodeDialog
import app.android.seven.lutrijabih.pmsm.view.fragment.BetslipHistoryHolderFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.MatchStatisticsFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmBetslipFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmEventFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmOfferFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmTicketHistoryFragment
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity
import app.android.seven.lutrijabih.sportsbook.view.dialog.TicketReofferDialog
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Prematch jobs 9-12 and 20 (shared/notes/JOBS.md) from the program's start against the stand-in, then the rules they
 * rest on. Offer data (stubs/server/data.json): soccer events Sarajevo - Željezničar (in 2 h), Zrinjski - Borac
 * (27 h, "1" 1.60), Arsenal - Chelsea (50 h, "2" 3.40), Liverpool - Everton (75 h, "1" 1.40); markets 1 (1 X 2),
 * 2 (0-2 / 3+) and 3 (GG / NG), where 2 and 3 may not be combined; a bonus market group "Bonus GG".
 */
@RunWith(RobolectricTestRunner::class)
class PrematchJobsTest {

    /**
     * Checks the offer screen end to end. It checks the database the offer fills, the tabs, the
     * period and tournament filters, the search across a stop and restart of the activity, a
     * pull-to-refresh, and a pick toggled on and off the betslip. Each filter step waits until the
     * list reaches its new size rather than asserting at once, because the list updates after the
     * click returns.
     */
    @Test
    fun `9 offer - bonus tab, sports, period, tournaments, search, an odd to the betslip and back`() {
        AppRun.stub("reset")
        val run = start()
        run.view<View>(R.id.sport_betting_layout).performClick()
        run.until(30, "offer") { run.shown<SmOfferFragment>()?.view != null }
        val db = run.db()
        // The offer's load writes sports, outcomes, config and combining rules to the database.
        // These reads prove that write happened: market 3 holds GG and NG, and market 2 may
        // combine only with market 1.
        assertEquals(listOf(1, 2, 5), io { db.sportDao().getAllSportsList().map { it.id }.sorted() })
        assertEquals(listOf("GG", "NG"), io { db.outcomesDao().getAllOutcomesForCurrentMarket(3)!!.map { it.name } })
        assertEquals(30, io { db.smConfigFilterDao().getSmConfigFilterData().reofferTimeout })
        assertEquals(listOf(1), io { db.combiningMarketsDao().getCombiningMarketsData().allowedCombiningMarkets["2"] })
        val tabs = run.view<TabLayout>(R.id.tl_pm_offer)
        // Tabs are identified by their tags. "-1" comes first and is the bonus tab; the others are
        // sport ids, sorted as in the database assertion above.
        assertEquals(listOf("-1", "1", "2", "5"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag })
        run.until(what = "bonus events") { run.matches().isNotEmpty() }
        assertEquals("Bonus GG", run.view<TextView>(R.id.textViewBonusFilterTitle).text)

        tabs.getTabAt(1)!!.select()
        run.until(what = "soccer") { run.matches().size == 4 }
        run.view<View>(R.id.ll_pm_filter_period).performClick()
        // The chosen period keeps only events starting soon. Of the four soccer events only
        // Sarajevo starts within it, so the list shrinks to one.
        run.choose<SmPeriodDialogFragment>(run.activity.getString(R.string.general_coming_soon))
        run.until(what = "next 3 hours") { run.matches().size < 4 }
        assertEquals(listOf(SARAJEVO), run.matches()) // in 2 h from the stand-in's start
        run.view<View>(R.id.ll_pm_filter_period).performClick()
        run.choose<SmPeriodDialogFragment>(run.activity.getString(R.string.general_live_all))
        run.until(what = "all periods") { run.matches().size == 4 }
        run.view<View>(R.id.ll_pm_filter_competition).performClick()
        // A tournament filter matched by the dialog row's text. Arsenal and Liverpool stay, in
        // that order.
        run.choose<SmTourDialogFragment>("ENG - PL")
        run.until(what = "Premier League") { run.matches() == listOf(ARSENAL, LIVERPOOL) }

        // A search for a team not in the offer: nothing listed, the no-bets message instead
        val search = run.view<SearchView>(R.id.search_pm_offer)
        // The second argument false only sets the text without submitting. The list still filters,
        // so filtering follows the query text.
        search.setQuery("Barcelona", false)
        run.until(what = "nothing found") { run.matches().isEmpty() && run.view<View>(R.id.tv_no_bets_msg).isShown }
        search.setQuery("liver", false)
        run.until(what = "Liverpool") { run.matches() == listOf(LIVERPOOL) }
        // The app left and opened again, the screen kept: the next search still filters
        run.controllers.last().pause().stop().restart().resume()
        search.setQuery("arsenal", false)
        run.until(what = "Arsenal after the return") { run.matches() == listOf(ARSENAL) }
        // Called directly on the fragment instead of a swipe. The wait only checks that all four
        // events come back.
        run.shown<SmOfferFragment>()!!.onRefresh()
        run.until(what = "refreshed") { run.matches().size == 4 }

        // Picks the second outcome of Zrinjski's row. The database row and the toolbar badge are
        // checked separately, because they update at different times.
        run.pick(ZRINJSKI, R.id.ll_pm_offer_item_pick_2)
        run.until(what = "betslip row") { run.bets().map { it.eventMarketOutcomeId } == listOf(1002013) }
        run.until(what = "badge 1") { run.badge()?.text == "1" }
        assertTrue(run.row(ZRINJSKI).findViewById<View>(R.id.ll_pm_offer_item_pick_2).isSelected)
        // A second click on the same, already selected outcome removes it. The badge may be gone
        // or hidden, so the check is isShown != true, which also accepts null.
        run.pick(ZRINJSKI, R.id.ll_pm_offer_item_pick_2)
        run.until(what = "row removed") { run.bets().isEmpty() && run.badge()?.isShown != true }
    }

    /**
     * Opens an event page from its offer row. It checks the listed outcomes and a price, shows
     * that an outcome of the same market replaces the one in the betslip, then opens the
     * statistics web page.
     */
    @Test
    fun `10 event detail - markets from getSingleEvent, an odd to the betslip, statistics page`() {
        AppRun.stub("reset")
        val run = start().soccer()
        run.row(ARSENAL).performClick()
        run.until(what = "event page") { run.shown<SmEventFragment>()?.view != null && run.outcome("GG") != null }
        assertEquals(ARSENAL, run.view<TextView>(R.id.all_bets_match_name_textviw).text)
        // Outcome rows in market order: 1 X 2, then 0-2 and 3+, then GG and NG. Header rows are
        // left out by outcomes().
        assertEquals(listOf("1", "X", "2", "0-2", "3+", "GG", "NG"), run.outcomes().map { it.first })
        assertEquals("2.20", run.outcome("NG")!!.findViewById<TextView>(R.id.tvOutcomeValue).text)
        run.outcome("GG")!!.performClick()
        // The betslip row keeps both the outcome id and the odd read at the moment of the click.
        run.until(what = "GG in the betslip") { run.bets().map { it.eventMarketOutcomeId to it.odd } == listOf(1003031 to 1.6) }
        // A second outcome of the same market replaces the first, as the code checks
        run.outcome("NG")!!.performClick()
        run.until(what = "NG instead") { run.bets().map { it.eventMarketOutcomeId } == listOf(1003032) }
        run.until(what = "badge") { run.badge()?.text == "1" }

        run.view<View>(R.id.stats_match_imageview).performClick()
        run.until(what = "statistics") { run.shown<MatchStatisticsFragment>()?.view != null }
        // Robolectric's WebView shadow records the last URL given to loadUrl. The page must end in
        // the event's id, the same 1003 the other tests use for Arsenal.
        val page = shadowOf(run.view<WebView>(R.id.statisticsWebview)).lastLoadedUrl
        assertTrue(page, page.endsWith("/match/1003"))
    }

    /**
     * Pays in from the betslip as a guest. Pay shows "log in" and opens the login screen, which
     * returns to the betslip logged in. It then checks a stake above the balance, a valid pay-in,
     * the code dialog with the ticket the server recorded, and the ticket preview.
     */
    @Test
    fun `11 betslip and pay-in - log in from pay, stake above balance, pay, web code dialog, preview`() {
        AppRun.stub("reset")
        val run = start().soccer()
        run.pick(ZRINJSKI, R.id.ll_pm_offer_item_pick_1)
        run.pick(ARSENAL, R.id.ll_pm_offer_item_pick_2)
        run.until(what = "2 bets") { run.badge()?.text == "2" }
        run.openBetslip()
        val pay = run.view<TextView>(R.id.btn_ticket_pay_in)
        assertEquals(run.activity.getString(R.string.log_in), pay.text)
        pay.performClick()
        run.until(what = "login") { run.shown<LoginFragment>()?.view != null }
        val login = run.shown<LoginFragment>()!!.requireView()
        login.findViewById<TextInputLayout>(R.id.login_username_inputLayout).editText!!.setText("marko")
        login.findViewById<TextInputLayout>(R.id.login_password_inputlayout).editText!!.setText("Marko123")
        login.findViewById<View>(R.id.login_button).performClick()
        run.until(what = "back on the betslip, logged in") {
            // The 5.17 payout matches a stake of 1 with 5 % tax: 0.95 × 1.60 × 3.40 = 5.168,
            // rounded to 5.17.
            run.shown<SmBetslipFragment>()?.view != null && run.view<TextView>(R.id.btn_ticket_pay_in).text == run.activity.getString(R.string.pay_in) &&
                run.view<TextView>(R.id.tv_payout_amount).text == "5.17"
        }

        // A stake above the balance (1000 KM): the error, pay disabled. As a user types it, after the balance has
        // come (the betslip asks for it once the session tokens are renewed after the log-in)
        run.idle(3)
        // 2000 is above the 1000 KM balance. The error shows and pay is disabled. The wait is long
        // because the balance arrives only after the tokens are renewed.
        run.stake("2000")
        run.until(40, "balance error") { run.view<TextView>(R.id.tv_error_message).isShown && !run.view<View>(R.id.btn_ticket_pay_in).isEnabled }
        assertEquals(run.activity.getString(R.string.balance_error), run.view<TextView>(R.id.tv_error_message).text)
        // 10 KM, 5 % pay-in tax: 9.50 * 1.60 * 3.40
        run.stake("10")
        // 9.50 × 1.60 = 15.20, and 15.20 × 3.40 = 51.68. Pay becomes enabled again once the stake
        // fits the balance.
        run.until(what = "payout") { run.view<TextView>(R.id.tv_payout_amount).text == "51.68" && run.view<View>(R.id.btn_ticket_pay_in).isEnabled }
        assertFalse(run.view<View>(R.id.cl_error_holder).isShown)
        run.view<View>(R.id.btn_ticket_pay_in).performClick()
        val code = run.webCode(run.activity.getString(R.string.web_title2))
        // The paid ticket's code. Its form differs from the nine-digit web code of test 12, and
        // the preview labels the two differently.
        assertTrue(code, code.startsWith("X6"))
        // The app's sevenId is read from its own database, so Stand looks up the same punter's
        // tickets on the server.
        val ticket = Stand.tickets(io { run.db().tokensDao().getSevenId()!! }).first()
        // The server's ticket carries the shown code as its hash, and a payment of 10.00: the
        // stake as typed, not the 9.50 after tax.
        assertEquals(code to "10.00", ticket["normalTicketHash"].asString to ticket["payment"].asString)
        // The dialog's "show ticket" button leads to the preview activity, which becomes
        // run.activity once it starts.
        run.fragments().filterIsInstance<WebCodeDialog>().single().dialog!!.findViewById<View>(R.id.btn_show_ticket).performClick()
        run.until(what = "preview") { run.activity is TicketPreviewActivity }
        assertEquals("TIKET: $code", run.view<TextView>(R.id.tv_ticket_code).text)
        // A preview never shows cash-out buttons in its bet list.
        assertFalse(run.list(R.id.rv_ticket_bets).cashOutShown())
    }

    /**
     * Web codes without logging in. An empty betslip yields no dialog. After one pick, the web
     * code button returns a nine-digit code whose preview is labelled as a web code ticket.
     */
    @Test
    fun `12 web code without login - nothing for an empty betslip, then the code over the ticket socket`() {
        AppRun.stub("reset")
        val run = start().soccer()
        run.openBetslip()
        run.idle(2)
        // An empty betslip: no ticket to code
        run.view<View>(R.id.rl_web_code_holder).performClick()
        // Waits three seconds so a dialog, if one came, would be there before checking that none
        // did.
        run.idle(3)
        assertTrue(run.fragments().none { it is WebCodeDialog })
        // The toolbar icon toggles the betslip closed again. The wait checks that the offer is
        // back and the betslip fragment is gone.
        run.toolbarBetslip()
        run.until(what = "offer again") { run.shown<SmOfferFragment>() != null && run.shown<SmBetslipFragment>() == null }
        run.pick(LIVERPOOL, R.id.ll_pm_offer_item_pick_1)
        run.until(what = "1 bet") { run.badge()?.text == "1" }
        run.openBetslip()
        run.until(what = "the bet listed") { run.betslipRow(LIVERPOOL) != null }
        run.view<View>(R.id.rl_web_code_holder).performClick()
        val code = run.webCode(run.activity.getString(R.string.web_title2))
        assertTrue(code, code.matches(Regex("\\d{9}")))
        run.fragments().filterIsInstance<WebCodeDialog>().single().dialog!!.findViewById<View>(R.id.btn_show_ticket).performClick()
        run.until(what = "preview") { run.activity is TicketPreviewActivity }
        assertEquals("WEB KOD TIKET: $code", run.view<TextView>(R.id.tv_ticket_code).text)
        assertFalse(run.list(R.id.rv_ticket_bets).cashOutShown())
    }

    /**
     * One ticket is placed through Stand before the app starts, so it is already in the history.
     * The test then checks the cash-out values pushed over the socket, the ticket details, the
     * cash-out settings and their preferences, and a two-step cash-out declined once and then
     * confirmed.
     */
    @Test
    fun `20 last tickets and cash-out - history tab, socket values, settings, cash-out, ticket details`() {
        AppRun.stub("reset")
        val punter = Stand.Punter()
        punter.ticket(1002011, 1.6, 10.0)
        // logIn signs in as the same user Stand.Punter logged in with by default, so the app sees
        // the punter's ticket.
        val run = start().logIn().soccer()
        run.openBetslip()
        run.view<TabLayout>(R.id.tl_betslip_history_tabs).getTabAt(1)!!.select()
        run.until(what = "history tab") { run.shown<SmTicketHistoryFragment>()?.view != null }
        // The server's own hash for the single ticket. The history list must show exactly that.
        val hash = Stand.tickets(punter.sevenId).single()["normalTicketHash"].asString
        run.until(what = "last tickets") { run.list(R.id.rwLastTickets).map { it.text(R.id.tv_th_ticket_number) } == listOf(hash) }

        // The switch limits the history to tickets that can be cashed out. The cash-out list and
        // its buttons come from this.
        run.view<CompoundButton>(R.id.sCashFilter).performClick()
        // 9.50 stake at unchanged odds, less the 10 % margin
        run.until(what = "cash-out value") { run.cashOutButton()?.text == "Cash out: 8,55" }
        AppRun.stub("odds", """{"eventMarketOutcomeId":1002011,"odd":1.25}""")
        // The outcome drops from 1.60 to 1.25, so the value rises: 9.50 × 1.60 / 1.25 = 12.16, and
        // 12.16 × 0.90 = 10.944, shown as 10,94.
        run.until(what = "value from the socket") { run.cashOutButton()?.text == "Cash out: 10,94" }

        // The ticket's details from its cash-out row, with the cash-out button
        run.list(R.id.rwCashoutTickets).single().performClick()
        run.until(what = "ticket details") { run.activity is TicketDetailActivity && run.list(R.id.rv_td_picks).any { it.text(R.id.bCashItOut) == "Cash out: 10,94" } }
        // The details activity gets the ticket hash through this intent extra.
        assertEquals(hash, run.activity.intent.getStringExtra("pm_sm_last_ticket_details"))
        // Removes the details controller and destroys its activity, so run.activity and
        // controllers.last() point again at the main screen the next steps use.
        run.controllers.removeAt(run.controllers.size - 1).pause().stop().destroy()

        run.view<View>(R.id.tvSettings).performClick()
        run.until(what = "settings") { run.shown<CashOutSettingsDialog>() != null }
        val settings = run.shown<CashOutSettingsDialog>()!!.dialog!!
        // Turns on two-step confirmation, then picks "accept higher changes". The preferences are
        // written asynchronously, so they are polled, not asserted.
        settings.findViewById<CompoundButton>(R.id.sTwoStepsSettings).performClick()
        settings.findViewById<View>(R.id.llAcceptHigherHolder).performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(run.activity)
        run.until(what = "preferences") { prefs.getBoolean("two_step_verification", false) && prefs.getBoolean("accept_high_changes", false) }
        // Default true, so false proves the dialog wrote this key when the other choice was
        // picked.
        assertFalse(prefs.getBoolean("accept_any_changes", true))
        settings.dismiss()

        // Two-step: closing the question cashes nothing out (the button takes one tap a second)
        run.later()
        run.cashOutButton()!!.performClick()
        // The negative button closes the question. The ticket must still be listed and still have
        // its status.
        run.alert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        run.idle(1)
        assertEquals(listOf(hash), run.list(R.id.rwCashoutTickets).map { it.text(R.id.tv_th_ticket_number) })
        run.later()
        run.cashOutButton()!!.performClick()
        val question = run.alert()
        // The question quotes the current value, 10,94 after the earlier odds push, with a decimal
        // comma and KM.
        assertEquals("Da li želite isplatiti tiket za 10,94 KM?", question.findViewById<TextView>(android.R.id.message)!!.text)
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.until(what = "cashed out") { run.texts().contains("Tiket je uspješno isplaćen: 10,94 KM") }
        run.until(what = "cash-out list empty") { run.list(R.id.rwCashoutTickets).isEmpty() }
        // The server confirms the status of the only ticket.
        assertEquals("CASHOUTED", Stand.tickets(punter.sevenId).single()["status"].asString)
    }

    /** Two-step cash-out, no change accepted: a value that changes while the question is open is the one confirmed, in a ticket's details and in the cash-out list. */
    @Test
    fun `20 cash-out question - the amount it shows last is the one cashed out`() {
        // Places two identical tickets through Stand, so the list shows two 8,55 buttons. One is
        // cashed out in the details and the other in the list.
        AppRun.stub("reset")
        val punter = Stand.Punter()
        punter.ticket(1002011, 1.6, 10.0)
        punter.ticket(1002011, 1.6, 10.0)
        val run = start().logIn().soccer()
        // Set before the betslip opens. commit writes synchronously, so the cash-out code reads
        // two-step on and "accept any" off.
        PreferenceManager.getDefaultSharedPreferences(run.activity).edit()
            .putBoolean("two_step_verification", true).putBoolean("accept_any_changes", false).commit()
        run.openBetslip()
        run.view<TabLayout>(R.id.tl_betslip_history_tabs).getTabAt(1)!!.select()
        run.until(what = "history tab") { run.shown<SmTicketHistoryFragment>()?.view != null }
        run.view<CompoundButton>(R.id.sCashFilter).performClick()
        // Both tickets: 9.50 × 0.90 = 8.55 at the unchanged 1.60.
        run.until(what = "cash-out values") { run.list(R.id.rwCashoutTickets).map { it.text(R.id.bCashItOut) } == listOf("Cash out: 8,55", "Cash out: 8,55") }

        // In the details: the question opens at 8,55, the value rises to 10,94 before the confirm
        run.list(R.id.rwCashoutTickets).first().performClick()
        run.until(what = "ticket details") { run.activity is TicketDetailActivity && run.list(R.id.rv_td_picks).any { it.text(R.id.bCashItOut) == "Cash out: 8,55" } }
        run.later()
        // Some rows of the picks list have no cash-out button. The first row that has one is used.
        run.list(R.id.rv_td_picks).first { it.text(R.id.bCashItOut) != null }.findViewById<View>(R.id.bCashItOut).performClick()
        val inDetails = run.alert()
        // Sent while the question is open. The wait below shows the open dialog's message is
        // rewritten to 10,94.
        AppRun.stub("odds", """{"eventMarketOutcomeId":1002011,"odd":1.25}""")
        run.until(what = "new value in the details' question") { inDetails.findViewById<TextView>(android.R.id.message)!!.text == "Da li želite isplatiti tiket za 10,94 KM?" }
        // Confirming now must pay the newest value, 10,94, not the 8,55 shown when the dialog
        // opened.
        inDetails.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.until(what = "cashed out in the details") { run.texts().contains("Tiket je uspješno isplaćen: 10,94 KM") }
        run.controllers.removeAt(run.controllers.size - 1).pause().stop().destroy()

        // In the list: the question opens at 10,94, the value falls back to 8,55 before the confirm
        run.until(what = "one ticket left") { run.list(R.id.rwCashoutTickets).map { it.text(R.id.bCashItOut) } == listOf("Cash out: 10,94") }
        run.later()
        run.cashOutButton()!!.performClick()
        val inList = run.alert()
        // Back to 1.60, so the value falls to 8,55 while this question is open.
        AppRun.stub("odds", """{"eventMarketOutcomeId":1002011,"odd":1.6}""")
        run.until(what = "new value in the list's question") { inList.findViewById<TextView>(android.R.id.message)!!.text == "Da li želite isplatiti tiket za 8,55 KM?" }
        inList.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.until(what = "cashed out in the list") { run.texts().contains("Tiket je uspješno isplaćen: 8,55 KM") }
        // Both tickets, one from each path, are recorded as cashed out.
        assertEquals(listOf("CASHOUTED", "CASHOUTED"), Stand.tickets(punter.sevenId).map { it["status"].asString })
    }

    // ---------- the rules the jobs rest on ----------

    @Test
    fun `combining - same market replaces, markets 2 and 3 exclude each other, 1 combines`() {
        // The market rules behind combining. Two outcomes of one market replace each other.
        // Markets 2 and 3 exclude each other. Market 1 combines with market 3.
        AppRun.stub("reset")
        val run = start().soccer()
        run.pick(ZRINJSKI, R.id.ll_pm_offer_item_pick_1)
        run.until(what = "1") { run.bets().size == 1 }
        // X is in the same market as 1 on the same event, so the betslip holds only X and the
        // offer row's 1 is deselected.
        run.pick(ZRINJSKI, R.id.ll_pm_offer_item_pick_x)
        run.until(what = "X replaces 1") { run.bets().map { it.betOutcomeName } == listOf("X") }
        run.until(what = "1 no longer selected") { !run.row(ZRINJSKI).findViewById<View>(R.id.ll_pm_offer_item_pick_1).isSelected }

        run.row(ARSENAL).performClick()
        run.until(what = "event page") { run.outcome("GG") != null }
        run.outcome("0-2")!!.performClick()
        run.until(what = "0-2") { run.bets().size == 2 }
        run.outcome("GG")!!.performClick()
        // GG (market 3) removes 0-2 (market 2) on the same event, 1003. The Zrinjski bet stays, so
        // the filter is by event.
        run.until(what = "GG removes 0-2") { run.bets().filter { it.eventId == 1003L }.map { it.betOutcomeName } == listOf("GG") }
        run.outcome("1")!!.performClick()
        // Market 1 may join market 3, so both remain. They are sorted because the order of the
        // rows is not asserted.
        run.until(what = "1 with GG") { run.bets().filter { it.eventId == 1003L }.map { it.betOutcomeName }.sorted() == listOf("1", "GG") }
        run.until(what = "0-2 no longer selected") { !run.outcome("0-2")!!.isSelected }
    }

    @Test
    fun `calculator, odds and status updates, system with a banker, delete one and all`() {
        // Covers the calculator, odds and status updates, systems with a banker, and deleting one
        // bet and then all. A stake of 10 leaves 9.50 after tax: 9.50 × 1.60 × 3.40 × 1.40 =
        // 72.352, shown as 72.35.
        AppRun.stub("reset")
        val run = start().logIn().soccer()
        run.pick(ZRINJSKI, R.id.ll_pm_offer_item_pick_1)
        run.pick(ARSENAL, R.id.ll_pm_offer_item_pick_2)
        run.pick(LIVERPOOL, R.id.ll_pm_offer_item_pick_1)
        run.until(what = "3 bets") { run.badge()?.text == "3" }
        run.openBetslip()
        run.stake("10")
        run.until(what = "combo payout") { run.view<TextView>(R.id.tv_payout_amount).text == "72.35" }

        // The distribution socket's addEvent: the new odd on the betslip row and in the calculation
        AppRun.stub("odds", """{"eventMarketOutcomeId":1002011,"odd":2.0}""")
        // The betslip row keeps the previous odd in oldOdd next to the new one. The update message
        // below is built from these two values.
        run.until(what = "odd 2.00") { run.bets().first { it.eventId == 1002L }.let { it.odd == 2.0 && it.oldOdd == 1.6 } }
        run.until(what = "row and payout") {
            // With Zrinjski at 2.00: 9.50 × 2.00 × 3.40 × 1.40 = 90.44.
            run.betslipRow(ZRINJSKI)?.text(R.id.tv_update_notification) == " Kvota je promijenjena sa 1,60 na 2,00" &&
                run.view<TextView>(R.id.tv_payout_amount).text == "90.44"
        }
        // A locked outcome: the row's lock, pay disabled until it opens again
        AppRun.stub("odds", """{"eventMarketOutcomeId":1003013,"active":false}""")
        // Pay stays disabled while any outcome on the betslip is locked. It is enabled again only
        // once the lock is removed.
        run.until(what = "locked") { run.betslipRow(ARSENAL)?.findViewById<View>(R.id.clLockHolder)?.isShown == true && !run.payButton().isEnabled }
        AppRun.stub("odds", """{"eventMarketOutcomeId":1003013,"active":true}""")
        run.until(what = "open again") { run.betslipRow(ARSENAL)?.findViewById<View>(R.id.clLockHolder)?.isShown == false && run.payButton().isEnabled }

        // System: 2 of 3, then Liverpool as a banker (F) with 1 of 2
        run.view<TabLayout>(R.id.betslip_tab_layout).getTabAt(1)!!.select()
        // With three bets, systems 1/3 to 3/3 are offered.
        run.until(what = "systems") { run.systems().map { it.text.toString() } == listOf("1/3", "2/3", "3/3") }
        run.systems()[1].performClick()
        // 2 of 3 gives C(3,2) = 3 combinations.
        run.until(what = "3 combinations") { run.view<TextView>(R.id.tv_combination_numb).text == "3" }
        run.betslipRow(LIVERPOOL)!!.findViewById<View>(R.id.cb_bet_fix).performClick()
        // A banker leaves two other bets, so the options become 1F + 1/2 and 1F + 2/2.
        run.until(what = "banker") { run.bets().single { it.eventId == 1004L }.isFix && run.systems().map { it.text.toString() } == listOf("1F + 1/2", "1F + 2/2") }

        run.betslipRow(ARSENAL)!!.findViewById<View>(R.id.btn_remove_pm_bet).performClick()
        run.until(what = "one deleted") { run.bets().size == 2 && run.badge()?.text == "2" }
        // The betslip list's last row clears every bet. The wait checks that the database is empty
        // and the badge is gone.
        run.list(R.id.recycler_pm_betslip_list).last().performClick()
        run.until(what = "all deleted") { run.bets().isEmpty() && run.badge()?.isShown != true }
    }

    @Test
    fun `re-offer over the payout cap - reject keeps the money, accept places the lower stake`() {
        AppRun.stub("reset")
        // Sent before the app starts, so Liverpool's 1 is 100 from the first load.
        AppRun.stub("odds", """{"eventMarketOutcomeId":1004011,"odd":100}""")
        val run = start().logIn().soccer()
        run.pick(LIVERPOOL, R.id.ll_pm_offer_item_pick_1)
        run.until(what = "1 bet") { run.badge()?.text == "1" }
        run.openBetslip()
        run.stake("600")
        // 570 * 100 less 10 % tax on the winnings: over the 50000 KM cap
        run.until(what = "payout over 50000") { run.view<TextView>(R.id.tv_payout_amount).text == "51300.00" && run.payButton().isEnabled }
        val sevenId = io { run.db().tokensDao().getSevenId()!! }

        run.payButton().performClick()
        run.reoffer().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        run.until(what = "pay again") { run.fragments().none { it is TicketReofferDialog } && run.payButton().isEnabled }
        // The declined re-offer left no ticket on the server.
        assertTrue(Stand.tickets(sevenId).isEmpty())

        run.payButton().performClick()
        run.reoffer().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val code = run.webCode(run.activity.getString(R.string.web_title2))
        val ticket = Stand.tickets(sevenId).single()
        assertEquals(code, ticket["normalTicketHash"].asString)
        // The accepted stake is the re-offer's: at least 500 and below the 600 typed.
        assertTrue(ticket["payment"].asString, ticket["payment"].asDouble in 500.0..599.0)
    }

    @Test
    fun `ticket status - rejected over the socket with the reason, accepted by check json polling`() {
        AppRun.stub("reset")
        val punter = Stand.Punter()
        punter.limit(300)
        val run = start().logIn().soccer()
        run.pick(ZRINJSKI, R.id.ll_pm_offer_item_pick_1)
        run.until(what = "1 bet") { run.badge()?.text == "1" }
        run.openBetslip()
        run.stake("5")
        // 5 less 5 % is 4.75, and 4.75 × 1.60 = 7.60.
        run.until(what = "pay") { run.payButton().isEnabled && run.view<TextView>(R.id.tv_payout_amount).text == "7.60" }
        run.payButton().performClick()
        run.until(what = "rejected") { run.texts().any { it.startsWith("Tiket je odbijen\nPrekoračen limit: Limit uplate listića") } }
        run.until(what = "pay enabled again") { run.payButton().isEnabled }
        // The rejected pay-in left nothing on the server.
        assertTrue(Stand.tickets(punter.sevenId).isEmpty())
        // The status check of the rejected ticket stops at its first 10 s tick only while no other ticket is pending
        run.idle(10)

        // Paid with the app paused at once: the ticket socket is closed, the 10 s status check finds the ticket
        run.stake("2")
        // 2 less 5 % is 1.90, and 1.90 × 1.60 = 3.04. This is under the 3.00 KM limit as a stake.
        run.until(what = "2 KM") { run.view<TextView>(R.id.tv_payout_amount).text == "3.04" }
        run.payButton().performClick()
        val main = run.controllers.last()
        main.pause()
        // While paused, only the periodic status check can bring the code dialog, so up to 30
        // seconds are allowed.
        run.until(30, "polled") { run.fragments().any { it is WebCodeDialog } }
        main.resume()
        val code = run.webCode(run.activity.getString(R.string.web_title2))
        assertEquals(code, Stand.tickets(punter.sevenId).single()["normalTicketHash"].asString)
    }

    // ---------- helpers ----------

    private val runs = mutableListOf<AppRun>()
    private fun start(): AppRun = AppRun().also { runs += it }.startToMain()

    /** Robolectric keeps SnackbarManager's static queue across tests: a snackbar left by an earlier test would hold it. */
    @Before
    fun freeSnackbarQueue() {
        // Gets the singleton through its private getInstance by reflection. Both its slots are
        // then set to null, so a new snackbar is not queued behind one from an earlier test.
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (name in listOf("currentSnackbar", "nextSnackbar")) manager.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
    }

    /** Ends the activities, so this app's sockets (registered for the test user) stop answering in later tests. */
    @After
    fun finish() {
        // Newest controllers first. runCatching lets one failing lifecycle call go without
        // skipping the rest. Idling the looper afterwards runs the work posted during destruction.
        runs.forEach { r -> r.controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets a second of the app's clock pass (Robolectric's clock moves only when asked). */
    private fun AppRun.later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * One thread for all io blocks, so database calls from the test run one at a time and off the
     * main thread.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * A condition that never holds makes until wait for all the given seconds. Whatever until
     * raises when time runs out is discarded.
     */
    private fun AppRun.idle(seconds: Int) = runCatching { until(seconds) { false } }
    /**
     * Blocks the test until the block finishes. A failure inside comes back from get wrapped in an
     * ExecutionException.
     */
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    /**
     * The last fragment of the type, the one added most recently, or null if there is none.
     */
    private inline fun <reified T : Fragment> AppRun.shown(): T? = fragments().filterIsInstance<T>().lastOrNull()
    /**
     * The newest MainActivity among the controllers, even while a detail or preview activity is on
     * top.
     */
    private fun AppRun.main(): MainActivity = controllers.map { it.get() }.filterIsInstance<MainActivity>().last()
    /**
     * Reads the presenter's private mainDataBase field by reflection, so the test uses the app's
     * own database instance.
     */
    private fun AppRun.db(): MainDataBase = main().mainActivityPresenter.let { p ->
        p.javaClass.getDeclaredField("mainDataBase").apply { isAccessible = true }.get(p) as MainDataBase
    }
    private fun AppRun.bets(): List<BetslipBets> = io { db().betslipBetDao().getAllBetslipBets() }
    /**
     * Null when the view is not found in the main activity. Callers compare with == or != true to
     * allow for null.
     */
    private fun AppRun.badge(): TextView? = main().findViewById(R.id.betslip_bets_count_text_view)
    private fun AppRun.payButton(): TextView = view(R.id.btn_ticket_pay_in)

    /** The home tile "sport", then the soccer tab (the bonus tab is first). */
    private fun AppRun.soccer(): AppRun = apply {
        // The offer must have more than the bonus tab before tab 1 can be selected.
        view<View>(R.id.sport_betting_layout).performClick()
        until(30, "offer") { shown<SmOfferFragment>()?.view != null && view<TabLayout>(R.id.tl_pm_offer).tabCount > 1 }
        view<TabLayout>(R.id.tl_pm_offer).getTabAt(1)!!.select()
        until(what = "soccer") { matches().size == 4 }
    }

    /** The toolbar's betslip icon. */
    private fun AppRun.toolbarBetslip() = (main().findViewById<View>(R.id.betslip_bets_count_text_view).parent.parent as View).performClick()

    /** Opens the betslip and waits for its first calculation (a stake typed before it could be overtaken by it). */
    private fun AppRun.openBetslip() {
        toolbarBetslip()
        until(what = "betslip") { shown<BetslipHistoryHolderFragment>() != null && shown<SmBetslipFragment>()?.view != null }
        // An empty betslip has no calculation to wait for. Otherwise a payout other than empty or
        // "0.00" shows the first calculation is done.
        if (bets().isNotEmpty()) until(what = "first calculation") { view<TextView>(R.id.tv_payout_amount).text.let { it.isNotEmpty() && it != "0.00" } }
    }

    /**
     * Setting the text fires the field's text listeners just as typing would.
     */
    private fun AppRun.stake(value: String) = view<EditText>(R.id.et_pm_stake).setText(value)

    private fun AppRun.list(id: Int): List<View> = view<RecyclerView>(id).rows()
    /** Whether a ticket's list shows a CASH OUT button (only the sport ticket's details, with a cash-out, show one). */
    private fun List<View>.cashOutShown() = any { it.findViewById<View?>(R.id.bCashItOut)?.visibility == View.VISIBLE }

    /**
     * Null when the view has no child with that id or it holds no text.
     */
    private fun View.text(id: Int): String? = findViewById<TextView?>(id)?.text?.toString()
    /**
     * Rows without a team text, such as headers, are dropped. The result is the offer's match
     * names in list order.
     */
    private fun AppRun.matches(): List<String?> = list(R.id.rv_pm_offer_list).mapNotNull { it.text(R.id.tv_pm_offer_item_match_team_1) }
    /**
     * first throws if no row shows that match, which fails the test with NoSuchElementException.
     */
    private fun AppRun.row(match: String): View = list(R.id.rv_pm_offer_list).first { it.text(R.id.tv_pm_offer_item_match_team_1) == match }
    private fun AppRun.pick(match: String, pick: Int) {
        row(match).findViewById<View>(pick).performClick()
        // A condition true at once. It gives until one pass after the click, so the next step
        // starts after it.
        until { true }
    }

    private fun AppRun.outcomes(): List<Pair<String?, View>> =
        list(R.id.all_bets_match_recyclerview).filter { it.findViewById<View?>(R.id.tvOutcomeName) != null }.map { it.text(R.id.tvOutcomeName) to it }
    private fun AppRun.outcome(name: String): View? = outcomes().firstOrNull { it.first == name }?.second

    private fun AppRun.betslipRow(match: String): View? = list(R.id.recycler_pm_betslip_list).firstOrNull { it.text(R.id.tv_pm_item_match_name) == match }
    /**
     * The system options are rows of the same betslip list. Only rows that carry the option button
     * are kept.
     */
    private fun AppRun.systems(): List<CompoundButton> = list(R.id.recycler_pm_betslip_list).mapNotNull { it.findViewById<CompoundButton?>(R.id.acbSystemOption) }
    /**
     * The button of the first cash-out row, or null while the list is empty.
     */
    private fun AppRun.cashOutButton(): TextView? = list(R.id.rwCashoutTickets).firstOrNull()?.findViewById(R.id.bCashItOut)

    /** Picks an item of a filter dialog (period or tournaments) by its text and confirms. */
    private inline fun <reified T : DialogFragment> AppRun.choose(text: String) {
        until(what = T::class.java.simpleName) { shown<T>()?.dialog?.isShowing == true }
        val dialog = shown<T>()!!.dialog as AlertDialog
        // A row may be the button itself or a group whose first child is the button. Both are read
        // as a CompoundButton before matching by text.
        dialog.findViewById<RecyclerView>(R.id.rv_dialog_list)!!.rows().map { it as? CompoundButton ?: (it as ViewGroup).getChildAt(0) as CompoundButton }
            .first { it.text == text }.performClick()
        // The positive button confirms the choice. The following until gives the app one pass to
        // apply it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { true }
    }

    /** Waits for the WebCodeDialog and returns the code it shows, after checking its title. */
    private fun AppRun.webCode(title: String): String {
        // Up to 40 seconds, since the code comes only after the ticket's status is known.
        until(40, "web code dialog") { fragments().any { it is WebCodeDialog && it.dialog?.isShowing == true } }
        // single fails if more than one code dialog is open.
        val dialog = fragments().filterIsInstance<WebCodeDialog>().single().dialog!!
        assertEquals(title, dialog.findViewById<TextView>(R.id.tv_dialog_title).text)
        return dialog.findViewById<TextView>(R.id.tv_ticket_code).text.toString()
    }

    private fun AppRun.reoffer(): AlertDialog {
        // Waits for the re-offer dialog to show. Then it checks that the stake row starts with
        // "Uplata" and that none of its rows offers a cash-out.
        until(what = "re-offer") { fragments().any { it is TicketReofferDialog && it.dialog?.isShowing == true } }
        val dialog = fragments().filterIsInstance<TicketReofferDialog>().single().dialog as AlertDialog
        assertTrue(dialog.findViewById<TextView>(R.id.tv_reoffer_item_stake)!!.text.startsWith("Uplata"))
        assertFalse(dialog.findViewById<RecyclerView>(R.id.rvReofferList)!!.rows().cashOutShown())
        return dialog
    }

    private fun AppRun.alert(): AlertDialog {
        // ShadowDialog keeps the latest dialog shown by any code, so this returns the newest
        // question even from another activity.
        until(what = "question") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Texts shown in the window (snackbars included). */
    private fun AppRun.texts(): List<String> = mutableListOf<String>().apply {
        fun walk(v: View) {
            // Only views actually on screen, with all their ancestors visible, are collected.
            if (v is TextView && v.isShown) add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
    }

    /** The stand-in, as another client of it: a punter's session, and the tickets it recorded. */
    object Stand {
        /**
         * Logs in on construction and keeps the tokens the later calls need. The access token
         * authorises limits and session tokens. The seven token, together with the LT_BIH_BET
         * session token, authorises tickets. It must be built after AppRun.stub("reset"), because
         * the tests only do so in that order.
         */
        class Punter(user: String = "marko", password: String = "Marko123") {
            private val login = call("POST", "https://integrator-api.example/slap/mobile/login", """{"userName":"$user","password":"$password"}""")["data"].asJsonObject
            private val access = login["accessToken"].asString
            private val seven = login["sevenAccessToken"].asString
            val sevenId: String = login["sevenId"].asString
            private val bet = call("GET", "https://integrator-api.example/slap/mobile/getUserSessionTokens", null,
                "Authorization" to "Bearer $access")["data"].asJsonObject["LT_BIH_BET"].asString

            fun ticket(outcome: Int, odd: Double, payment: Double) {
                // A fresh requestUuid for each call, so two tickets with equal content are both
                // placed, as the second cash-out test needs.
                call("POST", "https://ticket-services.example/web/tickets/add.json?requestUuid=${UUID.randomUUID()}",
                    """{"ticket":{"type":"Combo","payment":{"value":$payment},"ticketBets":[{"eventMarketOutcomeId":$outcome,"odd":$odd}]}}""",
                    "Authorization" to "Bearer $seven", "seven-tp-token" to bet)
                // Waits half a second after each ticket before the app starts or the next call is
                // made.
                Thread.sleep(500)
            }

            /** A betting limit in cents for one day. */
            fun limit(cents: Int) = call("POST", "https://integrator-api.example/slap/mobile/limits",
                """{"userAmountLimitType":"Betting","limitAmount":$cents,"daysSpan":1}""", "Authorization" to "Bearer $access")
        }

        /**
         * Every ticket the server recorded for that sevenId, as JSON objects in the order the
         * response lists them.
         */
        fun tickets(sevenId: String) =
            call("GET", "https://sm-report.example/api/punter/$sevenId/tickets?companyUuid=YOUR_COMPANY_UUID", null)["tickets"].asJsonArray.map { it.asJsonObject }

        /**
         * AppRun.ok performs the request. Its body must be a JSON object, or asJsonObject throws.
         */
        private fun call(method: String, url: String, json: String?, vararg headers: Pair<String, String>): JsonObject =
            JsonParser.parseString(AppRun.ok(method, url, json, headers.toList())).asJsonObject
    }

    /**
     * Match names exactly as the offer rows show them. row, betslipRow and the filter assertions
     * compare against these strings.
     */
    private companion object {
        const val SARAJEVO = "FK Sarajevo - FK Željezničar"
        const val ZRINJSKI = "HŠK Zrinjski - FK Borac"
        const val ARSENAL = "Arsenal - Chelsea"
        const val LIVERPOOL = "Liverpool - Everton"
    }
}
