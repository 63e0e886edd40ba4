/*
 * Holds BootstrapInfo in bootstrap_info. Readers take only the first row, and since inserts abort
 * on conflict, replacing a stored row means deleting it first.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.sportsbook.mapper.BootstrapInfo
import io.reactivex.Single

@Dao
interface BootstrapInfoDao {
    @Insert()
    fun addNewBootstrapInfo(bootstrapInfo: BootstrapInfo)

    @Delete
    fun deleteBootstrapInfo(bootstrapInfo: BootstrapInfo)

    @Query("select * from bootstrap_info limit 1")
    fun getBootstrapInfo(): BootstrapInfo

    /**
     * If the table is empty, the Single fails with Room's EmptyResultSetException.
     */
    @Query("select * from bootstrap_info limit 1")
    fun getBootstrapInfoSingle(): Single<BootstrapInfo>
}
