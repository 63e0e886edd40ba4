package app.android.seven.lutrijabih.jobs

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.seven.lutrijabih.AppRun
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.lotto.view.activity.LottoTicketPreviewActivity
import app.android.seven.lutrijabih.lotto.view.adapter.LottoResultsAdapter
import app.android.seven.lutrijabih.lotto.view.fragment.LotoBetslipFragment
import app.android.seven.lutrijabih.lotto.view.fragment.LottoOfferFragment
import app.android.seven.lutrijabih.pmsm.view.dialog.WebCodeDialog
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.MainFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 16-18 (lotto offer and results, lotto betslip, draw games) from the program's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class LottoJobsTest {

    /** Job 16: home tile -> offer (one row a round), search, period filter (cancel keeps the period, OK changes it), refresh, results, round -> betslip. */
    @Test
    fun offerAndResults() {
        AppRun.stub("reset")
        val run = AppRun().startToMain()
        run.view<View>(R.id.lotto_betting_layout).performClick()
        run.loaded()
        run.period(1)
        val tomorrow = run.rows()
        // a whole day: 24 hourly Bingo rounds and 12 two-hourly Keno rounds, one row each
        assertEquals(36, run.list().adapter!!.itemCount)
        assertTrue(tomorrow[0], tomorrow[0].startsWith("Bingo 5/35|Kolo: "))
        val day = tomorrow.map { it.substringAfterLast('|').substringBefore(',') }.toSet()
        assertEquals(1, day.size)

        // the mistake: another period chosen, then Cancel; a refresh still loads the period in force
        run.period(2, ok = false)
        run.view<SwipeRefreshLayout>(R.id.srl_lotto_offer_list_holder).isRefreshing = true
        (run.fragments().first { it is LottoOfferFragment } as LottoOfferFragment).onRefresh()
        run.loaded()
        assertEquals(tomorrow, run.rows())

        run.view<SearchView>(R.id.search_lotto_offer).setQuery("keNO", false)
        run.until(what = "search") { run.list().adapter!!.itemCount == 12 && run.rows().all { it.startsWith("Keno 6/42|") } }
        run.controllers.last().pause().stop().restart().resume() // the app left and opened again, the screen kept
        run.view<SearchView>(R.id.search_lotto_offer).setQuery("", false)
        run.until(what = "search cleared") { run.rows() == tomorrow }

        run.view<TabLayout>(R.id.tl_lotto_offer).getTabAt(1)!!.select()
        run.until(what = "results") { run.list().adapter is LottoResultsAdapter && !run.refreshing() }
        val results = run.list()
        val first = results.findViewHolderForAdapterPosition(0)!!.itemView
        // today's results hold at least the rounds of 00:00: the lotto's name, then its rounds with the drawn numbers
        assertEquals("Bingo 5/35", first.findViewById<TextView>(R.id.tv_header_lotto_name).text)
        assertEquals(5, results.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rv_lotto_results).adapter!!.itemCount)

        run.view<TabLayout>(R.id.tl_lotto_offer).getTabAt(0)!!.select()
        run.loaded()
        run.period(1)
        val row = run.list().findViewHolderForAdapterPosition(0)!!.itemView
        val roundText = row.findViewById<TextView>(R.id.tv_lotto_item_total_bets).text.toString()
        row.performClick()
        run.until(what = "betslip") { run.betslip()?.view != null }
        assertEquals(roundText, run.view<TextView>(R.id.tv_lotto_betslip_round).text.toString())
        assertEquals(tomorrow[0].substringBefore('|'), run.view<TextView>(R.id.tv_lotto_betslip_name).text.toString())
    }

    /** Job 17 anonymous: no picks -> no web code; a pick over the maximum is undone with the error; web code -> code dialog -> preview. */
    @Test
    fun webCodeTicket() {
        AppRun.stub("reset")
        val run = AppRun().startToMain()
        run.drawer(R.id.menu_loto_betting)
        run.openRound("Bingo 5/35")
        assertFalse(run.view<View>(R.id.rl_web_code_holder).isEnabled)
        assertEquals("Prijava", run.view<TextView>(R.id.btn_ticket_pay_in).text.toString())

        run.pick(4, 8, 15, 16, 23, 34)
        // (5 of 5 at 1 KM would pay 95000, over the cap, so that error shows too)
        assertTrue(run.error(), "Možete odabrati najviše 5 brojeva" in run.error().lines())
        assertFalse(run.cell(34).findViewById<View>(R.id.tv_lotto_number).isSelected)
        assertEquals(listOf("4", "8", "15", "16", "23"), run.picked())
        run.pick(23)
        assertEquals("", run.error())
        assertTrue(run.view<View>(R.id.rl_web_code_holder).isEnabled)
        assertEquals("5.000,00", run.text(R.id.tv_odd_amount))
        assertEquals("4.750,00", run.text(R.id.tv_payout_amount))

        run.view<View>(R.id.rl_web_code_holder).performClick()
        val code = run.codeDialogAndPreview()
        assertEquals(code, run.text(R.id.tv_td_ticket_number))
        assertEquals("Web kod:", run.text(R.id.tv_td_ticket_label))
        assertEquals("Uplata: 1,00 KM", run.text(R.id.tv_td_item_stake))
    }

    /** Job 17 logged in: the betslip's log-in button -> LoginFragment -> back with the picks; system 2/3 needs its minimum; pay-in charges the account; tokens renewed. */
    @Test
    fun payInSystemTicket() {
        AppRun.stub("reset")
        val run = AppRun().startToMain()
        run.view<View>(R.id.lotto_betting_layout).performClick()
        run.openRound("Keno 6/42")
        run.view<TabLayout>(R.id.tl_lotto_betslip).getTabAt(1)!!.select()
        run.pick(3, 7, 9)
        run.view<View>(R.id.btn_ticket_pay_in).performClick()
        run.until(what = "LoginFragment") { run.fragments().any { it is LoginFragment && it.view != null } }
        val login = run.fragments().first { it is LoginFragment }.requireView()
        login.findViewById<TextInputLayout>(R.id.login_username_inputLayout).editText!!.setText("marko")
        login.findViewById<TextInputLayout>(R.id.login_password_inputlayout).editText!!.setText("Marko123")
        login.findViewById<View>(R.id.login_button).performClick()
        run.until(what = "betslip again") { run.betslip()?.view != null && run.text(R.id.btn_ticket_pay_in) == "Uplati" }
        assertEquals(listOf("3", "7", "9"), run.picked())
        // no system minimum chosen: pay-in disabled
        assertFalse(run.view<View>(R.id.btn_ticket_pay_in).isEnabled)
        assertEquals(listOf("1/3", "2/3"), run.systems().map { it.text.toString() })
        run.systems()[1].performClick()
        run.stake("10")
        assertTrue(run.view<View>(R.id.btn_ticket_pay_in).isEnabled)
        assertEquals("9,50", run.text(R.id.tv_payin_amount))
        assertEquals("0,50", run.text(R.id.tv_tax_amount))
        assertEquals("332,50", run.text(R.id.tv_payout_amount))
        assertEquals("33,25", run.text(R.id.tv_possible_tax))

        val db = run.db()
        val before = tokens(db)
        run.view<View>(R.id.btn_ticket_pay_in).performClick()
        val code = run.codeDialogAndPreview()
        assertTrue(code, code.startsWith("LT"))
        assertEquals(code, run.text(R.id.tv_td_ticket_number))
        assertEquals("Sistem: 2 od 3 (3 komb.)", run.text(R.id.tv_td_ticket_type))
        assertEquals("Moguća isplata: 299,25 KM", run.text(R.id.tv_td_item_possible_win))
        // the session tokens from the ticket's answer are kept and the access token renewed after it
        run.until(what = "token refresh") { tokens(db).first != before.first }
        assertEquals(before.second, tokens(db).second)
        assertEquals(99000, balance(tokens(db).first))
    }

    /** Job 18: the draw-games tile and drawer item open the lottery page in the browser. */
    @Test
    fun drawGames() {
        AppRun.stub("reset")
        val run = AppRun().startToMain()
        run.view<View>(R.id.drawing_games_layout).performClick()
        run.until { true }
        val page = "https://portal.example/Lottery/Home/Index"
        shadowOf(run.activity).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW to page, it.action to it.dataString) }
        run.drawer(R.id.menu_loto_betting)
        run.loaded()
        run.drawer(R.id.menu_draw_games)
        run.until { true }
        shadowOf(run.activity).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW to page, it.action to it.dataString) }
        // the drawer goes back home before leaving for the browser
        assertTrue(run.fragments().map { it.javaClass.simpleName }.toString(), run.fragments().any { it is MainFragment })
    }

    /** Combo rules: odd by the number of picks, 5% commission (HALF_UP), payout to 0.05, 10% tax over 100, the lotto's own payout cap (rule 62). */
    @Test
    fun comboPayoutCommissionAndCap() {
        AppRun.stub("reset")
        val run = AppRun().startToMain().logIn()
        run.drawer(R.id.menu_loto_betting)
        run.openRound("Keno 6/42")
        run.pick(11)
        assertEquals(listOf("6,00", "0,95", "0,05", "5,70"), run.amounts())
        run.stake("7.33")
        assertEquals(listOf("6,00", "6,96", "0,37", "41,75"), run.amounts())
        assertFalse(run.view<View>(R.id.tv_possible_tax).isShown)
        run.stake("")
        assertEquals(listOf("0,00", "0,00", "0,00"), run.amounts().drop(1))

        run.pick(12, 13, 14, 15)
        run.stake("0.6")
        // 0.57 * 60000 = 34200 is over Keno's 30000 cap (Bingo's and the default are 50000)
        assertEquals(listOf("60.000,00", "0,57", "0,03", "34.200,00"), run.amounts())
        assertEquals("3.420,00", run.text(R.id.tv_possible_tax))
        assertEquals("Maksimalna isplata je 30000.00 KM", run.error())
        assertFalse(run.view<View>(R.id.btn_ticket_pay_in).isEnabled)
        run.stake("0.4")
        assertEquals("22.800,00", run.text(R.id.tv_payout_amount))
        assertEquals("", run.error())
        assertTrue(run.view<View>(R.id.btn_ticket_pay_in).isEnabled)
    }

    /** System rules: options from two picks, capped at the lotto's hits; payout C(min(n, from), k) * stake / C(n, k) * odd; fewer picks drop a too-high minimum; at most lotto_max_combinations picks. */
    @Test
    fun systemCombinationsAndLimits() {
        AppRun.stub("reset")
        val run = AppRun().startToMain()
        run.drawer(R.id.menu_loto_betting)
        run.openRound("Bingo 5/35")
        run.view<TabLayout>(R.id.tl_lotto_betslip).getTabAt(1)!!.select()
        run.pick(1)
        assertTrue(run.systems().isEmpty())
        run.pick(2, 3, 4, 5, 6, 7)
        assertEquals(listOf("1/7", "2/7", "3/7", "4/7", "5/7"), run.systems().map { it.text.toString() })
        assertFalse(run.view<View>(R.id.rl_web_code_holder).isEnabled)
        run.systems()[2].performClick()
        run.stake("10")
        // C(5,3) * 9.50 / C(7,3) * 400 = 1085.71 -> 1085.70
        assertEquals(listOf("400,00", "9,50", "0,50", "1.085,70"), run.amounts())
        assertEquals("108,57", run.text(R.id.tv_possible_tax))
        assertTrue(run.view<View>(R.id.rl_web_code_holder).isEnabled)

        run.pick(4, 5, 6, 7)
        assertEquals(listOf("1/3", "2/3"), run.systems().map { it.text.toString() })
        assertTrue(run.systems().none { it.isChecked })
        assertEquals("0,00", run.text(R.id.tv_payout_amount))
        assertFalse(run.view<View>(R.id.rl_web_code_holder).isEnabled)

        run.pick(4, 5, 6, 7, 8, 9, 10, 11)
        assertEquals("Možete odabrati najviše 10 brojeva", run.error())
        assertEquals((1..10).map { "$it" }, run.picked())
        assertFalse(run.cell(11).findViewById<View>(R.id.tv_lotto_number).isSelected)
    }

    // ---- helpers ----

    private fun AppRun.list() = view<RecyclerView>(R.id.rv_lotto_offer_list)
    private fun AppRun.refreshing() = view<SwipeRefreshLayout>(R.id.srl_lotto_offer_list_holder).isRefreshing
    private fun AppRun.text(id: Int) = view<TextView>(id).text.toString()
    private fun AppRun.error() = text(R.id.tv_error_message)
    private fun AppRun.betslip() = fragments().firstOrNull { it is LotoBetslipFragment } as LotoBetslipFragment?

    /** Waits until the lotto offer has loaded. */
    private fun AppRun.loaded() = until(what = "lotto offer") { fragments().any { it is LottoOfferFragment && it.view != null } && !refreshing() }

    /** The offer rows shown: "name|round|date". */
    private fun AppRun.rows() = list().let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.map { row ->
        listOf(R.id.tv_lotto_bet_name, R.id.tv_lotto_item_total_bets, R.id.tv_lotto_item_date_time)
            .joinToString("|") { row.findViewById<TextView>(it)?.text ?: "" } } }

    /** Opens the period filter, checks the period at [index] and taps OK or Cancel. */
    private fun AppRun.period(index: Int, ok: Boolean = true) {
        view<View>(R.id.ll_lotto_filter_period).performClick()
        until(what = "period dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<RecyclerView>(R.id.rv_dialog_list)!!.getChildAt(index).findViewById<View>(R.id.rb_pm_period_filter_item).performClick()
        dialog.getButton(if (ok) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        loaded()
    }

    /** From the offer: tomorrow's first round of [lotto] (tomorrow always has rounds), found by the search -> the betslip. */
    private fun AppRun.openRound(lotto: String) {
        loaded()
        period(1)
        view<SearchView>(R.id.search_lotto_offer).setQuery(lotto, false)
        until(what = lotto) { rows().all { it.startsWith("$lotto|") } }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        until(what = "betslip") { betslip()?.view != null && numbers() != null }
    }

    private fun AppRun.numbers(): RecyclerView? = view<RecyclerView>(R.id.rv_lotto_betting_list).findViewHolderForAdapterPosition(1)
        ?.itemView?.findViewById(R.id.rv_lotto_numbers)

    /** The grid's cell of number [n]. */
    private fun AppRun.cell(n: Int): View {
        until(what = "number $n") { (numbers()?.childCount ?: 0) > 0 }
        return numbers()!!.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.first { it.findViewById<TextView>(R.id.tv_lotto_number).text == "$n" }
    }

    /** Taps each number in the betslip's grid. */
    private fun AppRun.pick(vararg numbers: Int) = numbers.forEach { n ->
        cell(n).performClick()
        until { true }
    }

    /** The numbers listed under "picked". */
    private fun AppRun.picked(): List<String> = view<RecyclerView>(R.id.rv_lotto_betting_list).findViewHolderForAdapterPosition(1)!!
        .itemView.findViewById<RecyclerView>(R.id.rv_lb_selected_numbers).let { rv -> (0 until rv.childCount).map { (rv.getChildAt(it).findViewById<TextView>(R.id.tv_lotto_number)).text.toString() } }

    private fun AppRun.systems(): List<CheckBox> = view<RecyclerView>(R.id.rv_lotto_betting_list).findViewHolderForAdapterPosition(0)!!
        .itemView.findViewById<RecyclerView>(R.id.rv_betslip_system).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) as CheckBox } }

    private fun AppRun.stake(text: String) {
        view<EditText>(R.id.et_pm_stake).setText(text)
        until { true }
    }

    /** Odd, pay-in, commission, possible payout as shown. */
    private fun AppRun.amounts() = listOf(R.id.tv_odd_amount, R.id.tv_payin_amount, R.id.tv_tax_amount, R.id.tv_payout_amount).map { text(it) }

    /** Waits for the code dialog, taps "show ticket" and waits for the preview (no cash-out row); returns the code shown. */
    private fun AppRun.codeDialogAndPreview(): String {
        until(what = "code dialog") { fragments().any { it is WebCodeDialog && it.view != null } }
        val dialog = fragments().first { it is WebCodeDialog }.requireView()
        val code = dialog.findViewById<TextView>(R.id.tv_ticket_code).text.toString()
        dialog.findViewById<View>(R.id.btn_show_ticket).performClick()
        until(what = "preview") { activity is LottoTicketPreviewActivity }
        assertFalse("an empty cash-out row", view<View>(R.id.tv_cash_out_label).isShown)
        return code
    }

    /** The app's MainDataBase, as the betslip's presenter holds it. */
    private fun AppRun.db() = BasePresenterImpl::class.java.getDeclaredField("mainDataBase").apply { isAccessible = true }.get(betslip()!!.presenter) as MainDataBase

    /** (access token, LT_BIH_BET) from the app's TokenDao. */
    private fun tokens(db: MainDataBase): Pair<String, String> {
        return Single.fromCallable { db.tokensDao().getAllTockens().let { it.accessToken to it.LT_BIH_BET } }.subscribeOn(Schedulers.io()).blockingGet()
    }

    /** The account's balance in cents as the stand-in holds it. */
    private fun balance(accessToken: String): Int {
        val body = AppRun.ok("GET", "https://integrator-api.example/slam/balance", headers = listOf("Authorization" to "Bearer $accessToken"))
        return Regex("\"availableForPlay\":(\\d+)").find(body)!!.groupValues[1].toInt()
    }
}
