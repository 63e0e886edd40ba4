package app.android.seven.lutrijabih.jobs

import android.os.IBinder
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.android.seven.lutrijabih.AppRun
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.live.view.activity.LiveStatisticActivity
import app.android.seven.lutrijabih.live.view.fragment.LiveBetslipFragment
import app.android.seven.lutrijabih.live.view.fragment.LiveMatchDetailFragment
import app.android.seven.lutrijabih.live.view.fragment.LiveOfferFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Live betting (jobs 13-15) from the program's start against the stand-in's live and scout sockets; then the
 * betslip's arithmetic and live rules, and the live socket's update messages. A tall screen shows the whole offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp", shadows = [LiveJobsTest.DeviceInputMethodManager::class])
class LiveJobsTest {
    private val db by lazy {
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), MainDataBase::class.java, "main_app_database_pro")
            .allowMainThreadQueries().build()
    }

    /** Job 13: the offer from the state message, sport choice, a favourite, picks up to live rule 12, updates. */
    @Test
    fun liveOffer() {
        AppRun.stub("reset")
        AppRun.stub("liveRule", """{"idRule":12,"placeholders":[2]}""")
        val run = openLive()
        val list = run.view<RecyclerView>(R.id.rv_live_offer_list)
        assertTrue(list.row("Bayern").texts().containsAll(listOf("Dortmund", "KI", "1,45", "4,20", "6,50")))

        val sports = run.view<RecyclerView>(R.id.rv_live_sports)
        run.tap(sports.row("Tenis"))
        run.see(5, "tennis only") { "Alcaraz" in list.texts() && "Bayern" !in list.texts() }
        run.tap(sports.row("Sve"))
        run.see(5, "all sports") { "Bayern" in list.texts() }

        run.tap(list.row("Bayern").findViewById(R.id.img_favorite))
        run.see(5, "favourite stored") { db.liveFavoriteDao().getAllFavorites().map { it.matchId } == listOf(9001) }
        run.see(5, "favourites tab") { "Favoriti" in sports.texts() }
        run.tap(sports.row("Favoriti"))
        run.see(5, "favourites only") { "Bayern" in list.texts() && "Leipzig" !in list.texts() }
        run.tap(sports.row("Sve"))

        run.tap(list.row("Bayern").findViewById(R.id.ll_live_offer_item_pick_1))
        run.tap(list.row("Leipzig").findViewById(R.id.ll_live_offer_item_pick_x))
        run.see(5, "two picks stored") {
            db.liveBetslipDao().getAllLiveBetslipItemsList().map { it.idMbo }.sorted() == listOf("9001-1-1", "9002-1-2")
        }
        // the mistake: a third pick over the limit of 2
        run.tap(list.row("Alcaraz").findViewById(R.id.ll_live_offer_item_pick_1))
        run.see(5, "limit toast") { ShadowToast.getTextOfLatestToast() == "Na listiću može biti najviše 2 parova" }
        assertEquals(2, db.liveBetslipDao().getAllLiveBetslipItemsList().size)

        push("betchange", """{"idMatch":9001,"active":true,"activeBets":2,"bets":[{"idMb":"9001-1","idBet":"1","mbActive":true,
            "mbPosition":1,"mbOutcomes":[${outcome("9001-1-1", "1", 1.3, 1)},${outcome("9001-1-2", "2", 4.2, 2)},${outcome("9001-1-3", "3", 6.5, 3)}]}]}""")
        run.see(5, "new odd") { "1,30" in list.row("Bayern").texts() }
        assertEquals(1.3, db.liveBetslipDao().checkIfMatchIsAlreadySaved("9001").single().mboOddValue, 0.0)
        push("removeMatches", """{"idMatch":9002}""")
        run.see(5, "match removed") { "Leipzig" !in list.texts() && "Bayern" in list.texts() }
    }

    /** Job 14: the match screen with the scout's figures and events, a pick over the limit, statistics, the match ending. */
    @Test
    fun matchDetail() {
        AppRun.stub("reset")
        AppRun.stub("liveRule", """{"idRule":12,"placeholders":[1]}""")
        val run = openLive()
        val list = run.view<RecyclerView>(R.id.rv_live_offer_list)
        run.tap(list.row("Leipzig").findViewById(R.id.ll_live_offer_item_pick_1))
        run.see(5, "pick stored") { db.liveBetslipDao().getAllLiveBetslipItemsList().size == 1 }
        run.tap(list.row("Bayern").findViewById(R.id.tv_live_offer_item_match_team_1))
        run.see(10, "match detail") { run.fragments().any { it is LiveMatchDetailFragment } && run.text(R.id.tv_match_detail_team1) == "Bayern" }
        assertEquals("GER, BL", run.text(R.id.tv_match_detail_tournament))
        run.see(10, "scout") { run.text(R.id.time1_corner_info) == "3" && run.text(R.id.tv_feed) == "Gol - Bayern München" }
        assertEquals(listOf("1", "0"), listOf(run.text(R.id.tv_match_detail_ft1), run.text(R.id.tv_match_detail_ft2)))
        val bets = run.view<RecyclerView>(R.id.rv_live_match_detail_bets)
        run.see(5, "bets") { bets.texts().containsAll(listOf("KI", "SG", "1,45", "3,10")) }
        // the mistake: a pick of a second match over the limit of 1
        run.tap(bets.row("1,45"))
        run.see(5, "limit toast") { ShadowToast.getTextOfLatestToast() == "Na listiću može biti najviše 1 parova" }

        run.view<View>(R.id.img_match_detail_statistic).performClick()
        run.see(5, "statistics") { run.activity is LiveStatisticActivity }
        assertTrue(shadowOf(run.view<WebView>(R.id.statisticsWebview)).lastLoadedUrl.endsWith("/match/9001"))
        val statistics = run.controllers.removeAt(run.controllers.lastIndex).get()
        shadowOf(statistics).clickMenuItem(android.R.id.home)
        assertTrue(statistics.isFinishing)

        push("removeMatches", """{"idMatch":9001}""")
        run.see(10, "detail closed") { run.fragments().any { it is LiveOfferFragment } && run.fragments().none { it is LiveMatchDetailFragment } }

        // another match's screen, left for the betslip and opened again from it: the screen is set up again, and
        // that match ending closes it
        run.tap(run.view<RecyclerView>(R.id.rv_live_offer_list).row("Leipzig").findViewById(R.id.tv_live_offer_item_match_team_1))
        run.see(10, "Leipzig's screen") { run.fragments().any { it is LiveMatchDetailFragment } && run.text(R.id.tv_match_detail_team1) == "Leipzig" }
        shadowOf(run.activity).clickMenuItem(R.id.menu_betslip)
        run.see(5, "betslip") { run.fragments().any { it is LiveBetslipFragment } }
        run.activity.onBackPressed()
        run.see(10, "Leipzig's screen again") { run.text(R.id.tv_match_detail_team1) == "Leipzig" &&
            run.view<RecyclerView>(R.id.rv_live_match_detail_bets).texts().contains("2,40") }
        push("removeMatches", """{"idMatch":9002}""")
        run.see(10, "Leipzig's screen closed") { run.fragments().any { it is LiveOfferFragment } && run.fragments().none { it is LiveMatchDetailFragment } }
    }

    /** Job 15: two picks, stake and tax, an empty, a too small and a too large stake, an accepted pay-in and a rejected one. */
    @Test
    fun betslipPayIn() {
        AppRun.stub("reset")
        val run = app().startToMain().logIn("ana", "Ana12345") // 5,00 KM
        run.drawer(R.id.menu_live_betting)
        val stake = openBetslip(run)
        stake.setText("3")
        run.see(5, "amounts") { run.amounts() == listOf("0,15", "2,85", "9,92") }
        // the mistakes: an empty stake goes back to the minimum; one below it is listed and pay-in disabled
        stake.setText("")
        stake.onEditorAction(EditorInfo.IME_ACTION_DONE)
        run.see(5, "stake reset") { stake.text.toString() == "1.00" && run.amounts() == listOf("0,05", "0,95", "3,31") }
        stake.setText("0.5")
        val pay = run.view<View>(R.id.btn_ticket_pay_in)
        run.see(5, "min pay-in") { run.text(R.id.tv_error_message) == "Minimalna uplata je 1,00 KM" && !pay.isEnabled }
        stake.setText("6") // over the balance; Pay, enabled again below, pays
        run.see(5, "balance error") { run.text(R.id.tv_error_message) == "Nedovoljno sredstava na računu" && !pay.isEnabled }
        stake.setText("3")
        run.see(5, "pay enabled") { pay.isEnabled && !run.view<View>(R.id.cl_error_holder).isShown }
        run.tap(pay)
        run.see(10, "accepted") { run.snackbarText()?.matches(Regex("Tiket je uplaćen. Broj tiketa: X1\\w+")) == true }
        // the stand-in took 3 KM of 5; the app still counts 5, so the same pay-in again is the stand-in's to refuse
        run.tap(pay)
        run.see(10, "rejected") { run.snackbarText() == "Nedovoljno sredstava na računu" }
    }

    /** Combo and single amounts (5 % pay-in tax, stake x odds, 10 % tax over 100) and the rules of both types. */
    @Test
    fun comboAndSingleRules() {
        AppRun.stub("reset")
        AppRun.stub("liveRule", """{"idRule":103,"placeholders":[100]}""") // combo: max win 100
        val run = openLive()
        val stake = openBetslip(run)
        val error = { if (run.view<View>(R.id.cl_error_holder).isShown) run.text(R.id.tv_error_message) else null }
        repeat(20) { // typed quickly: each key's calculations run at once, and the slip ends with the last stake's amounts
            stake.setText("3")
            stake.setText("30")
            stake.setText("3")
            stake.setText("30")
            run.see(5, "combo typed quickly") { run.text(R.id.tv_odd_amount) == "3,48" && run.amounts() == listOf("1,50", "28,50", "99,18") }
        }
        run.see(5, "combo under 100") { run.amounts() == listOf("1,50", "28,50", "99,18") && !run.view<View>(R.id.tv_possible_tax).isShown && error() == null }
        stake.setText("40")
        run.see(5, "combo over 100") { run.amounts() == listOf("2,00", "38,00", "132,24") && run.text(R.id.tv_possible_tax) == "13,22" }
        run.see(5, "max win") { error() == "Mogući dobitak je veći od dozvoljenog" }
        stake.setText("5001")
        run.see(5, "max pay-in") { error() == "Maksimalna uplata je 5000.0 KM" }

        run.tab(R.string.betslip_single_type)
        stake.setText("10") // 4,75 a bet after tax: 4,75 x 1,45 + 4,75 x 2,40
        run.see(5, "single") { run.amounts() == listOf("0,50", "9,50", "18,29") && !run.view<View>(R.id.tv_odd_amount).isShown && error() == null }
        stake.setText("0.8")
        run.see(5, "single min") { error() == "Ulog po paru je manji od dozvoljenog" }
        stake.setText("2002")
        run.see(5, "single max") { error() == "Ulog po paru je veći od dozvoljenog" }
    }

    /** System amounts: the stake spread over the chosen systems' combinations, a fix bet, the minimum per combination, the max win. */
    @Test
    fun systemRules() {
        AppRun.stub("reset")
        AppRun.stub("liveRule", """{"idRule":202,"placeholders":[1]}""") // system: at least 1 KM a combination
        AppRun.stub("liveRule", """{"idRule":204,"placeholders":[300]}""") // system: max win 300
        val run = openLive()
        val stake = openBetslip(run)
        val slip = run.view<RecyclerView>(R.id.recycler_live_betslip_list)
        run.tab(R.string.betslip_system_type)
        run.see(5, "choose a system") { run.text(R.id.tv_error_message) == "Odaberite sistem" && "2/2" in slip.texts() }
        run.tap(slip.row("1/2").findViewById(R.id.acbSystemOption))
        run.tap(slip.row("2/2").findViewById(R.id.acbSystemOption))
        stake.setText("100") // 95 over 3 combinations: 1,45 + 2,40 + 3,48
        run.see(5, "systems 1/2 and 2/2") {
            run.amounts() == listOf("5,00", "95,00", "232,12") && run.text(R.id.tv_possible_tax) == "23,21" &&
                run.text(R.id.tv_min_amount) == "45,92" && !run.view<View>(R.id.cl_error_holder).isShown
        }
        stake.setText("150") // the system's own winnings, not the combo's from before, meet the max win
        run.see(5, "system max win") { run.text(R.id.tv_error_message) == "Mogući dobitak je veći od dozvoljenog" }
        stake.setText("2")
        run.see(5, "min per combination") { run.text(R.id.tv_error_message) == "Minimalni ulog po kombinaciji je 1,00 KM" }
        stake.setText("10")
        run.tap(slip.row("Bayern - Dortmund").findViewById(R.id.cb_bet_fix))
        run.see(5, "fix bet") { "1F + 1/1" in slip.texts() && run.amounts() == listOf("0,50", "9,50", "33,06") }
        assertTrue(db.liveBetslipDao().checkIfMatchIsAlreadySaved("9001").single().isFix)
    }

    /** The live socket's other updates, as the app decodes them: team names, a locked match, a sport emptied and filled. */
    @Test
    fun liveUpdates() {
        AppRun.stub("reset")
        val run = openLive()
        val list = run.view<RecyclerView>(R.id.rv_live_offer_list)
        val sports = run.view<RecyclerView>(R.id.rv_live_sports)
        push("updateTeam", """{"idTeam":702,"idSport":1,"teamName":"1. FC Köln","teamShortName":"Köln"}""")
        run.see(5, "team renamed") { "Köln" in list.row("Bayern").texts() }
        push("matchBettingStatus", """{"idMatch":9001,"bettingStatus":false}""")
        run.see(5, "match locked") { !list.row("Bayern").findViewById<View>(R.id.ll_live_offer_item_pick_1).isEnabled && "1,45" !in list.row("Bayern").texts() }
        push("removeMatches", """{"idMatch":9101}""")
        run.see(5, "tennis gone") { "Tenis" !in sports.texts() && "Alcaraz" !in list.texts() }
        push("addMatches", """{"matches":{"9102":{"idMatch":9102,"idSport":5,"idCategory":2,"idTournament":2,"idTeam1":803,
            "team1Name":"N. Djokovic","team1ShortName":"Djokovic","idTeam2":804,"team2Name":"D. Medvedev","team2ShortName":"Medvedev",
            "bettingStatus":true,"matchActive":true,"active":true,"activeBets":0,"matchBets":[]}},
            "categories":{"2":{"idCategory":2,"categoryName":"ATP","categoryShortName":"ATP","categoryPosition":2,"categoryActive":1}},
            "tournaments":{"2":{"idTournament":2,"tournamentName":"ATP Madrid","tournamentShortName":"Madrid","tournamentPosition":1,"tournamentActive":1}}}""")
        run.see(5, "tennis back") { "Tenis" in sports.texts() && "Djokovic" in list.texts() && list.row("Djokovic").texts().containsAll(listOf("Medvedev", "ATP", "Madrid")) }
    }

    /** Job 13's lost connection: once the live socket gives up reconnecting the snackbar offers Retry, which connects again. */
    @Test
    fun reconnectFailureOffersRetry() {
        AppRun.stub("reset")
        val run = openLive()
        val list = run.view<RecyclerView>(R.id.rv_live_offer_list)
        AppRun.stub("liveDown", """{"down":true}""")
        // ten attempts, 1 s apart and backing off to 5 s
        run.see(90, "connection problem") { run.snackbarText() == run.activity.getString(R.string.connection_problem) }
        AppRun.stub("liveDown", """{"down":false}""")
        run.tap(run.activity.window.decorView.all().single { it.id == com.google.android.material.R.id.snackbar_action })
        run.see(20, "connected again") {
            push("updateTeam", """{"idTeam":702,"idSport":1,"teamName":"1. FC Köln","teamShortName":"Köln"}""")
            "Köln" in list.row("Bayern").texts()
        }
    }

    private val runs = mutableListOf<AppRun>()
    private fun app() = AppRun().also { runs += it }

    /** The shown screens are paused, as when the user leaves the app: the live screens close their sockets, which would answer later tests. */
    @After
    fun leave() = runs.flatMap { it.controllers }.reversed()
        .filter { (it.get() as LifecycleOwner).lifecycle.currentState == Lifecycle.State.RESUMED }.forEach { it.pause() }

    /** Starts the program and opens live betting from its home tile. */
    private fun openLive(): AppRun {
        val run = app().startToMain()
        run.view<View>(R.id.live_betting_layout).performClick()
        return run.also { offer(it) }
    }

    /** The live offer once the state message has filled it. */
    private fun offer(run: AppRun): RecyclerView {
        run.until(5, "live offer screen") { run.fragments().any { it is LiveOfferFragment } }
        return run.view<RecyclerView>(R.id.rv_live_offer_list).also { list ->
            run.see(20, "live offer") { list.texts().containsAll(listOf("Bayern", "Leipzig", "Alcaraz")) }
        }
    }

    /** Picks 1 in Bayern - Dortmund (1,45) and X in Leipzig - Stuttgart (2,40), then opens the betslip from the toolbar. */
    private fun openBetslip(run: AppRun): EditText {
        val list = offer(run)
        run.tap(list.row("Bayern").findViewById(R.id.ll_live_offer_item_pick_1))
        run.tap(list.row("Leipzig").findViewById(R.id.ll_live_offer_item_pick_x))
        run.see(5, "two picks") { db.liveBetslipDao().getAllLiveBetslipItemsList().size == 2 }
        shadowOf(run.activity).clickMenuItem(R.id.menu_betslip)
        run.see(5, "betslip") { run.fragments().any { it is LiveBetslipFragment } && run.text(R.id.tv_odd_amount) == "3,48" }
        return run.view(R.id.et_pm_stake)
    }

    private fun outcome(idMbo: String, idBo: String, odd: Double, position: Int) =
        """{"idMbo":"$idMbo","idBo":"$idBo","mboOddValue":$odd,"mboActive":true,"mboPosition":$position}"""

    private fun push(type: String, data: String) = AppRun.stub("live", """{"type":"$type","data":$data}""")

    /** Waits as [AppRun.until] does while the app's frames run (layout happens on frames). */
    private fun AppRun.see(seconds: Int, what: String, done: () -> Boolean) =
        until(seconds, what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /** A tap after a pause (the app ignores taps less than 500 ms, the pay-in button 1 s, apart). */
    private fun AppRun.tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue("not enabled: $view", view.isEnabled)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AppRun.tab(name: Int) {
        val tabs = view<TabLayout>(R.id.betslip_tab_layout)
        tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == activity.getString(name) }.view)
    }

    private fun AppRun.text(id: Int) = view<TextView>(id).text.toString()

    /** Pay-in tax, stake and possible winnings as the betslip shows them. */
    private fun AppRun.amounts() = listOf(text(R.id.tv_tax_amount), text(R.id.tv_payin_amount), text(R.id.tv_payout_amount))

    /** The text of the snackbar shown last (the live snackbars hide the default text for their own). */
    private fun AppRun.snackbarText(): String? = activity.window.decorView.all().filterIsInstance<Snackbar.SnackbarLayout>().lastOrNull()
        ?.all()?.firstOrNull { it is TextView && it.isShown && it.text.isNotEmpty() }?.let { (it as TextView).text.toString() }

    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun View.texts() = all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The list item (a direct child of this list) that shows [text]. */
    private fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { text in it.texts() } ?: error("no row with $text in ${texts()}")

    /** As on a device, hiding the keyboard answers true only when it was shown (Robolectric's answers true always). */
    @Implements(InputMethodManager::class)
    class DeviceInputMethodManager : ShadowInputMethodManager() {
        @Implementation
        override fun hideSoftInputFromWindow(windowToken: IBinder?, flags: Int, resultReceiver: ResultReceiver?): Boolean =
            isSoftInputVisible.also { super.hideSoftInputFromWindow(windowToken, flags, resultReceiver) }
    }
}
