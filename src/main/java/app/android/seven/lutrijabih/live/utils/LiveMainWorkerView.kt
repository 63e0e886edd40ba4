/*
 * Declares the operations of a live-betting worker: reading the latest sport groups, opening and
 * closing socket connections, subscribing to matches and a player, and changing betslip
 * selections. Flowable and Completable returns let callers compose these results with RxJava.
 */
package app.android.seven.lutrijabih.live.utils

import android.annotation.SuppressLint

import app.android.seven.lutrijabih.live.maper.SportGroup

import io.reactivex.Completable
import io.reactivex.Flowable

@SuppressLint("CheckResult")
interface LiveMainWorkerView {
    fun getLast(): Flowable<ArrayList<SportGroup>>
    fun connectToSockets()
    fun setBetSelection(matchId: Int, sportId: Int, idMb: String, idBet: String, idMbo: String)
    fun checkBestlipMaxBetRule(matchId: Int, sportId: Int, idMb: String, idBet: String, idMbo: String)
    fun updateBetslipBetFix(matchId: Int, isFix: Boolean): Completable

    fun closeSocketConnection()
    fun dispose()
    fun subscribeMatch(idMatch: List<Int>)
    fun unsubscribeMatches(matchesList: List<Int>)
    fun checkIfMatchIsStillActive(idMatch: Int): Flowable<Boolean>
    fun subscribePlayer(uuid: String)
    fun unSubscribePlayer()
}
