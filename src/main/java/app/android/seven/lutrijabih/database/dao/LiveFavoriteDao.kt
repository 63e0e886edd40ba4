/*
 * Stores the live matches marked as favourite in live_favorite_table, keyed by match_id.
 * Favourites are added, read and removed either as entities or by match id.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.android.seven.lutrijabih.live.maper.LiveFavoriteData

@Dao
interface LiveFavoriteDao {
    @Insert()
    fun addNewLiveInfo(favoriteData: LiveFavoriteData)

    @Delete
    fun deleteLiveInfo(favoriteData: LiveFavoriteData)

    @Query("select * from live_favorite_table")
    fun getAllFavorites(): MutableList<LiveFavoriteData>

    /**
     * In SQLite, == is the same as = here.
     */
    @Query("select * from live_favorite_table where match_id == :matchId")
    fun getLiveFavoriteItem(matchId: Int): LiveFavoriteData

    /**
     * Removes every favourite row for the match, without needing its entity.
     */
    @Query("DELETE FROM live_favorite_table where match_id == :matchId")
    fun removeFavoriteByMatchID(matchId: Int)

    /**
     * Returns 0 when there are no favourites, so callers compare the result with 0.
     */
    @Query("SELECT count(*) FROM live_favorite_table")
    fun checkIfFavoritesDBIsEmpty(): Int
}
