/*
 * Room DAO for the tournaments table: rows are added singly or as a list, removed by entity,
 * streamed whole, or looked up by tournamentId or by pmsmTournamentId.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import app.android.seven.lutrijabih.pmsm.entity.Tournaments

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface TournamentsDao {
    @Insert
    fun addTournament(tournament: Tournaments)

    @Insert
    fun addTournamentList(tournament: List<Tournaments>)

    @Delete
    fun deleteTournament(tournament: Tournaments)

    @Query("SELECT * FROM tournaments")
    fun getAllTournaments(): Flowable<List<Tournaments>>

    /**
     * Matches on tournamentId, while getPrefixById below matches on pmsmTournamentId; returns null
     * when no row matches.
     */
    @Query("SELECT * FROM tournaments WHERE tournamentId = :tournamentId LIMIT 1")
    fun getCurrentTournament(tournamentId: Int): Tournaments?

    @Query("SELECT prefix FROM tournaments WHERE pmsmTournamentId = :tournamentId")
    fun getPrefixById(tournamentId: Int): Single<String>
}
