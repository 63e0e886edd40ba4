/*
 * Saves, lists and removes rows of the favorites_markets table, each keyed by id and grouped by
 * sportId. All three fields are nullable: ids bind as NULL when absent, and the Boolean is stored
 * as 1, 0 or NULL. Each write runs in its own transaction. The reader is a blocking query that
 * returns every row for one sport, built through the three-argument constructor.
 */
package app.android.seven.lutrijabih.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.seven.lutrijabih.pmsm.entity.UserFavoritesMarkets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the favorites_markets table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteMarketsDao_Impl implements FavoriteMarketsDao {
  private final RoomDatabase __db;

  // Reused for every addMarket call; it binds the three nullable fields in column order.
  private final EntityInsertionAdapter<UserFavoritesMarkets> __insertionAdapterOfUserFavoritesMarkets;

  private final EntityDeletionOrUpdateAdapter<UserFavoritesMarkets> __deletionAdapterOfUserFavoritesMarkets;

  public FavoriteMarketsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFavoritesMarkets = new EntityInsertionAdapter<UserFavoritesMarkets>(__db) {
      @Override
      protected String createQuery() {
        // A row that clashes with a stored one on its key is replaced instead of raising a
        // conflict; a NULL id is handed to SQLite as it is.
        return "INSERT OR REPLACE INTO `favorites_markets` (`id`,`sportId`,`userFavoriteBet`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserFavoritesMarkets value) {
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
        // SQLite has no boolean type, so true is stored as 1 and false as 0; a null Boolean is
        // kept as NULL instead of turning into false.
        _tmp = value.getUserFavoriteBet() == null ? null : (value.getUserFavoriteBet() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfUserFavoritesMarkets = new EntityDeletionOrUpdateAdapter<UserFavoritesMarkets>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `favorites_markets` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserFavoritesMarkets value) {
        // A null id binds NULL, and id = NULL matches no row in SQL, so deleting an object without
        // an id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void addMarket(final UserFavoritesMarkets userFavoriteMarkets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFavoritesMarkets.insert(userFavoriteMarkets);
      // Commits the insert; if it threw, this line is skipped and endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserFavoritesMarkets> getSportFavoriteMarkets(final int sportId) {
    // Every favourite row of one sport, in no set order; a sport with none gives an empty list,
    // never null.
    final String _sql = "SELECT * FROM favorites_markets WHERE sportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    // Blocking and synchronous, so the caller chooses the thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfUserFavoriteBet = CursorUtil.getColumnIndexOrThrow(_cursor, "userFavoriteBet");
      final List<UserFavoritesMarkets> _result = new ArrayList<UserFavoritesMarkets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserFavoritesMarkets _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        }
        final Boolean _tmpUserFavoriteBet;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUserFavoriteBet)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUserFavoriteBet);
        }
        // Any non-zero value reads as true, so 1 gives true, 0 gives false and NULL gives null,
        // the reverse of the bind above.
        _tmpUserFavoriteBet = _tmp == null ? null : _tmp != 0;
        // Fields go in through the constructor in column order: id, sportId, userFavoriteBet.
        _item = new UserFavoritesMarkets(_tmpId,_tmpSportId,_tmpUserFavoriteBet);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled statement are given back even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public void deleteMarket(final UserFavoritesMarkets userFavoriteMarkets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped, so a call that matches nothing returns just as
      // quietly as one that deletes a row.
      __deletionAdapterOfUserFavoritesMarkets.handle(userFavoriteMarkets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No column of UserFavoritesMarkets needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
