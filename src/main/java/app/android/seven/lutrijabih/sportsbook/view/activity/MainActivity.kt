/*
 * Hosts the app's single content container, the navigation drawer and the toolbar, and swaps
 * fragments in response to drawer choices, toolbar taps, login changes and camera permission
 * results. A game choice first returns to the root of the back stack, then records a betslip tag.
 * For pre-match and live it asks the presenter for bets, and the matching MainView callback then
 * opens the offer screen. The tag and the shared count field also decide which bet-count LiveData
 * updates reach the toolbar badge, which onPrepareOptionsMenu draws after each
 * invalidateOptionsMenu. Lifecycle events from LiveLifeObserver are passed on as disconnect and
 * reconnect calls to the live fragments.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ActivityMainBinding
import app.android.seven.lutrijabih.live.utils.LifeListener
import app.android.seven.lutrijabih.live.utils.LiveLifeObserver
import app.android.seven.lutrijabih.live.view.fragment.LiveBetslipFragment
import app.android.seven.lutrijabih.live.view.fragment.LiveMatchDetailFragment
import app.android.seven.lutrijabih.live.view.fragment.LiveOfferFragment
import app.android.seven.lutrijabih.lotto.view.fragment.LotoBetslipFragment
import app.android.seven.lutrijabih.lotto.view.fragment.LottoOfferFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.BetslipHistoryHolderFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmMainFragment
import app.android.seven.lutrijabih.sportsbook.presenter.MainActivityPresenter
import app.android.seven.lutrijabih.sportsbook.view.MainView
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.MainFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.TicketHistoryFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.WalletFragment
import app.android.seven.lutrijabih.sportsbook.view.navigation.NavHeaderClickCallback
import app.android.seven.lutrijabih.sportsbook.view.navigation.NavigationHeaderViewHolder
import app.android.seven.lutrijabih.utils.askForPermission
import app.android.seven.lutrijabih.utils.checkIfFragmentLiveIsVisible
import app.android.seven.lutrijabih.utils.checkIfFragmentPMIsVisible
import app.android.seven.lutrijabih.utils.hideSoftKeyboard
import app.android.seven.lutrijabih.utils.replaceChildFragment
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.replaceFragmentWithAnim
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.OnUserLoginListener

import com.google.android.material.navigation.NavigationView

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import timber.log.Timber

class MainActivity : DaggerAppCompatActivity(), MainView, NavHeaderClickCallback,
    NavigationView.OnNavigationItemSelectedListener, OnUserLoginListener,
    LifecycleOwner, LifeListener {

    companion object {


        /**
         * Request code for the camera permission; openQRScanner sends it and
         * onRequestPermissionsResult matches it.
         */
        private const val PERMISSION_CAMERA = 1500

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    @Inject lateinit var mainActivityPresenter: MainActivityPresenter


    /**
     * Bet count shown in the toolbar badge; set by the count callbacks and the LiveData observers,
     * and read by onPrepareOptionsMenu.
     */
    private var count: Int = 0
    private lateinit var navHeader: NavigationHeaderViewHolder
    private lateinit var toogle: ActionBarDrawerToggle

    /**
     * NONE skips locking because the binding is only touched from the main thread's lifecycle
     * callbacks, first in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Timber.d("onCreate")

        // Drops the window background, so only the inflated layout paints the screen.
        window.setBackgroundDrawable(null)

        navHeader = NavigationHeaderViewHolder(binding.navView.getHeaderView(0), this)

        setSupportActionBar(binding.iMainContent.mainToolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The drawer toggle hides the soft keyboard as soon as the drawer starts sliding, and
        // refreshes the balance in the header each time it opens fully.
        toogle = object : ActionBarDrawerToggle(this,
            binding.mainDrawerLayout,
            binding.iMainContent.mainToolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close) {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                this@MainActivity.hideSoftKeyboard()
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                Timber.d("On Drawer Opened")
                mainActivityPresenter.updateBalance()
            }
        }

        binding.mainDrawerLayout.addDrawerListener(toogle)
        toogle.syncState()

        binding.navView.setNavigationItemSelectedListener(this)

        // Both observers are tied to this activity's lifecycle and ignore updates unless
        // betslipTag names their game.
        mainActivityPresenter.getPreMatchBetslipBetCount().observe(this,
            preMatchbetslipBetCountLiveObserver())
        mainActivityPresenter.getLiveBetslipBetCount().observe(this,
            livebetslipBetCountLiveObserver())

        mainActivityPresenter.checkIsUserLoggedIn()

        lifecycle.addObserver(LiveLifeObserver(this))

        // Starts with "all games" highlighted, matching the MainFragment placed just below.
        binding.navView.setCheckedItem(R.id.menu_all_games)

        replaceFragment(MainFragment(), R.id.content_main)
    }

    fun setNavItemSelected(idNav: Int) {
        this.binding.navView.setCheckedItem(idNav)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        this.binding.mainDrawerLayout.closeDrawer(GravityCompat.START)

        // Logout is not highlighted, so the last selected screen stays checked in the drawer.
        if (item.itemId != R.id.menu_logout) {
            this.binding.navView.setCheckedItem(item.itemId)
        }

        var gameType: String? = null
            return when (item.itemId) {

                R.id.menu_loto_betting -> {
                    gameType = "lotto"
                    openSelectedGame(gameType)
                    true }
                R.id.menu_sport_betting -> {
                    gameType = "pre_match"
                    openSelectedGame(gameType)
                    true }
                R.id.menu_live_betting -> {
                    gameType = "live"
                    openSelectedGame(gameType)
                    true }
                R.id.menu_settings -> {
                    onSettingsClick()
                    true }
                R.id.menu_logout -> {
                    mainActivityPresenter.logoutUser()
                    true }
                R.id.menu_all_games -> {
                    backToMainFragment()
                    true }
                R.id.menu_draw_games -> {
                    gameType = "draw_games"
                    openSelectedGame(gameType)
                    true }
                R.id.menu_last_tickets -> {
                    // From any screen other than MainFragment, one back stack entry is popped
                    // before the history is opened, so history replaces that screen instead of
                    // stacking on it.
                    if (supportFragmentManager
                            .findFragmentById(R.id.content_main) !is MainFragment) {
                        supportFragmentManager.popBackStack()

                    }
                    openTicketHistory()
                    true }
                R.id.menu_wallet -> {
                    replaceFragment(WalletFragment(), R.id.content_main)
                    true }
                R.id.menu_qr_code -> {
                    openQRScanner()
                    true
                }
                else -> false
            }
    }

    fun openTicketHistory() {
            replaceFragment(TicketHistoryFragment(), R.id.content_main)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.items_main_toolbar, menu)

        // Items are taken by position, so the order in items_main_toolbar matters: index 0 is the
        // message item, which is always hidden, and index 1 is the bet count item.
        val messageMenuItem = menu?.getItem(0)
        val countItem = menu?.getItem(1)

        messageMenuItem?.isVisible = false
        countItem?.isVisible = false

        // The bet count item is shown only for fragments from the pre-match and live packages
        val current = supportFragmentManager.findFragmentById(R.id.content_main)
        current?.javaClass?.`package`?.name?.let { packageName ->
            countItem?.isVisible = listOf("pmsm", "live").any { packageName.contains(it) }
        }
    return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults array counts as a denial, so an interrupted request also falls
        // back to manual code entry.
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                backToMainFragment()
                replaceFragment(QRScannerFragment(), R.id.content_main)
            } else {
                backToMainFragment()
                replaceFragment(ManuallyQrcodeScannerFragment(), R.id.content_main)
            }
        }
    }

    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.content_main)

        // Branch order matters: an open drawer takes the back press first, and only then is the
        // back stack looked at.
        when {
            binding.mainDrawerLayout.isDrawerOpen(GravityCompat.START) -> {
                binding.mainDrawerLayout.closeDrawer(GravityCompat.START)
            }
            // With exactly one entry on the activity back stack, the activity finishes instead of
            // popping that last entry.
            supportFragmentManager.backStackEntryCount == 1 -> {
                finish()
            }
            current?.childFragmentManager?.backStackEntryCount ?: 0 > 1 -> {
                current?.childFragmentManager?.popBackStack()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        Timber.w("On Destroy")
        // This logs the user out on every destroy. The manifest has this activity handle rotation
        // itself, so turning the phone does not destroy it.
        mainActivityPresenter.logoutUserAndDispose()
        super.onDestroy()
    }

    // toolbar listener
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_message -> {
                updateMessageCount()
                true
            }
            R.id.menu_betslip -> {
                // Any tag other than "pre_match", including "live", "lotto" and the empty default,
                // leads to the live betslip branch.
                when (betslipTag) {
                    "pre_match" -> {
                        if (checkIfFragmentPMIsVisible(R.id.content_main)) {
                            val fragment = supportFragmentManager.findFragmentById(R.id.content_main)
                            (fragment as? SmMainFragment)?.let { current ->
                                (current.childFragmentManager.findFragmentById(R.id.flSmMainContainer)
                                    as? BetslipHistoryHolderFragment)?.also {
                                        // also returns the non-null fragment, so the elvis branch
                                        // runs only when no BetslipHistoryHolderFragment is in the container.
                                        // The icon toggles: a shown betslip is popped, otherwise
                                        // it is added.
                                        current.childFragmentManager.popBackStack()
                                    } ?: current.replaceChildFragment(BetslipHistoryHolderFragment(), R.id.flSmMainContainer)
                            }
                        } else {
                            // Pressing the betslip icon while outside SmMainFragment acts like
                            // back.
                            onBackPressed()
                        }
                    }
                    else -> {
                        // Toggles the live betslip: it fades in over the content when not visible,
                        // and a second tap backs out of it.
                        if (!checkIfFragmentLiveIsVisible(R.id.content_main)) {
                            replaceFragmentWithAnim(LiveBetslipFragment(),
                                R.id.content_main, R.anim.fade_in, 0)
                        } else {
                            onBackPressed()
                        }
                    }
                }
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Changes only the tag, unlike setBetslipTag, which also loads or opens the selected game.
     */
    fun setTag(value: String) {
        betslipTag = value
    }

    private fun updateMessageCount() {
        mainActivityPresenter.updateMessageCount()
    }

    private fun deleteMessageCount() {
        mainActivityPresenter.deleteMessageCount()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Current game tag; it is set by setTag and setBetslipTag, gates the two LiveData observers
     * and picks the branch taken by the toolbar betslip action.
     */
    private var betslipTag: String = ""

    fun setBetslipTag(tag: String) {
        betslipTag = tag
        Timber.w("Tag je $tag")

        // Pre-match and live only ask the presenter for bets, and their screens open later from
        // setPreMatchBetCount and setLiveBetCount. Lotto opens its fragment directly, and the
        // other two tags open pages in an external viewer. Unknown tags do nothing.
        when (tag) {
            "pre_match" -> {
                mainActivityPresenter.getPreMatchBets()
            }
        "live" -> {
                mainActivityPresenter.getLiveBets()
            }
        "lotto" -> {
            replaceFragment(LottoOfferFragment(), R.id.content_main)
        }
        "draw_games" -> {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://portal.example/Lottery/Home/Index"))
            )
        }
        "e_srecke" -> {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://portal.example/Lottery/Game/Lobby")))
        }
        }
    }

    /**
     * The count is stored before the fragment swap, so the badge shows it the next time the menu
     * is prepared.
     */
    override fun setPreMatchBetCount(pmCount: Int) {
        count = pmCount

        replaceFragment(SmMainFragment(), R.id.content_main)
    }

    override fun setLiveBetCount(liveBetCount: Int) {
        count = liveBetCount

        replaceFragment(LiveOfferFragment(), R.id.content_main)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        Timber.d("onPrepareOptionsMenu $count")

        val menuItem = menu?.findItem(R.id.menu_betslip)
        val actionView = menuItem?.actionView
        val betCount = actionView?.findViewById<TextView>(R.id.betslip_bets_count_text_view)

        // Example: count 3 makes the badge visible with text "3"; count 0 hides it and clears the
        // text.
        if (count != 0) {
            if (betCount?.visibility == View.GONE)
                betCount?.visibility = View.VISIBLE
            betCount?.text = "$count"
        } else {
            if (betCount?.visibility == View.VISIBLE)
                betCount?.visibility = View.GONE
            betCount?.text = ""
        }

        // An item with a custom action view does not deliver clicks to onOptionsItemSelected on
        // its own, so the view forwards them here.
        actionView?.setOnClickListener {
            menuItem?.let { onOptionsItemSelected(it) }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Closes the drawer before the swap, so the login screen is not covered by the open drawer.
     */
    override fun onLoginRegisterClick() {
        binding.mainDrawerLayout.closeDrawer(GravityCompat.START)
        replaceFragment(LoginFragment(), R.id.content_main)
    }

    override fun onUserImageClick() {
    }

    override fun onSettingsClick() {
        binding.mainDrawerLayout.closeDrawer(GravityCompat.START)
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * Login from the login screen and the logged-in state reported by the presenter both bind the
     * same header data and show the user groups.
     */
    override fun onSuccessfulLoginListener(userName: String, userBalance: Float, uid: String?) {
        navHeader.bindUserData(userBalance, userName, uid)
        showUserNavigationView(true)
    }

    override fun userLoggedInfos(userName: String, userBalance: Float, uid: String?) {
        navHeader.bindUserData(userBalance, userName, uid)

        showUserNavigationView(true)
    }

    override fun onBalanceUpdate(balance: Double) {
        navHeader.bindUserBalance(balance)
    }

    override fun loadUserBalance() {
        navHeader.bindUserBalanceLoading()
    }

    override fun updateUserBalance(
        balance: Double,
    ) {
        navHeader.bindUserBalance(balance)
    }

    /**
     * Unlike onUserLoggedOut, this path does not notify open betslips or live screens; it only
     * updates the drawer and enforces guest limits.
     */
    override fun onLogoutListener() {
        showUserNavigationView(false)
        toast(getString(R.string.user_logged_out_message), Toast.LENGTH_SHORT)
        checkGuestRestrictions()

    }

    override fun onUserLoggedOut() {
        showUserNavigationView(false)

        toast(getString(R.string.user_logged_out_message), Toast.LENGTH_SHORT)

        // Screens on show are told about the logout before checkGuestRestrictions may pop back to
        // the root.
        notifyBetslips()
        notifyLive()
        checkGuestRestrictions()
    }

    private fun checkGuestRestrictions() {
        // The listed screens stay open for a guest; any other screen in content_main, including an
        // empty container, triggers a return to the root entry.
        when (supportFragmentManager.findFragmentById(R.id.content_main)) {
            is LiveBetslipFragment -> return
            is LiveMatchDetailFragment -> return
            is LiveOfferFragment -> return
            is SmMainFragment -> return
            is LotoBetslipFragment -> return
            is LottoOfferFragment -> return
            is MainFragment -> return
            is QRScannerFragment -> return
            is ManuallyQrcodeScannerFragment -> return

            else -> backToMainFragment()


        }
    }
    /**
     * Live and lotto betslips get onUserHasLoggedOut; inside SmMainFragment a visible betslip
     * holder is popped off the child stack.
     */
    private fun notifyBetslips() {
        supportFragmentManager.findFragmentById(R.id.content_main)?.let { current ->
            when (current) {
                is LiveBetslipFragment -> current.onUserHasLoggedOut()

                is SmMainFragment -> {

                    (current.childFragmentManager.findFragmentById(R.id.flSmMainContainer)
                        as? BetslipHistoryHolderFragment)?.also {
                            current.childFragmentManager.popBackStack()

                        }
                    }
                is LotoBetslipFragment -> current.onUserHasLoggedOut()
            }
        }
    }
    private fun notifyLive() {
        supportFragmentManager.findFragmentById(R.id.content_main)?.let { current ->
            when (current) {
                is LiveMatchDetailFragment -> current.onUserHasLoggedOut()
                is LiveOfferFragment -> current.onUserHasLoggedOut()
            }
        }
    }

    /**
     * Popping back first keeps game screens from piling up. For example, opening live from lotto
     * leaves the root entry plus the new live screen rather than three entries.
     */
    private fun openSelectedGame(gameTag: String) {

            backToMainFragment()

        setBetslipTag(gameTag)
    }

    /**
     * popBackStackImmediate with the first entry's name and flags 0 pops everything above that
     * entry but keeps it. Example: entries [A, B, C] become [A]. Because the pop is immediate, a
     * replaceFragment that follows acts on the settled stack.
     */
    private fun backToMainFragment() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate(
                supportFragmentManager.getBackStackEntryAt(0).name,
                0
            )
        }
    }

    private var userLoggedIn = false
    private fun showUserNavigationView(userLoggedIn: Boolean) {
        this.userLoggedIn = userLoggedIn

        // The header's user layout is hidden here only on logout; on login the caller's
        // bindUserData runs just before this method.
        if (!userLoggedIn) {
            navHeader.setUserLayoutVisibility(userLoggedIn)
        }

        // Both the user menu group and the logout group follow the login state together.
        binding.navView.menu.setGroupVisible(R.id.nav_group_user, userLoggedIn)
        binding.navView.menu.setGroupVisible(R.id.nav_log_out, userLoggedIn)
    }

    private fun openQRScanner() {
        // A true result opens the scanner at once. Otherwise the scanner is opened only from
        // onRequestPermissionsResult once a result for PERMISSION_CAMERA comes back.
        if (this.askForPermission(Manifest.permission.CAMERA, PERMISSION_CAMERA)) {
            backToMainFragment()
            replaceFragment(QRScannerFragment(), R.id.content_main)
        }
    }

    private fun preMatchbetslipBetCountLiveObserver(): Observer<Int> =
        Observer { pmCount ->
            Timber.d("PRE MATCH Observer")
            if (betslipTag == "pre_match") {
                updateBetCount(pmCount)
            }
        }

    private fun livebetslipBetCountLiveObserver(): Observer<Int> = Observer { liveCount ->
        Timber.d("Live Observer")

            if (betslipTag == "live") {
                updateBetCount(liveCount)
            }
        }

    /**
     * A null count is shown as 0. invalidateOptionsMenu makes onPrepareOptionsMenu redraw the
     * badge.
     */
    private fun updateBetCount(countt: Int?) {
        count = countt ?: 0
        invalidateOptionsMenu()
        Timber.d("Updating betslip bet count $count")
    }

    /**
     * Live fragments are found by tag string, so each one is reached only if it was added under
     * that exact tag. A missing tag gives null, which fails the is check, and nothing happens.
     */
    override fun disconnect() {
        val fragment = supportFragmentManager.findFragmentByTag("LiveOfferFragment")
        if (fragment is LiveOfferFragment) fragment.disconnect()

        val fragment2 = supportFragmentManager.findFragmentByTag("LiveMatchDetailFragment")
        if (fragment2 is LiveMatchDetailFragment) fragment2.disconnect()

        val fragment3 = supportFragmentManager.findFragmentByTag("LiveBetslipFragment")
        if (fragment3 is LiveBetslipFragment) fragment3.disconnect()
    }

    /**
     * Mirrors disconnect with the same three tags, so each live fragment that was paused resumes
     * its connection.
     */
    override fun reconnect() {
        val fragment = supportFragmentManager.findFragmentByTag("LiveOfferFragment")
        if (fragment is LiveOfferFragment) fragment.reconnect()

        val fragment2 = supportFragmentManager.findFragmentByTag("LiveMatchDetailFragment")
        if (fragment2 is LiveMatchDetailFragment) fragment2.reconnect()

        val fragment3 = supportFragmentManager.findFragmentByTag("LiveBetslipFragment")

        if (fragment3 is LiveBetslipFragment) fragment3.reconnect()
    }
}
