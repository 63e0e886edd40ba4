/*
 * Holds SMProductData in sm_info_table. Readers return only the first row, either directly or as a
 * Single, which fails with EmptyResultSetException when the table is empty.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.sportsbook.mapper.SMProductData
import io.reactivex.Single

@Dao
interface SMInfoDao {
    @Insert()
    fun addNewSMInfo(productData: SMProductData)

    @Delete
    fun deleteSMInfo(productData: SMProductData)

    @Query("select * from sm_info_table limit 1")
    fun getSMInfo(): SMProductData

    @Query("select * from sm_info_table limit 1")
    fun getSMInfoSingle(): Single<SMProductData>
}
