/*
 * Keeps RulesData records in rules_data_table. They are added and deleted one at a time and read
 * back as the whole table in one list.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.sportsbook.mapper.RulesData

@Dao
interface RulesDataDao {

    @Insert()
    fun addNewRulesVersion(rulesData: RulesData)

    @Delete
    fun deleteRulesVersion(rulesData: RulesData)

    @Query("select * from rules_data_table")
    fun getRulesVersion(): MutableList<RulesData>

}
