/*
 * Stores offer template rows (TablesItem) in markets_offer_template_table, linked to a sport by
 * sport_id and to a market by market_id. Rows are streamed in full, listed per sport either
 * synchronously or as a Single, or taken singly by market.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.pmsm.entity.TablesItem
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface OfferTemplateDao {

    @Insert()
    fun addOfferTemplates(markets: TablesItem)

    @Insert()
    fun addOfferTemplatesList(markets: MutableList<TablesItem>)


    @Query("select * from markets_offer_template_table")
    fun getAllOfferTemplates(): Flowable<MutableList<TablesItem>>

    /**
     * This synchronous variant blocks the caller. getOfferTemplatesForSportId runs the same query
     * as a Single.
     */
    @Query("select * from markets_offer_template_table where sport_id = :sportId")
    fun getOfferTemplatesListForSportId(sportId: Int): MutableList<TablesItem>

    @Query("select * from markets_offer_template_table where sport_id = :sportId")
    fun getOfferTemplatesForSportId(sportId: Int): Single<MutableList<TablesItem>>

    /**
     * limit 1 returns the first template if several share one market_id.
     */
    @Query("select * from markets_offer_template_table where market_id = :market limit 1")
    fun getOfferTemplatesItemForMarketId(market: Int): TablesItem

    @Delete
    fun deleteOfferTemplates(markets: TablesItem)


}
