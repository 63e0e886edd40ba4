package app.android.seven.lutrijabih.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.seven.lutrijabih.AppRun
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity
import app.android.seven.lutrijabih.sportsbook.view.fragment.AccBalanceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinOPAFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PaymentFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayoutFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.TransactionsFragment
import app.android.seven.lutrijabih.utils.DateRangePickerActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.squareup.timessquare.CalendarPickerView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Jobs 22-26 (wallet): from the program's start, logged in, drawer -> wallet -> its tabs, against the stand-in.
 * Then the rules they rest on: the balance's 500 retries and 401 token refresh, the payout amount checks, paging.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    // 22: the tabs come from R.array.wallet_screen_items; the balance screen shows the stand-in's cents / 100 and
    // a row per bonus with an amount (ana: Sport 12.50, Loto 3.00 + 7.00 conditional), once after a reload too.
    @Test
    fun walletShowsBalanceAndBonuses() {
        AppRun.stub("reset")
        val run = openWallet("ana", "Ana12345")
        val tabs = run.view<TabLayout>(R.id.tl_wallet_tabs)
        assertEquals(run.activity.resources.getStringArray(R.array.wallet_screen_items).toList(),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.v<TextView>(R.id.wallet_tab_text).text.toString() })
        assertEquals("5,00 KM", run.view<TextView>(R.id.tv_balance_available).text.toString())
        assertEquals("5,00 KM", run.view<TextView>(R.id.tv_balance_for_payout).text.toString())
        assertEquals("15,50 KM", run.view<TextView>(R.id.tv_balance_bonus).text.toString())
        assertEquals("7,00 KM", run.view<TextView>(R.id.tv_balance_conditional_bonus).text.toString())
        val bonuses = run.view<ViewGroup>(R.id.cl_bonus_holder)
        assertEquals("Bonus: Sport 12,50 KM | Bonus: Loto 3,00 KM", rows(bonuses))
        assertEquals("Uslovni bonus: Loto 7,00 KM", rows(run.view(R.id.cl_conditional_bonus_holder)))
        // a payout of 1,25 KM and back with OK: the balance reloads, and each bonus is listed once
        run.openPayout()
        run.view<EditText>(R.id.et_pa_amount).setText("1.25")
        run.until(what = "Sarajevo") { (run.view<Spinner>(R.id.spn_pa_branches).selectedView as? TextView)?.text == "Sarajevo Ferhadija 1" }
        run.view<View>(R.id.btn_pa_ticket_pay_in).performClick()
        run.until(what = "confirmation") { dialogMessage() != null }
        ShadowDialog.getLatestDialog().dismiss()
        run.activity.onBackPressed()
        run.finishTop()
        run.until(what = "balance after payout") { run.view<TextView>(R.id.tv_balance_for_payout).text.toString() == "3,75 KM" }
        assertEquals("Bonus: Sport 12,50 KM | Bonus: Loto 3,00 KM", rows(bonuses))
        assertEquals("Uslovni bonus: Loto 7,00 KM", rows(run.view(R.id.cl_conditional_bonus_holder)))
        // Tapping the bonus amount folds its list in or out, the amount marked selected while it shows
        val shown = bonuses.visibility
        run.view<View>(R.id.tv_balance_bonus).performClick()
        assertNotEquals(shown, bonuses.visibility)
        assertEquals(bonuses.isShown, run.view<View>(R.id.tv_balance_bonus).isSelected)
    }

    // 23: a payout request from the balance screen: amount (too much first), branches by amount, a date, request;
    // the available amount, the balance screen and the payouts list show the stand-in's new state.
    @Test
    fun payoutRequestAtBranch() {
        AppRun.stub("reset")
        val run = openWallet()
        run.openPayout()
        assertEquals("1.000,00", run.view<TextView>(R.id.tv_pa_available_for_payout).text.toString())
        val amount = run.view<EditText>(R.id.et_pa_amount)
        amount.setText("1500")
        assertEquals("Maksimalni iznos isplate je 1000.00 KM", amount.error)
        val branches = run.view<Spinner>(R.id.spn_pa_branches)
        amount.setText("600")
        assertNull(amount.error)
        run.until(what = "branches for 600 KM") { branches.adapter.count == 2 } // Tuzla pays out up to 500 KM
        branches.setSelection(1)
        run.until(what = "Mostar") { (branches.selectedView as? TextView)?.text == "Mostar Maršala Tita 20" }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time
        run.view<View>(R.id.ll_pa_filter_date_range).performClick()
        run.until(what = "date picker") { run.activity is DateRangePickerActivity }
        run.view<CalendarPickerView>(R.id.calendarPickerView).selectDate(tomorrow)
        run.view<View>(R.id.btn_date_confirm).performClick()
        run.finishTop()
        assertEquals(SimpleDateFormat("dd.MM.yyyy.").format(tomorrow), run.view<TextView>(R.id.tv_pa_date_range).text.toString())
        run.view<View>(R.id.btn_pa_ticket_pay_in).performClick()
        run.until(what = "confirmation") { dialogMessage() != null }
        assertEquals("Zahtjev za isplatu 600.00 KM je zaprimljen. Isplata u poslovnici Mostar, Maršala Tita 20 od " +
            SimpleDateFormat("yyyy-MM-dd").format(tomorrow) + ".", dialogMessage())
        run.until(what = "new available amount") { run.view<TextView>(R.id.tv_pa_available_for_payout).text.toString() == "400,00" }
        ShadowDialog.getLatestDialog().dismiss()
        run.activity.onBackPressed()
        run.finishTop()
        run.until(what = "balance after payout") { run.view<TextView>(R.id.tv_balance_for_payout).text.toString() == "400,00 KM" }
        assertEquals("600,00 KM", run.view<TextView>(R.id.tv_balance_reserve).text.toString())
        val payouts = run.tab<PayoutFragment>(4).v<RecyclerView>(R.id.rv_trans_list)
        run.until(what = "payouts list") { payouts.childCount == 1 }
        assertEquals("Isplata na blagajni 600,00 KM", texts(payouts.getChildAt(0), R.id.tv_payout_type_desc, R.id.tv_payout_amount))
        assertEquals("Na čekanju", payouts.getChildAt(0).v<TextView>(R.id.tv_payout_status).text.toString())
    }

    // 24: voucher pay-in: blank fields, a Kliker voucher under "A bon", then each type at its own endpoint; a
    // voucher counts once; the captcha reloads after each answer.
    @Test
    fun voucherPayIn() {
        AppRun.stub("reset")
        val run = openWallet()
        val form = run.tab<PayinFragment>(1)
        val captcha = form.v<ImageView>(R.id.iv_payin_sec_code)
        run.until(what = "captcha") { captcha.drawable != null }
        val type = form.v<Spinner>(R.id.spn_voucher_type)
        val code = form.v<EditText>(R.id.et_payin_vaucher_code)
        val secCode = form.v<EditText>(R.id.et_payin_sec_code)
        fun pay(voucherType: Int, voucher: String, expected: String) {
            // The last answer's snackbar goes first: the snackbar manager holds one that waits for another to go
            // only weakly, and a garbage collection in the test's JVM could drop it
            run.until(what = "no snackbar") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); run.snackbar() == null }
            type.setSelection(voucherType)
            run.until { true }
            code.setText(voucher)
            secCode.setText("4711") // the code the stand-in's captcha image shows
            val image = captcha.drawable
            form.v<View>(R.id.btn_payin_ticket_pay_in).performClick()
            run.untilSnackbar(expected) { captcha.drawable.let { it != null && it !== image } }
        }
        form.v<View>(R.id.btn_payin_ticket_pay_in).performClick()
        assertEquals("Obavezno polje", code.error)
        assertEquals("Obavezno polje", secCode.error)
        pay(0, "KLIK-9999-0000", "Vaučer ne postoji")
        pay(2, "KLIK-9999-0000", "Uplata na račun je uspješno izvršena.")
        pay(2, "KLIK-9999-0000", "Vaučer je već iskorišten")
        pay(1, "ABC-7777-8888", "Uplata na račun je uspješno izvršena.")
        val payments = run.tab<PaymentFragment>(3).v<RecyclerView>(R.id.rv_trans_list)
        run.until(what = "payments") { payments.childCount == 2 }
        assertEquals("Uplata vaučerom ABC-7777-8888 10,00 KM",
            texts(payments.getChildAt(0), R.id.tv_payment_type_desc, R.id.tv_payment_amount))
        assertEquals("Uplata vaučerom KLIK-9999-0000 30,00 KM",
            texts(payments.getChildAt(1), R.id.tv_payment_type_desc, R.id.tv_payment_amount))
        run.tab<AccBalanceFragment>(0)
        run.until(what = "balance") { run.view<TextView>(R.id.tv_balance_available).text.toString() == "1.040,00 KM" }
    }

    // 25: OPA pay-in: all fields empty, then a zero amount, then amount, the user's phone and the captcha code.
    @Test
    fun opaPayIn() {
        AppRun.stub("reset")
        val run = openWallet()
        val form = run.tab<PayinOPAFragment>(2)
        val amount = form.v<EditText>(R.id.et_payin_opa_amount_value)
        val phone = form.v<EditText>(R.id.et_payin_opa_telephone_num)
        val secCode = form.v<EditText>(R.id.et_payin_sec_code)
        run.until(what = "user's phone") { phone.text.toString() == "+387 61 123 456" }
        phone.setText("")
        form.v<View>(R.id.btn_payin_ticket_pay_in).performClick()
        assertEquals(listOf("Obavezno polje", "Obavezno polje", "Obavezno polje"), listOf(amount.error, phone.error, secCode.error))
        amount.setText("0")
        phone.setText("+387 61 123 456")
        secCode.setText("4711")
        form.v<View>(R.id.btn_payin_ticket_pay_in).performClick()
        assertEquals("Iznos mora biti veći od nule", amount.error)
        assertNull(dialogMessage())
        amount.setText("25")
        form.v<View>(R.id.btn_payin_ticket_pay_in).performClick()
        run.until(what = "in-progress dialog") { dialogMessage() == "Uplata je pokrenuta. Potvrdite je na svom mobilnom telefonu." }
        assertEquals("0.00", amount.text.toString())
        assertEquals("", secCode.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        val list = run.tab<TransactionsFragment>(5).v<RecyclerView>(R.id.rv_trans_list)
        run.until(what = "transactions") { list.childCount == 1 }
        assertEquals("Credit OPA mobilna uplata +38761123456 25,00 KM",
            texts(list.getChildAt(0), R.id.tv_transaction_type_desc, R.id.tv_trans_desc, R.id.tv_transaction_amount))
    }

    // 26: the pay-ins list: last month by default, refresh shows a new pay-in, a period without pay-ins is empty.
    @Test
    fun paymentsByDateRange() {
        AppRun.stub("reset")
        payInElsewhere(1)
        val run = openWallet()
        val page = run.tab<PaymentFragment>(3)
        val list = page.v<RecyclerView>(R.id.rv_trans_list)
        val shown = SimpleDateFormat("EEE dd MMM", Locale.forLanguageTag("bs"))
        val monthAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        assertEquals("${shown.format(monthAgo)} - ${shown.format(Date())}", page.v<TextView>(R.id.tv_trans_date_range).text.toString())
        run.until(what = "payments") { list.childCount == 1 }
        payInElsewhere(2)
        (run.fragments().first { it is PaymentFragment } as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        run.until(what = "refreshed payments") { list.childCount == 3 }
        assertEquals("OPA mobilna uplata 38761123456 2,00 KM", texts(list.getChildAt(0), R.id.tv_payment_type_desc, R.id.tv_payment_amount))
        page.v<View>(R.id.cl_trans_filter_date_range).performClick()
        run.until(what = "date picker") { run.activity is DateRangePickerActivity }
        val picker = run.view<CalendarPickerView>(R.id.calendarPickerView)
        val from = Calendar.getInstance().apply { add(Calendar.DATE, -10) }.time
        val to = Calendar.getInstance().apply { add(Calendar.DATE, -5) }.time
        picker.selectDate(from)
        picker.selectDate(to)
        run.view<View>(R.id.btn_date_confirm).performClick()
        run.finishTop()
        run.until(what = "empty period") { page.v<TextView>(R.id.tv_trans_date_range).text.toString() == "${shown.format(from)} - ${shown.format(to)}" &&
            list.adapter!!.itemCount == 0 && !page.v<SwipeRefreshLayout>(R.id.srl_trans).isRefreshing }
    }

    // 22's error paths: a 500 is tried again twice (retry(2)), a third one shows the error; a 401 refreshes the
    // stored token, and a refresh the server refuses logs the user out.
    @Test
    fun balanceRetriesAndTokenRefresh() {
        AppRun.stub("reset")
        val run = openWallet()
        val balance = { run.view<TextView>(R.id.tv_balance_available).text.toString() }
        fun reopen() { // back home, and the wallet again from the drawer
            run.activity.onBackPressed()
            run.drawer(R.id.menu_wallet)
            run.until(what = "balance screen") { run.fragments().any { it is AccBalanceFragment && it.view != null } }
        }
        AppRun.stub("fail", """{"path":"/slam/balance","times":2}""")
        reopen()
        run.until(what = "balance after two 500s") { balance() == "1.000,00 KM" }
        AppRun.stub("fail", """{"path":"/slam/balance","times":3}""")
        reopen()
        run.untilSnackbar("HTTP 500 Internal Server Error")
        assertEquals("", balance())

        val tokens = run.db().tokensDao()
        val refresh = io { tokens.getAllTockens().refreshToken }
        io { tokens.updateAccessAndRefreshToken("expired", refresh) }
        reopen()
        run.until(what = "new token") { io { tokens.getAllTockens().accessToken } !in setOf("expired", refresh) }
        reopen()
        run.until(what = "balance with the new token") { balance() == "1.000,00 KM" }

        io { tokens.updateAccessAndRefreshToken("expired", "expired") }
        run.activity.onBackPressed()
        run.drawer(R.id.menu_wallet)
        run.until(what = "log-out") { io { tokens.isUserLoggedIn() } == 0 &&
            run.activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).v<View>(R.id.cl_holder_user_data).visibility != View.VISIBLE }
    }

    // 23's amount rules: below 1.00 and blank; no branch pays out the amount; a lookup that fails (the amount
    // overflows) leaves later amounts looked up; decimals reach the stand-in in cents. Then a payout request that
    // loses its connection gives the button back with the generic message, and a routine token refresh after a
    // payout that loses its connection keeps the session.
    @Test
    fun payoutAmountRules() {
        AppRun.stub("reset")
        val run = openWallet()
        run.openPayout()
        val amount = run.view<EditText>(R.id.et_pa_amount)
        val pay = run.view<View>(R.id.btn_pa_ticket_pay_in)
        amount.setText("0.99")
        assertEquals("Minimalni iznos isplate je 1.00 KM", amount.error)
        amount.setText("")
        pay.performClick()
        assertEquals("Obavezno polje", amount.error)
        amount.setText("20000") // above what is available and what any branch pays out
        val branches = run.view<Spinner>(R.id.spn_pa_branches)
        run.until(what = "no branches") { branches.adapter.count == 1 && branches.adapter.getItem(0) == null }
        pay.performClick()
        assertEquals("Obavezno polje", (branches.selectedView as TextView).text.toString())
        assertNull(dialogMessage())
        amount.setText("99999999999")
        Thread.sleep(600) // past the lookup's debounce
        amount.setText("12.34")
        amount.setSelection(5)
        amount.text.append("5") // the field keeps two decimals
        assertEquals("12.34", amount.text.toString())
        run.until(what = "branches") { branches.adapter.getItem(0) != null }
        pay.performClick()
        run.until(what = "confirmation") { dialogMessage()?.startsWith("Zahtjev za isplatu 12.34 KM je zaprimljen.") == true }
        run.until(what = "new available amount") { run.view<TextView>(R.id.tv_pa_available_for_payout).text.toString() == "987,66" }
        ShadowDialog.getLatestDialog().dismiss()

        AppRun.stub("fail", """{"path":"/slam/requestPayout","drop":true}""")
        pay.performClick()
        run.untilSnackbar("Desila se greška! Pokušajte ponovo.") { pay.isEnabled }
        AppRun.stub("fail", """{"path":"/slap/mobile/refreshToken","drop":true}""")
        pay.performClick()
        run.until(what = "second confirmation") { dialogMessage()?.startsWith("Zahtjev za isplatu 12.34 KM je zaprimljen.") == true }
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(false, run.activity.isFinishing)
        assertEquals(1, io { run.db().tokensDao().isUserLoggedIn() })
    }

    // 26's paging: 10 a page, newest first; scrolling to the end of a full page loads the next one.
    @Test
    fun listsLoadTenAPage() {
        AppRun.stub("reset")
        payInElsewhere(11)
        val run = openWallet()
        val list = run.tab<TransactionsFragment>(5).v<RecyclerView>(R.id.rv_trans_list)
        run.until(what = "first page") { list.adapter!!.itemCount == 10 && list.childCount > 0 }
        assertEquals("11,00 KM", list.getChildAt(0).v<TextView>(R.id.tv_transaction_amount).text.toString())
        list.scrollBy(0, 100000)
        run.until(what = "second page") { list.adapter!!.itemCount == 11 }
        list.scrollBy(0, 100000)
        run.until(what = "last row") { list.getChildAt(list.childCount - 1).v<TextView>(R.id.tv_transaction_amount).text.toString() == "1,00 KM" }
    }

    // ---- helpers ----

    /** From the program's start: logs in and opens the wallet from the drawer, with the balance shown. */
    private fun openWallet(user: String = "marko", password: String = "Marko123"): AppRun {
        val run = AppRun().startToMain().logIn(user, password)
        run.drawer(R.id.menu_wallet)
        run.until(what = "balance") { run.fragments().any { it is AccBalanceFragment && it.view != null } &&
            run.view<TextView>(R.id.tv_balance_available).text.isNotEmpty() }
        return run
    }

    /** Taps the balance screen's payout button and waits for the payout screen. */
    private fun AppRun.openPayout() {
        view<View>(R.id.btn_balance_payout).performClick()
        until(what = "PayoutActivity") { activity is PayoutActivity }
    }

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id) ?: error("no view ${resources.getResourceName(id)}")

    /** Taps the wallet tab at [index] and returns the view of its page once shown. */
    private inline fun <reified F : Fragment> AppRun.tab(index: Int): View {
        view<TabLayout>(R.id.tl_wallet_tabs).getTabAt(index)!!.view.performClick()
        // Frames pass while the pager scrolls to the page (a drawn frame moves its scroller) until it settles
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            activity.window.decorView.draw(canvas)
        }
        until(what = F::class.java.simpleName) { fragments().any { it is F && it.isResumed && it.view != null } }
        return fragments().first { it is F }.requireView()
    }

    /** The text of the newest snackbar the shown activity shows, if any. */
    private fun AppRun.snackbar(): String? {
        fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        val bar = walk(activity.window.decorView).lastOrNull { it is Snackbar.SnackbarLayout } ?: return null
        return walk(bar).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE && it.text.isNotBlank() }
            .joinToString(" ") { it.text }
    }

    /** Waits, letting time pass for the snackbars' animations, until a snackbar has shown [text] and [also] holds. */
    private fun AppRun.untilSnackbar(text: String, also: () -> Boolean = { true }) {
        var seen = false
        until(what = "snackbar $text") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            seen = seen || snackbar() == text
            seen && also()
        }
    }

    private fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun texts(row: View, vararg ids: Int) = ids.joinToString(" ") { row.v<TextView>(it).text }

    private fun rows(holder: ViewGroup) = (0 until holder.childCount).joinToString(" | ") { i ->
        texts(holder.getChildAt(i), R.id.tv_bonus_name, R.id.tv_bonus_amount)
    }

    /** As the system does once the shown activity finishes: drops it and hands its result to the one below. */
    private fun AppRun.finishTop() {
        until(what = "finish") { activity.isFinishing }
        val top = controllers.removeAt(controllers.lastIndex).get()
        shadowOf(activity).receiveResult(top.intent, shadowOf(top).resultCode, shadowOf(top).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AppRun.db(): MainDataBase = controllers.map { it.get() }.filterIsInstance<MainActivity>().last().mainActivityPresenter
        .let { p -> p.javaClass.getDeclaredField("mainDataBase").apply { isAccessible = true }.get(p) as MainDataBase }

    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /** [count] OPA pay-ins of 1, 2, ... KM that marko makes from another session, recorded by the stand-in. */
    private fun payInElsewhere(count: Int) {
        fun post(path: String, body: String, type: String, token: String? = null): String =
            AppRun.ok("POST", "https://integrator-api.example/$path", body, listOfNotNull(token?.let { "Authorization" to "Bearer $it" }), type)
        val login = post("slap/mobile/login", """{"userName":"marko","password":"Marko123"}""", "application/json")
        val token = Regex("\"accessToken\":\"(\\w+)\"").find(login)!!.groupValues[1]
        repeat(count) {
            post("slam/OPAPayIn", "Amount=${it + 1}&PhoneNumber=38761123456&secCode=4711", "application/x-www-form-urlencoded", token)
        }
    }
}
