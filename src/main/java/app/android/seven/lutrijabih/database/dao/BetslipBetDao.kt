/*
 * Reads and writes bets_data_table, the pre-match betslip. In this table, id identifies one
 * selected outcome, while id_match and id_market group rows by event and by market. The same
 * selection is offered as a plain list for synchronous callers, as an RxJava Single, and as
 * LiveData, which Room re-emits whenever the table changes.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets
import io.reactivex.Single

@Dao
interface BetslipBetDao{

    /**
     * There is no WHERE clause, so this sets the fix flag on every bet in the betslip.
     */
    @Query("update bets_data_table set is_fix = :fix ")

    fun resetAllBetslipBetFix(fix: Boolean)

    @Query("update bets_data_table set is_fix = :fix WHERE id =:eventMarketOutcomeId ")
    fun updateBetslipBetFix(eventMarketOutcomeId: Int,fix: Boolean)


    /**
     * Matches on id_match rather than id, so every bet of one event gets the same ways flag.
     */
    @Query("update bets_data_table set is_ways = :isWays WHERE id_match = :eventId ")
    fun updateBetslipBetWays(eventId: Long, isWays: Boolean)


    @Query("SELECT * FROM bets_data_table WHERE id =:eventMarketOutcomeId ")
    fun getBetslipBet(eventMarketOutcomeId: Int): BetslipBets


    @Query("SELECT * FROM bets_data_table WHERE id_match = :eventId ")
    fun getAllBetsFromThisEvent(eventId: Long): MutableList<BetslipBets>
    @Query("SELECT * FROM bets_data_table WHERE id_match = :eventId ")
    fun getAllBetsFromThisEventSingle(eventId: Long): Single<List<BetslipBets>>


    /**
     * The default insert aborts on conflict, so adding a bet whose id is already stored throws an
     * exception. The old row must be removed first.
     */
    @Insert()
    fun addNewBetslipBet(betslipBet: BetslipBets)

    @Query("delete from bets_data_table where id = :eventMarketOutcomeId ")
    fun deleteOldBetFromBetslip(eventMarketOutcomeId: Int)

    /**
     * Removes every bet on the given market, whichever outcome it holds.
     */
    @Query("delete from bets_data_table where id_market = :eventMarketId ")
    fun deleteOldBetWithSameMarketIdFromBetslip(eventMarketId: Int)

    /**
     * The condition 1 is always true, so every row is deleted.
     */
    @Query("DELETE FROM bets_data_table where 1")
    fun deleteAllBetslipBets()

    /**
     * Room finds the row to delete by the entity's primary key. The other field values are not
     * compared.
     */
    @Delete
    fun deleteBetslipBet(betslipBet: BetslipBets)


    @Query("SELECT * FROM bets_data_table")
    fun getAllBetslipBets(): MutableList<BetslipBets>


    @Query("SELECT * FROM bets_data_table")
    fun getAllBetslipBetsSingle(): Single<List<BetslipBets>>

    @Query("SELECT * FROM bets_data_table")
    fun getAllBetslipBetsLiveData(): LiveData<List<BetslipBets>>

    /**
     * count(*) always returns a single row, so limit 1 does not change the result. An empty
     * betslip gives 0.
     */
    @Query("SELECT count(*) FROM bets_data_table limit 1 ")
    fun getNumberOfBetsInBetslip(): Int

    @Query("SELECT count(*) FROM bets_data_table limit 1 ")
    fun getNumberOfBetsInBetslipLiveData(): LiveData<List<Long>>

    //Dummy query to watch for changes for data from one place to watch all changes
    @Query("select status, pending_tickets_numbers, sports_symbol, shown_sports_symbol,max_events,max_sing_bet , max_combined_bet, max_payout  from sport_info ")
    fun watcherForBetslipDataChangedLiveData(): LiveData<Int>

    @Insert()
    fun addNewBetslipBetList(betslipBetList: List<BetslipBets>)

    /**
     * Each row is matched by its primary key. A list item with no stored match changes nothing.
     */
    @Update
    fun updateBetslipBets(betslipBetList: List<BetslipBets>)


}
