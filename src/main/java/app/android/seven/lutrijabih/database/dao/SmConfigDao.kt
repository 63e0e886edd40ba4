/*
 * Keeps the SmConfigFilterData settings in sm_config_filter_data_table. A row is inserted once and
 * later changed in place, and reads take the first row.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.android.seven.lutrijabih.pmsm.entity.SmConfigFilterData

@Dao
interface SmConfigDao {
    @Insert()
    fun addNewSmConfigFilterData(smConfig: SmConfigFilterData)

    /**
     * The row is matched by its primary key. If no row has been inserted yet, nothing is changed.
     */
    @Update()
    fun updateSmConfigFilterData(smConfig: SmConfigFilterData)

    @Query("select * from sm_config_filter_data_table limit 1")
    fun getSmConfigFilterData(): SmConfigFilterData
}
