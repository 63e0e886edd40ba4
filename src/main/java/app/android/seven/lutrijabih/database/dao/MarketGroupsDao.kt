/*
 * Stores the market groups of the offer in market_groups_table, keyed by mg_id and linked to a
 * sport by sid. Groups can be streamed in full, fetched per sport, or fetched singly by id. A LIKE
 * query picks out special groups by their type text.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.pmsm.entity.MarketGroups
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface MarketGroupsDao {

    @Insert()
    fun addMarketGroup(marketGroups: MarketGroups)

    @Insert()
    fun addMarketGroupList(marketGroups: List<MarketGroups>)

    @Query("select * from market_groups_table")
    fun getAllMarketGroups(): Flowable<MutableList<MarketGroups>>

    /**
     * The Single emits an empty list when the sport has no groups. It does not fail in that case.
     */
    @Query("select * from market_groups_table where sid = :sportId")
    fun getMarketGroupForSport(sportId: Int): Single<MutableList<MarketGroups>>

    @Query("select * from market_groups_table where mg_id = :marketId limit 1")
    fun getCurrentMarketGroup(marketId: Int): MarketGroups

    /**
     * The % wildcards match any type that contains the text, and SQLite's LIKE ignores ASCII
     * letter case.
     */
    @Query("select * from market_groups_table where type like \"%SENZAd%\"")
    fun getSpecialMarketGroups(): Single<MutableList<MarketGroups>>

    @Delete
    fun deleteMarketGroups(marketGroups: MarketGroups)



}
