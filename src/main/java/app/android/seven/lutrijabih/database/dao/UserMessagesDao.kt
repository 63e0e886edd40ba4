/*
 * Room DAO for stored user messages, read newest first through LiveData that re-queries whenever
 * the table changes.
 */
package app.android.seven.lutrijabih.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.lutrijabih.sportsbook.mapper.MessagesData

@Dao
interface UserMessagesDao {

    @Query("select * from userMessages ORDER BY id DESC")
    fun gerAllUserMessages(): LiveData<List<MessagesData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewMessage(messagesData: MessagesData)

    @Delete
    fun deleteMessages(messagesData: MessagesData)

    @Query("DELETE FROM userMessages")
    fun deleteAllMessages()

    /**
     * COUNT skips only nulls, so this counts every row whose message_status is not null, whichever
     * value it holds.
     */
    @Query("SELECT COUNT(NOT message_status) FROM userMessages")
    fun getMessagesCount(): LiveData<Int>

}
