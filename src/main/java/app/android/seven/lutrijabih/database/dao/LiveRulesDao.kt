/*
 * Stores the live betting rules in live_rules_table, keyed by id and grouped by ticket_types.
 * Rules are read as a sorted Single list, singly by id, or grouped by ticket type, either
 * synchronously or as a Single.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.live.maper.LiveRules
import io.reactivex.Single

@Dao
interface LiveRulesDao {

    @Insert()
    fun addLiveRuleItem(ruleItem: LiveRules)

    @Delete
    fun deleteLiveRuleItem(ruleItem: LiveRules)

    /**
     * Sorting by ticket_types keeps rules of the same ticket type next to each other. The order
     * within a type is not fixed.
     */
    @Query("SELECT * FROM live_rules_table ORDER BY ticket_types ASC")
    fun getAllLiveRules(): Single<MutableList<LiveRules>>

    /**
     * If no rule has this id, the Single fails with EmptyResultSetException.
     */
    @Query("SELECT * FROM live_rules_table  where id = :id")
    fun getRuleByID(id: Int): Single<LiveRules>

    @Query("SELECT * FROM live_rules_table  where id = :id")
    fun getRuleByIDObject(id: Int): LiveRules

    @Query("select * from live_rules_table where ticket_types = :ticketType")
    fun getGroupedLiveRulesByTicketType(ticketType: Int):  MutableList<LiveRules>

    /**
     * This is the same query as getGroupedLiveRulesByTicketType, wrapped in a Single for
     * asynchronous callers.
     */
    @Query("select * from live_rules_table where ticket_types = :ticketType")
    fun getRuleByTicketType(ticketType: Int):  Single<MutableList<LiveRules>>

}
