/*
 * Maps Markets objects to and from rows of the markets table. Writes go through an
 * insert-or-replace adapter and a delete-by-id adapter, each wrapped in its own transaction. Reads
 * bind an integer into a pooled RoomSQLiteQuery and copy one cursor row, field by field, into a
 * new Markets. Boxed Integer and Boolean fields become SQL NULL when null, Booleans are stored as
 * 1 or 0, and marketGroups passes through the shared DataTypeConverter in both directions.
 * getCurrentMarkets queries at once on the calling thread and returns null on a miss, while
 * getMarketContainingMarketGroupId waits for a subscription and signals a miss as an error.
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

import app.android.seven.lutrijabih.database.converters.DataTypeConverter;
import app.android.seven.lutrijabih.pmsm.entity.Markets;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the markets table. marketGroups is stored as the JSON text of its id list, e.g.
 * "[3,12]"; outcomes has no column (outcomes live in their own table), so rows read back carry
 * the default empty list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketsDao_Impl implements MarketsDao {
  // Database that every query and transaction of this DAO runs against; the constructor supplies
  // it once.
  private final RoomDatabase __db;

  // Binds the ten fields of a Markets to placeholders 1 to 10, which must stay in step with the
  // column order named in the INSERT.
  private final EntityInsertionAdapter<Markets> __insertionAdapterOfMarkets;

  // Removes one row per Markets by matching only its id; no other field is read.
  private final EntityDeletionOrUpdateAdapter<Markets> __deletionAdapterOfMarkets;

  // One converter instance serves both the write path (list to text) and the two read paths (text
  // to list), so both directions go through the same code.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Only builds the adapters; no SQL runs until a DAO method is called.
  public MarketsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkets = new EntityInsertionAdapter<Markets>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts with a stored one is written over it instead of
        // making the insert fail, so storing a market again updates it.
        return "INSERT OR REPLACE INTO `markets` (`id`,`sportId`,`isSpecial`,`name`,`shortName`,`position`,`displayModeType`,`marketGroups`,`outcomesSize`,`userFavoriteBet`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Markets value) {
        // A null id binds SQL NULL; every boxed field below uses the same null check because
        // bindLong cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSportId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSportId());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true becomes 1, false 0, and null stays NULL, so
        // the column keeps three states.
        _tmp = value.isSpecial() == null ? null : (value.isSpecial() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosition());
        }
        if (value.getDisplayModeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDisplayModeType());
        }
        final String _tmp_1;
        // A null result from the converter is bound as NULL; otherwise its text is what
        // getMarketContainingMarketGroupId later searches.
        _tmp_1 = __dataTypeConverter.fromIntListToString(value.getMarketGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getOutcomesSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOutcomesSize());
        }
        final Integer _tmp_2;
        // Same 1, 0 or NULL mapping as isSpecial, here for column 10.
        _tmp_2 = value.getUserFavoriteBet() == null ? null : (value.getUserFavoriteBet() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfMarkets = new EntityDeletionOrUpdateAdapter<Markets>(__db) {
      @Override
      protected String createQuery() {
        // With a null id the bound value is NULL, and id = NULL is never true in SQL, so nothing
        // is deleted.
        return "DELETE FROM `markets` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Markets value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void addMarketList(final List<Markets> markets) {
    // Guards against a call from inside a suspending transaction; the method then blocks on the
    // caller's thread until the insert finishes.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either every market is written or, if any insert
    // throws, none are.
    __db.beginTransaction();
    try {
      // Inserts the elements in list order, so a later element with the same key replaces an
      // earlier one; an empty list writes nothing.
      __insertionAdapterOfMarkets.insert(markets);
      // If an exception skips this line, endTransaction in the finally rolls back every insert
      // made so far.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matches a whole id inside the stored list: "[3,12]" becomes ",3,12," and is searched for ",12,",
  // so group 1 does not match 12. The first matching market is emitted.
  @Override
  public Single<Markets> getMarketContainingMarketGroupId(final int marketGroupId) {
    // trim with '[]' strips bracket characters from both ends, and || turns the bound integer into
    // text. An empty list "[]" becomes ",,", which matches no id. A NULL marketGroups makes the
    // whole expression NULL, so that row is skipped.
    final String _sql = "SELECT * FROM markets WHERE ',' || trim(marketGroups, '[]') || ',' LIKE '%,' || ? || ',%'";
    // Taken from Room's statement pool and bound now, once; every subscription reuses it, and it
    // returns to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, marketGroupId);
    // Nothing is queried yet: the callable runs each time the Single is subscribed, on the
    // subscribing thread.
    return RxRoom.createSingle(new Callable<Markets>() {
      @Override
      public Markets call() throws Exception {
        // There is no ORDER BY, so when several markets hold the group, which row comes first is
        // whatever SQLite returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecial");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDisplayModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModeType");
          final int _cursorIndexOfMarketGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "marketGroups");
          final int _cursorIndexOfOutcomesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomesSize");
          final int _cursorIndexOfUserFavoriteBet = CursorUtil.getColumnIndexOrThrow(_cursor, "userFavoriteBet");
          final Markets _result;
          // Only the first row is read; any further rows in the cursor are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Markets();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            }
            _result.setSportId(_tmpSportId);
            final Boolean _tmpIsSpecial;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSpecial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSpecial);
            }
            // Any nonzero stored value reads back as true, zero as false, and NULL as null.
            _tmpIsSpecial = _tmp == null ? null : _tmp != 0;
            _result.setSpecial(_tmpIsSpecial);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _result.setShortName(_tmpShortName);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _result.setPosition(_tmpPosition);
            final Integer _tmpDisplayModeType;
            if (_cursor.isNull(_cursorIndexOfDisplayModeType)) {
              _tmpDisplayModeType = null;
            } else {
              _tmpDisplayModeType = _cursor.getInt(_cursorIndexOfDisplayModeType);
            }
            _result.setDisplayModeType(_tmpDisplayModeType);
            final List<Integer> _tmpMarketGroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMarketGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMarketGroups);
            }
            // The stored text, or null for a NULL column, goes back through the converter to
            // rebuild the list.
            _tmpMarketGroups = __dataTypeConverter.fromStringToIntList(_tmp_1);
            _result.setMarketGroups(_tmpMarketGroups);
            final Integer _tmpOutcomesSize;
            if (_cursor.isNull(_cursorIndexOfOutcomesSize)) {
              _tmpOutcomesSize = null;
            } else {
              _tmpOutcomesSize = _cursor.getInt(_cursorIndexOfOutcomesSize);
            }
            _result.setOutcomesSize(_tmpOutcomesSize);
            final Boolean _tmpUserFavoriteBet;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserFavoriteBet)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfUserFavoriteBet);
            }
            _tmpUserFavoriteBet = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setUserFavoriteBet(_tmpUserFavoriteBet);
          } else {
            _result = null;
          }
          if (_result == null) {
            // A miss reaches the subscriber as onError with EmptyResultSetException, because a
            // Single cannot succeed without a value.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a getter or the converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is garbage collected, because the
        // Single may be subscribed again until then.
        _statement.release();
      }
    });
  }

  // Returns null when no market has this id.
  @Override
  public Markets getCurrentMarkets(final int marketId) {
    // LIMIT 1 stops the query at the first row whose id matches.
    final String _sql = "SELECT * FROM markets WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, marketId);
    // Unlike the Single above, this runs the query synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecial");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDisplayModeType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayModeType");
      final int _cursorIndexOfMarketGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "marketGroups");
      final int _cursorIndexOfOutcomesSize = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomesSize");
      final int _cursorIndexOfUserFavoriteBet = CursorUtil.getColumnIndexOrThrow(_cursor, "userFavoriteBet");
      final Markets _result;
      // Same field-by-field copy as getMarketContainingMarketGroupId, but an empty cursor leaves
      // the result null instead of raising an error.
      if(_cursor.moveToFirst()) {
        _result = new Markets();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        }
        _result.setSportId(_tmpSportId);
        final Boolean _tmpIsSpecial;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSpecial)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSpecial);
        }
        _tmpIsSpecial = _tmp == null ? null : _tmp != 0;
        _result.setSpecial(_tmpIsSpecial);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _result.setShortName(_tmpShortName);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final Integer _tmpDisplayModeType;
        if (_cursor.isNull(_cursorIndexOfDisplayModeType)) {
          _tmpDisplayModeType = null;
        } else {
          _tmpDisplayModeType = _cursor.getInt(_cursorIndexOfDisplayModeType);
        }
        _result.setDisplayModeType(_tmpDisplayModeType);
        final List<Integer> _tmpMarketGroups;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMarketGroups)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMarketGroups);
        }
        _tmpMarketGroups = __dataTypeConverter.fromStringToIntList(_tmp_1);
        _result.setMarketGroups(_tmpMarketGroups);
        final Integer _tmpOutcomesSize;
        if (_cursor.isNull(_cursorIndexOfOutcomesSize)) {
          _tmpOutcomesSize = null;
        } else {
          _tmpOutcomesSize = _cursor.getInt(_cursorIndexOfOutcomesSize);
        }
        _result.setOutcomesSize(_tmpOutcomesSize);
        final Boolean _tmpUserFavoriteBet;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserFavoriteBet)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUserFavoriteBet);
        }
        _tmpUserFavoriteBet = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setUserFavoriteBet(_tmpUserFavoriteBet);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the statement are released here, because this statement is used
      // exactly once.
      _statement.release();
    }
  }

  @Override
  public void deleteMarket(final Markets markets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the number of removed rows is dropped, so
      // deleting an absent market is silent.
      __deletionAdapterOfMarkets.handle(markets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // DataTypeConverter is created in this class, so nothing has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
