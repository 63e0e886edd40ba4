/*
 * Stores rule items in rule_items_table. They are added as a batch and streamed back, filtered by
 * rule type and lotto id.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.sportsbook.mapper.RuleItem
import io.reactivex.Flowable

@Dao
interface RuleItemDao {

    @Insert()
    fun addRuleItems(ruleItem: MutableList<RuleItem>)

    /**
     * Both conditions must match. The Flowable re-emits whenever rule_items_table changes.
     */
    @Query("select * from rule_items_table where id_rule_type = :id_rule_type and lotto_id = :lottoId")
    fun getGroupedRulesByIdRuleTypeFlowable(id_rule_type: Int , lottoId: String): Flowable<MutableList<RuleItem>>

    @Delete
    fun deleteRuleItem(ruleItem: RuleItem)


}
