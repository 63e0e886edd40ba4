/*
 * Keeps the CombiningMarketsData record in combining_markets_table. Reads return only the first
 * row, so a stored record is deleted before a new one is added.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData

@Dao
interface CombiningMarketsDao {
    @Insert()
    fun addNewCombiningMarketData(cMarketData: CombiningMarketsData)

    @Delete
    fun deleteCombinations(cMarketData: CombiningMarketsData)

    @Query("select * from combining_markets_table limit 1")
    fun getCombiningMarketsData(): CombiningMarketsData
}
