/*
 * Stores and reads user messages in the user_messages table through Room. The constructor builds
 * three statements on the same database: an insert that replaces, a delete by id, and a delete of
 * every row. The write methods run synchronously on the calling thread, and each wraps its
 * statement in a transaction. The two read methods return LiveData that the invalidation tracker
 * re-queries whenever user_messages changes, so a write through this class pushes a fresh list or
 * count to active observers.
 */
package app.android.seven.lutrijabih.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.seven.lutrijabih.sportsbook.mapper.MessagesData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the user_messages table, whose id is AUTOINCREMENT.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMessagesDao_Impl implements UserMessagesDao {
  private final RoomDatabase __db;

  // Binds id, title and message in column order; Room compiles the statement once and reuses it
  // for every insert.
  private final EntityInsertionAdapter<MessagesData> __insertionAdapterOfMessagesData;

  // Matches rows by id alone, so the title and message of the passed object play no part in what
  // gets deleted.
  private final EntityDeletionOrUpdateAdapter<MessagesData> __deletionAdapterOfMessagesData;

  // Shared statement for clearing the table; each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  public UserMessagesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessagesData = new EntityInsertionAdapter<MessagesData>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite hands out the next id; any other id replaces
        // the stored message with that id.
        return "INSERT OR REPLACE INTO `user_messages` (`id`,`title`,`message`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MessagesData value) {
        stmt.bindLong(1, value.getId());
        // SQLite bindString rejects null, so a null title or message is bound as SQL NULL and read
        // back as null by the queries below.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
      }
    };
    this.__deletionAdapterOfMessagesData = new EntityDeletionOrUpdateAdapter<MessagesData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `user_messages` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MessagesData value) {
        // A MessagesData that was never stored still has id 0, and stored rows get positive ids
        // from SQLite, so deleting it removes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_messages";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<MessagesData>> gerAllUserMessages() {
    // Ids grow with each new insert, so newer messages come first; with ids 1, 2 and 3 the list is
    // 3, 2, 1.
    final String _sql = "SELECT * FROM user_messages ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which table to watch, and false means the query is not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_messages"}, false, new Callable<List<MessagesData>>() {
      @Override
      public List<MessagesData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run rather than per row, and a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          // The cursor count sizes the list so it never has to grow while rows are added.
          final List<MessagesData> _result = new ArrayList<MessagesData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessagesData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item = new MessagesData(_tmpId,_tmpTitle,_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a MessagesData throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is kept for every re-run of the LiveData and is given back only when
        // the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public void addNewMessage(final MessagesData messagesData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the insert uses OR REPLACE, a message whose id is already stored overwrites that
      // row instead of failing.
      __insertionAdapterOfMessagesData.insert(messagesData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessages(final MessagesData messagesData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A message with no matching row deletes nothing and raises no error.
      __deletionAdapterOfMessagesData.handle(messagesData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared pool even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  // user_messages keeps no read state, so every stored message counts.
  @Override
  public LiveData<Integer> getMessagesCount() {
    // COUNT(*) always returns exactly one row, so an empty table gives 0 rather than null.
    final String _sql = "SELECT COUNT(*) FROM user_messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_messages"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches only run if the cursor comes back empty or the value is NULL, and
          // COUNT(*) yields neither.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No column of MessagesData needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
