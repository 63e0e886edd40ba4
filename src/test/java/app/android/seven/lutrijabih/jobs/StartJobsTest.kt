/*
 * Drives the app's start-up, update gate, home screen and drawer end to end under Robolectric and
 * checks what ends up in the Room database, shared preferences, dialogs, snackbars and started
 * intents. Each test sets AppRun's stub, starts an AppRun, then polls with until while the main
 * looper runs, because the app's work is asynchronous. The helpers near the end read private
 * fields by reflection, find the current fragment, the betslip badge and the snackbar views, and
 * build betslip rows. DAO calls go through io, which blocks the test thread on the io scheduler.
 * The @Before reset runs before each test, so any stub a test needs is set after it, at the test's
 * start.
 */
package app.android.seven.lutrijabih.jobs

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.sqlite.db.SimpleSQLiteQuery
import app.android.seven.lutrijabih.AppRun
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.live.maper.LiveBetslipItem
import app.android.seven.lutrijabih.live.view.fragment.LiveOfferFragment
import app.android.seven.lutrijabih.lotto.view.fragment.LottoOfferFragment
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.presenter.SmMainPresenterImpl
import app.android.seven.lutrijabih.pmsm.view.fragment.SmMainFragment
import app.android.seven.lutrijabih.sportsbook.presenter.MainActivityPresenterImp
import app.android.seven.lutrijabih.sportsbook.presenter.SplashPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.SettingsActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity
import app.android.seven.lutrijabih.sportsbook.view.dialog.PromptDialog
import app.android.seven.lutrijabih.sportsbook.view.fragment.MainFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.TicketHistoryFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.WalletFragment
import com.google.android.material.navigation.NavigationView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

/** Jobs 1-3 (JOBS.md): splash and sync, forced update and blocking notice, home and drawer. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * A getter, so the application is fetched from RuntimeEnvironment each time it is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetStandIn() {
        // Called before each test, so a stub set by an earlier test is followed by this reset call
        // before the next test's own setup.
        AppRun.stub("reset")
    }

    /** Job 1: the splash stores the bootstrap, rules and live config; a failed step shows Retry, and Retry goes on. */
    @Test
    fun splashSyncsAndRetryGoesOnAfterAFailedStep() {
        // Names the rules request as the step to fail, so the test can check that the steps before
        // it are stored and the rules are not.
        AppRun.stub("fail", """{"path":"/prematch/getRules"}""")
        val run = AppRun().start()
        // issue 3: the presenter and services are the modules' own (Retrofit's proxies), not test doubles
        val presenter = (run.activity as SplashScreenActivity).splashPresenter as SplashPresenterImpl
        // Proxy.isProxyClass is true only for classes made by java.lang.reflect.Proxy, so a
        // hand-written double in this field would fail the check.
        assertTrue(Proxy.isProxyClass(presenter.field("appVersionApiService").javaClass))
        // field reads the private property by reflection; see the helper at the end.
        val db = presenter.field("dataBase") as MainDataBase

        // until polls with the main looper running; snackbarText is null until some snackbar is on
        // screen.
        run.until(what = "the error snackbar") { snackbarText(run) != null }
        assertEquals(app.getString(R.string.something_went_wrong), snackbarText(run))
        assertTrue(run.activity is SplashScreenActivity)
        // the steps before the failed one are stored, the rules not
        assertEquals("https://services-de.platform.example/live/config/", io { db.liveInfoDao().getLiveInfo().liveConfigUrl })
        assertEquals("c0a80001-0000-4000-8000-0000000000sm", io { db.smInfoDao().getSMInfo().cpvUuid })
        assertEquals("https://seven-integrator.operator.example/", io { db.bootstrapInfoDao().getBootstrapInfo().lutrijaBaseUrl })
        assertEquals("https://seven-integrator.operator.example/",
            PreferenceManager.getDefaultSharedPreferences(app).getString("base_url", null))
        // getRulesVersion returns a list, and an empty list means no rules version was stored
        // before the retry.
        assertEquals(0, io { db.rulesDataDao().getRulesVersion().size })

        // snackbarAction first asserts that the action's label is Retry, then the click starts the
        // failed step again.
        snackbarAction(run, R.string.retry).performClick()
        run.until(60, "MainActivity") { run.activity is MainActivity && run.fragments().any { it is MainFragment } }
        // single() throws unless exactly one version row exists, so a duplicated row after the
        // retry also fails here.
        assertEquals(3L, io { db.rulesDataDao().getRulesVersion().single().version })
        // only the rule types the app keeps (62, lotto), one per lotto
        assertEquals(listOf("1", "2"), io { column(db, "SELECT id_lotto FROM rule_item WHERE id_rule_type = ?", 62) }.sorted())
        // The same query with another rule type must find no rows, so that type is not stored.
        assertEquals(listOf<String>(), io { column(db, "SELECT id_lotto FROM rule_item WHERE id_rule_type = ?", 61) })
        // The DAO returns an Rx type here; blockingGet inside io waits for it off the main thread.
        assertEquals(11, io { db.liveRulesDao().getAllLiveRules().blockingGet().size })
        assertEquals("Najviše {0} parova na listiću", io { db.liveRulesDao().getRuleByIDObject(12).message })
    }

    /** Job 1 offline: the failed first step (the version check) offers the Wi-Fi settings, then Retry, which goes on once online. */
    @Test
    fun offlineAFailedStepOffersTheWifiSettingsThenRetry() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The active network is saved before it is cleared, so it can be put back before Retry.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // With no active network the app's connectivity check sees no connection, which is the
        // case this test covers.
        connectivity.setActiveNetworkInfo(null)
        val run = AppRun().start()
        run.until(what = "the no-connection snackbar") { snackbarText(run) == app.getString(R.string.no_connection) }
        snackbarAction(run, R.string.title_activity_settings).performClick()
        // nextStartedActivity removes the intent from the queue, so later checks in this test do
        // not see it again.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(run.activity).nextStartedActivity.action)
        // Advances the main looper's clock by one second; after that, the snackbar text is
        // expected to have changed to the generic error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(app.getString(R.string.something_went_wrong), snackbarText(run))
        connectivity.setActiveNetworkInfo(network)
        // Retry runs after the network is restored, so this time the start goes on to
        // MainActivity.
        snackbarAction(run, R.string.retry).performClick()
        run.until(60, "MainActivity") { run.activity is MainActivity && run.fragments().any { it is MainFragment } }
    }

    /** Job 2: a version other than the manifest's (1) forces the update, which streams the stand-in's file to the installer. */
    @Test
    fun anotherVersionForcesTheUpdateAndHandsTheDownloadToTheInstaller() {
        AppRun.stub("version", """{"sportsbook":2}""")
        val run = AppRun().start()
        // getLatestAlertDialog is null until a dialog has been created, hence the safe call.
        run.until(what = "the update dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.app_update_title), shadowOf(dialog).title)
        // Back is sent to the dialog directly; the next line checks that it is still showing
        // afterwards.
        dialog.onBackPressed()
        assertTrue("the update dialog can't be closed", dialog.isShowing)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity leaves the intent queued, so the nextStartedActivity on the next
        // line takes that same intent.
        run.until(what = "the installer") { shadowOf(run.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(run.activity).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("app.android.seven.lutrijabih.provider", install.data!!.authority)
        // The infix and binds tighter than !=, so this tests that the read-grant bit is set in the
        // flags.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // the FileProvider names the cached copy of the stand-in's package (an empty zip)
        assertEquals("/external_cache/SportsbookUpdate.apk", install.data!!.path)
        val bytes = File(app.externalCacheDir, "SportsbookUpdate.apk").readBytes()
        // take(5) on the ByteArray yields a List<Byte>, compared with the expected leading bytes;
        // the next line checks the total length.
        assertEquals(listOf<Byte>(0x50, 0x4b, 5, 6, 0), bytes.take(5))
        assertEquals(22, bytes.size)
        // After the download the app stays on the splash, so the forced update leaves no way past
        // it.
        assertTrue(run.activity is SplashScreenActivity)
    }

    /** Job 2: a version file that names a prompt article blocks the start with PromptDialog showing the article, or says the article failed. */
    @Test
    fun aPromptArticleBlocksTheStartWithPromptDialog() {
        AppRun.stub("version", """{"promptArticle":"obavijest"}""")
        val run = AppRun().start()
        val splash = run.activity as FragmentActivity
        // Waits for the view, not just the fragment, because the WebView is looked up in that view
        // next.
        run.until(what = "PromptDialog") { splash.supportFragmentManager.findFragmentByTag("promptDialog")?.view != null }
        val prompt = splash.supportFragmentManager.findFragmentByTag("promptDialog") as PromptDialog
        // The shadow records the last loadDataWithBaseURL call, so the page's HTML can be read
        // without rendering it.
        val page = shadowOf(prompt.requireView().findViewById<WebView>(R.id.wv_prompt)).lastLoadDataWithBaseURL
        assertEquals("<p>Usluga je privremeno nedostupna zbog održavanja.</p>", page.data)
        // neither the back key nor a tap outside closes it, and the start goes no further
        val dialog = prompt.requireDialog()
        // Both the down and the up event are sent, as a real key press sends both.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Lets any dismissal queued by the key events run before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        // Nothing was started from the splash, so the start stayed blocked behind the dialog.
        assertNull(shadowOf(splash).peekNextStartedActivity())

        // an article the server does not have: the start says so and offers Retry
        AppRun.stub("version", """{"promptArticle":"nema"}""")
        // A second AppRun is started with the new stub; the first run's activity is not used
        // again.
        val again = AppRun().start()
        again.until(what = "the error snackbar") { snackbarText(again) == app.getString(R.string.something_went_wrong) }
        // The returned view is not clicked; the call only asserts, inside the helper, that the
        // action is labelled Retry.
        snackbarAction(again, R.string.retry)
    }

    /**
     * Job 3: each home tile opens what the drawer's item for its game opens; the drawer's user items show once
     * logged in; the betslip badge counts the betslip rows; Back closes the drawer first.
     */
    @Test
    fun homeTilesAndDrawerItemsOpenTheirScreens() {
        val run = AppRun().startToMain()
        val main = run.activity as MainActivity
        assertTrue(main.mainActivityPresenter is MainActivityPresenterImp)
        // assertSame checks identity, so the presenter holds this activity itself as its view.
        assertSame(main, main.mainActivityPresenter.field("mainView"))
        val db = main.mainActivityPresenter.field("mainDataBase") as MainDataBase
        val menu = run.view<NavigationView>(R.id.nav_view).menu
        val userItems = listOf(R.id.menu_last_tickets, R.id.menu_wallet, R.id.menu_settings, R.id.menu_logout)
        // Before login all four user items are hidden; they are checked again after logIn at the
        // end of the test.
        assertEquals(listOf(false, false, false, false), userItems.map { menu.findItem(it).isVisible })

        // Each Triple pairs a home tile and a drawer item with the fragment class both must show.
        for ((tile, item, screen) in listOf(
            Triple(R.id.sport_betting_layout, R.id.menu_sport_betting, SmMainFragment::class.java),
            Triple(R.id.live_betting_layout, R.id.menu_live_betting, LiveOfferFragment::class.java),
            Triple(R.id.lotto_betting_layout, R.id.menu_loto_betting, LottoOfferFragment::class.java))) {
            run.view<View>(tile).performClick()
            // The view check makes sure the fragment has been created, not just added, before Back
            // is pressed.
            run.until(what = screen.simpleName) { screen.isInstance(current(main)) && current(main)!!.view != null }
            main.onBackPressed()
            run.until(what = "home") { current(main) is MainFragment }
            // run.drawer selects the menu item, and the returned object's until waits for the same
            // screen.
            run.drawer(item).until(what = screen.simpleName) { screen.isInstance(current(main)) }
            run.drawer(R.id.menu_all_games).until(what = "home") { current(main) is MainFragment }
        }
        // issue 3: a fragment reached from MainActivity has its presenter injected from the graph
        run.drawer(R.id.menu_sport_betting).until(what = "sport") { current(main) is SmMainFragment }
        assertTrue((current(main) as SmMainFragment).presenter is SmMainPresenterImpl)
        run.drawer(R.id.menu_all_games)

        // Both ways in, the tile and the drawer item, must start the same browser intent; each
        // lambda is run in turn.
        for (open in listOf({ run.view<View>(R.id.drawing_games_layout).performClick() }, { run.drawer(R.id.menu_draw_games) })) {
            open()
            // Idles so that the intent is queued before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity takes the intent off the queue, so the second pass reads its own
            // intent and not the first one's.
            val browser = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://portal.example/Lottery/Home/Index", browser.dataString)
        }

        // the badge counts the pre-match betslip's rows (which opening the sport offer empties), then the live one's
        io { db.betslipBetDao().addNewBetslipBet(bet(1)) }
        run.view<View>(R.id.sport_betting_layout).performClick()
        run.until(what = "the sport offer's empty betslip") { current(main) is SmMainFragment && io { db.betslipBetDao().getNumberOfBetsInBetslip() } == 0 }
        io { db.betslipBetDao().addNewBetslipBetList(listOf(bet(2), bet(3))) }
        // Two more rows make the pre-match count 2; the badge updates without any further click.
        run.until(what = "badge 2") { badge(main) == "2" }
        io { db.betslipBetDao().addNewBetslipBet(bet(4)) }
        run.until(what = "badge 3") { badge(main) == "3" }
        // Back closes the open drawer first and keeps the screen
        val drawer = run.view<DrawerLayout>(R.id.main_drawer_layout)
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false)
        main.onBackPressed()
        // The close runs as an animation, so frames are drawn before the drawer's state is
        // checked.
        frames(main)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertTrue(current(main) is SmMainFragment)
        run.drawer(R.id.menu_live_betting).until(what = "live") { current(main) is LiveOfferFragment }
        // With the live offer on screen, a single live row is expected to make the badge read 1.
        io { db.liveBetslipDao().addNewLiveBetslipItem(liveBet()) }
        run.until(what = "live badge 1") { badge(main) == "1" }
        run.drawer(R.id.menu_all_games)

        // QR: without the camera permission the user is asked; a refusal opens the manual check, a grant the scanner
        run.drawer(R.id.menu_qr_code)
        // Opening QR without the permission records a request, whose code and permissions are fed
        // back as the user's answer.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        run.until(what = "manual QR") { current(main) is ManuallyQrcodeScannerFragment }
        // With the permission granted beforehand, the same drawer item opens the scanner directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        run.drawer(R.id.menu_qr_code).until(what = "QR scanner") { current(main) is QRScannerFragment }

        run.logIn()
        assertEquals(listOf(true, true, true, true), userItems.map { menu.findItem(it).isVisible })
        run.drawer(R.id.menu_last_tickets).until(what = "last tickets") { current(main) is TicketHistoryFragment }
        run.drawer(R.id.menu_wallet).until(what = "wallet") { current(main) is WalletFragment }
        run.drawer(R.id.menu_settings).until(what = "settings") { run.activity is SettingsActivity }
    }

    /** Lets a second pass while frames are drawn, as on a screen, so that the drawer's slide runs to its end. */
    private fun frames(main: MainActivity) = repeat(20) {
        // Twenty passes of 50 ms each advance the main looper's clock by one second in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val root = main.window.decorView
        // Bitmap.createBitmap throws for a zero width or height, so the decor view must already be
        // laid out.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    /**
     * The fragment in the content_main container, or null when it holds none.
     */
    private fun current(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.content_main)

    /**
     * Gives null when the badge view is missing or not VISIBLE, so a wait for a count cannot match
     * text left in a hidden badge.
     */
    private fun badge(main: MainActivity): String? =
        main.findViewById<TextView>(R.id.betslip_bets_count_text_view)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /**
     * Looks up the Material snackbar's text view in the whole window; null means no snackbar is
     * showing.
     */
    private fun snackbarText(run: AppRun): String? =
        run.activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Assumes a snackbar is showing; it checks the action's label and returns the view so that
     * callers can click it.
     */
    private fun snackbarAction(run: AppRun, label: Int): TextView =
        run.activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
            .also { assertEquals(app.getString(label), it.text.toString()) }

    /**
     * The ids are derived from id, so each row is distinct: bet(2) has outcome 2, market 102 and
     * event 1002.
     */
    private fun bet(id: Int) = BetslipBets(eventMarketOutcomeId = id, eventMarketId = 100 + id, eventId = 1000L + id, odd = 1.5,
        marketId = 1, marketOutcomeId = 1, matchName = "Sarajevo - Željezničar", matchDateTime = "2030-01-01T18:00:00Z",
        betName = "1X2", betOutcomeName = "1")

    /**
     * A single live row with fixed values, used only to make the live badge count one.
     */
    private fun liveBet() = LiveBetslipItem(matchId = 1, sportId = 1, idTeam1 = 1, team1Name = "Borac", team1ShortName = "BOR",
        idTeam2 = 2, team2Name = "Zrinjski", team2ShortName = "ZRI", bettingStatus = true, matchActive = true, active = true,
        idMb = "1", idBet = "1", mbSpecialValue = "", mbActive = true, mainBetName = "1X2", idMbo = "1", idBo = "1", mboType = "1",
        mboOddValue = 2.0, mboActive = true, eTime = 0L)

    /**
     * Binds args into the SQL, reads column 0 of each row as text with null turned into an empty
     * string, and use closes the cursor afterwards.
     */
    private fun column(db: MainDataBase, sql: String, vararg args: Any): List<String> =
        db.query(SimpleSQLiteQuery(sql, args)).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0).orEmpty() } }

    /** Room refuses the main thread; the app's DAOs are called on the io scheduler. */
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * getDeclaredField sees only fields declared on the object's own class, not on its
     * superclasses, and !! throws when the field holds null.
     */
    private fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
}
