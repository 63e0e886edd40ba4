/*
 * Stores the favourite markets chosen by the user in user_favorites_markets. They are read back
 * per sport, using sid, as a plain list, and removed one entity at a time.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.pmsm.entity.UserFavoritesMarkets

@Dao
interface FavoriteMarketsDao {

    @Insert()
    fun addMarket( userFavoriteMarkets: UserFavoritesMarkets)

    @Query("select * from user_favorites_markets where sid = :sportId ")
    fun getSportFavoriteMarkets(sportId : Int) : MutableList<UserFavoritesMarkets>

    @Delete
    fun deleteMarket( userFavoriteMarkets: UserFavoritesMarkets)
}
