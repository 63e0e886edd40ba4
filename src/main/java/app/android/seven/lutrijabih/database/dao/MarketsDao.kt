/*
 * Stores the markets of the offer in markets_table. Markets are looked up by idMarket or by
 * market_group_id, added in bulk and deleted singly.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.pmsm.entity.Markets
import io.reactivex.Single

@Dao
interface MarketsDao {

    @Insert()
    fun addMarketList(markets: List<Markets>)

    /**
     * When several markets share the group id, the Single emits the first row. When none match, it
     * fails with EmptyResultSetException.
     */
    @Query("select * from markets_table where market_group_id = :marketGroupId ")
    fun getMarketContainingMarketGroupId(marketGroupId: Int): Single<Markets>

    @Query("select * from markets_table where idMarket = :marketId limit 1")
    fun getCurrentMarkets(marketId: Int): Markets

    @Delete
    fun deleteMarket(markets: Markets)




}
