/*
 * Room data access for the live_favorites table, whose rows pair a match id with a sport id. The
 * constructor builds three reusable write statements on the one RoomDatabase, and each write
 * method runs its statement inside its own transaction. The read methods build a fresh query on
 * each call and map columns by name into LiveFavoriteData. They close the cursor and release the
 * query in a finally block. Each of the six interface methods first asserts it is not inside a
 * suspending transaction, because each one blocks the calling thread.
 */
package app.android.seven.lutrijabih.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.seven.lutrijabih.live.maper.LiveFavoriteData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LiveFavoriteDao_Impl implements LiveFavoriteDao {
  private final RoomDatabase __db;

  /**
   * Binds matchId then sportId in column order. INSERT OR REPLACE makes SQLite drop any row that
   * conflicts on a unique or primary key before inserting, so a conflicting save overwrites the
   * old row instead of failing.
   */
  private final EntityInsertionAdapter<LiveFavoriteData> __insertionAdapterOfLiveFavoriteData;

  /**
   * Matches on matchId alone, because the entity's sportId is never bound; a favorite is removed
   * whatever sport is stored with it.
   */
  private final EntityDeletionOrUpdateAdapter<LiveFavoriteData> __deletionAdapterOfLiveFavoriteData;

  /**
   * Reused across calls; each use must acquire it and release it afterwards so it can be handed
   * out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveFavoriteByMatchID;

  public LiveFavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveFavoriteData = new EntityInsertionAdapter<LiveFavoriteData>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `live_favorites` (`matchId`,`sportId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LiveFavoriteData value) {
        stmt.bindLong(1, value.getMatchId());
        stmt.bindLong(2, value.getSportId());
      }
    };
    this.__deletionAdapterOfLiveFavoriteData = new EntityDeletionOrUpdateAdapter<LiveFavoriteData>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `live_favorites` WHERE `matchId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LiveFavoriteData value) {
        stmt.bindLong(1, value.getMatchId());
      }
    };
    this.__preparedStmtOfRemoveFavoriteByMatchID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_favorites WHERE matchId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addNewLiveInfo(LiveFavoriteData favoriteData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfLiveFavoriteData.insert(favoriteData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLiveInfo(LiveFavoriteData favoriteData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing matchId is not an error; nothing is deleted.
      __deletionAdapterOfLiveFavoriteData.handle(favoriteData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeFavoriteByMatchID(int matchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavoriteByMatchID.acquire();
    // For example, 42 deletes every row whose matchId is 42, or no rows if there are none.
    _stmt.bindLong(1, matchId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Sits in the outer finally so the shared statement is returned even when the delete or the
      // transaction throws.
      __preparedStmtOfRemoveFavoriteByMatchID.release(_stmt);
    }
  }

  @Override
  public List<LiveFavoriteData> getAllFavorites() {
    final String _sql = "SELECT * FROM live_favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<LiveFavoriteData> _result = new ArrayList<LiveFavoriteData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveFavoriteData _item;
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        _item = new LiveFavoriteData(_tmpMatchId,_tmpSportId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveFavoriteData getLiveFavoriteItem(int matchId) {
    final String _sql = "SELECT * FROM live_favorites WHERE matchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, matchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final LiveFavoriteData _result;
      // Only the first matching row is read; when nothing matches, null is returned and callers
      // must handle it.
      if(_cursor.moveToFirst()) {
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        _result = new LiveFavoriteData(_tmpMatchId,_tmpSportId);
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
  public int checkIfFavoritesDBIsEmpty() {
    final String _sql = "SELECT COUNT(*) FROM live_favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Returns the row count, not a flag: 0 means empty and three favorites give 3. COUNT(*)
      // yields one row, so the 0 fallback covers only an empty cursor.
      if(_cursor.moveToFirst()) {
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
