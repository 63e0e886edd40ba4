/*
 * Holds ProductData in live_info_table. Readers take only the first row, and with inserts that
 * abort on conflict, the stored row is deleted before a new one is written.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.sportsbook.mapper.ProductData
import io.reactivex.Single

@Dao
interface LiveInfoDao {
    @Insert()
    fun addNewLiveInfo(productData: ProductData)

    @Delete
    fun deleteLiveInfo(productData: ProductData)

    @Query("select * from live_info_table limit 1")
    fun getLiveInfo(): ProductData

    @Query("select * from live_info_table limit 1")
    fun getLiveInfoSingle(): Single<ProductData>
}
