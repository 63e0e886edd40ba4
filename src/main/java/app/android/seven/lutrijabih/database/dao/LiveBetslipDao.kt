/*
 * Reads and writes live_bets_data_table, the live-betting betslip. In it, id_match identifies the
 * live event and id_bet the selected bet; both are stored as text. Queries return a Flowable that
 * re-emits on table changes, a one-shot Single, or a plain list for synchronous callers. Counts
 * come as LiveData, an Int or a Single.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.android.seven.lutrijabih.live.maper.LiveBetslipItem
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface LiveBetslipDao {

    @Insert()
    fun addNewLiveBetslipItem(liveBetslipItem: LiveBetslipItem)

    @Delete
    fun deleteLiveBetslipItem(liveBetslipItem: LiveBetslipItem)

    @Query("SELECT * FROM live_bets_data_table")
    fun getAllLiveBetslipItems(): Flowable<List<LiveBetslipItem>>

    @Query("SELECT * FROM live_bets_data_table")
    fun getAllLiveBetslipItemsSingle(): Single<List<LiveBetslipItem>>

    @Query("SELECT * FROM live_bets_data_table")
    fun getAllLiveBetslipItemsList(): MutableList<LiveBetslipItem>

    /**
     * Returns every row whose id_bet equals the argument. The list is empty if none match.
     */
    @Query("SELECT * FROM live_bets_data_table WHERE id_bet = :id_bet")
    fun getAllMatchesWithBetId(id_bet: String): MutableList<LiveBetslipItem>

    @Query("SELECT * FROM live_bets_data_table WHERE id_match = :id_match")
    fun checkIfMatchIsAlreadySaved(id_match: String): MutableList<LiveBetslipItem>

    /**
     * The second argument is compared with id_bet. A non-empty result means this exact bet on this
     * match is already in the betslip.
     */
    @Query("SELECT * FROM live_bets_data_table WHERE id_match = :id_match and id_bet = :id_match_bet_outcome")
    fun checkIfBetIsAlreadySaved(id_match: String, id_match_bet_outcome: String): MutableList<LiveBetslipItem>


    /**
     * Removes every bet on the given match at once.
     */
    @Query("delete from live_bets_data_table where id_match = :id_match")
    fun deleteLiveBetslipItemByMatchId(id_match: String)

    /**
     * Sets the fix flag on all rows of one match. Here the match id is passed as an Int, while the
     * other id_match queries take a String.
     */
    @Query("update live_bets_data_table set fix = :fix WHERE id_match =:matchId ")
    fun updateBetslipBetFix(matchId: Int, fix: Boolean)


    @Update
    fun updateBetslipItem(liveBetslipItem: LiveBetslipItem)

    /**
     * The condition 1 is always true, so the whole live betslip is cleared.
     */
    @Query("DELETE FROM live_bets_data_table where 1")
    fun deleteAllLiveBetslipItems()

    /**
     * Room re-emits this count each time live_bets_data_table changes. It is 0 when the betslip is
     * empty.
     */
    @Query("SELECT count(*) FROM live_bets_data_table")
    fun getLiveBetslipItemsCount(): LiveData<Int>

    @Query("SELECT count(*) FROM live_bets_data_table")
    fun getLiveBetslipItemsCountInt(): Int

    @Query("SELECT count(*) FROM live_bets_data_table")
    fun getLiveBetslipItemsCountIntSingle(): Single<Int>

}
