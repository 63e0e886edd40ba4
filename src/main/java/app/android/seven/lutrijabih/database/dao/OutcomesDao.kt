/*
 * Stores the outcomes of markets in outcomes_table. Each outcome is keyed by oid and linked to its
 * market by mid. Outcomes are added in bulk, listed per market, and read or deleted singly.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.pmsm.entity.Outcomes

@Dao
interface OutcomesDao {

    @Insert()
    fun addOutcomeList(outcome: List<Outcomes>)

    @Delete
    fun deleteOutcome(outcome: Outcomes)

    /**
     * Returns an empty list when the market has no stored outcomes.
     */
    @Query("select * from outcomes_table where mid = :marketId ")
    fun getAllOutcomesForCurrentMarket(marketId : Int) : MutableList<Outcomes>

    @Query("select * from outcomes_table where oid = :outcomeId limit 1")
    fun getCurrentOutcome(outcomeId: Int) : Outcomes

}
