/*
 * Room data access for the live_info table, where each row holds a numeric product id and ten
 * nullable strings that together form a ProductData. Writes go through an insert-or-replace
 * adapter and a delete adapter built once in the constructor, and each write runs in its own
 * transaction. Reads come in two forms with the same column mapping: getLiveInfo queries at once
 * and returns the first row or null. getLiveInfoSingle defers the query into an RxJava Single that
 * fails with EmptyResultSetException on an empty table. Strings get explicit null checks both when
 * bound and when read, so a null field comes back as null.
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

import app.android.seven.lutrijabih.sportsbook.mapper.ProductData;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LiveInfoDao_Impl implements LiveInfoDao {
  private final RoomDatabase __db;

  /**
   * Writes all eleven columns in the order listed in its SQL. A row that conflicts on a unique or
   * primary key is replaced whole, so fields that are null in the new object also overwrite
   * earlier values.
   */
  private final EntityInsertionAdapter<ProductData> __insertionAdapterOfProductData;

  /**
   * Matches rows on companyProductId only; the other ten fields of the entity play no part in the
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<ProductData> __deletionAdapterOfProductData;

  public LiveInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductData = new EntityInsertionAdapter<ProductData>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `live_info` (`companyProductId`,`name`,`cpvUuid`,`companyProductUuid`,`liveSevenBaseUrl`,`liveAddTicketUrl`,`liveAddTicketSource`,`liveCheckTicket`,`liveCheckTicketSource`,`liveBaseUrl`,`liveConfigUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductData value) {
        // The id is bound as a number with no null check, unlike the string fields that follow.
        stmt.bindLong(1, value.getCompanyProductId());
        // Each string uses bindNull when absent, because bindString rejects null. Placeholder
        // numbers 2 to 11 must stay in step with the column list in createQuery, or values land in
        // the wrong columns.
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
        if (value.getLiveSevenBaseUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLiveSevenBaseUrl());
        }
        if (value.getLiveAddTicketUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLiveAddTicketUrl());
        }
        if (value.getLiveAddTicketSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLiveAddTicketSource());
        }
        if (value.getLiveCheckTicket() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLiveCheckTicket());
        }
        if (value.getLiveCheckTicketSource() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLiveCheckTicketSource());
        }
        if (value.getLiveBaseUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLiveBaseUrl());
        }
        if (value.getLiveConfigUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLiveConfigUrl());
        }
      }
    };
    this.__deletionAdapterOfProductData = new EntityDeletionOrUpdateAdapter<ProductData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `live_info` WHERE `companyProductId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ProductData value) {
        stmt.bindLong(1, value.getCompanyProductId());
      }
    };
  }

  @Override
  public void addNewLiveInfo(ProductData productData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfProductData.insert(productData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLiveInfo(ProductData productData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row with this companyProductId; if none exists nothing changes and no error is
      // raised.
      __deletionAdapterOfProductData.handle(productData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProductData getLiveInfo() {
    // No WHERE or LIMIT: the whole table is queried but only the first row is mapped. With several
    // stored products the result is whichever row SQLite returns first.
    final String _sql = "SELECT * FROM live_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name. If any of these eleven columns is missing, this line
      // throws before any row is read.
      final int _cursorIndexOfCompanyProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyProductId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCpvUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cpvUuid");
      final int _cursorIndexOfCompanyProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyProductUuid");
      final int _cursorIndexOfLiveSevenBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "liveSevenBaseUrl");
      final int _cursorIndexOfLiveAddTicketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "liveAddTicketUrl");
      final int _cursorIndexOfLiveAddTicketSource = CursorUtil.getColumnIndexOrThrow(_cursor, "liveAddTicketSource");
      final int _cursorIndexOfLiveCheckTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "liveCheckTicket");
      final int _cursorIndexOfLiveCheckTicketSource = CursorUtil.getColumnIndexOrThrow(_cursor, "liveCheckTicketSource");
      final int _cursorIndexOfLiveBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "liveBaseUrl");
      final int _cursorIndexOfLiveConfigUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "liveConfigUrl");
      final ProductData _result;
      // An empty table skips the mapping and yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpCompanyProductId;
        _tmpCompanyProductId = _cursor.getInt(_cursorIndexOfCompanyProductId);
        final String _tmpName;
        // isNull is checked before getString so that a stored NULL comes back as a Java null,
        // mirroring the bindNull branches used on insert.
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
        final String _tmpLiveSevenBaseUrl;
        if (_cursor.isNull(_cursorIndexOfLiveSevenBaseUrl)) {
          _tmpLiveSevenBaseUrl = null;
        } else {
          _tmpLiveSevenBaseUrl = _cursor.getString(_cursorIndexOfLiveSevenBaseUrl);
        }
        final String _tmpLiveAddTicketUrl;
        if (_cursor.isNull(_cursorIndexOfLiveAddTicketUrl)) {
          _tmpLiveAddTicketUrl = null;
        } else {
          _tmpLiveAddTicketUrl = _cursor.getString(_cursorIndexOfLiveAddTicketUrl);
        }
        final String _tmpLiveAddTicketSource;
        if (_cursor.isNull(_cursorIndexOfLiveAddTicketSource)) {
          _tmpLiveAddTicketSource = null;
        } else {
          _tmpLiveAddTicketSource = _cursor.getString(_cursorIndexOfLiveAddTicketSource);
        }
        final String _tmpLiveCheckTicket;
        if (_cursor.isNull(_cursorIndexOfLiveCheckTicket)) {
          _tmpLiveCheckTicket = null;
        } else {
          _tmpLiveCheckTicket = _cursor.getString(_cursorIndexOfLiveCheckTicket);
        }
        final String _tmpLiveCheckTicketSource;
        if (_cursor.isNull(_cursorIndexOfLiveCheckTicketSource)) {
          _tmpLiveCheckTicketSource = null;
        } else {
          _tmpLiveCheckTicketSource = _cursor.getString(_cursorIndexOfLiveCheckTicketSource);
        }
        final String _tmpLiveBaseUrl;
        if (_cursor.isNull(_cursorIndexOfLiveBaseUrl)) {
          _tmpLiveBaseUrl = null;
        } else {
          _tmpLiveBaseUrl = _cursor.getString(_cursorIndexOfLiveBaseUrl);
        }
        final String _tmpLiveConfigUrl;
        if (_cursor.isNull(_cursorIndexOfLiveConfigUrl)) {
          _tmpLiveConfigUrl = null;
        } else {
          _tmpLiveConfigUrl = _cursor.getString(_cursorIndexOfLiveConfigUrl);
        }
        // Arguments follow the insert's column order. Swapping two string arguments would still
        // compile but would quietly move values into the wrong fields.
        _result = new ProductData(_tmpCompanyProductId,_tmpName,_tmpCpvUuid,_tmpCompanyProductUuid,_tmpLiveSevenBaseUrl,_tmpLiveAddTicketUrl,_tmpLiveAddTicketSource,_tmpLiveCheckTicket,_tmpLiveCheckTicketSource,_tmpLiveBaseUrl,_tmpLiveConfigUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<ProductData> getLiveInfoSingle() {
    final String _sql = "SELECT * FROM live_info";
    // Acquired once when the Single is built, not on each subscription, and shared by every run of
    // the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No database work happens until the Single is subscribed. The Callable then runs on the
    // thread of that subscription and may run again on each later one.
    return RxRoom.createSingle(new Callable<ProductData>() {
      @Override
      public ProductData call() throws Exception {
        // Each run opens a fresh cursor, which the finally below closes, while the query object
        // stays open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyProductId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCpvUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cpvUuid");
          final int _cursorIndexOfCompanyProductUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyProductUuid");
          final int _cursorIndexOfLiveSevenBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "liveSevenBaseUrl");
          final int _cursorIndexOfLiveAddTicketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "liveAddTicketUrl");
          final int _cursorIndexOfLiveAddTicketSource = CursorUtil.getColumnIndexOrThrow(_cursor, "liveAddTicketSource");
          final int _cursorIndexOfLiveCheckTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "liveCheckTicket");
          final int _cursorIndexOfLiveCheckTicketSource = CursorUtil.getColumnIndexOrThrow(_cursor, "liveCheckTicketSource");
          final int _cursorIndexOfLiveBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "liveBaseUrl");
          final int _cursorIndexOfLiveConfigUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "liveConfigUrl");
          final ProductData _result;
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
            final String _tmpLiveSevenBaseUrl;
            if (_cursor.isNull(_cursorIndexOfLiveSevenBaseUrl)) {
              _tmpLiveSevenBaseUrl = null;
            } else {
              _tmpLiveSevenBaseUrl = _cursor.getString(_cursorIndexOfLiveSevenBaseUrl);
            }
            final String _tmpLiveAddTicketUrl;
            if (_cursor.isNull(_cursorIndexOfLiveAddTicketUrl)) {
              _tmpLiveAddTicketUrl = null;
            } else {
              _tmpLiveAddTicketUrl = _cursor.getString(_cursorIndexOfLiveAddTicketUrl);
            }
            final String _tmpLiveAddTicketSource;
            if (_cursor.isNull(_cursorIndexOfLiveAddTicketSource)) {
              _tmpLiveAddTicketSource = null;
            } else {
              _tmpLiveAddTicketSource = _cursor.getString(_cursorIndexOfLiveAddTicketSource);
            }
            final String _tmpLiveCheckTicket;
            if (_cursor.isNull(_cursorIndexOfLiveCheckTicket)) {
              _tmpLiveCheckTicket = null;
            } else {
              _tmpLiveCheckTicket = _cursor.getString(_cursorIndexOfLiveCheckTicket);
            }
            final String _tmpLiveCheckTicketSource;
            if (_cursor.isNull(_cursorIndexOfLiveCheckTicketSource)) {
              _tmpLiveCheckTicketSource = null;
            } else {
              _tmpLiveCheckTicketSource = _cursor.getString(_cursorIndexOfLiveCheckTicketSource);
            }
            final String _tmpLiveBaseUrl;
            if (_cursor.isNull(_cursorIndexOfLiveBaseUrl)) {
              _tmpLiveBaseUrl = null;
            } else {
              _tmpLiveBaseUrl = _cursor.getString(_cursorIndexOfLiveBaseUrl);
            }
            final String _tmpLiveConfigUrl;
            if (_cursor.isNull(_cursorIndexOfLiveConfigUrl)) {
              _tmpLiveConfigUrl = null;
            } else {
              _tmpLiveConfigUrl = _cursor.getString(_cursorIndexOfLiveConfigUrl);
            }
            _result = new ProductData(_tmpCompanyProductId,_tmpName,_tmpCpvUuid,_tmpCompanyProductUuid,_tmpLiveSevenBaseUrl,_tmpLiveAddTicketUrl,_tmpLiveAddTicketSource,_tmpLiveCheckTicket,_tmpLiveCheckTicketSource,_tmpLiveBaseUrl,_tmpLiveConfigUrl);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty table becomes an EmptyResultSetException sent
          // to onError. Subscribers must handle that error rather than check for null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query is kept for later runs of this Callable.
          _cursor.close();
        }
      }

      // Release waits until the Callable is garbage-collected, because the Single may call it
      // again on a later subscription and would need the query then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps directly to an int or a String, which need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
