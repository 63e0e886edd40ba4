/*
 * Shows the live betting offer as a horizontal row of sport tabs above an expandable list of
 * matches grouped by sport, and passes taps on tabs, matches and outcomes to the presenter. The
 * presenter pushes data back through the view callbacks here. Sockets are opened in onCreate and
 * closed in onDestroy, while the RecyclerView wiring is built in onViewCreated and torn down in
 * onDestroyView. Both adapters are created once per fragment instance, so their data survives a
 * view being recreated.
 */
package app.android.seven.lutrijabih.live.view.fragment

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentLiveOfferBinding
import app.android.seven.lutrijabih.live.maper.LiveSportData
import app.android.seven.lutrijabih.live.maper.SportGroup
import app.android.seven.lutrijabih.live.presenter.LiveTopOfferPresenter
import app.android.seven.lutrijabih.live.view.LiveOfferView
import app.android.seven.lutrijabih.live.view.adapter.LiveSportAdapter
import app.android.seven.lutrijabih.live.view.adapter.LiveTopOfferAdapter
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveMatchListener
import app.android.seven.lutrijabih.live.view.adapter.callback.LiveSportListener
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.utils.errorSnackbar
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.snackbar
import app.android.seven.lutrijabih.utils.successSnackbar
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding

import com.google.android.material.snackbar.Snackbar
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils

import java.util.ArrayList

import timber.log.Timber

/**
 * Acts as the presenter's view and as the listener for both adapters, which call back into
 * sportSelected, matchBetOutcomePressed and the other listener methods.
 */
class LiveOfferFragment : BaseFragment<LiveOfferView, LiveTopOfferPresenter>(),
    LiveOfferView, LiveSportListener, LiveMatchListener {

    /**
     * Created in onCreate rather than onViewCreated, so each adapter keeps its list across view
     * recreation.
     */
    private lateinit var sportAdder: LiveSportAdapter
    private lateinit var offerAdapter: LiveTopOfferAdapter

    /**
     * Only non-null between onViewCreated and onDestroyView, which releases it and clears the
     * reference.
     */
    private var expMrg: RecyclerViewExpandableItemManager? = null
    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Set by the presenter through setInitialStateSet; once true, each later onViewCreated calls
     * presenter.getNewData().
     */
    private var isInitialStateSet: Boolean = false

    private val binding by viewBinding(FragmentLiveOfferBinding::bind)
    /**
     * Runs on the main thread. Used only for the delayed loader hide, and its pending callbacks
     * are cleared in onPause and onDestroy.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Pixel width of the display, measured in onViewCreated; until then it is 100. Used to center
     * the selected sport tab.
     */
    private var screenWidth = 100
    /**
     * elapsedRealtime of the last accepted outcome tap, used by the 500 ms guard.
     */
    private var mLastClickTime = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.w("LIVE TOP ON CREATED")
        // Connecting here happens once per fragment instance, not on each view recreation.
        presenter.connectToSockets()

        sportAdder = LiveSportAdapter(ArrayList(), this)
        offerAdapter = LiveTopOfferAdapter(ArrayList(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_live_offer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.w("LIVE TOP ON VIEW CREATED")
        showLoader()

        val display: Display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        screenWidth = size.x

        presenter.attachView(this)
        requireActivity().invalidateOptionsMenu()

        binding.rvLiveSports.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLiveSports.adapter = sportAdder

        // Passing null means no saved expansion state is restored, so every group starts expanded.
        expMrg = RecyclerViewExpandableItemManager(null).apply {
            setDefaultGroupsExpandedState(true)
        }

        // The RecyclerView gets this wrapper, not offerAdapter directly; the wrapper maps group
        // and child positions to list rows.
        mWrappedAdapter = expMrg?.createWrappedAdapter(offerAdapter)
        binding.rvLiveOfferList.layoutManager = LinearLayoutManager(activity)
        binding.rvLiveOfferList.adapter = mWrappedAdapter
        (binding.rvLiveOfferList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Attached after the adapter is set, matching the order the expandable item manager works
        // with.
        expMrg?.attachRecyclerView(binding.rvLiveOfferList)

        // Skipped on the first view creation, before the presenter has reported an initial state.
        if (isInitialStateSet) presenter.getNewData()
    }

    fun onUserHasLoggedOut() {
        Timber.d("LIVE USER HAS LOGGED OUT")
        presenter.logoutUserFromSocket()
    }

    override fun onResume() {
        Timber.e("onResume")
        super.onResume()
        (activity as MainActivity).setNavItemSelected(R.id.menu_live_betting)
    }

    override fun setInitialStateSet() {
        isInitialStateSet = true
    }

    override fun showLoader() {
        binding.holderLiveOfferLoading.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        // Hides the loader after 500 ms. If onPause runs first, the callback is removed and the
        // loader stays visible.
        mHandler.postDelayed({
            binding.holderLiveOfferLoading.visibility = View.GONE
        }, 500)
    }

    override fun onPause() {
        Timber.e("onPause")
        mHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaches the sports adapter so the RecyclerView being destroyed does not keep a
        // reference to it.
        view?.findViewById<RecyclerView>(R.id.rv_live_sports)?.adapter = null
        expMrg?.release()
        expMrg = null
        // Releases every adapter in the wrapper chain built in onViewCreated.
        WrapperAdapterUtils.releaseAll(mWrappedAdapter)
        mWrappedAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.e("onDestroy")
        mHandler.removeCallbacksAndMessages(null)

        // Deletes the betslip items from the database, closes the sockets, then disposes the
        // presenter, in that order.
        presenter.apply {
            deleteAllBetslipItemsFromDB()
            closeSocketConnection()
            disposeIt()
        }

        super.onDestroy()
    }

    override fun setupLiveToolbar(tabs: ArrayList<LiveSportData>) {
        sportAdder.setSportData(tabs)
    }

    /**
     * A null list is replaced with an empty one, so the adapter always gets a list.
     */
    override fun setMainOfferData(data: ArrayList<SportGroup>?) {
        offerAdapter.updateOfferList(data ?: ArrayList())
    }

    override fun setMainOfferDataAndFilterIt(data: ArrayList<SportGroup>?, sportId: Int) {
        offerAdapter.updateOfferListAndFilterIt(data ?: ArrayList(), sportId)
    }

    override fun checkFilter() {
        presenter.checkFilterSettings()
    }

    override fun mainAdapterDataNotify() {
        offerAdapter.notifyDataSetChanged()
    }

    override fun updateToolbar() {
        sportAdder.notifyDataSetChanged()
    }

    override fun sportSelected(sportId: Int ,postition: Int) {
        // The adapter's filter receives the sport id as a string.
        offerAdapter.filter.filter(sportId.toString())
        presenter.setNewSportSelected(sportId)
        // Scroll the sport tabs so the selected tab ends up centered on screen
        val layoutManager = binding.rvLiveSports.layoutManager
        val left =layoutManager!!.findViewByPosition(postition)!!.left
        // Moves the tab's center to the screen center. Example: screenWidth 1080, tab left 900 and
        // width 200 give 900 - 540 + 100 = 460, so the tab center moves from 1000 to 540.
        val scrolldx = left - screenWidth/2 + layoutManager.findViewByPosition(postition)!!.width/2
        binding.rvLiveSports.smoothScrollBy(scrolldx, 0)
    }

    override fun resetSportSelection(sportId: Int) {
        offerAdapter.filter.filter(sportId.toString())
    }

    override fun setFavoriteMatch(matchId: Int, sportId: Int) {
        presenter.setNewFavoriteMatch(matchId, sportId)
    }

    override fun openMatchDetails(matchId: Int) {
        presenter.getMatchData(matchId)
    }

    /**
     * This overload opens the detail screen in R.id.content_main, using the match id and a data
     * string.
     */
    override fun openMatchDetails(idMatch: Int, mData: String) {
        replaceFragment(
            LiveMatchDetailFragment.newInstance(idMatch, mData),
            R.id.content_main
        )
    }

    override fun matchBetOutcomePressed(matchId: Int, sportId: Int, idMb: String, idBet: String, idMbo: String) {
        // Ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
            return

        mLastClickTime = SystemClock.elapsedRealtime()
        presenter.setNewBetSelection(matchId, sportId, idMb, idBet, idMbo)
    }

    override fun showMaxBetsIsBetslipRule(maxAllowedBets: String) {
        val rule = getString(R.string.max_bets_in_betslip_rule)
        // Inserts the allowed maximum into the format placeholder of the rule string.
        val msg = String.format(rule, maxAllowedBets)
        toast(msg)
    }

    fun disconnect() {
        Timber.w("LIVE TOP DISCONNECT SOCKET")
        presenter.closeSocketConnection()
    }

    fun reconnect() {
        Timber.w("LIVE TOP CONNECT SOCKET")
        presenter.connectToSockets()
        // Shows the loader only while the fragment is visible, since a hidden fragment may have no
        // view.
        if (isVisible) showLoader()
    }

    override fun setTicketUpdateErrorMessage(message: String) {
        errorSnackbar(message, Snackbar.LENGTH_LONG)
    }

    override fun setTicketUpdateSuccessMessage(id: String) {
        val msg = String.format(getString(R.string.ticket_serial_number), id)
        successSnackbar(msg, Snackbar.LENGTH_LONG)
    }

    override fun setConnectionError() {
        hideLoader()

        // The snackbar is anchored to the first child of the activity's content frame. It stays
        // until dismissed, and Retry shows the loader and reconnects.
        val container = requireActivity().findViewById(android.R.id.content) as ViewGroup
        val rootView = container.getChildAt(0)
        snackbar(rootView, getString(R.string.connection_problem), Snackbar.LENGTH_INDEFINITE) {
            setAction(getString(R.string.retry)) {
                showLoader()
                presenter.connectToSockets()
            }
        }
    }
}
