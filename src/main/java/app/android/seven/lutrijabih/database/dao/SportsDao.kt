/*
 * Stores the sports of the offer in sports_table, keyed by sid. Sports are added singly or as a
 * list, read as a Flowable, a Single or a plain list, and deleted singly or all at once.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.pmsm.entity.Sports
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface SportsDao {

    @Insert()
    fun addSport(sport: Sports)

    @Insert()
    fun addSportList(sport: List<Sports>)

    @Query("select * from sports_table")
    fun getAllSportsFlowable():Flowable<MutableList<Sports> >

    //Used for synchronous calling to dao, dont use in main thread for flowable
    @Query("select * from sports_table")
    fun getAllSportsList():MutableList<Sports>


    @Query("select * from sports_table")
    fun getAllSportsSingle(): Single<List<Sports>>

    /**
     * If no sport has this id, the Single fails with EmptyResultSetException.
     */
    @Query("select * from sports_table where sid = :id limit 1")
    fun getSpotByID(id: Int): Single<Sports>



    @Delete
    fun deleteSport(sport: Sports)

    /**
     * Clears every sport row but leaves the table itself in place.
     */
    @Query("DELETE FROM sports_table")
    fun deleteAll(): Unit

    /**
     * count(*) returns a single row, so the result is 0 exactly when sports_table holds no rows.
     */
    @Query("SELECT count(*) FROM sports_table  limit 1 ")
    fun isProductTableEmpty(): Int
}
