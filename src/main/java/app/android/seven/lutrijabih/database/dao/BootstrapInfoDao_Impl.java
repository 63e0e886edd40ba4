/*
 * Stores and reads BootstrapInfo records in the bootstrap_info table of a Room database. The
 * constructor builds two reusable statement adapters: an insert that writes all twelve columns and
 * a delete keyed on client_id. Both write methods run their adapter inside a transaction, which is
 * committed only if the statement finishes without throwing. getBootstrapInfo reads synchronously
 * and yields null on an empty table, while getBootstrapInfoSingle runs the same query only when
 * subscribed and fails with EmptyResultSetException instead. Both readers map the first cursor row
 * to a BootstrapInfo with the same column-by-column null checks.
 */
package app.android.seven.lutrijabih.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.seven.lutrijabih.sportsbook.mapper.BootstrapInfo;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BootstrapInfoDao_Impl implements BootstrapInfoDao {
  private final RoomDatabase __db;

  // Holds one prepared INSERT that is reused across calls instead of being compiled for each
  // insert.
  private final EntityInsertionAdapter<BootstrapInfo> __insertionAdapterOfBootstrapInfo;

  private final EntityDeletionOrUpdateAdapter<BootstrapInfo> __deletionAdapterOfBootstrapInfo;

  public BootstrapInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBootstrapInfo = new EntityInsertionAdapter<BootstrapInfo>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that collides with an existing row on a primary or unique key
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `bootstrap_info` (`client_id`,`client_uuid`,`client_currency`,`client_title`,`client_name`,`cm_url`,`cm_username`,`cm_token`,`baseUrl`,`socketUrl`,`scoutUrl`,`lutrijaBaseUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BootstrapInfo value) {
        // Placeholders are 1-based and follow the column order in the INSERT text, so client_id is
        // 1 and lutrijaBaseUrl is 12. The int id is widened to long for binding.
        stmt.bindLong(1, value.getClient_id());
        // Each string column is checked first and bound as SQL NULL when empty, because bindString
        // rejects a null value.
        if (value.getClient_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClient_uuid());
        }
        if (value.getClient_currency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClient_currency());
        }
        if (value.getClient_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClient_title());
        }
        if (value.getClient_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClient_name());
        }
        if (value.getCm_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCm_url());
        }
        if (value.getCm_username() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCm_username());
        }
        if (value.getCm_token() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCm_token());
        }
        if (value.getBaseUrl() == null) {
          // For example, a BootstrapInfo whose baseUrl is null leaves placeholder 9 as NULL, while
          // its non-null strings still fill their own slots.
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBaseUrl());
        }
        if (value.getSocketUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSocketUrl());
        }
        if (value.getScoutUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScoutUrl());
        }
        if (value.getLutrijaBaseUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLutrijaBaseUrl());
        }
      }
    };
    this.__deletionAdapterOfBootstrapInfo = new EntityDeletionOrUpdateAdapter<BootstrapInfo>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on client_id alone. The other fields of the object passed in are
        // ignored, so any object carrying the right id removes the row.
        return "DELETE FROM `bootstrap_info` WHERE `client_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BootstrapInfo value) {
        stmt.bindLong(1, value.getClient_id());
      }
    };
  }

  @Override
  public void addNewBootstrapInfo(BootstrapInfo bootstrapInfo) {
    // Fails fast when the current thread is inside a suspending Room transaction, which blocking
    // DAO calls must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, and endTransaction rolls the write
      // back before the exception propagates.
      __insertionAdapterOfBootstrapInfo.insert(bootstrapInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBootstrapInfo(BootstrapInfo bootstrapInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is discarded here. A client_id with no
      // matching row deletes nothing and raises no error.
      __deletionAdapterOfBootstrapInfo.handle(bootstrapInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BootstrapInfo getBootstrapInfo() {
    final String _sql = "SELECT * FROM bootstrap_info";
    // Acquires a pooled query with zero bind arguments. It must be released afterwards, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // IllegalArgumentException instead of reading the wrong slot.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
      final int _cursorIndexOfClientCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "client_currency");
      final int _cursorIndexOfClientTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "client_title");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
      final int _cursorIndexOfCmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cm_url");
      final int _cursorIndexOfCmUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "cm_username");
      final int _cursorIndexOfCmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "cm_token");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socketUrl");
      final int _cursorIndexOfScoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scoutUrl");
      final int _cursorIndexOfLutrijaBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lutrijaBaseUrl");
      final BootstrapInfo _result;
      // Only the first row is read, and the query has no ORDER BY, so with several rows SQLite
      // decides which comes first. On an empty table moveToFirst is false and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final int _tmpClient_id;
        // client_id maps to an int field, so it is read without the null check that the string
        // columns get.
        _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
        final String _tmpClient_uuid;
        // Each string column keeps SQL NULL as Java null through an explicit isNull check before
        // getString.
        if (_cursor.isNull(_cursorIndexOfClientUuid)) {
          _tmpClient_uuid = null;
        } else {
          _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
        }
        final String _tmpClient_currency;
        if (_cursor.isNull(_cursorIndexOfClientCurrency)) {
          _tmpClient_currency = null;
        } else {
          _tmpClient_currency = _cursor.getString(_cursorIndexOfClientCurrency);
        }
        final String _tmpClient_title;
        if (_cursor.isNull(_cursorIndexOfClientTitle)) {
          _tmpClient_title = null;
        } else {
          _tmpClient_title = _cursor.getString(_cursorIndexOfClientTitle);
        }
        final String _tmpClient_name;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClient_name = null;
        } else {
          _tmpClient_name = _cursor.getString(_cursorIndexOfClientName);
        }
        final String _tmpCm_url;
        if (_cursor.isNull(_cursorIndexOfCmUrl)) {
          _tmpCm_url = null;
        } else {
          _tmpCm_url = _cursor.getString(_cursorIndexOfCmUrl);
        }
        final String _tmpCm_username;
        if (_cursor.isNull(_cursorIndexOfCmUsername)) {
          _tmpCm_username = null;
        } else {
          _tmpCm_username = _cursor.getString(_cursorIndexOfCmUsername);
        }
        final String _tmpCm_token;
        if (_cursor.isNull(_cursorIndexOfCmToken)) {
          _tmpCm_token = null;
        } else {
          _tmpCm_token = _cursor.getString(_cursorIndexOfCmToken);
        }
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        final String _tmpSocketUrl;
        if (_cursor.isNull(_cursorIndexOfSocketUrl)) {
          _tmpSocketUrl = null;
        } else {
          _tmpSocketUrl = _cursor.getString(_cursorIndexOfSocketUrl);
        }
        final String _tmpScoutUrl;
        if (_cursor.isNull(_cursorIndexOfScoutUrl)) {
          _tmpScoutUrl = null;
        } else {
          _tmpScoutUrl = _cursor.getString(_cursorIndexOfScoutUrl);
        }
        final String _tmpLutrijaBaseUrl;
        if (_cursor.isNull(_cursorIndexOfLutrijaBaseUrl)) {
          _tmpLutrijaBaseUrl = null;
        } else {
          _tmpLutrijaBaseUrl = _cursor.getString(_cursorIndexOfLutrijaBaseUrl);
        }
        // The constructor arguments follow the table's column order, which is the same order the
        // insert binds them in.
        _result = new BootstrapInfo(_tmpClient_id,_tmpClient_uuid,_tmpClient_currency,_tmpClient_title,_tmpClient_name,_tmpCm_url,_tmpCm_username,_tmpCm_token,_tmpBaseUrl,_tmpSocketUrl,_tmpScoutUrl,_tmpLutrijaBaseUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<BootstrapInfo> getBootstrapInfoSingle() {
    final String _sql = "SELECT * FROM bootstrap_info";
    // The statement is acquired once for each Single, not once per subscription, so every
    // re-subscription reruns this same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until the Single is subscribed. Each subscription calls call()
    // again and reads the table as it is at that moment.
    return RxRoom.createSingle(new Callable<BootstrapInfo>() {
      @Override
      public BootstrapInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfClientUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "client_uuid");
          final int _cursorIndexOfClientCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "client_currency");
          final int _cursorIndexOfClientTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "client_title");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
          final int _cursorIndexOfCmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cm_url");
          final int _cursorIndexOfCmUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "cm_username");
          final int _cursorIndexOfCmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "cm_token");
          final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
          final int _cursorIndexOfSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socketUrl");
          final int _cursorIndexOfScoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scoutUrl");
          final int _cursorIndexOfLutrijaBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lutrijaBaseUrl");
          final BootstrapInfo _result;
          if(_cursor.moveToFirst()) {
            final int _tmpClient_id;
            _tmpClient_id = _cursor.getInt(_cursorIndexOfClientId);
            final String _tmpClient_uuid;
            if (_cursor.isNull(_cursorIndexOfClientUuid)) {
              _tmpClient_uuid = null;
            } else {
              _tmpClient_uuid = _cursor.getString(_cursorIndexOfClientUuid);
            }
            final String _tmpClient_currency;
            if (_cursor.isNull(_cursorIndexOfClientCurrency)) {
              _tmpClient_currency = null;
            } else {
              _tmpClient_currency = _cursor.getString(_cursorIndexOfClientCurrency);
            }
            final String _tmpClient_title;
            if (_cursor.isNull(_cursorIndexOfClientTitle)) {
              _tmpClient_title = null;
            } else {
              _tmpClient_title = _cursor.getString(_cursorIndexOfClientTitle);
            }
            final String _tmpClient_name;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClient_name = null;
            } else {
              _tmpClient_name = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpCm_url;
            if (_cursor.isNull(_cursorIndexOfCmUrl)) {
              _tmpCm_url = null;
            } else {
              _tmpCm_url = _cursor.getString(_cursorIndexOfCmUrl);
            }
            final String _tmpCm_username;
            if (_cursor.isNull(_cursorIndexOfCmUsername)) {
              _tmpCm_username = null;
            } else {
              _tmpCm_username = _cursor.getString(_cursorIndexOfCmUsername);
            }
            final String _tmpCm_token;
            if (_cursor.isNull(_cursorIndexOfCmToken)) {
              _tmpCm_token = null;
            } else {
              _tmpCm_token = _cursor.getString(_cursorIndexOfCmToken);
            }
            final String _tmpBaseUrl;
            if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
              _tmpBaseUrl = null;
            } else {
              _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            }
            final String _tmpSocketUrl;
            if (_cursor.isNull(_cursorIndexOfSocketUrl)) {
              _tmpSocketUrl = null;
            } else {
              _tmpSocketUrl = _cursor.getString(_cursorIndexOfSocketUrl);
            }
            final String _tmpScoutUrl;
            if (_cursor.isNull(_cursorIndexOfScoutUrl)) {
              _tmpScoutUrl = null;
            } else {
              _tmpScoutUrl = _cursor.getString(_cursorIndexOfScoutUrl);
            }
            final String _tmpLutrijaBaseUrl;
            if (_cursor.isNull(_cursorIndexOfLutrijaBaseUrl)) {
              _tmpLutrijaBaseUrl = null;
            } else {
              _tmpLutrijaBaseUrl = _cursor.getString(_cursorIndexOfLutrijaBaseUrl);
            }
            _result = new BootstrapInfo(_tmpClient_id,_tmpClient_uuid,_tmpClient_currency,_tmpClient_title,_tmpClient_name,_tmpCm_url,_tmpCm_username,_tmpCm_token,_tmpBaseUrl,_tmpSocketUrl,_tmpScoutUrl,_tmpLutrijaBaseUrl);
          } else {
            _result = null;
          }
          // Unlike getBootstrapInfo, an empty table is not returned as null. It is thrown as
          // EmptyResultSetException, which the Single delivers to onError, since an RxJava 2
          // Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to outlive this call because later
          // subscriptions reuse it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable itself is garbage-collected, at
      // which point no subscription can run the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The list is empty because every column maps to an int or a String, and neither needs a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
