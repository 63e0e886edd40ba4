/*
 * Stores market groups per sport in the market_groups table and reads them back in four ways.
 * Inserts replace rows that clash on their key, and deletes match on id, each inside its own
 * transaction. getAllMarketGroups returns a Flowable that re-runs whenever the table changes.
 * getMarketGroupForSport and getSpecialMarketGroups return a Single that runs the query once per
 * subscription, and getCurrentMarketGroup reads one row at once or gives null. Every reader builds
 * MarketGroups through its six-argument constructor, in column order.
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

import app.android.seven.lutrijabih.pmsm.entity.MarketGroups;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the market_groups table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketGroupsDao_Impl implements MarketGroupsDao {
  // The database that this DAO's statements, transactions and table watching run against.
  private final RoomDatabase __db;

  // Built once; it binds the six columns of a MarketGroups into the INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<MarketGroups> __insertionAdapterOfMarketGroups;

  // Matches rows on id only, so the rest of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<MarketGroups> __deletionAdapterOfMarketGroups;

  public MarketGroupsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketGroups = new EntityInsertionAdapter<MarketGroups>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder order must match the bind indexes below, from id at 1 to isSpecial at 6, and
        // a row that clashes on its key is overwritten instead of rejected.
        return "INSERT OR REPLACE INTO `market_groups` (`id`,`sportId`,`name`,`shortName`,`position`,`isSpecial`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MarketGroups value) {
        stmt.bindLong(1, value.getId());
        // id and sportId are primitive ints, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(2, value.getSportId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortName());
        }
        // position and isSpecial are plain ints, so there is no NULL case. isSpecial is stored as
        // given, and getSpecialMarketGroups later matches only the value 1, so a group saved with
        // isSpecial 2 is kept but never returned there.
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.isSpecial());
      }
    };
    this.__deletionAdapterOfMarketGroups = new EntityDeletionOrUpdateAdapter<MarketGroups>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `market_groups` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MarketGroups value) {
        // Binds the key only, so an id that is not stored leaves the table unchanged.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addMarketGroup(final MarketGroups marketGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarketGroups.insert(marketGroups);
      // Commits the single insert; a throw skips this line and endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addMarketGroupList(final List<MarketGroups> marketGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row fails, none are kept.
      __insertionAdapterOfMarketGroups.insert(marketGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<MarketGroups>> getAllMarketGroups() {
    // Every group of every sport, with no ORDER BY, so callers that need an order must sort by
    // position themselves.
    final String _sql = "SELECT * FROM market_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call and emits a fresh list after each commit that touches market_groups; the false
    // flag means no wrapping transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"market_groups"}, new Callable<List<MarketGroups>>() {
      @Override
      public List<MarketGroups> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by name once per run, and a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecial");
          // Presized from the row count; an empty table still emits an empty list.
          final List<MarketGroups> _result = new ArrayList<MarketGroups>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketGroups _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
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
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpIsSpecial;
            _tmpIsSpecial = _cursor.getInt(_cursorIndexOfIsSpecial);
            // Values go in through the constructor in column order, so this call must change if
            // the column list above changes.
            _item = new MarketGroups(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every run, while the statement stays open for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, since the Flowable keeps reusing this
        // statement after each table change.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<MarketGroups>> getMarketGroupForSport(final int sportId) {
    // All groups of one sport, in no set order.
    final String _sql = "SELECT * FROM market_groups WHERE sportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sportId is bound once when the Single is made; each subscription re-runs the query with that
    // value but reads the rows as they are at that moment.
    _statement.bindLong(_argIndex, sportId);
    // Unlike a Flowable, this emits once per subscription and does not see later writes, so
    // callers must subscribe again to get new groups.
    return RxRoom.createSingle(new Callable<List<MarketGroups>>() {
      @Override
      public List<MarketGroups> call() throws Exception {
        // Runs on the subscribing thread, so the caller's scheduler decides whether the read
        // leaves the main thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecial");
          // A sport with no groups yields an empty list, which the Single emits as a success.
          final List<MarketGroups> _result = new ArrayList<MarketGroups>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketGroups _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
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
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpIsSpecial;
            _tmpIsSpecial = _cursor.getInt(_cursorIndexOfIsSpecial);
            _item = new MarketGroups(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is kept because a later subscription to
          // the same Single runs it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the Callable is collected, once no subscription can run this statement
        // again.
        _statement.release();
      }
    });
  }

  @Override
  public MarketGroups getCurrentMarketGroup(final int marketId) {
    // LIMIT 1 keeps the first row the query yields.
    final String _sql = "SELECT * FROM market_groups WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // marketId is matched against the id column of market_groups, the same key the delete adapter
    // uses.
    _statement.bindLong(_argIndex, marketId);
    // Blocking read on the calling thread, with no Rx wrapping.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecial");
      final MarketGroups _result;
      // moveToFirst is false when no group has this id, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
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
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpIsSpecial;
        _tmpIsSpecial = _cursor.getInt(_cursorIndexOfIsSpecial);
        _result = new MarketGroups(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement goes back to Room's pool, both even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The groups of the bonus-bets tab: those the meta marks with isSpecial 1. An empty list, not an
  // error, when there are none.
  @Override
  public Single<List<MarketGroups>> getSpecialMarketGroups() {
    // The 1 is a literal in the SQL, so nothing is bound and the statement is acquired with zero
    // slots.
    final String _sql = "SELECT * FROM market_groups WHERE isSpecial = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A Single again, so it runs once per subscription and ignores later changes to market_groups.
    return RxRoom.createSingle(new Callable<List<MarketGroups>>() {
      @Override
      public List<MarketGroups> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecial");
          final List<MarketGroups> _result = new ArrayList<MarketGroups>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarketGroups _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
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
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpIsSpecial;
            _tmpIsSpecial = _cursor.getInt(_cursorIndexOfIsSpecial);
            // Built the same way as in the other readers, so isSpecial here is always 1.
            _item = new MarketGroups(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
            _result.add(_item);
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
        // Released when the Callable is collected, since a later subscription may run this
        // statement again.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteMarketGroups(final MarketGroups marketGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of removed rows is not returned, so deleting an unknown id passes without
      // notice.
      __deletionAdapterOfMarketGroups.handle(marketGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No column of MarketGroups needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
