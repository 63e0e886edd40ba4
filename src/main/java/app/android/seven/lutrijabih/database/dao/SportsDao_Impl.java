/*
 * Stores and reads Sports rows in the sport table. Deletes go by id or clear the whole table, and
 * every read passes the six columns to the Sports constructor. Reads come as a Flowable that
 * re-queries whenever sport changes, a blocking list, a Single list, a Single for one id, and a
 * blocking row count. Each write method runs in its own transaction on the calling thread. The Rx
 * reads run their queries only on subscription and hold one pooled statement until their callable
 * is finalized.
 */
package app.android.seven.lutrijabih.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.seven.lutrijabih.pmsm.entity.Sports;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the sport table. Inserts replace a row with the same id, like the other offer DAOs,
 * so the meta download can store the offer again over what an earlier run left.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportsDao_Impl implements SportsDao {
  // Database that all statements and transactions here run against.
  private final RoomDatabase __db;

  // Binds the six Sports fields to placeholders 1 to 6, in the order of the INSERT column list.
  private final EntityInsertionAdapter<Sports> __insertionAdapterOfSports;

  // Deletes by id only.
  private final EntityDeletionOrUpdateAdapter<Sports> __deletionAdapterOfSports;

  // Compiled DELETE reused across deleteAll calls; acquire hands out the cached statement when it
  // is free and a new one otherwise.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SportsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSports = new EntityInsertionAdapter<Sports>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sport` (`id`,`name`,`shortName`,`iconCode`,`numberOfEvents`,`position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Sports value) {
        // id is a primitive int, so it is bound directly with no null branch; numberOfEvents at
        // column 5 is handled the same way.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getIconCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconCode());
        }
        stmt.bindLong(5, value.getNumberOfEvents());
        // position is boxed and may be null, in which case it is stored as NULL.
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosition());
        }
      }
    };
    this.__deletionAdapterOfSports = new EntityDeletionOrUpdateAdapter<Sports>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `sport` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Sports value) {
        // Only the id is bound, so the other fields of the Sports passed in do not affect which
        // row is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every sport is removed.
        final String _query = "DELETE FROM sport";
        return _query;
      }
    };
  }

  @Override
  public void addSport(final Sports sport) {
    // Rejects a call from inside a suspending transaction; the insert then blocks on the caller's
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A sport whose id is already stored replaces the stored row.
      __insertionAdapterOfSports.insert(sport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction; a failure rolls every row back.
  @Override
  public void addSportList(final List<Sports> sport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list commits a transaction with no writes.
      __insertionAdapterOfSports.insert(sport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSport(final Sports sport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A sport whose id is not stored deletes nothing and raises no error.
      __deletionAdapterOfSports.handle(sport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement is
    // handed back even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of removed rows, which is dropped here.
        _stmt.executeUpdateDelete();
        // After the commit, Room's table-change tracking wakes getAllSportsFlowable, which then
        // emits an empty list.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Emits on subscription and again after every write to sport.
  @Override
  public Flowable<List<Sports>> getAllSportsFlowable() {
    final String _sql = "SELECT * FROM sport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs without a wrapping transaction; the table array names the tables
    // whose changes trigger a new query.
    return RxRoom.createFlowable(__db, false, new String[]{"sport"}, new Callable<List<Sports>>() {
      @Override
      public List<Sports> call() throws Exception {
        // Each emission runs this callable again with the same bound statement, opening and
        // closing a fresh cursor each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfIconCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCode");
          final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<Sports> _result = new ArrayList<Sports>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sports _item;
            final int _tmpId;
            // Read with getInt and no null check, matching the primitive id field; numberOfEvents
            // below is read the same way.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpIconCode;
            if (_cursor.isNull(_cursorIndexOfIconCode)) {
              _tmpIconCode = null;
            } else {
              _tmpIconCode = _cursor.getString(_cursorIndexOfIconCode);
            }
            final int _tmpNumberOfEvents;
            _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            // Values go to the Sports constructor in its parameter order: id, name, shortName,
            // iconCode, numberOfEvents, position.
            _item = new Sports(_tmpId,_tmpName,_tmpShortName,_tmpIconCode,_tmpNumberOfEvents,_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Although the query has no arguments, the statement still returns to Room's pool here,
        // when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Sports> getAllSportsList() {
    final String _sql = "SELECT * FROM sport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking form of the same query: it runs at once on the caller's thread and releases the
    // statement before returning.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfIconCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCode");
      final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<Sports> _result = new ArrayList<Sports>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sports _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        final String _tmpIconCode;
        if (_cursor.isNull(_cursorIndexOfIconCode)) {
          _tmpIconCode = null;
        } else {
          _tmpIconCode = _cursor.getString(_cursorIndexOfIconCode);
        }
        final int _tmpNumberOfEvents;
        _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item = new Sports(_tmpId,_tmpName,_tmpShortName,_tmpIconCode,_tmpNumberOfEvents,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Sports>> getAllSportsSingle() {
    final String _sql = "SELECT * FROM sport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Deferred like the Flowable, but it emits once per subscription and does not watch the table
    // for changes.
    return RxRoom.createSingle(new Callable<List<Sports>>() {
      @Override
      public List<Sports> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfIconCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCode");
          final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final List<Sports> _result = new ArrayList<Sports>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sports _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpIconCode;
            if (_cursor.isNull(_cursorIndexOfIconCode)) {
              _tmpIconCode = null;
            } else {
              _tmpIconCode = _cursor.getString(_cursorIndexOfIconCode);
            }
            final int _tmpNumberOfEvents;
            _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item = new Sports(_tmpId,_tmpName,_tmpShortName,_tmpIconCode,_tmpNumberOfEvents,_tmpPosition);
            _result.add(_item);
          }
          // The list is created before the loop and never reassigned, so an empty table emits an
          // empty list rather than this exception.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // No sport with this id ends the Single with EmptyResultSetException.
  @Override
  public Single<Sports> getSpotByID(final int id) {
    // The id is bound when the Single is built, not when it is subscribed.
    final String _sql = "SELECT * FROM sport WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Sports>() {
      @Override
      public Sports call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfIconCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iconCode");
          final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final Sports _result;
          // LIMIT 1 together with moveToFirst means at most one row is read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpIconCode;
            if (_cursor.isNull(_cursorIndexOfIconCode)) {
              _tmpIconCode = null;
            } else {
              _tmpIconCode = _cursor.getString(_cursorIndexOfIconCode);
            }
            final int _tmpNumberOfEvents;
            _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            // Built only when a row exists, so the null check below separates a hit from a miss.
            _result = new Sports(_tmpId,_tmpName,_tmpShortName,_tmpIconCode,_tmpNumberOfEvents,_tmpPosition);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Returns the row count: 0 means the table is empty.
  @Override
  public int isProductTableEmpty() {
    // count(*) without GROUP BY always returns exactly one row, so LIMIT 1 changes nothing and
    // moveToFirst finds it; with 5 sports stored, the result is 5.
    final String _sql = "SELECT count(*) FROM sport LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 holds the count itself; the else branch gives 0 only if no row came back.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No column of Sports needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
