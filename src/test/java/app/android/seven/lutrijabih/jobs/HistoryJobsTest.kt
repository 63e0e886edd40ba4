/*
 * Tests the ticket history list, ticket details, the date and status filters, paging,
 * pull-to-refresh, and the ticket check by manual entry and by camera. Punter places tickets
 * directly on the server through AppRun.ok, using its own login, before the app opens the history.
 * The AppRun extensions read the list by binding fresh view holders. They also stand in for system
 * actions that Robolectric does not perform on its own here: going back with a result, answering
 * the permission request, touch drags and the camera surface. Every test first resets the server,
 * so the lists hold only that test's tickets.
 */
package app.android.seven.lutrijabih.jobs

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.seven.lutrijabih.AppRun
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.rows
import app.android.seven.lutrijabih.sportsbook.view.activity.LottoTicketDetailActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.QrScannerTicketDetailsActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.TicketHistoryFragment
import app.android.seven.lutrijabih.utils.DateRangePickerActivity
import app.android.seven.lutrijabih.utils.barcode.BarcodeGraphic
import app.android.seven.lutrijabih.utils.barcode.BarcodeTrackerFactory
import app.android.seven.lutrijabih.utils.camera.GraphicOverlay
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.ScannedBarcode
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.CalendarPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/** Jobs 19 (ticket history and details) and 21 (QR and manual ticket check), from the program's start. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {

    /** Job 19: the user's sport, live and lotto tickets, each one's details, and a date range (a day ahead is refused). */
    @Test
    fun ticketHistory() {
        // The reset comes before the tickets are placed; the reverse order would wipe them.
        AppRun.stub("reset")
        val punter = Punter()
        val sport = punter.sport()
        val live = punter.live()
        val lotto = punter.lotto()
        val run = AppRun().startToMain().logIn()
        run.drawer(R.id.menu_last_tickets)
        val today = Date()
        // rows() reports "(loading)" while the list is hidden, so the comparison holds only once
        // the loaded list is shown.
        run.until(what = "sport tickets") { run.history() && run.rows() == listOf(sport) }
        // With no filter chosen, the range runs from today to today, formatted by day().
        assertEquals("${day(today)} - ${day(today)}", run.view<TextView>(R.id.tv_th_date_range).text.toString())

        run.open(0)
        // The picks list is drawn after the details load, so the wait checks for the match text.
        run.until(what = "sport ticket details") { run.activity is TicketDetailActivity && "FK Sarajevo - FK Željezničar" in run.texts(R.id.rv_td_picks) }
        // The stake matches the payment value of 2 that sport() sends.
        assertEquals("Uplata: 2,00 KM", run.view<TextView>(R.id.tv_td_item_stake).text.toString())
        run.back()
        run.tab(R.id.tl_th_tabs, 1)
        run.until(what = "live tickets") { run.rows() == listOf(live) }
        run.open(0)
        // open() has already waited for the details activity, so the live ticket's fields are read
        // without another wait.
        assertEquals(live, run.view<TextView>(R.id.tv_td_ticket_number).text.toString())
        assertTrue("Bayern München - Borussia Dortmund" in run.texts(R.id.rv_td_picks))
        assertFalse(run.cashOutShown())
        run.back()
        run.tab(R.id.tl_th_tabs, 2)
        run.until(what = "lotto tickets") { run.rows() == listOf(lotto) }
        run.open(0)
        run.until(what = "lotto ticket details") { run.activity is LottoTicketDetailActivity }
        assertEquals(lotto, run.view<TextView>(R.id.tv_td_ticket_number).text.toString())
        // The picks are the numbers 1, 2 and 3 that lotto() plays.
        assertEquals(listOf("1", "2", "3"), run.texts(R.id.rv_td_picks))
        assertFalse(run.cashOutShown())
        run.back()

        run.view<View>(R.id.ll_th_filter_date_range).performClick()
        run.until(what = "date range picker") { run.activity is DateRangePickerActivity }
        // Shifts today by a whole number of days; for example, inDays(-1) is yesterday.
        fun inDays(days: Int) = Calendar.getInstance().apply { time = today; add(Calendar.DATE, days) }.time
        val yesterday = inDays(-1)
        // Tomorrow is refused with a toast and the picker stays open, so yesterday can be tapped
        // next.
        run.tapDay(inDays(1))
        assertEquals(run.activity.getString(R.string.calendar_invalid_date_range), ShadowToast.getTextOfLatestToast())
        run.tapDay(yesterday)
        run.view<View>(R.id.btn_date_confirm).performClick()
        // Hands the picker's result to MainActivity, which is what applies the new range.
        run.back(withResult = true)
        // The lotto tab is still selected, and no lotto ticket falls on yesterday, so the list is
        // empty and the empty message shows.
        run.until(what = "yesterday's lotto tickets") { run.rows().isEmpty() && run.view<View>(R.id.tvNoTciketsMsg).isShown }
        assertEquals("Nema tiketa za prikaz", run.view<TextView>(R.id.tvNoTciketsMsg).text.toString())
        assertEquals("${day(yesterday)} - ${day(yesterday)}", run.view<TextView>(R.id.tv_th_date_range).text.toString())
    }

    /** Job 21: camera permission denied → manual entry; a code too short → the code's toast; a sport ticket's code → its prematch page. */
    @Test
    fun manualTicketCheck() {
        AppRun.stub("reset")
        val sport = Punter().sport()
        // With the camera denied, MainActivity's permission request is answered as denied below,
        // which leads to manual entry.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val run = AppRun().startToMain()
        run.drawer(R.id.menu_qr_code)
        run.answerCameraPermission(granted = false)
        run.until(what = "manual entry") { run.fragments().any { it is ManuallyQrcodeScannerFragment && it.view != null } }
        // The first 8 characters fall below the 9-character minimum that ticketCodeRules pins, so
        // the code's own toast shows.
        run.check(sport.take(8))
        assertEquals("Polje za unos barcoda je neispravno uneseno", ShadowToast.getTextOfLatestToast())
        run.check(sport)
        run.until(what = "ticket page") { run.activity is QrScannerTicketDetailsActivity }
        assertEquals("https://smprematch.betting.example/prematch/ticket-preview/$sport?companyName=lutrijabosnaihercegovina",
            shadowOf(run.view<WebView>(R.id.wv_ticket)).lastLoadedUrl)
    }

    /** Job 21 through the camera: the scanner starts the camera on Robolectric's camera; a scanned live ticket's code → its check page. */
    @Test
    fun cameraTicketCheck() {
        AppRun.stub("reset")
        val live = Punter().live()
        // Registers a back-facing camera 0 in Robolectric, so the scanner's camera source has a
        // camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val run = AppRun().startToMain()
        run.drawer(R.id.menu_qr_code)
        run.until(what = "scanner") { run.fragments().any { it is QRScannerFragment && it.isResumed } }
        val scanner = run.fragments().first { it is QRScannerFragment } as QRScannerFragment
        // The system creates the preview's surface; the scanner's camera source then starts the camera.
        val surface = shadowOf(run.activity.findViewById<ViewGroup>(R.id.preview).getChildAt(0) as SurfaceView).fakeSurfaceHolder
        // Each callback gets surfaceCreated as the system would send it; the camera source starts
        // the camera from there.
        surface.callbacks.forEach { it.surfaceCreated(surface) }
        // The fragment's camera source is private, so it is read by reflection.
        val source = QRScannerFragment::class.java.getDeclaredField("cameraSource").apply { isAccessible = true }.get(scanner)
        // The Camera field is found by its type rather than its name; first() throws if
        // CameraSource has no such field.
        val camera = CameraSource::class.java.declaredFields.first { it.type == Camera::class.java }.apply { isAccessible = true }.get(source) as Camera
        assertTrue(shadowOf(camera).isPreviewing)
        // The detector finds nothing here (no Play services); the stand-in hands the code to the app's own tracker.
        @Suppress("UNCHECKED_CAST")
        val overlay = run.activity.findViewById<View>(R.id.graphicOverlay) as GraphicOverlay<BarcodeGraphic>
        // The escaped dollar makes the string "$" followed by the hash; the app strips the dollar,
        // as ticketCodeRules checks.
        ScannedBarcode.handTo(MultiProcessor.Builder<Barcode>(BarcodeTrackerFactory(overlay, scanner)).build(), "\$$live")
        run.until(what = "ticket page") { run.activity is QrScannerTicketDetailsActivity }
        // A live ticket's code leads to the live ticket-check page with its hash.
        assertEquals("https://lotto-client.betting.example/ticket-check/#/live/$live", shadowOf(run.view<WebView>(R.id.wv_ticket)).lastLoadedUrl)
    }

    /** The code check and its routing: "$" stripped, 9–16 characters, X6 → prematch, X1 → live, anything else (x6 too) → lotto. */
    @Test
    fun ticketCodeRules() {
        AppRun.stub("reset")
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val run = AppRun().startToMain()
        run.drawer(R.id.menu_qr_code)
        run.answerCameraPermission(granted = false)
        run.until(what = "manual entry") { run.fragments().any { it is ManuallyQrcodeScannerFragment && it.view != null } }
        // The main activity's shadow records the activities it starts; nextStartedActivity takes
        // them one at a time.
        val main = shadowOf(run.activity)
        // Returns the ticket_hash extra of the activity that the code opened. When nothing opened,
        // it instead asserts the invalid-code toast, with the code as the failure message.
        fun opened(code: String): String? {
            ShadowToast.reset()
            run.check(code)
            return main.nextStartedActivity?.getStringExtra("ticket_hash")
                .also { if (it == null) assertEquals(code, "Polje za unos barcoda je neispravno uneseno", ShadowToast.getTextOfLatestToast()) }
        }
        // Nine characters starting with X6 reach the prematch preview.
        assertEquals("https://smprematch.betting.example/prematch/ticket-preview/X6ABCDEFG?companyName=lutrijabosnaihercegovina", opened("X6ABCDEFG"))
        // Without its "$", the code has 16 characters starting with X1, so it goes to the live
        // check.
        assertEquals("https://lotto-client.betting.example/ticket-check/#/live/X10123456789ABCD", opened("\$X10123456789ABCD"))
        // The prefix is matched by case: lowercase x6 goes to the lotto check.
        assertEquals("https://lotto-client.betting.example/ticket-check/#/lotto/x6abcdefgh", opened("x6abcdefgh"))
        assertEquals("https://lotto-client.betting.example/ticket-check/#/lotto/123456789", opened("123456789"))
        // Lengths after stripping are 0, 0, 8, 8 and 17, all outside 9–16, so each is refused with
        // the toast.
        for (wrong in listOf("", "$", "X6ABCDEF", "\$X6ABCDEF", "X60123456789ABCDE")) assertEquals(null, opened(wrong))
    }

    /** Status tabs filter the loaded list: a cashed-out sport ticket counts as WON, an open one as OPEN; a lotto web code as WEB_CODE. */
    @Test
    fun statusFilters() {
        AppRun.stub("reset")
        val punter = Punter()
        val open = punter.sport()
        // The second sport ticket is cashed out at once, so its status differs from the first.
        val cashedOut = punter.sport().also { punter.cashOut(it) }
        val account = punter.lotto()
        // A web-code lotto ticket is identified by its web hash rather than its ticket hash.
        val webCode = punter.lotto(webCode = true)
        val run = AppRun().startToMain().logIn()
        run.drawer(R.id.menu_last_tickets)
        // Both sport tickets must be listed before the filters are tried.
        run.until(what = "sport tickets") { run.history() && run.rows().size == 2 }
        // The filter icon shows the status tabs.
        run.view<View>(R.id.iv_th_filter).performClick()
        // Tab 1 shows only the open ticket, tab 2 only the cashed-out one, tab 3 none, and tab 0
        // both. The later-placed ticket comes first.
        for ((tab, rows) in listOf(1 to listOf(open), 2 to listOf(cashedOut), 3 to emptyList(), 0 to listOf(cashedOut, open))) {
            run.tab(R.id.tl_th_filter_tabs, tab)
            run.until(what = "status tab $tab") { run.rows() == rows }
            // The empty message shows exactly when a tab has no rows.
            assertEquals(rows.isEmpty(), run.view<View>(R.id.tvNoTciketsMsg).isShown)
        }
        run.tab(R.id.tl_th_tabs, 2)
        run.until(what = "lotto tickets") { run.rows() == listOf(webCode, account) }
        // The web code tab keeps only the web-code lotto ticket.
        run.tab(R.id.tl_th_filter_tabs, 4)
        run.until(what = "web code tickets") { run.rows() == listOf(webCode) }
        // The open tab keeps only the account-paid lotto ticket; the web-code one does not count
        // as open.
        run.tab(R.id.tl_th_filter_tabs, 1)
        run.until(what = "open lotto tickets") { run.rows() == listOf(account) }
    }

    /** The lotto list comes in pages of 10: scrolling to its end loads the next; pulling it down loads the first page again. */
    @Test
    fun lottoPagesAndRefresh() {
        AppRun.stub("reset")
        val punter = Punter()
        // Eleven tickets make one full page of 10 plus a second page of 1.
        repeat(11) { punter.lotto() }
        val run = AppRun().startToMain().logIn()
        run.drawer(R.id.menu_last_tickets)
        run.until(what = "history") { run.history() }
        run.tab(R.id.tl_th_tabs, 2)
        // count() is -1 while the list is hidden, so the wait holds only for a shown first page.
        run.until(what = "first page") { run.count() == 10 }
        val list = run.view<RecyclerView>(R.id.rv_th_items)
        // Scrolling to the first page's last position triggers loading the next page.
        list.scrollToPosition(9)
        run.until(what = "second page") { run.count() == 11 }
        list.scrollToPosition(0)
        // The pull is only tried once the list can no longer scroll up, that is, once it is at its
        // top.
        run.until(what = "top") { !list.canScrollVertically(-1) }
        // This ticket is placed after the list has loaded, so it shows only if the refresh reloads
        // the list.
        val newest = punter.lotto()
        run.swipeDown(run.view(R.id.srl_th_list_holder))
        // The refresh goes back to one page of 10, with the newest ticket first.
        run.until(what = "refreshed list") { run.count() == 10 && run.rows().firstOrNull() == newest }
    }

    /**
     * Formats a date as the range label does in the tests: abbreviated weekday and month in the
     * Bosnian locale.
     */
    private fun day(date: Date) = SimpleDateFormat("EEE dd MMM", Locale.forLanguageTag("bs")).format(date)

    /**
     * True once a history fragment has its view.
     */
    private fun AppRun.history() = fragments().any { it is TicketHistoryFragment && it.view != null }

    /** The ticket numbers the history list shows, each row as its adapter draws it (with a cash-out button, if it shows one). */
    private fun AppRun.rows(): List<String> = view<RecyclerView>(R.id.rv_th_items).let { rv ->
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position gets its own view holder of view type 0, created and bound here. This
        // reads every item, not only the rows laid out on screen.
        if (!rv.isShown) listOf("(loading)") else (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, position) }.itemView.let { row ->
                row.findViewById<TextView>(R.id.tv_th_ticket_number).text.toString() + if (row.findViewById<View>(R.id.bCashItOut).visibility == View.VISIBLE) " CASH OUT" else ""
            }
        }
    }

    /**
     * Returns -1 while the list is hidden, so a loading list never matches an expected count.
     */
    private fun AppRun.count() = view<RecyclerView>(R.id.rv_th_items).let { if (it.isShown) it.adapter!!.itemCount else -1 }

    private fun AppRun.open(row: Int) {
        // getChildAt takes the index among laid-out children, not the adapter position.
        view<RecyclerView>(R.id.rv_th_items).getChildAt(row).performClick()
        // Waits until the top activity is no longer MainActivity.
        until(what = "details") { activity !is app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity }
    }

    /**
     * getTabAt!! throws if the tab layout has no tab at that index.
     */
    private fun AppRun.tab(tabs: Int, index: Int) = view<TabLayout>(tabs).getTabAt(index)!!.select()

    private fun AppRun.texts(id: Int): List<String> {
        // Collects the non-blank texts of every TextView under the view, depth-first in child
        // order; EditTexts count as TextViews.
        fun walk(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(view(id))
    }

    /** Whether the details show a CASH OUT button under the picks (all laid out) or the "Cash out" row (only a sport ticket's, where they apply). */
    private fun AppRun.cashOutShown(): Boolean {
        view<RecyclerView>(R.id.rv_td_picks).rows()
        // A missing view counts as not shown.
        return listOf(R.id.bCashItOut, R.id.tv_cash_out_label).any { activity.findViewById<View?>(it)?.isShown == true }
    }

    /** Closes the shown activity (back, or its own finish), as the system does: [withResult] hands its result to the one below. */
    private fun AppRun.back(withResult: Boolean = false) {
        // Removes the top controller from AppRun's stack before driving it down.
        val top = controllers.removeAt(controllers.size - 1)
        // An activity that has already finished itself is not sent back again.
        if (!top.get().isFinishing) top.get().onBackPressed()
        // The result code and intent are read from the closing activity and delivered to the one
        // now on top.
        if (withResult) shadowOf(activity).receiveResult(top.intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent)
        // Ends the closed activity's lifecycle in the order the system uses.
        top.pause().stop().destroy()
        until(what = "back") { true }
    }

    /** Taps [date]'s day in the date range picker's calendar, scrolled to its month. */
    private fun AppRun.tapDay(date: Date) {
        val calendar = view<CalendarPickerView>(R.id.calendarPickerView)
        // The calendar is scrolled first, so the month holding the date is drawn.
        calendar.scrollToDate(date)
        until(what = "month") { true }
        fun cells(v: View): List<CalendarCellView> =
            if (v is CalendarCellView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it)) } else emptyList()
        // The day of the month as text, compared with each cell's label.
        val dayOfMonth = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH).toString()
        // isCurrentMonth skips cells from neighbouring months that show the same number.
        cells(calendar.getChildAt(0)).first { it.isCurrentMonth && it.dayOfMonthTextView.text == dayOfMonth }.performClick()
        until(what = "tap") { true }
    }

    /** Answers MainActivity's camera permission request as the system does. */
    private fun AppRun.answerCameraPermission(granted: Boolean) {
        // Robolectric holds the last permission request, since no system answers it.
        val request = shadowOf(activity).lastRequestedPermission
        // Checks that the request asked for the camera and nothing else.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Answers with one result for the one requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        until(what = "permission answer") { true }
    }

    /** Types [code] into the manual entry field and confirms it. */
    private fun AppRun.check(code: String) {
        // editText!! throws if the layout has no edit text.
        view<TextInputLayout>(R.id.manually_code_inputlayout).editText!!.setText(code)
        view<View>(R.id.manualy_confirm_entered_code_button).performClick()
    }

    /**
     * Pulls [layout] down from its top, as a finger does, and lets go: the spinner shows. Robolectric draws no frames, so the
     * spinner's animation to its place never ends; its end calls the layout's refresh listener (the fragment), done here.
     */
    private fun AppRun.swipeDown(layout: SwipeRefreshLayout) {
        // One down time is shared by every event, so the events form a single gesture.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Thirty moves of 20 px each take the finger from y 10 to y 610, a 600 px pull at x 100.
        for (step in 1..30) touch(MotionEvent.ACTION_MOVE, 10f + step * 20)
        touch(MotionEvent.ACTION_UP, 610f)
        // The pull must have started the spinner, or the drag was not taken as a refresh.
        assertTrue(layout.isRefreshing)
        (fragments().first { it is TicketHistoryFragment } as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** A punter's own session with the stand-in, placing tickets through its pay-in endpoints (stubs/server/README.md). */
    class Punter(user: String = "marko", password: String = "Marko123") {
        /**
         * Logs in when the object is built; the data object holds both tokens used below.
         */
        private val login = call("POST", "https://integrator-api.example/slap/mobile/login", """{"userName":"$user","password":"$password"}""")["data"].asJsonObject
        private val seven = login["sevenAccessToken"].asString
        /**
         * The session token under LT_BIH_BET goes out as seven-tp-token on sport and live pay-ins
         * and as user_token on lotto tickets.
         */
        private val bet = call("GET", "https://integrator-api.example/slap/mobile/getUserSessionTokens", null,
            "Authorization" to "Bearer " + login["accessToken"].asString)["data"].asJsonObject["LT_BIH_BET"].asString

        /** A prematch ticket on the home win of event 1001 (data.json); returns its hash once accepted. */
        fun sport(): String {
            // A random request id ties the pay-in to the check that later reports its hash.
            val request = UUID.randomUUID()
            call("POST", "https://ticket-services.example/web/tickets/add.json?requestUuid=$request",
                """{"ticket":{"type":"Combo","payment":{"value":2},"ticketBets":[{"eventMarketOutcomeId":1001011,"odd":1.85}]}}""",
                "Authorization" to "Bearer $seven", "seven-tp-token" to bet)
            // The check is polled until it returns a ticket hash.
            return accepted { call("GET", "https://ticket-services.example/web/tickets/request/$request/product/SportsbookSM/check.json", null,
                "Authorization" to "Bearer $seven")["ticketHashes"].asJsonArray.firstOrNull()?.asJsonObject?.get("hash")?.asString }
        }

        /** A live ticket on the home win of Bayern - Dortmund (data.json); returns its hash once accepted. */
        fun live(): String {
            val request = UUID.randomUUID()
            call("POST", "https://services-de.platform.example/web/tickets/add.json?requestUuid=$request",
                """{"ticket":{"ticketType":1,"payin":2,"bets":[{"idMatchBetOutcome":"9001-1-1","mboOddValue":1.45,"ticketBetBank":0}]}}""",
                "Authorization" to "Bearer $seven", "seven-tp-token" to bet)
            // Only an ACCEPTED status yields the ticket id; any other status makes accepted() poll
            // again.
            return accepted { call("GET", "https://services-de.platform.example/web/tickets/request/$request/product/LiveBetting/check.json", null,
                "Authorization" to "Bearer $seven").let { if (it["status"].asJsonObject["value"].asString == "ACCEPTED") it["id"].asString else null } }
        }

        /** A lotto ticket (1, 2, 3) on the next open round, paid from the account or as a web code; returns its hash or code. */
        fun lotto(webCode: Boolean = false): String {
            // Takes the first round of the first lotto that has rounds; first() throws when no
            // lotto has any.
            val round = JsonParser.parseString(AppRun.ok("GET", "https://integrator-api.example/slam/lotto/getFilters"))
                .asJsonArray.flatMap { it.asJsonObject["lottos"].asJsonArray }.flatMap { it.asJsonObject["lotto_rounds"].asJsonArray }
                .first().asJsonObject["id_lotto_round"].asString
            // payin_type 3 pays as a web code, and 2 pays from the account.
            val ticket = call("POST", "https://integrator-api.example/slam/lotto/addTicket", """{"id_lotto_round":"$round","payin_type":${if (webCode) 3 else 2},
                "user_token":"$bet","ticket_numbers":[1,2,3],"ticket_combination_groups":[{"ticket_combination_min":3,"ticket_combination_max":3}],
                "ticket_total_amount":"1"}""")["data"].asJsonObject
            return ticket[if (webCode) "web_hash" else "ticket_hash"].asString
        }

        /**
         * Cash-out accepts any change in the amount, so the request does not depend on the amount
         * shown.
         */
        fun cashOut(hash: String) = call("PUT", "https://ticket-services.example/app.php/web/tickets/cashout.json",
            """{"ticket":{"ticketHash":"$hash"},"acceptAnyAmountChange":true}""", "Authorization" to "Bearer $seven")

        private fun accepted(hash: () -> String?): String {
            // Tries up to 50 times, 50 ms apart (about 2.5 s), before failing the test.
            repeat(50) { hash()?.let { return it }; Thread.sleep(50) }
            error("ticket not accepted")
        }

        /**
         * Every response is parsed as one JSON object.
         */
        private fun call(method: String, url: String, json: String?, vararg headers: Pair<String, String>): JsonObject =
            JsonParser.parseString(AppRun.ok(method, url, json, headers.toList())).asJsonObject
    }
}
