/*
 * Stores product information in the `sm_info` table and reads back its first row, either directly
 * or through an RxJava Single. Inserts and deletes share adapters built once in the constructor
 * and run in their own transactions. The two reads run the same query and build the same object;
 * they differ only when the table is empty: the plain read returns null, while the Single fails
 * with EmptyResultSetException.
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

import app.android.seven.lutrijabih.sportsbook.mapper.SMProductData;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SMInfoDao_Impl implements SMInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SMProductData> __insertionAdapterOfSMProductData;

  private final EntityDeletionOrUpdateAdapter<SMProductData> __deletionAdapterOfSMProductData;

  public SMInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSMProductData = new EntityInsertionAdapter<SMProductData>(__db) {
      @Override
      protected String createQuery() {
        // A row with a clashing key is replaced, so saving the same product again overwrites it.
        return "INSERT OR REPLACE INTO `sm_info` (`companyProductId`,`name`,`cpvUuid`,`companyProductUuid`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SMProductData value) {
        // The numeric id is bound directly; the three string fields bind NULL when absent.
        stmt.bindLong(1, value.getCompanyProductId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCpvUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCpvUuid());
        }
        if (value.getCompanyProductUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyProductUuid());
        }
      }
    };
    this.__deletionAdapterOfSMProductData = new EntityDeletionOrUpdateAdapter<SMProductData>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by `companyProductId` only; the string fields of the passed object are
        // ignored.
        return "DELETE FROM `sm_info` WHERE `companyProductId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SMProductData value) {
        stmt.bindLong(1, value.getCompanyProductId());
      }
    };
  }

  @Override
  public void addNewSMInfo(final SMProductData productData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs in a transaction; an exception skips setTransactionSuccessful and
      // endTransaction rolls it back.
      __insertionAdapterOfSMProductData.insert(productData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSMInfo(final SMProductData productData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a missing product is silent.
      __deletionAdapterOfSMProductData.handle(productData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SMProductData getSMInfo() {
    // No WHERE or ORDER BY, so if several rows exist the one read is whichever SQLite returns
    // first.
    final String _sql = "SELECT * FROM sm_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyProductId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCpvUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cpvUuid");
      final int _cursorIndexOfCompanyProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyProductUuid");
      final SMProductData _result;
      // Only the first row is mapped; an empty table gives null, and callers must check for it.
      if(_cursor.moveToFirst()) {
        final int _tmpCompanyProductId;
        _tmpCompanyProductId = _cursor.getInt(_cursorIndexOfCompanyProductId);
        final String _tmpName;
        // A NULL column becomes a null string instead of an empty one.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCpvUuid;
        if (_cursor.isNull(_cursorIndexOfCpvUuid)) {
          _tmpCpvUuid = null;
        } else {
          _tmpCpvUuid = _cursor.getString(_cursorIndexOfCpvUuid);
        }
        final String _tmpCompanyProductUuid;
        if (_cursor.isNull(_cursorIndexOfCompanyProductUuid)) {
          _tmpCompanyProductUuid = null;
        } else {
          _tmpCompanyProductUuid = _cursor.getString(_cursorIndexOfCompanyProductUuid);
        }
        // Arguments follow the entity's constructor order: id, name, then the two uuid strings.
        _result = new SMProductData(_tmpCompanyProductId,_tmpName,_tmpCpvUuid,_tmpCompanyProductUuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<SMProductData> getSMInfoSingle() {
    final String _sql = "SELECT * FROM sm_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried until subscription; each subscription runs the Callable once and does not
    // watch the table for later changes.
    return RxRoom.createSingle(new Callable<SMProductData>() {
      @Override
      public SMProductData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyProductId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCpvUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cpvUuid");
          final int _cursorIndexOfCompanyProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyProductUuid");
          final SMProductData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCompanyProductId;
            _tmpCompanyProductId = _cursor.getInt(_cursorIndexOfCompanyProductId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCpvUuid;
            if (_cursor.isNull(_cursorIndexOfCpvUuid)) {
              _tmpCpvUuid = null;
            } else {
              _tmpCpvUuid = _cursor.getString(_cursorIndexOfCpvUuid);
            }
            final String _tmpCompanyProductUuid;
            if (_cursor.isNull(_cursorIndexOfCompanyProductUuid)) {
              _tmpCompanyProductUuid = null;
            } else {
              _tmpCompanyProductUuid = _cursor.getString(_cursorIndexOfCompanyProductUuid);
            }
            _result = new SMProductData(_tmpCompanyProductId,_tmpName,_tmpCpvUuid,_tmpCompanyProductUuid);
          } else {
            _result = null;
          }
          // RxJava does not allow a Single to emit null, so an empty table becomes an
          // EmptyResultSetException error that subscribers must handle.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, since it may be run once per subscription.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column is a primitive or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
