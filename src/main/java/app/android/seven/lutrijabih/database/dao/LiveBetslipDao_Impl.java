/*
 * Stores live betslip items in the SQLite table live_betslip_items through Room, and reads them
 * back as plain lists, counts, RxJava streams or LiveData. Writes go through three entity adapters
 * (insert-or-replace, delete and update, the last two matching on matchId) and three shared SQL
 * statements, and each write method runs inside its own transaction on the single RoomDatabase
 * given to the constructor. Every read that returns rows maps all 26 columns by name into a new
 * LiveBetslipItem, turning 0/1 integers into booleans and SQL NULL into null strings. Blocking
 * reads release their query in a finally block, while the observable reads keep the query for
 * repeated runs and release it only on finalization.
 */
package app.android.seven.lutrijabih.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import app.android.seven.lutrijabih.live.maper.LiveBetslipItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LiveBetslipDao against one RoomDatabase. All adapters and shared statements are built
 * once in the constructor and reused by every call, so their compiled SQL lives as long as this
 * object does.
 */
public final class LiveBetslipDao_Impl implements LiveBetslipDao {
  /**
   * The database every statement, transaction, cursor query and invalidation observer in this
   * class runs against; the adapters and shared statements below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole LiveBetslipItem as one row; its SQL uses INSERT OR REPLACE, so a row that
   * clashes on a key is overwritten instead of failing the call.
   */
  private final EntityInsertionAdapter<LiveBetslipItem> __insertionAdapterOfLiveBetslipItem;

  /**
   * Deletes the row whose matchId equals the item's matchId; no other field of the item takes part
   * in the match.
   */
  private final EntityDeletionOrUpdateAdapter<LiveBetslipItem> __deletionAdapterOfLiveBetslipItem;

  /**
   * Rewrites every column of the row whose matchId equals the item's matchId; used by
   * updateBetslipItem.
   */
  private final EntityDeletionOrUpdateAdapter<LiveBetslipItem> __updateAdapterOfLiveBetslipItem;

  /**
   * Compiled statement that empties the whole table; shared between calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLiveBetslipItems;

  /**
   * Compiled statement that deletes rows by a matchId passed in as text, as opposed to the entity
   * delete adapter which takes a whole item.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLiveBetslipItemByMatchId;

  /**
   * Compiled statement that flips only the isFix flag of rows with a given matchId, leaving all
   * other columns as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBetslipBetFix;

  /**
   * Builds each adapter and shared statement once; none of them touches the database until a DAO
   * method uses it, so the constructor itself runs no SQL.
   */
  public LiveBetslipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveBetslipItem = new EntityInsertionAdapter<LiveBetslipItem>(__db) {
      @Override
      protected String createQuery() {
        // The 26 placeholders are bound by position in bind below, so the column list here and the
        // bind indices 1 to 26 must be kept in the same order when a column is added or moved.
        return "INSERT OR REPLACE INTO `live_betslip_items` (`matchId`,`sportId`,`idTeam1`,`team1Name`,`team1ShortName`,`idTeam2`,`team2Name`,`team2ShortName`,`tournamentPrefix`,`bettingStatus`,`matchActive`,`active`,`idMb`,`idBet`,`mbSpecialValue`,`mbActive`,`mainBetName`,`idMbo`,`idBo`,`mboType`,`mboOddValue`,`mboActive`,`mboName`,`updateStatus`,`eTime`,`isFix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LiveBetslipItem value) {
        // Integer fields go in with bindLong, which widens the int value with no loss.
        stmt.bindLong(1, value.getMatchId());
        stmt.bindLong(2, value.getSportId());
        stmt.bindLong(3, value.getIdTeam1());
        // Nullable text fields bind SQL NULL when the getter returns null, so readers get null
        // back rather than an empty or literal string; the same pattern repeats for every String
        // column.
        if (value.getTeam1Name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeam1Name());
        }
        if (value.getTeam1ShortName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeam1ShortName());
        }
        stmt.bindLong(6, value.getIdTeam2());
        if (value.getTeam2Name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeam2Name());
        }
        if (value.getTeam2ShortName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTeam2ShortName());
        }
        if (value.getTournamentPrefix() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTournamentPrefix());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0: bettingStatus true binds 1, false binds 0; every read in
        // this class turns any non-zero value back into true.
        _tmp = value.getBettingStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMatchActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getIdMb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdMb());
        }
        if (value.getIdBet() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdBet());
        }
        if (value.getMbSpecialValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMbSpecialValue());
        }
        final int _tmp_3;
        _tmp_3 = value.getMbActive() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getMainBetName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMainBetName());
        }
        if (value.getIdMbo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdMbo());
        }
        if (value.getIdBo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIdBo());
        }
        if (value.getMboType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMboType());
        }
        // The odd value is stored as a REAL via bindDouble, so a value such as 1.85 comes back
        // through getDouble as the same double.
        stmt.bindDouble(21, value.getMboOddValue());
        final int _tmp_4;
        _tmp_4 = value.getMboActive() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getMboName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMboName());
        }
        // updateStatus is an int widened to long for binding; reads get it back with getInt.
        stmt.bindLong(24, value.getUpdateStatus());
        // eTime is bound and later read as a long, so its full 64-bit range survives the round
        // trip, unlike the int columns.
        stmt.bindLong(25, value.getETime());
        final int _tmp_5;
        // isFix uses the same 1/0 encoding as the other flags; updateBetslipBetFix writes this
        // column directly with the same encoding.
        _tmp_5 = value.isFix() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
      }
    };
    this.__deletionAdapterOfLiveBetslipItem = new EntityDeletionOrUpdateAdapter<LiveBetslipItem>(__db) {
      @Override
      protected String createQuery() {
        // Room derives this WHERE clause from the entity's primary key, so matchId is the row key;
        // deleting an item whose matchId is not stored removes nothing and raises no error.
        return "DELETE FROM `live_betslip_items` WHERE `matchId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LiveBetslipItem value) {
        // Only the key is bound; the other fields of the passed item are ignored, so a stale copy
        // of the item still deletes the current row.
        stmt.bindLong(1, value.getMatchId());
      }
    };
    this.__updateAdapterOfLiveBetslipItem = new EntityDeletionOrUpdateAdapter<LiveBetslipItem>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure cancel this statement and surface as an exception;
        // the 27th placeholder in the WHERE clause selects the row by its current matchId.
        return "UPDATE OR ABORT `live_betslip_items` SET `matchId` = ?,`sportId` = ?,`idTeam1` = ?,`team1Name` = ?,`team1ShortName` = ?,`idTeam2` = ?,`team2Name` = ?,`team2ShortName` = ?,`tournamentPrefix` = ?,`bettingStatus` = ?,`matchActive` = ?,`active` = ?,`idMb` = ?,`idBet` = ?,`mbSpecialValue` = ?,`mbActive` = ?,`mainBetName` = ?,`idMbo` = ?,`idBo` = ?,`mboType` = ?,`mboOddValue` = ?,`mboActive` = ?,`mboName` = ?,`updateStatus` = ?,`eTime` = ?,`isFix` = ? WHERE `matchId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LiveBetslipItem value) {
        // Positions 1 to 26 mirror the insert binding exactly, so any change to one bind method
        // has to be made in the other as well.
        stmt.bindLong(1, value.getMatchId());
        stmt.bindLong(2, value.getSportId());
        stmt.bindLong(3, value.getIdTeam1());
        if (value.getTeam1Name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTeam1Name());
        }
        if (value.getTeam1ShortName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTeam1ShortName());
        }
        stmt.bindLong(6, value.getIdTeam2());
        if (value.getTeam2Name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTeam2Name());
        }
        if (value.getTeam2ShortName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTeam2ShortName());
        }
        if (value.getTournamentPrefix() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTournamentPrefix());
        }
        final int _tmp;
        _tmp = value.getBettingStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMatchActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        if (value.getIdMb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdMb());
        }
        if (value.getIdBet() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdBet());
        }
        if (value.getMbSpecialValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMbSpecialValue());
        }
        final int _tmp_3;
        _tmp_3 = value.getMbActive() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getMainBetName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMainBetName());
        }
        if (value.getIdMbo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdMbo());
        }
        if (value.getIdBo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIdBo());
        }
        if (value.getMboType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMboType());
        }
        stmt.bindDouble(21, value.getMboOddValue());
        final int _tmp_4;
        _tmp_4 = value.getMboActive() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getMboName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMboName());
        }
        stmt.bindLong(24, value.getUpdateStatus());
        stmt.bindLong(25, value.getETime());
        final int _tmp_5;
        _tmp_5 = value.isFix() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        // Position 27 feeds the WHERE clause with the same matchId as position 1, so matchId is
        // rewritten to itself; for an item with matchId 42 this runs SET matchId = 42, ... WHERE
        // matchId = 42.
        stmt.bindLong(27, value.getMatchId());
      }
    };
    this.__preparedStmtOfDeleteAllLiveBetslipItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed in one statement.
        final String _query = "DELETE FROM live_betslip_items";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLiveBetslipItemByMatchId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the match id; a null binding matches no row, since a
        // comparison with NULL is never true in SQL.
        final String _query = "DELETE FROM live_betslip_items WHERE matchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBetslipBetFix = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag value and placeholder 2 the matchId; updateBetslipBetFix binds
        // them in that order.
        final String _query = "UPDATE live_betslip_items SET isFix =? WHERE matchId = ? ";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one item in its own transaction, so the row is committed as a whole or not
   * at all.
   */
  @Override
  public void addNewLiveBetslipItem(final LiveBetslipItem liveBetslipItem) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction;
    // it throws instead of running the write.
    __db.assertNotSuspendingTransaction();
    // beginTransaction must be paired with endTransaction, which the finally block below
    // guarantees even when the insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveBetslipItem.insert(liveBetslipItem);
      // Marking the transaction successful is what makes endTransaction commit; if insert throws,
      // this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing or rolling back, so the database is never left with an open
      // transaction.
      __db.endTransaction();
    }
  }

  /**
   * Removes the stored row that has the same matchId as the given item, inside its own
   * transaction.
   */
  @Override
  public void deleteLiveBetslipItem(final LiveBetslipItem liveBetslipItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is dropped here, so callers
      // cannot tell whether a row existed.
      __deletionAdapterOfLiveBetslipItem.handle(liveBetslipItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the stored row with the item's values; an item whose matchId is not
   * stored changes nothing.
   */
  @Override
  public void updateBetslipItem(final LiveBetslipItem liveBetslipItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is discarded, so a missed update is
      // silent.
      __updateAdapterOfLiveBetslipItem.handle(liveBetslipItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table in one transaction; observers of live_betslip_items are notified once
   * the transaction ends.
   */
  @Override
  public void deleteAllLiveBetslipItems() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free and a fresh one otherwise,
    // so concurrent callers do not share a statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLiveBetslipItems.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE and returns the number of rows removed, which is not
        // passed on to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the statement to its SharedSQLiteStatement even when the
      // transaction fails, so the next call can reuse the compiled SQL.
      __preparedStmtOfDeleteAllLiveBetslipItems.release(_stmt);
    }
  }

  /**
   * Deletes rows by a match id given as text, which callers can use when they hold the id as a
   * String instead of a full LiveBetslipItem.
   */
  @Override
  public void deleteLiveBetslipItemByMatchId(final String id_match) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLiveBetslipItemByMatchId.acquire();
    // Binding happens before the transaction opens; a null id binds SQL NULL, which matches no
    // row, so the call deletes nothing.
    if (id_match == null) {
      _stmt.bindNull(1);
    } else {
      // The id arrives as text while the entity adapters write matchId with bindLong, so the match
      // relies on SQLite converting the text under the column's declared affinity before
      // comparing.
      _stmt.bindString(1, id_match);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLiveBetslipItemByMatchId.release(_stmt);
    }
  }

  /**
   * Sets or clears the isFix flag for one match without loading or rewriting the rest of the row.
   */
  @Override
  public void updateBetslipBetFix(final int matchId, final boolean fix) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBetslipBetFix.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, the same encoding the insert and update adapters use for
    // isFix.
    _tmp = fix ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // matchId is an int here and is bound as a number, unlike the String id taken by
    // deleteLiveBetslipItemByMatchId.
    _stmt.bindLong(_argIndex, matchId);
    try {
      __db.beginTransaction();
      try {
        // If no row has this matchId, zero rows change and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBetslipBetFix.release(_stmt);
    }
  }

  /**
   * Returns a stream that emits the full table now and again after each change to
   * live_betslip_items, for as long as it is subscribed.
   */
  @Override
  public Flowable<List<LiveBetslipItem>> getAllLiveBetslipItems() {
    final String _sql = "SELECT * FROM live_betslip_items";
    // The query is acquired once and reused by every re-run of the callable below, so it cannot be
    // released after a single call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the named table through the database's invalidation tracker and re-runs the
    // callable on each change; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"live_betslip_items"}, new Callable<List<LiveBetslipItem>>() {
      @Override
      public List<LiveBetslipItem> call() throws Exception {
        // Each run opens a fresh cursor over the current table contents; the finally block closes
        // it before the list is emitted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than fixed position, so the table's physical
          // column order does not matter; a missing column throws before any row is read.
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfIdTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam1");
          final int _cursorIndexOfTeam1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team1Name");
          final int _cursorIndexOfTeam1ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team1ShortName");
          final int _cursorIndexOfIdTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam2");
          final int _cursorIndexOfTeam2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team2Name");
          final int _cursorIndexOfTeam2ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team2ShortName");
          final int _cursorIndexOfTournamentPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentPrefix");
          final int _cursorIndexOfBettingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bettingStatus");
          final int _cursorIndexOfMatchActive = CursorUtil.getColumnIndexOrThrow(_cursor, "matchActive");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIdMb = CursorUtil.getColumnIndexOrThrow(_cursor, "idMb");
          final int _cursorIndexOfIdBet = CursorUtil.getColumnIndexOrThrow(_cursor, "idBet");
          final int _cursorIndexOfMbSpecialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mbSpecialValue");
          final int _cursorIndexOfMbActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mbActive");
          final int _cursorIndexOfMainBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBetName");
          final int _cursorIndexOfIdMbo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMbo");
          final int _cursorIndexOfIdBo = CursorUtil.getColumnIndexOrThrow(_cursor, "idBo");
          final int _cursorIndexOfMboType = CursorUtil.getColumnIndexOrThrow(_cursor, "mboType");
          final int _cursorIndexOfMboOddValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mboOddValue");
          final int _cursorIndexOfMboActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mboActive");
          final int _cursorIndexOfMboName = CursorUtil.getColumnIndexOrThrow(_cursor, "mboName");
          final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStatus");
          final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "eTime");
          final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
          // The list is sized from the cursor's row count, so an empty table yields an empty list,
          // never null.
          final List<LiveBetslipItem> _result = new ArrayList<LiveBetslipItem>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once in the order
          // SQLite returns them.
          while(_cursor.moveToNext()) {
            final LiveBetslipItem _item;
            final int _tmpMatchId;
            // Plain int and long columns are read without a null check, so a NULL stored there
            // would come back as 0.
            _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final int _tmpIdTeam1;
            _tmpIdTeam1 = _cursor.getInt(_cursorIndexOfIdTeam1);
            final String _tmpTeam1Name;
            // Text columns are checked with isNull first, so SQL NULL becomes a Java null rather
            // than whatever getString would return for it.
            if (_cursor.isNull(_cursorIndexOfTeam1Name)) {
              _tmpTeam1Name = null;
            } else {
              _tmpTeam1Name = _cursor.getString(_cursorIndexOfTeam1Name);
            }
            final String _tmpTeam1ShortName;
            if (_cursor.isNull(_cursorIndexOfTeam1ShortName)) {
              _tmpTeam1ShortName = null;
            } else {
              _tmpTeam1ShortName = _cursor.getString(_cursorIndexOfTeam1ShortName);
            }
            final int _tmpIdTeam2;
            _tmpIdTeam2 = _cursor.getInt(_cursorIndexOfIdTeam2);
            final String _tmpTeam2Name;
            if (_cursor.isNull(_cursorIndexOfTeam2Name)) {
              _tmpTeam2Name = null;
            } else {
              _tmpTeam2Name = _cursor.getString(_cursorIndexOfTeam2Name);
            }
            final String _tmpTeam2ShortName;
            if (_cursor.isNull(_cursorIndexOfTeam2ShortName)) {
              _tmpTeam2ShortName = null;
            } else {
              _tmpTeam2ShortName = _cursor.getString(_cursorIndexOfTeam2ShortName);
            }
            final String _tmpTournamentPrefix;
            if (_cursor.isNull(_cursorIndexOfTournamentPrefix)) {
              _tmpTournamentPrefix = null;
            } else {
              _tmpTournamentPrefix = _cursor.getString(_cursorIndexOfTournamentPrefix);
            }
            final boolean _tmpBettingStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBettingStatus);
            // Any non-zero integer counts as true: a stored 1 gives true, 0 gives false, and even
            // 2 would give true.
            _tmpBettingStatus = _tmp != 0;
            final boolean _tmpMatchActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMatchActive);
            _tmpMatchActive = _tmp_1 != 0;
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final String _tmpIdMb;
            if (_cursor.isNull(_cursorIndexOfIdMb)) {
              _tmpIdMb = null;
            } else {
              _tmpIdMb = _cursor.getString(_cursorIndexOfIdMb);
            }
            final String _tmpIdBet;
            if (_cursor.isNull(_cursorIndexOfIdBet)) {
              _tmpIdBet = null;
            } else {
              _tmpIdBet = _cursor.getString(_cursorIndexOfIdBet);
            }
            final String _tmpMbSpecialValue;
            if (_cursor.isNull(_cursorIndexOfMbSpecialValue)) {
              _tmpMbSpecialValue = null;
            } else {
              _tmpMbSpecialValue = _cursor.getString(_cursorIndexOfMbSpecialValue);
            }
            final boolean _tmpMbActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMbActive);
            _tmpMbActive = _tmp_3 != 0;
            final String _tmpMainBetName;
            if (_cursor.isNull(_cursorIndexOfMainBetName)) {
              _tmpMainBetName = null;
            } else {
              _tmpMainBetName = _cursor.getString(_cursorIndexOfMainBetName);
            }
            final String _tmpIdMbo;
            if (_cursor.isNull(_cursorIndexOfIdMbo)) {
              _tmpIdMbo = null;
            } else {
              _tmpIdMbo = _cursor.getString(_cursorIndexOfIdMbo);
            }
            final String _tmpIdBo;
            if (_cursor.isNull(_cursorIndexOfIdBo)) {
              _tmpIdBo = null;
            } else {
              _tmpIdBo = _cursor.getString(_cursorIndexOfIdBo);
            }
            final String _tmpMboType;
            if (_cursor.isNull(_cursorIndexOfMboType)) {
              _tmpMboType = null;
            } else {
              _tmpMboType = _cursor.getString(_cursorIndexOfMboType);
            }
            final double _tmpMboOddValue;
            // Read with getDouble to match the bindDouble used on write.
            _tmpMboOddValue = _cursor.getDouble(_cursorIndexOfMboOddValue);
            final boolean _tmpMboActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMboActive);
            _tmpMboActive = _tmp_4 != 0;
            final String _tmpMboName;
            if (_cursor.isNull(_cursorIndexOfMboName)) {
              _tmpMboName = null;
            } else {
              _tmpMboName = _cursor.getString(_cursorIndexOfMboName);
            }
            final int _tmpUpdateStatus;
            _tmpUpdateStatus = _cursor.getInt(_cursorIndexOfUpdateStatus);
            final long _tmpETime;
            // Read with getLong so values past the int range are kept, matching the long binding
            // on write.
            _tmpETime = _cursor.getLong(_cursorIndexOfETime);
            final boolean _tmpIsFix;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFix);
            _tmpIsFix = _tmp_5 != 0;
            // Arguments must follow the LiveBetslipItem constructor's parameter order exactly;
            // swapping two values of the same type, such as two String ids, would compile and
            // silently misplace data.
            _item = new LiveBetslipItem(_tmpMatchId,_tmpSportId,_tmpIdTeam1,_tmpTeam1Name,_tmpTeam1ShortName,_tmpIdTeam2,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpBettingStatus,_tmpMatchActive,_tmpActive,_tmpIdMb,_tmpIdBet,_tmpMbSpecialValue,_tmpMbActive,_tmpMainBetName,_tmpIdMbo,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpMboActive,_tmpMboName,_tmpUpdateStatus,_tmpETime,_tmpIsFix);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here ensures each re-run does not leak a cursor, even when mapping a row
          // throws.
          _cursor.close();
        }
      }

      // The shared query goes back to Room's statement pool only when this callable is garbage
      // collected, because the stream may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like the Flowable variant but reads once per subscription and does not react to later table
   * changes.
   */
  @Override
  public Single<List<LiveBetslipItem>> getAllLiveBetslipItemsSingle() {
    final String _sql = "SELECT * FROM live_betslip_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable when subscribed and emits its list or an error; an empty
    // table emits an empty list.
    return RxRoom.createSingle(new Callable<List<LiveBetslipItem>>() {
      @Override
      public List<LiveBetslipItem> call() throws Exception {
        // The query and column mapping are the same as getAllLiveBetslipItems, so a schema change
        // has to be applied to both.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfIdTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam1");
          final int _cursorIndexOfTeam1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team1Name");
          final int _cursorIndexOfTeam1ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team1ShortName");
          final int _cursorIndexOfIdTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam2");
          final int _cursorIndexOfTeam2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team2Name");
          final int _cursorIndexOfTeam2ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team2ShortName");
          final int _cursorIndexOfTournamentPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentPrefix");
          final int _cursorIndexOfBettingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bettingStatus");
          final int _cursorIndexOfMatchActive = CursorUtil.getColumnIndexOrThrow(_cursor, "matchActive");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfIdMb = CursorUtil.getColumnIndexOrThrow(_cursor, "idMb");
          final int _cursorIndexOfIdBet = CursorUtil.getColumnIndexOrThrow(_cursor, "idBet");
          final int _cursorIndexOfMbSpecialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mbSpecialValue");
          final int _cursorIndexOfMbActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mbActive");
          final int _cursorIndexOfMainBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBetName");
          final int _cursorIndexOfIdMbo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMbo");
          final int _cursorIndexOfIdBo = CursorUtil.getColumnIndexOrThrow(_cursor, "idBo");
          final int _cursorIndexOfMboType = CursorUtil.getColumnIndexOrThrow(_cursor, "mboType");
          final int _cursorIndexOfMboOddValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mboOddValue");
          final int _cursorIndexOfMboActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mboActive");
          final int _cursorIndexOfMboName = CursorUtil.getColumnIndexOrThrow(_cursor, "mboName");
          final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStatus");
          final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "eTime");
          final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
          final List<LiveBetslipItem> _result = new ArrayList<LiveBetslipItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveBetslipItem _item;
            final int _tmpMatchId;
            _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final int _tmpIdTeam1;
            _tmpIdTeam1 = _cursor.getInt(_cursorIndexOfIdTeam1);
            final String _tmpTeam1Name;
            if (_cursor.isNull(_cursorIndexOfTeam1Name)) {
              _tmpTeam1Name = null;
            } else {
              _tmpTeam1Name = _cursor.getString(_cursorIndexOfTeam1Name);
            }
            final String _tmpTeam1ShortName;
            if (_cursor.isNull(_cursorIndexOfTeam1ShortName)) {
              _tmpTeam1ShortName = null;
            } else {
              _tmpTeam1ShortName = _cursor.getString(_cursorIndexOfTeam1ShortName);
            }
            final int _tmpIdTeam2;
            _tmpIdTeam2 = _cursor.getInt(_cursorIndexOfIdTeam2);
            final String _tmpTeam2Name;
            if (_cursor.isNull(_cursorIndexOfTeam2Name)) {
              _tmpTeam2Name = null;
            } else {
              _tmpTeam2Name = _cursor.getString(_cursorIndexOfTeam2Name);
            }
            final String _tmpTeam2ShortName;
            if (_cursor.isNull(_cursorIndexOfTeam2ShortName)) {
              _tmpTeam2ShortName = null;
            } else {
              _tmpTeam2ShortName = _cursor.getString(_cursorIndexOfTeam2ShortName);
            }
            final String _tmpTournamentPrefix;
            if (_cursor.isNull(_cursorIndexOfTournamentPrefix)) {
              _tmpTournamentPrefix = null;
            } else {
              _tmpTournamentPrefix = _cursor.getString(_cursorIndexOfTournamentPrefix);
            }
            final boolean _tmpBettingStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBettingStatus);
            _tmpBettingStatus = _tmp != 0;
            final boolean _tmpMatchActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMatchActive);
            _tmpMatchActive = _tmp_1 != 0;
            final boolean _tmpActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_2 != 0;
            final String _tmpIdMb;
            if (_cursor.isNull(_cursorIndexOfIdMb)) {
              _tmpIdMb = null;
            } else {
              _tmpIdMb = _cursor.getString(_cursorIndexOfIdMb);
            }
            final String _tmpIdBet;
            if (_cursor.isNull(_cursorIndexOfIdBet)) {
              _tmpIdBet = null;
            } else {
              _tmpIdBet = _cursor.getString(_cursorIndexOfIdBet);
            }
            final String _tmpMbSpecialValue;
            if (_cursor.isNull(_cursorIndexOfMbSpecialValue)) {
              _tmpMbSpecialValue = null;
            } else {
              _tmpMbSpecialValue = _cursor.getString(_cursorIndexOfMbSpecialValue);
            }
            final boolean _tmpMbActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMbActive);
            _tmpMbActive = _tmp_3 != 0;
            final String _tmpMainBetName;
            if (_cursor.isNull(_cursorIndexOfMainBetName)) {
              _tmpMainBetName = null;
            } else {
              _tmpMainBetName = _cursor.getString(_cursorIndexOfMainBetName);
            }
            final String _tmpIdMbo;
            if (_cursor.isNull(_cursorIndexOfIdMbo)) {
              _tmpIdMbo = null;
            } else {
              _tmpIdMbo = _cursor.getString(_cursorIndexOfIdMbo);
            }
            final String _tmpIdBo;
            if (_cursor.isNull(_cursorIndexOfIdBo)) {
              _tmpIdBo = null;
            } else {
              _tmpIdBo = _cursor.getString(_cursorIndexOfIdBo);
            }
            final String _tmpMboType;
            if (_cursor.isNull(_cursorIndexOfMboType)) {
              _tmpMboType = null;
            } else {
              _tmpMboType = _cursor.getString(_cursorIndexOfMboType);
            }
            final double _tmpMboOddValue;
            _tmpMboOddValue = _cursor.getDouble(_cursorIndexOfMboOddValue);
            final boolean _tmpMboActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMboActive);
            _tmpMboActive = _tmp_4 != 0;
            final String _tmpMboName;
            if (_cursor.isNull(_cursorIndexOfMboName)) {
              _tmpMboName = null;
            } else {
              _tmpMboName = _cursor.getString(_cursorIndexOfMboName);
            }
            final int _tmpUpdateStatus;
            _tmpUpdateStatus = _cursor.getInt(_cursorIndexOfUpdateStatus);
            final long _tmpETime;
            _tmpETime = _cursor.getLong(_cursorIndexOfETime);
            final boolean _tmpIsFix;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFix);
            _tmpIsFix = _tmp_5 != 0;
            _item = new LiveBetslipItem(_tmpMatchId,_tmpSportId,_tmpIdTeam1,_tmpTeam1Name,_tmpTeam1ShortName,_tmpIdTeam2,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpBettingStatus,_tmpMatchActive,_tmpActive,_tmpIdMb,_tmpIdBet,_tmpMbSpecialValue,_tmpMbActive,_tmpMainBetName,_tmpIdMbo,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpMboActive,_tmpMboName,_tmpUpdateStatus,_tmpETime,_tmpIsFix);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pool release as the Flowable variant: the query must survive until the Single's
      // callable can no longer be subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous version of the full-table read; it blocks the calling thread until every row is
   * mapped.
   */
  @Override
  public List<LiveBetslipItem> getAllLiveBetslipItemsList() {
    final String _sql = "SELECT * FROM live_betslip_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guard applied only to the blocking reads and writes; the reactive variants skip it because
    // their work runs inside RxRoom or LiveData.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfIdTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam1");
      final int _cursorIndexOfTeam1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team1Name");
      final int _cursorIndexOfTeam1ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team1ShortName");
      final int _cursorIndexOfIdTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam2");
      final int _cursorIndexOfTeam2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team2Name");
      final int _cursorIndexOfTeam2ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team2ShortName");
      final int _cursorIndexOfTournamentPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentPrefix");
      final int _cursorIndexOfBettingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bettingStatus");
      final int _cursorIndexOfMatchActive = CursorUtil.getColumnIndexOrThrow(_cursor, "matchActive");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIdMb = CursorUtil.getColumnIndexOrThrow(_cursor, "idMb");
      final int _cursorIndexOfIdBet = CursorUtil.getColumnIndexOrThrow(_cursor, "idBet");
      final int _cursorIndexOfMbSpecialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mbSpecialValue");
      final int _cursorIndexOfMbActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mbActive");
      final int _cursorIndexOfMainBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBetName");
      final int _cursorIndexOfIdMbo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMbo");
      final int _cursorIndexOfIdBo = CursorUtil.getColumnIndexOrThrow(_cursor, "idBo");
      final int _cursorIndexOfMboType = CursorUtil.getColumnIndexOrThrow(_cursor, "mboType");
      final int _cursorIndexOfMboOddValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mboOddValue");
      final int _cursorIndexOfMboActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mboActive");
      final int _cursorIndexOfMboName = CursorUtil.getColumnIndexOrThrow(_cursor, "mboName");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStatus");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "eTime");
      final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
      // Capacity comes from the row count, so a table of 3 rows produces a list pre-sized to hold
      // exactly those 3 items.
      final List<LiveBetslipItem> _result = new ArrayList<LiveBetslipItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveBetslipItem _item;
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        final int _tmpIdTeam1;
        _tmpIdTeam1 = _cursor.getInt(_cursorIndexOfIdTeam1);
        final String _tmpTeam1Name;
        if (_cursor.isNull(_cursorIndexOfTeam1Name)) {
          _tmpTeam1Name = null;
        } else {
          _tmpTeam1Name = _cursor.getString(_cursorIndexOfTeam1Name);
        }
        final String _tmpTeam1ShortName;
        if (_cursor.isNull(_cursorIndexOfTeam1ShortName)) {
          _tmpTeam1ShortName = null;
        } else {
          _tmpTeam1ShortName = _cursor.getString(_cursorIndexOfTeam1ShortName);
        }
        final int _tmpIdTeam2;
        _tmpIdTeam2 = _cursor.getInt(_cursorIndexOfIdTeam2);
        final String _tmpTeam2Name;
        if (_cursor.isNull(_cursorIndexOfTeam2Name)) {
          _tmpTeam2Name = null;
        } else {
          _tmpTeam2Name = _cursor.getString(_cursorIndexOfTeam2Name);
        }
        final String _tmpTeam2ShortName;
        if (_cursor.isNull(_cursorIndexOfTeam2ShortName)) {
          _tmpTeam2ShortName = null;
        } else {
          _tmpTeam2ShortName = _cursor.getString(_cursorIndexOfTeam2ShortName);
        }
        final String _tmpTournamentPrefix;
        if (_cursor.isNull(_cursorIndexOfTournamentPrefix)) {
          _tmpTournamentPrefix = null;
        } else {
          _tmpTournamentPrefix = _cursor.getString(_cursorIndexOfTournamentPrefix);
        }
        final boolean _tmpBettingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBettingStatus);
        _tmpBettingStatus = _tmp != 0;
        final boolean _tmpMatchActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMatchActive);
        _tmpMatchActive = _tmp_1 != 0;
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final String _tmpIdMb;
        if (_cursor.isNull(_cursorIndexOfIdMb)) {
          _tmpIdMb = null;
        } else {
          _tmpIdMb = _cursor.getString(_cursorIndexOfIdMb);
        }
        final String _tmpIdBet;
        if (_cursor.isNull(_cursorIndexOfIdBet)) {
          _tmpIdBet = null;
        } else {
          _tmpIdBet = _cursor.getString(_cursorIndexOfIdBet);
        }
        final String _tmpMbSpecialValue;
        if (_cursor.isNull(_cursorIndexOfMbSpecialValue)) {
          _tmpMbSpecialValue = null;
        } else {
          _tmpMbSpecialValue = _cursor.getString(_cursorIndexOfMbSpecialValue);
        }
        final boolean _tmpMbActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMbActive);
        _tmpMbActive = _tmp_3 != 0;
        final String _tmpMainBetName;
        if (_cursor.isNull(_cursorIndexOfMainBetName)) {
          _tmpMainBetName = null;
        } else {
          _tmpMainBetName = _cursor.getString(_cursorIndexOfMainBetName);
        }
        final String _tmpIdMbo;
        if (_cursor.isNull(_cursorIndexOfIdMbo)) {
          _tmpIdMbo = null;
        } else {
          _tmpIdMbo = _cursor.getString(_cursorIndexOfIdMbo);
        }
        final String _tmpIdBo;
        if (_cursor.isNull(_cursorIndexOfIdBo)) {
          _tmpIdBo = null;
        } else {
          _tmpIdBo = _cursor.getString(_cursorIndexOfIdBo);
        }
        final String _tmpMboType;
        if (_cursor.isNull(_cursorIndexOfMboType)) {
          _tmpMboType = null;
        } else {
          _tmpMboType = _cursor.getString(_cursorIndexOfMboType);
        }
        final double _tmpMboOddValue;
        _tmpMboOddValue = _cursor.getDouble(_cursorIndexOfMboOddValue);
        final boolean _tmpMboActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMboActive);
        _tmpMboActive = _tmp_4 != 0;
        final String _tmpMboName;
        if (_cursor.isNull(_cursorIndexOfMboName)) {
          _tmpMboName = null;
        } else {
          _tmpMboName = _cursor.getString(_cursorIndexOfMboName);
        }
        final int _tmpUpdateStatus;
        _tmpUpdateStatus = _cursor.getInt(_cursorIndexOfUpdateStatus);
        final long _tmpETime;
        _tmpETime = _cursor.getLong(_cursorIndexOfETime);
        final boolean _tmpIsFix;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFix);
        _tmpIsFix = _tmp_5 != 0;
        _item = new LiveBetslipItem(_tmpMatchId,_tmpSportId,_tmpIdTeam1,_tmpTeam1Name,_tmpTeam1ShortName,_tmpIdTeam2,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpBettingStatus,_tmpMatchActive,_tmpActive,_tmpIdMb,_tmpIdBet,_tmpMbSpecialValue,_tmpMbActive,_tmpMainBetName,_tmpIdMbo,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpMboActive,_tmpMboName,_tmpUpdateStatus,_tmpETime,_tmpIsFix);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // A blocking read owns its query only for this call, so it is released together with the
      // cursor on every exit path.
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that holds the current row count and updates it whenever live_betslip_items
   * changes while observed.
   */
  @Override
  public LiveData<Integer> getLiveBetslipItemsCount() {
    final String _sql = "SELECT COUNT(*) FROM live_betslip_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable after writes to the listed table; false means
    // the count is not read inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_betslip_items"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one non-null row, so the branches below that produce
          // null are not reached for this query; with 3 rows stored the value is 3, and with an
          // empty table it is 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // The null branch is kept for the general single-value case; LiveData can hold null,
            // so it would pass through to observers as is.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on finalization, because LiveData re-runs this same query after each table
      // change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the row count once per subscription as a Single, for callers on an RxJava chain.
   */
  @Override
  public Single<Integer> getLiveBetslipItemsCountIntSingle() {
    final String _sql = "SELECT COUNT(*) FROM live_betslip_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // RxJava Singles cannot emit null, so a missing or null value turns into
          // EmptyResultSetException carrying the SQL text; with COUNT(*) this does not occur in
          // practice.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same finalization release as the other observable queries in this class.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking count for callers that need the number immediately; an empty table returns 0.
   */
  @Override
  public int getLiveBetslipItemsCountInt() {
    final String _sql = "SELECT COUNT(*) FROM live_betslip_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // getInt on column 0 reads the single COUNT(*) value; with 5 rows stored it returns 5.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Falls back to 0 when the cursor has no row, so this method never returns null or throws
        // for an empty result.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored row for one match id given as text; an empty list means the match is not
   * stored, so callers test emptiness rather than null.
   */
  @Override
  public List<LiveBetslipItem> checkIfMatchIsAlreadySaved(final String id_match) {
    final String _sql = "SELECT * FROM live_betslip_items WHERE matchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which equals nothing, so the result is an empty list instead of an
    // exception.
    if (id_match == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_match);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfIdTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam1");
      final int _cursorIndexOfTeam1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team1Name");
      final int _cursorIndexOfTeam1ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team1ShortName");
      final int _cursorIndexOfIdTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam2");
      final int _cursorIndexOfTeam2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team2Name");
      final int _cursorIndexOfTeam2ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team2ShortName");
      final int _cursorIndexOfTournamentPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentPrefix");
      final int _cursorIndexOfBettingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bettingStatus");
      final int _cursorIndexOfMatchActive = CursorUtil.getColumnIndexOrThrow(_cursor, "matchActive");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIdMb = CursorUtil.getColumnIndexOrThrow(_cursor, "idMb");
      final int _cursorIndexOfIdBet = CursorUtil.getColumnIndexOrThrow(_cursor, "idBet");
      final int _cursorIndexOfMbSpecialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mbSpecialValue");
      final int _cursorIndexOfMbActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mbActive");
      final int _cursorIndexOfMainBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBetName");
      final int _cursorIndexOfIdMbo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMbo");
      final int _cursorIndexOfIdBo = CursorUtil.getColumnIndexOrThrow(_cursor, "idBo");
      final int _cursorIndexOfMboType = CursorUtil.getColumnIndexOrThrow(_cursor, "mboType");
      final int _cursorIndexOfMboOddValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mboOddValue");
      final int _cursorIndexOfMboActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mboActive");
      final int _cursorIndexOfMboName = CursorUtil.getColumnIndexOrThrow(_cursor, "mboName");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStatus");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "eTime");
      final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
      // Since matchId is the row key, this list holds at most one item in practice, but the method
      // still maps every returned row.
      final List<LiveBetslipItem> _result = new ArrayList<LiveBetslipItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveBetslipItem _item;
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        final int _tmpIdTeam1;
        _tmpIdTeam1 = _cursor.getInt(_cursorIndexOfIdTeam1);
        final String _tmpTeam1Name;
        if (_cursor.isNull(_cursorIndexOfTeam1Name)) {
          _tmpTeam1Name = null;
        } else {
          _tmpTeam1Name = _cursor.getString(_cursorIndexOfTeam1Name);
        }
        final String _tmpTeam1ShortName;
        if (_cursor.isNull(_cursorIndexOfTeam1ShortName)) {
          _tmpTeam1ShortName = null;
        } else {
          _tmpTeam1ShortName = _cursor.getString(_cursorIndexOfTeam1ShortName);
        }
        final int _tmpIdTeam2;
        _tmpIdTeam2 = _cursor.getInt(_cursorIndexOfIdTeam2);
        final String _tmpTeam2Name;
        if (_cursor.isNull(_cursorIndexOfTeam2Name)) {
          _tmpTeam2Name = null;
        } else {
          _tmpTeam2Name = _cursor.getString(_cursorIndexOfTeam2Name);
        }
        final String _tmpTeam2ShortName;
        if (_cursor.isNull(_cursorIndexOfTeam2ShortName)) {
          _tmpTeam2ShortName = null;
        } else {
          _tmpTeam2ShortName = _cursor.getString(_cursorIndexOfTeam2ShortName);
        }
        final String _tmpTournamentPrefix;
        if (_cursor.isNull(_cursorIndexOfTournamentPrefix)) {
          _tmpTournamentPrefix = null;
        } else {
          _tmpTournamentPrefix = _cursor.getString(_cursorIndexOfTournamentPrefix);
        }
        final boolean _tmpBettingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBettingStatus);
        _tmpBettingStatus = _tmp != 0;
        final boolean _tmpMatchActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMatchActive);
        _tmpMatchActive = _tmp_1 != 0;
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final String _tmpIdMb;
        if (_cursor.isNull(_cursorIndexOfIdMb)) {
          _tmpIdMb = null;
        } else {
          _tmpIdMb = _cursor.getString(_cursorIndexOfIdMb);
        }
        final String _tmpIdBet;
        if (_cursor.isNull(_cursorIndexOfIdBet)) {
          _tmpIdBet = null;
        } else {
          _tmpIdBet = _cursor.getString(_cursorIndexOfIdBet);
        }
        final String _tmpMbSpecialValue;
        if (_cursor.isNull(_cursorIndexOfMbSpecialValue)) {
          _tmpMbSpecialValue = null;
        } else {
          _tmpMbSpecialValue = _cursor.getString(_cursorIndexOfMbSpecialValue);
        }
        final boolean _tmpMbActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMbActive);
        _tmpMbActive = _tmp_3 != 0;
        final String _tmpMainBetName;
        if (_cursor.isNull(_cursorIndexOfMainBetName)) {
          _tmpMainBetName = null;
        } else {
          _tmpMainBetName = _cursor.getString(_cursorIndexOfMainBetName);
        }
        final String _tmpIdMbo;
        if (_cursor.isNull(_cursorIndexOfIdMbo)) {
          _tmpIdMbo = null;
        } else {
          _tmpIdMbo = _cursor.getString(_cursorIndexOfIdMbo);
        }
        final String _tmpIdBo;
        if (_cursor.isNull(_cursorIndexOfIdBo)) {
          _tmpIdBo = null;
        } else {
          _tmpIdBo = _cursor.getString(_cursorIndexOfIdBo);
        }
        final String _tmpMboType;
        if (_cursor.isNull(_cursorIndexOfMboType)) {
          _tmpMboType = null;
        } else {
          _tmpMboType = _cursor.getString(_cursorIndexOfMboType);
        }
        final double _tmpMboOddValue;
        _tmpMboOddValue = _cursor.getDouble(_cursorIndexOfMboOddValue);
        final boolean _tmpMboActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMboActive);
        _tmpMboActive = _tmp_4 != 0;
        final String _tmpMboName;
        if (_cursor.isNull(_cursorIndexOfMboName)) {
          _tmpMboName = null;
        } else {
          _tmpMboName = _cursor.getString(_cursorIndexOfMboName);
        }
        final int _tmpUpdateStatus;
        _tmpUpdateStatus = _cursor.getInt(_cursorIndexOfUpdateStatus);
        final long _tmpETime;
        _tmpETime = _cursor.getLong(_cursorIndexOfETime);
        final boolean _tmpIsFix;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFix);
        _tmpIsFix = _tmp_5 != 0;
        _item = new LiveBetslipItem(_tmpMatchId,_tmpSportId,_tmpIdTeam1,_tmpTeam1Name,_tmpTeam1ShortName,_tmpIdTeam2,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpBettingStatus,_tmpMatchActive,_tmpActive,_tmpIdMb,_tmpIdBet,_tmpMbSpecialValue,_tmpMbActive,_tmpMainBetName,_tmpIdMbo,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpMboActive,_tmpMboName,_tmpUpdateStatus,_tmpETime,_tmpIsFix);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows matching both the match id and the idMbo value; a row with the right match but a
   * different idMbo is not returned.
   */
  @Override
  public List<LiveBetslipItem> checkIfBetIsAlreadySaved(final String id_match,
      final String id_match_bet_outcome) {
    final String _sql = "SELECT * FROM live_betslip_items WHERE matchId = ? AND idMbo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Either argument being null binds SQL NULL, which makes its equality test never true, so the
    // whole query returns no rows.
    if (id_match == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_match);
    }
    // The second placeholder binds the outcome id against idMbo; the two values are bound in the
    // same order as the ? marks in the SQL.
    _argIndex = 2;
    if (id_match_bet_outcome == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_match_bet_outcome);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfIdTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam1");
      final int _cursorIndexOfTeam1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team1Name");
      final int _cursorIndexOfTeam1ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team1ShortName");
      final int _cursorIndexOfIdTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam2");
      final int _cursorIndexOfTeam2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team2Name");
      final int _cursorIndexOfTeam2ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team2ShortName");
      final int _cursorIndexOfTournamentPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentPrefix");
      final int _cursorIndexOfBettingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bettingStatus");
      final int _cursorIndexOfMatchActive = CursorUtil.getColumnIndexOrThrow(_cursor, "matchActive");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIdMb = CursorUtil.getColumnIndexOrThrow(_cursor, "idMb");
      final int _cursorIndexOfIdBet = CursorUtil.getColumnIndexOrThrow(_cursor, "idBet");
      final int _cursorIndexOfMbSpecialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mbSpecialValue");
      final int _cursorIndexOfMbActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mbActive");
      final int _cursorIndexOfMainBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBetName");
      final int _cursorIndexOfIdMbo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMbo");
      final int _cursorIndexOfIdBo = CursorUtil.getColumnIndexOrThrow(_cursor, "idBo");
      final int _cursorIndexOfMboType = CursorUtil.getColumnIndexOrThrow(_cursor, "mboType");
      final int _cursorIndexOfMboOddValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mboOddValue");
      final int _cursorIndexOfMboActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mboActive");
      final int _cursorIndexOfMboName = CursorUtil.getColumnIndexOrThrow(_cursor, "mboName");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStatus");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "eTime");
      final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
      // Pre-sized to the matched row count, which is 0 when the bet is not saved and typically 1
      // when it is.
      final List<LiveBetslipItem> _result = new ArrayList<LiveBetslipItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveBetslipItem _item;
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        final int _tmpIdTeam1;
        _tmpIdTeam1 = _cursor.getInt(_cursorIndexOfIdTeam1);
        final String _tmpTeam1Name;
        if (_cursor.isNull(_cursorIndexOfTeam1Name)) {
          _tmpTeam1Name = null;
        } else {
          _tmpTeam1Name = _cursor.getString(_cursorIndexOfTeam1Name);
        }
        final String _tmpTeam1ShortName;
        if (_cursor.isNull(_cursorIndexOfTeam1ShortName)) {
          _tmpTeam1ShortName = null;
        } else {
          _tmpTeam1ShortName = _cursor.getString(_cursorIndexOfTeam1ShortName);
        }
        final int _tmpIdTeam2;
        _tmpIdTeam2 = _cursor.getInt(_cursorIndexOfIdTeam2);
        final String _tmpTeam2Name;
        if (_cursor.isNull(_cursorIndexOfTeam2Name)) {
          _tmpTeam2Name = null;
        } else {
          _tmpTeam2Name = _cursor.getString(_cursorIndexOfTeam2Name);
        }
        final String _tmpTeam2ShortName;
        if (_cursor.isNull(_cursorIndexOfTeam2ShortName)) {
          _tmpTeam2ShortName = null;
        } else {
          _tmpTeam2ShortName = _cursor.getString(_cursorIndexOfTeam2ShortName);
        }
        final String _tmpTournamentPrefix;
        if (_cursor.isNull(_cursorIndexOfTournamentPrefix)) {
          _tmpTournamentPrefix = null;
        } else {
          _tmpTournamentPrefix = _cursor.getString(_cursorIndexOfTournamentPrefix);
        }
        final boolean _tmpBettingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBettingStatus);
        _tmpBettingStatus = _tmp != 0;
        final boolean _tmpMatchActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMatchActive);
        _tmpMatchActive = _tmp_1 != 0;
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final String _tmpIdMb;
        if (_cursor.isNull(_cursorIndexOfIdMb)) {
          _tmpIdMb = null;
        } else {
          _tmpIdMb = _cursor.getString(_cursorIndexOfIdMb);
        }
        final String _tmpIdBet;
        if (_cursor.isNull(_cursorIndexOfIdBet)) {
          _tmpIdBet = null;
        } else {
          _tmpIdBet = _cursor.getString(_cursorIndexOfIdBet);
        }
        final String _tmpMbSpecialValue;
        if (_cursor.isNull(_cursorIndexOfMbSpecialValue)) {
          _tmpMbSpecialValue = null;
        } else {
          _tmpMbSpecialValue = _cursor.getString(_cursorIndexOfMbSpecialValue);
        }
        final boolean _tmpMbActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMbActive);
        _tmpMbActive = _tmp_3 != 0;
        final String _tmpMainBetName;
        if (_cursor.isNull(_cursorIndexOfMainBetName)) {
          _tmpMainBetName = null;
        } else {
          _tmpMainBetName = _cursor.getString(_cursorIndexOfMainBetName);
        }
        final String _tmpIdMbo;
        if (_cursor.isNull(_cursorIndexOfIdMbo)) {
          _tmpIdMbo = null;
        } else {
          _tmpIdMbo = _cursor.getString(_cursorIndexOfIdMbo);
        }
        final String _tmpIdBo;
        if (_cursor.isNull(_cursorIndexOfIdBo)) {
          _tmpIdBo = null;
        } else {
          _tmpIdBo = _cursor.getString(_cursorIndexOfIdBo);
        }
        final String _tmpMboType;
        if (_cursor.isNull(_cursorIndexOfMboType)) {
          _tmpMboType = null;
        } else {
          _tmpMboType = _cursor.getString(_cursorIndexOfMboType);
        }
        final double _tmpMboOddValue;
        _tmpMboOddValue = _cursor.getDouble(_cursorIndexOfMboOddValue);
        final boolean _tmpMboActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMboActive);
        _tmpMboActive = _tmp_4 != 0;
        final String _tmpMboName;
        if (_cursor.isNull(_cursorIndexOfMboName)) {
          _tmpMboName = null;
        } else {
          _tmpMboName = _cursor.getString(_cursorIndexOfMboName);
        }
        final int _tmpUpdateStatus;
        _tmpUpdateStatus = _cursor.getInt(_cursorIndexOfUpdateStatus);
        final long _tmpETime;
        _tmpETime = _cursor.getLong(_cursorIndexOfETime);
        final boolean _tmpIsFix;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFix);
        _tmpIsFix = _tmp_5 != 0;
        _item = new LiveBetslipItem(_tmpMatchId,_tmpSportId,_tmpIdTeam1,_tmpTeam1Name,_tmpTeam1ShortName,_tmpIdTeam2,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpBettingStatus,_tmpMatchActive,_tmpActive,_tmpIdMb,_tmpIdBet,_tmpMbSpecialValue,_tmpMbActive,_tmpMainBetName,_tmpIdMbo,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpMboActive,_tmpMboName,_tmpUpdateStatus,_tmpETime,_tmpIsFix);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored row whose idBet equals the given text; several matches may share one bet
   * id, so this list can hold more than one item.
   */
  @Override
  public List<LiveBetslipItem> getAllMatchesWithBetId(final String id_bet) {
    final String _sql = "SELECT * FROM live_betslip_items WHERE idBet = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, so rows whose idBet is itself NULL are not returned either, since
    // NULL = NULL is not true in SQL.
    if (id_bet == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_bet);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfIdTeam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam1");
      final int _cursorIndexOfTeam1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team1Name");
      final int _cursorIndexOfTeam1ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team1ShortName");
      final int _cursorIndexOfIdTeam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam2");
      final int _cursorIndexOfTeam2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "team2Name");
      final int _cursorIndexOfTeam2ShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "team2ShortName");
      final int _cursorIndexOfTournamentPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "tournamentPrefix");
      final int _cursorIndexOfBettingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bettingStatus");
      final int _cursorIndexOfMatchActive = CursorUtil.getColumnIndexOrThrow(_cursor, "matchActive");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIdMb = CursorUtil.getColumnIndexOrThrow(_cursor, "idMb");
      final int _cursorIndexOfIdBet = CursorUtil.getColumnIndexOrThrow(_cursor, "idBet");
      final int _cursorIndexOfMbSpecialValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mbSpecialValue");
      final int _cursorIndexOfMbActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mbActive");
      final int _cursorIndexOfMainBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainBetName");
      final int _cursorIndexOfIdMbo = CursorUtil.getColumnIndexOrThrow(_cursor, "idMbo");
      final int _cursorIndexOfIdBo = CursorUtil.getColumnIndexOrThrow(_cursor, "idBo");
      final int _cursorIndexOfMboType = CursorUtil.getColumnIndexOrThrow(_cursor, "mboType");
      final int _cursorIndexOfMboOddValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mboOddValue");
      final int _cursorIndexOfMboActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mboActive");
      final int _cursorIndexOfMboName = CursorUtil.getColumnIndexOrThrow(_cursor, "mboName");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "updateStatus");
      final int _cursorIndexOfETime = CursorUtil.getColumnIndexOrThrow(_cursor, "eTime");
      final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
      final List<LiveBetslipItem> _result = new ArrayList<LiveBetslipItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveBetslipItem _item;
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        final int _tmpIdTeam1;
        _tmpIdTeam1 = _cursor.getInt(_cursorIndexOfIdTeam1);
        final String _tmpTeam1Name;
        if (_cursor.isNull(_cursorIndexOfTeam1Name)) {
          _tmpTeam1Name = null;
        } else {
          _tmpTeam1Name = _cursor.getString(_cursorIndexOfTeam1Name);
        }
        final String _tmpTeam1ShortName;
        if (_cursor.isNull(_cursorIndexOfTeam1ShortName)) {
          _tmpTeam1ShortName = null;
        } else {
          _tmpTeam1ShortName = _cursor.getString(_cursorIndexOfTeam1ShortName);
        }
        final int _tmpIdTeam2;
        _tmpIdTeam2 = _cursor.getInt(_cursorIndexOfIdTeam2);
        final String _tmpTeam2Name;
        if (_cursor.isNull(_cursorIndexOfTeam2Name)) {
          _tmpTeam2Name = null;
        } else {
          _tmpTeam2Name = _cursor.getString(_cursorIndexOfTeam2Name);
        }
        final String _tmpTeam2ShortName;
        if (_cursor.isNull(_cursorIndexOfTeam2ShortName)) {
          _tmpTeam2ShortName = null;
        } else {
          _tmpTeam2ShortName = _cursor.getString(_cursorIndexOfTeam2ShortName);
        }
        final String _tmpTournamentPrefix;
        if (_cursor.isNull(_cursorIndexOfTournamentPrefix)) {
          _tmpTournamentPrefix = null;
        } else {
          _tmpTournamentPrefix = _cursor.getString(_cursorIndexOfTournamentPrefix);
        }
        final boolean _tmpBettingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBettingStatus);
        _tmpBettingStatus = _tmp != 0;
        final boolean _tmpMatchActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMatchActive);
        _tmpMatchActive = _tmp_1 != 0;
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        final String _tmpIdMb;
        if (_cursor.isNull(_cursorIndexOfIdMb)) {
          _tmpIdMb = null;
        } else {
          _tmpIdMb = _cursor.getString(_cursorIndexOfIdMb);
        }
        final String _tmpIdBet;
        if (_cursor.isNull(_cursorIndexOfIdBet)) {
          _tmpIdBet = null;
        } else {
          _tmpIdBet = _cursor.getString(_cursorIndexOfIdBet);
        }
        final String _tmpMbSpecialValue;
        if (_cursor.isNull(_cursorIndexOfMbSpecialValue)) {
          _tmpMbSpecialValue = null;
        } else {
          _tmpMbSpecialValue = _cursor.getString(_cursorIndexOfMbSpecialValue);
        }
        final boolean _tmpMbActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMbActive);
        _tmpMbActive = _tmp_3 != 0;
        final String _tmpMainBetName;
        if (_cursor.isNull(_cursorIndexOfMainBetName)) {
          _tmpMainBetName = null;
        } else {
          _tmpMainBetName = _cursor.getString(_cursorIndexOfMainBetName);
        }
        final String _tmpIdMbo;
        if (_cursor.isNull(_cursorIndexOfIdMbo)) {
          _tmpIdMbo = null;
        } else {
          _tmpIdMbo = _cursor.getString(_cursorIndexOfIdMbo);
        }
        final String _tmpIdBo;
        if (_cursor.isNull(_cursorIndexOfIdBo)) {
          _tmpIdBo = null;
        } else {
          _tmpIdBo = _cursor.getString(_cursorIndexOfIdBo);
        }
        final String _tmpMboType;
        if (_cursor.isNull(_cursorIndexOfMboType)) {
          _tmpMboType = null;
        } else {
          _tmpMboType = _cursor.getString(_cursorIndexOfMboType);
        }
        final double _tmpMboOddValue;
        _tmpMboOddValue = _cursor.getDouble(_cursorIndexOfMboOddValue);
        final boolean _tmpMboActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMboActive);
        _tmpMboActive = _tmp_4 != 0;
        final String _tmpMboName;
        if (_cursor.isNull(_cursorIndexOfMboName)) {
          _tmpMboName = null;
        } else {
          _tmpMboName = _cursor.getString(_cursorIndexOfMboName);
        }
        final int _tmpUpdateStatus;
        _tmpUpdateStatus = _cursor.getInt(_cursorIndexOfUpdateStatus);
        final long _tmpETime;
        _tmpETime = _cursor.getLong(_cursorIndexOfETime);
        final boolean _tmpIsFix;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFix);
        _tmpIsFix = _tmp_5 != 0;
        _item = new LiveBetslipItem(_tmpMatchId,_tmpSportId,_tmpIdTeam1,_tmpTeam1Name,_tmpTeam1ShortName,_tmpIdTeam2,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpBettingStatus,_tmpMatchActive,_tmpActive,_tmpIdMb,_tmpIdBet,_tmpMbSpecialValue,_tmpMbActive,_tmpMainBetName,_tmpIdMbo,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpMboActive,_tmpMboName,_tmpUpdateStatus,_tmpETime,_tmpIsFix);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: every field is a primitive, a String or a boolean encoded
   * inline as 0/1, so Room has nothing extra to register for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
