/*
 * Stores and reads betting-slip selections in the betslip_bets table of a Room database, mapping
 * each row to a BetslipBets object and back. It exposes plain writes, blocking reads, Rx Single
 * reads and LiveData streams. Every write runs inside a transaction opened and closed on the
 * shared RoomDatabase; the six SharedSQLiteStatement objects are acquired before each use and
 * released afterwards. Reads bind their arguments to a pooled RoomSQLiteQuery, look up each column
 * index once, then rebuild one BetslipBets per row, turning 0/1 integers back into booleans and
 * the specialValues text back into a list through the shared DataTypeConverter. Blocking reads
 * release their query before returning; Single and LiveData reads keep it for reruns and release
 * it only when their callable is finalized.
 */
package app.android.seven.lutrijabih.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.seven.lutrijabih.database.converters.DataTypeConverter;
import app.android.seven.lutrijabih.pmsm.entity.BetslipBets;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BetslipBetDao against one RoomDatabase passed in at construction. The constructor
 * creates every adapter and statement once, and every later call reuses them instead of rebuilding
 * SQL text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BetslipBetDao_Impl implements BetslipBetDao {
  // Database that every statement, transaction and query below runs against. It also provides the
  // invalidation tracker that re-runs the LiveData queries when betslip_bets changes.
  private final RoomDatabase __db;

  // Serves both add methods with one INSERT OR REPLACE statement; the same adapter binds and
  // executes either a single entity or each element of a list in turn.
  private final EntityInsertionAdapter<BetslipBets> __insertionAdapterOfBetslipBets;

  // Deletes a row matched only by the entity's eventMarketOutcomeId, so the remaining fields of
  // the object passed to deleteBetslipBet play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<BetslipBets> __deletionAdapterOfBetslipBets;

  // Rewrites all seventeen columns of the row whose eventMarketOutcomeId equals the entity's own;
  // used by updateBetslipBets for every element of its list.
  private final EntityDeletionOrUpdateAdapter<BetslipBets> __updateAdapterOfBetslipBets;

  // Deletes by eventMarketId, so it can remove several rows at once, unlike the outcome-level
  // delete below.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldBetWithSameMarketIdFromBetslip;

  // Deletes at most the rows carrying one eventMarketOutcomeId, the same column the entity delete
  // adapter matches on.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldBetFromBetslip;

  // Empties the whole table with no WHERE clause; used by deleteAllBetslipBets.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBetslipBets;

  // Sets isFix on the rows of a single eventMarketOutcomeId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBetslipBetFix;

  // Sets isFix on every row at once, to whichever value the caller passes.
  private final SharedSQLiteStatement __preparedStmtOfResetAllBetslipBetFix;

  // Sets isWays on every row of one eventId, so all selections from one event change together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBetslipBetWays;

  // Shared by every bind and every read, so the specialValues list is written with
  // fromStringListToString and read back with fromStringToStringList on the same instance. Because
  // it is created here, getRequiredConverters has nothing to report.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Builds all adapters and statements up front. Each createQuery only returns SQL text; Room
  // compiles that text into a statement when the adapter or statement is first acquired.
  public BetslipBetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBetslipBets = new EntityInsertionAdapter<BetslipBets>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the placeholder numbers used in bind below. OR REPLACE means a
        // new row that conflicts with an existing one on a uniqueness constraint makes SQLite
        // delete the old row and insert the new one, instead of failing. Re-adding an existing
        // selection therefore overwrites its odds and flags.
        return "INSERT OR REPLACE INTO `betslip_bets` (`eventMarketOutcomeId`,`eventMarketId`,`eventId`,`odd`,`marketId`,`marketOutcomeId`,`specialValues`,`matchName`,`matchDateTime`,`betName`,`betOutcomeName`,`isFix`,`isWays`,`oldOdd`,`isEventActive`,`isMarketActive`,`isOutcomeActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BetslipBets value) {
        // Placeholder indices 1 to 17 follow the column list in createQuery exactly. Adding or
        // reordering a column means changing both in step; otherwise values land in the wrong
        // columns without any error.
        stmt.bindLong(1, value.getEventMarketOutcomeId());
        stmt.bindLong(2, value.getEventMarketId());
        stmt.bindLong(3, value.getEventId());
        stmt.bindDouble(4, value.getOdd());
        stmt.bindLong(5, value.getMarketId());
        stmt.bindLong(6, value.getMarketOutcomeId());
        // The list is stored as one text column; when the converter returns null, the column is
        // bound as SQL NULL rather than passed to bindString.
        final String _tmp;
        _tmp = __dataTypeConverter.fromStringListToString(value.getSpecialValues());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Each nullable text field is checked first because bindString does not accept null; a
        // null field is stored as SQL NULL and read back as null by the query methods.
        if (value.getMatchName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMatchName());
        }
        if (value.getMatchDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMatchDateTime());
        }
        if (value.getBetName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBetName());
        }
        if (value.getBetOutcomeName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBetOutcomeName());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. For
        // example, a fixed, non-ways selection binds 1 at index 12 and 0 at index 13.
        _tmp_1 = value.isFix() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isWays() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // oldOdd is bound as a double like odd. Its primitive getter means it is always written
        // and never NULL.
        stmt.bindDouble(14, value.getOldOdd());
        final int _tmp_3;
        _tmp_3 = value.isEventActive() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMarketActive() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isOutcomeActive() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
      }
    };
    this.__deletionAdapterOfBetslipBets = new EntityDeletionOrUpdateAdapter<BetslipBets>(__db) {
      @Override
      protected String createQuery() {
        // Only the key column is matched, so deleting an entity that is not stored changes nothing
        // and raises no error.
        return "DELETE FROM `betslip_bets` WHERE `eventMarketOutcomeId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BetslipBets value) {
        // Index 1 is the only placeholder, so only the entity's id is read here.
        stmt.bindLong(1, value.getEventMarketOutcomeId());
      }
    };
    this.__updateAdapterOfBetslipBets = new EntityDeletionOrUpdateAdapter<BetslipBets>(__db) {
      @Override
      protected String createQuery() {
        // The SET list covers the same seventeen columns as the insert, plus an eighteenth
        // placeholder for the WHERE clause. OR REPLACE lets SQLite drop a conflicting row when the
        // update would collide with a uniqueness constraint, rather than aborting.
        return "UPDATE OR REPLACE `betslip_bets` SET `eventMarketOutcomeId` = ?,`eventMarketId` = ?,`eventId` = ?,`odd` = ?,`marketId` = ?,`marketOutcomeId` = ?,`specialValues` = ?,`matchName` = ?,`matchDateTime` = ?,`betName` = ?,`betOutcomeName` = ?,`isFix` = ?,`isWays` = ?,`oldOdd` = ?,`isEventActive` = ?,`isMarketActive` = ?,`isOutcomeActive` = ? WHERE `eventMarketOutcomeId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BetslipBets value) {
        // Indices 1 to 17 mirror the insert binding, so any column change must be made in both
        // bind methods as well as in both queries.
        stmt.bindLong(1, value.getEventMarketOutcomeId());
        stmt.bindLong(2, value.getEventMarketId());
        stmt.bindLong(3, value.getEventId());
        stmt.bindDouble(4, value.getOdd());
        stmt.bindLong(5, value.getMarketId());
        stmt.bindLong(6, value.getMarketOutcomeId());
        final String _tmp;
        _tmp = __dataTypeConverter.fromStringListToString(value.getSpecialValues());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getMatchName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMatchName());
        }
        if (value.getMatchDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMatchDateTime());
        }
        if (value.getBetName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBetName());
        }
        if (value.getBetOutcomeName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBetOutcomeName());
        }
        final int _tmp_1;
        _tmp_1 = value.isFix() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isWays() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindDouble(14, value.getOldOdd());
        final int _tmp_3;
        _tmp_3 = value.isEventActive() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMarketActive() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isOutcomeActive() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        // Index 18 feeds the WHERE clause with the same id as index 1, so the row is found by its
        // current key. An entity whose id is not in the table updates nothing.
        stmt.bindLong(18, value.getEventMarketOutcomeId());
      }
    };
    this.__preparedStmtOfDeleteOldBetWithSameMarketIdFromBetslip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on eventMarketId. If outcomes 11 and 12 of the same event market are both
        // stored, one call removes both rows.
        final String _query = "DELETE FROM betslip_bets WHERE eventMarketId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldBetFromBetslip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the key column, so at most one stored outcome is affected.
        final String _query = "DELETE FROM betslip_bets WHERE eventMarketOutcomeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBetslipBets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed in one statement.
        final String _query = "DELETE FROM betslip_bets";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBetslipBetFix = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isFix is the first placeholder and the outcome id the second; updateBetslipBetFix binds
        // them in exactly that order.
        final String _query = "UPDATE betslip_bets SET isFix =? WHERE eventMarketOutcomeId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfResetAllBetslipBetFix = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the new isFix value applied to all rows.
        final String _query = "UPDATE betslip_bets SET isFix =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBetslipBetWays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the isWays value, second the eventId.
        final String _query = "UPDATE betslip_bets SET isWays =? WHERE eventId = ? ";
        return _query;
      }
    };
  }

  // Writes one selection inside its own transaction. With OR REPLACE, adding the same selection
  // twice leaves one row holding the later values.
  @Override
  public void addNewBetslipBet(final BetslipBets betslipBet) {
    // Room throws here when the calling thread is already inside a suspending transaction, keeping
    // this blocking write from running in that context.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the insert means setTransactionSuccessful is skipped if the
    // insert throws. endTransaction then rolls the change back, and the exception still reaches
    // the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBetslipBets.insert(betslipBet);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction must run on every path, or the database connection would stay inside an
      // open transaction.
      __db.endTransaction();
    }
  }

  // Inserts a whole list in one transaction, so the write is all or nothing. With three bets where
  // the second insert fails, none of the three remains.
  @Override
  public void addNewBetslipBetList(final List<BetslipBets> betslipBetList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles the statement once and rebinds it for each element, in list order.
      __insertionAdapterOfBetslipBets.insert(betslipBetList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the stored row with the entity's eventMarketOutcomeId, using the deletion adapter's
  // key-only binding.
  @Override
  public void deleteBetslipBet(final BetslipBets betslipBet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is dropped here, so callers
      // cannot tell whether a row existed.
      __deletionAdapterOfBetslipBets.handle(betslipBet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity in the list within one transaction. If any update throws, none of them is
  // kept.
  @Override
  public void updateBetslipBets(final List<BetslipBets> betslipBetList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element. Entities whose key is missing
      // from the table are skipped without error.
      __updateAdapterOfBetslipBets.handleMultiple(betslipBetList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears every selection sharing this eventMarketId before a different outcome of the same
  // market is added.
  @Override
  public void deleteOldBetWithSameMarketIdFromBetslip(final int eventMarketId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a fresh one when another
    // call is using it. This is why it must always be released in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldBetWithSameMarketIdFromBetslip.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; binding touches only the statement, not
    // the database.
    _stmt.bindLong(_argIndex, eventMarketId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is ignored here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement for reuse even when the transaction
      // rolls back.
      __preparedStmtOfDeleteOldBetWithSameMarketIdFromBetslip.release(_stmt);
    }
  }

  // Removes one outcome by its key. Unlike deleteBetslipBet, it needs only the id, not a whole
  // entity.
  @Override
  public void deleteOldBetFromBetslip(final int eventMarketOutcomeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldBetFromBetslip.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventMarketOutcomeId);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that is not stored affects zero rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldBetFromBetslip.release(_stmt);
    }
  }

  // Empties the betslip in one transaction. Afterwards getNumberOfBetsInBetslip returns 0 and the
  // LiveData queries re-run against an empty table.
  @Override
  public void deleteAllBetslipBets() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound because the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBetslipBets.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBetslipBets.release(_stmt);
    }
  }

  // Changes only the isFix flag of one outcome; the row's other columns are untouched.
  @Override
  public void updateBetslipBetFix(final int eventMarketOutcomeId, final boolean fix) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBetslipBetFix.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean becomes 1 or 0 to match how the adapters store flags. True binds 1, so the row
    // later reads back as fixed.
    _tmp = fix ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Argument order must follow the placeholders: flag first, then the outcome id.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, eventMarketOutcomeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBetslipBetFix.release(_stmt);
    }
  }

  // Applies one isFix value to the whole table. Passing false unfixes every selection, passing
  // true fixes all of them; an empty table makes it a no-op.
  @Override
  public void resetAllBetslipBetFix(final boolean fix) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllBetslipBetFix.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = fix ? 1 : 0;
    // Only the flag is bound, since the query filters no rows.
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetAllBetslipBetFix.release(_stmt);
    }
  }

  // Sets isWays for all rows of one event. If an event has three stored outcomes, all three get
  // the new flag in one statement.
  @Override
  public void updateBetslipBetWays(final long eventId, final boolean isWays) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBetslipBetWays.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Stored as 1 or 0, read back by the query methods as true for any non-zero value.
    _tmp = isWays ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // eventId is a long, matching the long read by the query methods, so large event ids fit.
    _stmt.bindLong(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBetslipBetWays.release(_stmt);
    }
  }

  // Blocking read of the whole betslip. Rows with isFix = 1 come before rows with isFix = 0;
  // within each group, SQL leaves the order unspecified.
  @Override
  public List<BetslipBets> getAllBetslipBets() {
    final String _sql = "SELECT * FROM betslip_bets ORDER BY isFix DESC";
    // Takes a query object from Room's pool sized for zero arguments; it must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, so calling it from a thread that forbids database access fails
    // the same way a direct query would.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name before the loop, so SELECT * stays correct even if the
      // table's column order changes. A missing column throws at this point.
      final int _cursorIndexOfEventMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketOutcomeId");
      final int _cursorIndexOfEventMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      final int _cursorIndexOfMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketOutcomeId");
      final int _cursorIndexOfSpecialValues = CursorUtil.getColumnIndexOrThrow(_cursor, "specialValues");
      final int _cursorIndexOfMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchName");
      final int _cursorIndexOfMatchDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDateTime");
      final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
      final int _cursorIndexOfBetOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "betOutcomeName");
      final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
      final int _cursorIndexOfIsWays = CursorUtil.getColumnIndexOrThrow(_cursor, "isWays");
      final int _cursorIndexOfOldOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "oldOdd");
      final int _cursorIndexOfIsEventActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventActive");
      final int _cursorIndexOfIsMarketActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketActive");
      final int _cursorIndexOfIsOutcomeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutcomeActive");
      // The list is sized from the row count up front; an empty table yields an empty list, never
      // null.
      final List<BetslipBets> _result = new ArrayList<BetslipBets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BetslipBets _item;
        final int _tmpEventMarketOutcomeId;
        // Primitive fields are read directly. Integer ids use getInt while eventId uses getLong,
        // matching the types bound on insert.
        _tmpEventMarketOutcomeId = _cursor.getInt(_cursorIndexOfEventMarketOutcomeId);
        final int _tmpEventMarketId;
        _tmpEventMarketId = _cursor.getInt(_cursorIndexOfEventMarketId);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final double _tmpOdd;
        _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
        final int _tmpMarketId;
        _tmpMarketId = _cursor.getInt(_cursorIndexOfMarketId);
        final int _tmpMarketOutcomeId;
        _tmpMarketOutcomeId = _cursor.getInt(_cursorIndexOfMarketOutcomeId);
        final List<String> _tmpSpecialValues;
        final String _tmp;
        // NULL is checked explicitly so the converter receives null rather than whatever the
        // cursor would return for a NULL text column.
        if (_cursor.isNull(_cursorIndexOfSpecialValues)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSpecialValues);
        }
        // The converter turns the stored text back into the list; what it returns for null is
        // decided inside DataTypeConverter.
        _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
        final String _tmpMatchName;
        // Each text column maps NULL back to null, mirroring the bindNull branches in the
        // adapters.
        if (_cursor.isNull(_cursorIndexOfMatchName)) {
          _tmpMatchName = null;
        } else {
          _tmpMatchName = _cursor.getString(_cursorIndexOfMatchName);
        }
        final String _tmpMatchDateTime;
        if (_cursor.isNull(_cursorIndexOfMatchDateTime)) {
          _tmpMatchDateTime = null;
        } else {
          _tmpMatchDateTime = _cursor.getString(_cursorIndexOfMatchDateTime);
        }
        final String _tmpBetName;
        if (_cursor.isNull(_cursorIndexOfBetName)) {
          _tmpBetName = null;
        } else {
          _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
        }
        final String _tmpBetOutcomeName;
        if (_cursor.isNull(_cursorIndexOfBetOutcomeName)) {
          _tmpBetOutcomeName = null;
        } else {
          _tmpBetOutcomeName = _cursor.getString(_cursorIndexOfBetOutcomeName);
        }
        final boolean _tmpIsFix;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFix);
        // Any non-zero stored value reads as true. A value of 1 gives true, 0 gives false, and
        // even 2 would give true.
        _tmpIsFix = _tmp_1 != 0;
        final boolean _tmpIsWays;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWays);
        _tmpIsWays = _tmp_2 != 0;
        final double _tmpOldOdd;
        _tmpOldOdd = _cursor.getDouble(_cursorIndexOfOldOdd);
        final boolean _tmpIsEventActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEventActive);
        _tmpIsEventActive = _tmp_3 != 0;
        final boolean _tmpIsMarketActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMarketActive);
        _tmpIsMarketActive = _tmp_4 != 0;
        final boolean _tmpIsOutcomeActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsOutcomeActive);
        _tmpIsOutcomeActive = _tmp_5 != 0;
        // Arguments follow the constructor's parameter order, the same order as the table's
        // columns. Reordering BetslipBets' constructor means changing every such call.
        _item = new BetslipBets(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpMatchDateTime,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpIsWays,_tmpOldOdd,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Deferred version of getAllBetslipBets with the same ordering. Nothing runs until the Single is
  // subscribed, and each subscription re-runs the query.
  @Override
  public Single<List<BetslipBets>> getAllBetslipBetsSingle() {
    final String _sql = "SELECT * FROM betslip_bets ORDER BY isFix DESC";
    // The query is acquired once, outside the callable, so every subscription reuses the same
    // bound query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom wraps the callable so its result becomes the Single's value and any thrown exception
    // becomes its error.
    return RxRoom.createSingle(new Callable<List<BetslipBets>>() {
      @Override
      public List<BetslipBets> call() throws Exception {
        // There is no assertNotSuspendingTransaction here; the query runs on whatever thread
        // subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketOutcomeId");
          final int _cursorIndexOfEventMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketOutcomeId");
          final int _cursorIndexOfSpecialValues = CursorUtil.getColumnIndexOrThrow(_cursor, "specialValues");
          final int _cursorIndexOfMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchName");
          final int _cursorIndexOfMatchDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDateTime");
          final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
          final int _cursorIndexOfBetOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "betOutcomeName");
          final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
          final int _cursorIndexOfIsWays = CursorUtil.getColumnIndexOrThrow(_cursor, "isWays");
          final int _cursorIndexOfOldOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "oldOdd");
          final int _cursorIndexOfIsEventActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventActive");
          final int _cursorIndexOfIsMarketActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketActive");
          final int _cursorIndexOfIsOutcomeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutcomeActive");
          final List<BetslipBets> _result = new ArrayList<BetslipBets>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BetslipBets _item;
            final int _tmpEventMarketOutcomeId;
            _tmpEventMarketOutcomeId = _cursor.getInt(_cursorIndexOfEventMarketOutcomeId);
            final int _tmpEventMarketId;
            _tmpEventMarketId = _cursor.getInt(_cursorIndexOfEventMarketId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final double _tmpOdd;
            _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
            final int _tmpMarketId;
            _tmpMarketId = _cursor.getInt(_cursorIndexOfMarketId);
            final int _tmpMarketOutcomeId;
            _tmpMarketOutcomeId = _cursor.getInt(_cursorIndexOfMarketOutcomeId);
            final List<String> _tmpSpecialValues;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSpecialValues)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSpecialValues);
            }
            _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
            final String _tmpMatchName;
            if (_cursor.isNull(_cursorIndexOfMatchName)) {
              _tmpMatchName = null;
            } else {
              _tmpMatchName = _cursor.getString(_cursorIndexOfMatchName);
            }
            final String _tmpMatchDateTime;
            if (_cursor.isNull(_cursorIndexOfMatchDateTime)) {
              _tmpMatchDateTime = null;
            } else {
              _tmpMatchDateTime = _cursor.getString(_cursorIndexOfMatchDateTime);
            }
            final String _tmpBetName;
            if (_cursor.isNull(_cursorIndexOfBetName)) {
              _tmpBetName = null;
            } else {
              _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
            }
            final String _tmpBetOutcomeName;
            if (_cursor.isNull(_cursorIndexOfBetOutcomeName)) {
              _tmpBetOutcomeName = null;
            } else {
              _tmpBetOutcomeName = _cursor.getString(_cursorIndexOfBetOutcomeName);
            }
            final boolean _tmpIsFix;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFix);
            _tmpIsFix = _tmp_1 != 0;
            final boolean _tmpIsWays;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWays);
            _tmpIsWays = _tmp_2 != 0;
            final double _tmpOldOdd;
            _tmpOldOdd = _cursor.getDouble(_cursorIndexOfOldOdd);
            final boolean _tmpIsEventActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsEventActive);
            _tmpIsEventActive = _tmp_3 != 0;
            final boolean _tmpIsMarketActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMarketActive);
            _tmpIsMarketActive = _tmp_4 != 0;
            final boolean _tmpIsOutcomeActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsOutcomeActive);
            _tmpIsOutcomeActive = _tmp_5 != 0;
            _item = new BetslipBets(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpMatchDateTime,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpIsWays,_tmpOldOdd,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object stays live because a later
          // subscription may need it again.
          _cursor.close();
        }
      }

      // The query is returned to Room's pool only when the callable is garbage-collected, since
      // nothing else knows when the Single is finished with.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one selection by its outcome id and returns null when it is not stored.
  @Override
  public BetslipBets getBetslipBet(final int eventMarketOutcomeId) {
    final String _sql = "SELECT * FROM betslip_bets WHERE eventMarketOutcomeId = ?";
    // One argument slot is reserved for the id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventMarketOutcomeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketOutcomeId");
      final int _cursorIndexOfEventMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      final int _cursorIndexOfMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketOutcomeId");
      final int _cursorIndexOfSpecialValues = CursorUtil.getColumnIndexOrThrow(_cursor, "specialValues");
      final int _cursorIndexOfMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchName");
      final int _cursorIndexOfMatchDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDateTime");
      final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
      final int _cursorIndexOfBetOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "betOutcomeName");
      final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
      final int _cursorIndexOfIsWays = CursorUtil.getColumnIndexOrThrow(_cursor, "isWays");
      final int _cursorIndexOfOldOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "oldOdd");
      final int _cursorIndexOfIsEventActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventActive");
      final int _cursorIndexOfIsMarketActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketActive");
      final int _cursorIndexOfIsOutcomeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutcomeActive");
      final BetslipBets _result;
      // Only the first row is read; any further matches would be ignored, so the result relies on
      // eventMarketOutcomeId being unique.
      if(_cursor.moveToFirst()) {
        final int _tmpEventMarketOutcomeId;
        _tmpEventMarketOutcomeId = _cursor.getInt(_cursorIndexOfEventMarketOutcomeId);
        final int _tmpEventMarketId;
        _tmpEventMarketId = _cursor.getInt(_cursorIndexOfEventMarketId);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final double _tmpOdd;
        _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
        final int _tmpMarketId;
        _tmpMarketId = _cursor.getInt(_cursorIndexOfMarketId);
        final int _tmpMarketOutcomeId;
        _tmpMarketOutcomeId = _cursor.getInt(_cursorIndexOfMarketOutcomeId);
        final List<String> _tmpSpecialValues;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSpecialValues)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSpecialValues);
        }
        _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
        final String _tmpMatchName;
        if (_cursor.isNull(_cursorIndexOfMatchName)) {
          _tmpMatchName = null;
        } else {
          _tmpMatchName = _cursor.getString(_cursorIndexOfMatchName);
        }
        final String _tmpMatchDateTime;
        if (_cursor.isNull(_cursorIndexOfMatchDateTime)) {
          _tmpMatchDateTime = null;
        } else {
          _tmpMatchDateTime = _cursor.getString(_cursorIndexOfMatchDateTime);
        }
        final String _tmpBetName;
        if (_cursor.isNull(_cursorIndexOfBetName)) {
          _tmpBetName = null;
        } else {
          _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
        }
        final String _tmpBetOutcomeName;
        if (_cursor.isNull(_cursorIndexOfBetOutcomeName)) {
          _tmpBetOutcomeName = null;
        } else {
          _tmpBetOutcomeName = _cursor.getString(_cursorIndexOfBetOutcomeName);
        }
        final boolean _tmpIsFix;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFix);
        _tmpIsFix = _tmp_1 != 0;
        final boolean _tmpIsWays;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWays);
        _tmpIsWays = _tmp_2 != 0;
        final double _tmpOldOdd;
        _tmpOldOdd = _cursor.getDouble(_cursorIndexOfOldOdd);
        final boolean _tmpIsEventActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEventActive);
        _tmpIsEventActive = _tmp_3 != 0;
        final boolean _tmpIsMarketActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMarketActive);
        _tmpIsMarketActive = _tmp_4 != 0;
        final boolean _tmpIsOutcomeActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsOutcomeActive);
        _tmpIsOutcomeActive = _tmp_5 != 0;
        // Built the same way as in the list queries, so changes to row mapping must be repeated
        // here.
        _result = new BetslipBets(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpMatchDateTime,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpIsWays,_tmpOldOdd,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive);
      } else {
        // null, not an exception, signals that no row matched.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the name, the stream holds the distinct event ids, not a count: three bets over two
  // events yield a list of two ids, so its size counts events.
  @Override
  public LiveData<List<Long>> getNumberOfBetsInBetslipLiveData() {
    // DISTINCT collapses several outcomes of one event into one entry.
    final String _sql = "SELECT DISTINCT eventId FROM betslip_bets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable whenever betslip_bets changes while the
    // LiveData has active observers. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"betslip_bets"}, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is the only selected column. A NULL eventId would add a null entry rather
            // than being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the Single queries, the pooled query is released only when the callable is
      // collected, since the LiveData may re-run it at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live stream of every selection. Unlike getAllBetslipBets there is no ORDER BY, so fixed and
  // unfixed rows come in whatever order SQLite returns them.
  @Override
  public LiveData<List<BetslipBets>> getAllBetslipBetsLiveData() {
    // Watches the same table as the other LiveData methods, so any write here refreshes all of
    // them.
    final String _sql = "SELECT * FROM betslip_bets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"betslip_bets"}, false, new Callable<List<BetslipBets>>() {
      @Override
      public List<BetslipBets> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up again on every re-run because each run opens a new cursor.
          final int _cursorIndexOfEventMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketOutcomeId");
          final int _cursorIndexOfEventMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketOutcomeId");
          final int _cursorIndexOfSpecialValues = CursorUtil.getColumnIndexOrThrow(_cursor, "specialValues");
          final int _cursorIndexOfMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchName");
          final int _cursorIndexOfMatchDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDateTime");
          final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
          final int _cursorIndexOfBetOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "betOutcomeName");
          final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
          final int _cursorIndexOfIsWays = CursorUtil.getColumnIndexOrThrow(_cursor, "isWays");
          final int _cursorIndexOfOldOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "oldOdd");
          final int _cursorIndexOfIsEventActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventActive");
          final int _cursorIndexOfIsMarketActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketActive");
          final int _cursorIndexOfIsOutcomeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutcomeActive");
          final List<BetslipBets> _result = new ArrayList<BetslipBets>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BetslipBets _item;
            final int _tmpEventMarketOutcomeId;
            _tmpEventMarketOutcomeId = _cursor.getInt(_cursorIndexOfEventMarketOutcomeId);
            final int _tmpEventMarketId;
            _tmpEventMarketId = _cursor.getInt(_cursorIndexOfEventMarketId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final double _tmpOdd;
            _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
            final int _tmpMarketId;
            _tmpMarketId = _cursor.getInt(_cursorIndexOfMarketId);
            final int _tmpMarketOutcomeId;
            _tmpMarketOutcomeId = _cursor.getInt(_cursorIndexOfMarketOutcomeId);
            final List<String> _tmpSpecialValues;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSpecialValues)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSpecialValues);
            }
            _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
            final String _tmpMatchName;
            if (_cursor.isNull(_cursorIndexOfMatchName)) {
              _tmpMatchName = null;
            } else {
              _tmpMatchName = _cursor.getString(_cursorIndexOfMatchName);
            }
            final String _tmpMatchDateTime;
            if (_cursor.isNull(_cursorIndexOfMatchDateTime)) {
              _tmpMatchDateTime = null;
            } else {
              _tmpMatchDateTime = _cursor.getString(_cursorIndexOfMatchDateTime);
            }
            final String _tmpBetName;
            if (_cursor.isNull(_cursorIndexOfBetName)) {
              _tmpBetName = null;
            } else {
              _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
            }
            final String _tmpBetOutcomeName;
            if (_cursor.isNull(_cursorIndexOfBetOutcomeName)) {
              _tmpBetOutcomeName = null;
            } else {
              _tmpBetOutcomeName = _cursor.getString(_cursorIndexOfBetOutcomeName);
            }
            final boolean _tmpIsFix;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFix);
            _tmpIsFix = _tmp_1 != 0;
            final boolean _tmpIsWays;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWays);
            _tmpIsWays = _tmp_2 != 0;
            final double _tmpOldOdd;
            _tmpOldOdd = _cursor.getDouble(_cursorIndexOfOldOdd);
            final boolean _tmpIsEventActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsEventActive);
            _tmpIsEventActive = _tmp_3 != 0;
            final boolean _tmpIsMarketActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMarketActive);
            _tmpIsMarketActive = _tmp_4 != 0;
            final boolean _tmpIsOutcomeActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsOutcomeActive);
            _tmpIsOutcomeActive = _tmp_5 != 0;
            _item = new BetslipBets(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpMatchDateTime,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpIsWays,_tmpOldOdd,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive);
            _result.add(_item);
          }
          // A fresh list is built on every invalidation, so observers receive a new list object
          // each time.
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

  // Emits the current row count, recomputed whenever betslip_bets changes; after
  // deleteAllBetslipBets it emits 0.
  @Override
  public LiveData<Integer> watcherForBetslipDataChangedLiveData() {
    // COUNT(*) always returns exactly one row, so the moveToFirst branch is the one taken.
    final String _sql = "SELECT COUNT(*) FROM betslip_bets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"betslip_bets"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count arrives as a boxed Integer. The null checks mirror the pattern used for
          // nullable single-column results.
          if(_cursor.moveToFirst()) {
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

  // Deferred read of all selections for one event. The eventId is bound when this method is
  // called, so a given Single always queries that event, however many times it is subscribed.
  @Override
  public Single<List<BetslipBets>> getAllBetsFromThisEventSingle(final long eventId) {
    final String _sql = "SELECT * FROM betslip_bets WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens before the Single exists, so changing which event is wanted means calling
    // this method again.
    _statement.bindLong(_argIndex, eventId);
    return RxRoom.createSingle(new Callable<List<BetslipBets>>() {
      @Override
      public List<BetslipBets> call() throws Exception {
        // Runs on the subscribing thread each time; an event with no stored selections yields an
        // empty list rather than an error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketOutcomeId");
          final int _cursorIndexOfEventMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketOutcomeId");
          final int _cursorIndexOfSpecialValues = CursorUtil.getColumnIndexOrThrow(_cursor, "specialValues");
          final int _cursorIndexOfMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchName");
          final int _cursorIndexOfMatchDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDateTime");
          final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
          final int _cursorIndexOfBetOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "betOutcomeName");
          final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
          final int _cursorIndexOfIsWays = CursorUtil.getColumnIndexOrThrow(_cursor, "isWays");
          final int _cursorIndexOfOldOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "oldOdd");
          final int _cursorIndexOfIsEventActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventActive");
          final int _cursorIndexOfIsMarketActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketActive");
          final int _cursorIndexOfIsOutcomeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutcomeActive");
          final List<BetslipBets> _result = new ArrayList<BetslipBets>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BetslipBets _item;
            final int _tmpEventMarketOutcomeId;
            _tmpEventMarketOutcomeId = _cursor.getInt(_cursorIndexOfEventMarketOutcomeId);
            final int _tmpEventMarketId;
            _tmpEventMarketId = _cursor.getInt(_cursorIndexOfEventMarketId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final double _tmpOdd;
            _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
            final int _tmpMarketId;
            _tmpMarketId = _cursor.getInt(_cursorIndexOfMarketId);
            final int _tmpMarketOutcomeId;
            _tmpMarketOutcomeId = _cursor.getInt(_cursorIndexOfMarketOutcomeId);
            final List<String> _tmpSpecialValues;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSpecialValues)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSpecialValues);
            }
            _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
            final String _tmpMatchName;
            if (_cursor.isNull(_cursorIndexOfMatchName)) {
              _tmpMatchName = null;
            } else {
              _tmpMatchName = _cursor.getString(_cursorIndexOfMatchName);
            }
            final String _tmpMatchDateTime;
            if (_cursor.isNull(_cursorIndexOfMatchDateTime)) {
              _tmpMatchDateTime = null;
            } else {
              _tmpMatchDateTime = _cursor.getString(_cursorIndexOfMatchDateTime);
            }
            final String _tmpBetName;
            if (_cursor.isNull(_cursorIndexOfBetName)) {
              _tmpBetName = null;
            } else {
              _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
            }
            final String _tmpBetOutcomeName;
            if (_cursor.isNull(_cursorIndexOfBetOutcomeName)) {
              _tmpBetOutcomeName = null;
            } else {
              _tmpBetOutcomeName = _cursor.getString(_cursorIndexOfBetOutcomeName);
            }
            final boolean _tmpIsFix;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFix);
            _tmpIsFix = _tmp_1 != 0;
            final boolean _tmpIsWays;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWays);
            _tmpIsWays = _tmp_2 != 0;
            final double _tmpOldOdd;
            _tmpOldOdd = _cursor.getDouble(_cursorIndexOfOldOdd);
            final boolean _tmpIsEventActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsEventActive);
            _tmpIsEventActive = _tmp_3 != 0;
            final boolean _tmpIsMarketActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMarketActive);
            _tmpIsMarketActive = _tmp_4 != 0;
            final boolean _tmpIsOutcomeActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsOutcomeActive);
            _tmpIsOutcomeActive = _tmp_5 != 0;
            _item = new BetslipBets(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpMatchDateTime,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpIsWays,_tmpOldOdd,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound query is released by finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getAllBetsFromThisEventSingle. It returns every stored outcome whose
  // eventId matches, in no guaranteed order.
  @Override
  public List<BetslipBets> getAllBetsFromThisEvent(final long eventId) {
    final String _sql = "SELECT * FROM betslip_bets WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // eventId is bound as a long, matching the type read back from the column.
    _statement.bindLong(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    // Executes immediately on the calling thread, after the suspending-transaction check above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketOutcomeId");
      final int _cursorIndexOfEventMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventMarketId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      final int _cursorIndexOfMarketOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketOutcomeId");
      final int _cursorIndexOfSpecialValues = CursorUtil.getColumnIndexOrThrow(_cursor, "specialValues");
      final int _cursorIndexOfMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchName");
      final int _cursorIndexOfMatchDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDateTime");
      final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
      final int _cursorIndexOfBetOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "betOutcomeName");
      final int _cursorIndexOfIsFix = CursorUtil.getColumnIndexOrThrow(_cursor, "isFix");
      final int _cursorIndexOfIsWays = CursorUtil.getColumnIndexOrThrow(_cursor, "isWays");
      final int _cursorIndexOfOldOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "oldOdd");
      final int _cursorIndexOfIsEventActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isEventActive");
      final int _cursorIndexOfIsMarketActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarketActive");
      final int _cursorIndexOfIsOutcomeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutcomeActive");
      final List<BetslipBets> _result = new ArrayList<BetslipBets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BetslipBets _item;
        final int _tmpEventMarketOutcomeId;
        _tmpEventMarketOutcomeId = _cursor.getInt(_cursorIndexOfEventMarketOutcomeId);
        final int _tmpEventMarketId;
        _tmpEventMarketId = _cursor.getInt(_cursorIndexOfEventMarketId);
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final double _tmpOdd;
        _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
        final int _tmpMarketId;
        _tmpMarketId = _cursor.getInt(_cursorIndexOfMarketId);
        final int _tmpMarketOutcomeId;
        _tmpMarketOutcomeId = _cursor.getInt(_cursorIndexOfMarketOutcomeId);
        final List<String> _tmpSpecialValues;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSpecialValues)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSpecialValues);
        }
        _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
        final String _tmpMatchName;
        if (_cursor.isNull(_cursorIndexOfMatchName)) {
          _tmpMatchName = null;
        } else {
          _tmpMatchName = _cursor.getString(_cursorIndexOfMatchName);
        }
        final String _tmpMatchDateTime;
        if (_cursor.isNull(_cursorIndexOfMatchDateTime)) {
          _tmpMatchDateTime = null;
        } else {
          _tmpMatchDateTime = _cursor.getString(_cursorIndexOfMatchDateTime);
        }
        final String _tmpBetName;
        if (_cursor.isNull(_cursorIndexOfBetName)) {
          _tmpBetName = null;
        } else {
          _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
        }
        final String _tmpBetOutcomeName;
        if (_cursor.isNull(_cursorIndexOfBetOutcomeName)) {
          _tmpBetOutcomeName = null;
        } else {
          _tmpBetOutcomeName = _cursor.getString(_cursorIndexOfBetOutcomeName);
        }
        final boolean _tmpIsFix;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFix);
        _tmpIsFix = _tmp_1 != 0;
        final boolean _tmpIsWays;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWays);
        _tmpIsWays = _tmp_2 != 0;
        final double _tmpOldOdd;
        _tmpOldOdd = _cursor.getDouble(_cursorIndexOfOldOdd);
        final boolean _tmpIsEventActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEventActive);
        _tmpIsEventActive = _tmp_3 != 0;
        final boolean _tmpIsMarketActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMarketActive);
        _tmpIsMarketActive = _tmp_4 != 0;
        final boolean _tmpIsOutcomeActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsOutcomeActive);
        _tmpIsOutcomeActive = _tmp_5 != 0;
        _item = new BetslipBets(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpMatchDateTime,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpIsWays,_tmpOldOdd,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive);
        _result.add(_item);
      }
      // An event with no selections returns an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      // The query is released right away because this method uses it only once.
      _statement.release();
    }
  }

  // Counts rows, that is individual selections, unlike getNumberOfBetsInBetslipLiveData, which
  // lists distinct events. Two bets on one event plus one on another give 3 here and a two-element
  // list there.
  @Override
  public int getNumberOfBetsInBetslip() {
    final String _sql = "SELECT COUNT(*) FROM betslip_bets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) is never NULL, so the value is read as a plain int.
        _result = _cursor.getInt(0);
      } else {
        // Falls back to 0 if the cursor has no row, keeping the primitive return defined.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the only converter this class uses is the DataTypeConverter it
  // creates itself in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
