/*
 * Declares the repository contract for pmsm callers, with no implementation here. Remote reads and
 * ticket actions return RxJava Single values that wrap a Retrofit Response, so callers get the
 * HTTP status and error body and must check for success themselves. Local betslip writes return
 * Completable, so callers can chain them or wait on them. Changing state, such as login changes,
 * betslip contents and betslip-change signals, is exposed as LiveData. The socket methods return
 * nothing, so they report no success or failure to the caller.
 */
package app.android.seven.lutrijabih.pmsm.repository

import androidx.lifecycle.LiveData
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import app.android.seven.lutrijabih.pmsm.entity.SmConfigFilterData
import app.android.seven.lutrijabih.pmsm.entity.Sports
import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData
import app.android.seven.lutrijabih.pmsm.mapper.MetaHelper
import app.android.seven.lutrijabih.pmsm.mapper.SmDateTimeFilters
import app.android.seven.lutrijabih.pmsm.mapper.TicketAcceptData
import app.android.seven.lutrijabih.pmsm.mapper.TicketCodeResponseDat
import app.android.seven.lutrijabih.pmsm.mapper.TicketGenerateData
import app.android.seven.lutrijabih.pmsm.mapper.TicketPendingData
import app.android.seven.lutrijabih.pmsm.response.CashOutData
import app.android.seven.lutrijabih.pmsm.response.EventData
import app.android.seven.lutrijabih.pmsm.response.EventsData
import app.android.seven.lutrijabih.pmsm.response.EventsSingleData
import app.android.seven.lutrijabih.pmsm.response.PmCashOutTicketBody
import app.android.seven.lutrijabih.pmsm.response.SmConfigResponse
import app.android.seven.lutrijabih.pmsm.response.TicketCashOutStatusData
import app.android.seven.lutrijabih.sportsbook.mapper.SMTicketHistoryResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

interface SmRepository {

    /**
     * Because the result is a Response, a non-2xx reply still arrives as a successful Single, and
     * the body may be null.
     */
    fun getSmCmsConfig(): Single<Response<SmConfigResponse>>
    fun storeSmConfigFilterData(config: SmConfigFilterData): Completable
    /**
     * This method and the next have no Response wrapper, so any failure can only surface through
     * the Single's error channel.
     */
    fun getSmDateTimeFilters(): Single<List<SmDateTimeFilters>>

    fun getSportsMeta(): Single<List<Sports>>
    fun getEvents(sportId: Int): Single<Response<EventsData>>
    fun getMeta(): Single<Boolean>
    fun getSpecialEvents(sportId: Int,marketGroupId:Int,marketId:Int)
        : Single<Response<EventsData>>

    fun getEventsForMatches(matchesId: String): Single<Response<EventsSingleData>>
    fun getSingleEventData(matchId: Long): Single<Response<EventData>>
    fun getSMCashOutTickets(): Single<Response<CashOutData>>

    fun getLastTickets()   : Single<Response<SMTicketHistoryResponse>>

    fun sendTicketToServer(ticketData: TicketGenerateData):  Single<Response<TicketPendingData>>
    fun acceptReOfferedTicket(ticketData: TicketAcceptData):  Single<Response<TicketPendingData>>
    fun generateWebCodeTicket(ticketGenerateData: TicketGenerateData)
            : Single<Response<TicketCodeResponseDat>>

    fun cashOutOnePMTicket(cBody: PmCashOutTicketBody): Single<Response<TicketCashOutStatusData>>

    fun getAccessToken(): Single<String>

    fun getTicketMetaData(): Single<MetaHelper>

    fun addWatcherForUserLoggedInLiveData(): LiveData<Int>

    /**
     * This takes the same inputs as the Completable variant below but returns Unit, so callers get
     * no signal of completion or error.
     */
    fun addRemoveNewBetslipData(bData: BetslipBets, isSelected: Boolean)

    fun addRemoveNewBetslipDataCompletable(bData: BetslipBets, isSelected: Boolean) : Completable

    fun getAllBetslipBetsFromEvent(eventID: Long): Single<List<BetslipBets>>
    fun getAllBetslipBetsSingle(): Single<List<BetslipBets>>
    /**
     * The Single variants above emit one snapshot and complete. This LiveData keeps delivering
     * updates to active observers.
     */
    fun getAllBetslipBetsLiveData(): LiveData<List<BetslipBets>>
    fun getNumberOfBets(): LiveData<List<Long>>

    fun deleteBetslipBets() : Completable
    fun updateBetslipBets(betslipBetsList : List<BetslipBets>) : Completable

    fun addBetlipBetList(betslipBetsList : List<BetslipBets>) : Completable

    fun updateBetslipBetsFix(eventMarketOutcomeId : Int, isFix : Boolean) : Completable
    fun resetAllBetslipBetsFix() : Completable

    fun deleteBetslipBetByMarketId(marketOutcomesId : Int) : Completable
    fun deleteBetslipBetByMarketOutcomeId(marketOutcomesId : Int) : Completable

    fun addWatcherForBetslipDataChangedLiveData(): LiveData<Int>


    // websockets
    fun startSockets()
    fun connectSockets()
    fun disconnectSockets()

    // ticket calculator socket
    fun startTicketCalcSocket()
    fun connectTicketCalcSocket()
    fun disconnecTicketCalctSocket()

    //store combination markets data
    fun saveCombinationsMatketsData(combiningMarketsData: CombiningMarketsData) : Completable
    /**
     * This read pairs with the save method above, but its result is wrapped in a Retrofit
     * Response, so callers must check for success and for a possibly null body.
     */
    fun getCombiningMarketData(): Single<Response<CombiningMarketsData>>
}
