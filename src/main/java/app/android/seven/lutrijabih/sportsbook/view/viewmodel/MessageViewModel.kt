/*
 * Passes through the count LiveData from the database's messages DAO, so observers get whatever
 * value that DAO query emits.
 */
package app.android.seven.lutrijabih.sportsbook.view.viewmodel

import androidx.lifecycle.LiveData
import app.android.seven.lutrijabih.database.MainDataBase
import javax.inject.Inject

class MessageViewModel @Inject constructor(private val mainDataBase: MainDataBase) {

    fun getMessagesCount(): LiveData<Int> = mainDataBase.messagesDataDao().getMessagesCount()

}
