/*
 * Room DAO over the tockenData table; every query here targets only the row with id = 0, which
 * holds the stored tokens and ids. insertTokens creates or overwrites that row, and the UPDATE
 * methods change single columns of it. Reads come as blocking calls, RxJava Single and Flowable,
 * and LiveData.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.lutrijabih.sportsbook.mapper.TokenData

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface TokenDao  {
    @Query("DELETE FROM tockenData where id = 0")
    fun deleteTokens()

    @Query("SELECT * from tockenData where id = 0")
    fun getAllTockens(): TokenData

    /**
     * Room's Single fails with EmptyResultSetException when no row with id 0 exists.
     */
    @Query("SELECT * FROM tockenData WHERE id = 0")
    fun getToken(): Single<TokenData>

    @Query("SELECT * FROM tockenData WHERE id = 0")
    fun getTokenFlowable(): Flowable<TokenData>

    @Query("SELECT sevenId FROM tockenData WHERE id = 0")
    fun getSevenId(): String?

    @Query("SELECT accessTokenSeven FROM tockenData WHERE id = 0")
    fun getSevenAccessTokenSingle(): Single<String?>

    @Query("SELECT sevenId FROM tockenData WHERE id = 0")
    fun getSevenIdSingle(): Single<String?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTokens(token: TokenData)

    /**
     * it_bih fills iitLib, it_bih_bet fills iitBih and it_bih_prt fills iitPrt; like the other
     * UPDATEs, nothing changes until insertTokens has written the row.
     */
    @Query("UPDATE tockenData SET iitLib =:it_bih, iitBih =:it_bih_bet, iitPrt =:it_bih_prt WHERE id = 0")
    fun updateToken(it_bih:String, it_bih_bet:String, it_bih_prt:String)

    @Query("UPDATE tockenData SET accessTokenSeven =:newAccessToken WHERE id = 0")
    fun updateSevenToken(newAccessToken: String)

    @Query("UPDATE tockenData SET accessTokenSeven =:accessToken ,refeshTokenSeven =:refreshToken WHERE id = 0")
    fun updateAccessAndRefreshToken(accessToken: String, refreshToken: String)

    @Query("SELECT TRUE FROM tockenData WHERE id = 0 AND accessTokenSeven IS NOT NULL")
    fun isUserLoggedInLiveData(): LiveData<Int>

    @Query("SELECT CASE WHEN access_token IS NOT NULL THEN 1 ELSE 0 END isLogedIn FROM tockenData WHERE id = 0")
    fun isUserLoggedIn(): Int
}
