/*
 * Stores and loads Outcomes rows in the outcomes table. A list of outcomes is inserted in one
 * transaction and single outcomes are deleted by id, both through adapters built in the
 * constructor. Two blocking queries rebuild Outcomes objects, one for a single id and one for
 * every row with a given marketId. All five columns are treated as nullable in both directions, so
 * a null field is written as SQL NULL and read back as null.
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

import app.android.seven.lutrijabih.pmsm.entity.Outcomes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutcomesDao_Impl implements OutcomesDao {
  private final RoomDatabase __db;

  // Holds the insert statement for Outcomes, created once and reused by addOutcomeList.
  private final EntityInsertionAdapter<Outcomes> __insertionAdapterOfOutcomes;

  private final EntityDeletionOrUpdateAdapter<Outcomes> __deletionAdapterOfOutcomes;

  public OutcomesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutcomes = new EntityInsertionAdapter<Outcomes>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert that breaks a uniqueness constraint overwrite the existing
        // row instead of failing; the placeholders are bound by position below, so their order
        // must follow this column list.
        return "INSERT OR REPLACE INTO `outcomes` (`id`,`name`,`shortName`,`position`,`marketId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Outcomes value) {
        // Each nullable field binds SQL NULL when absent and its value otherwise.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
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
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPosition());
        }
        if (value.getMarketId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMarketId());
        }
      }
    };
    this.__deletionAdapterOfOutcomes = new EntityDeletionOrUpdateAdapter<Outcomes>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `outcomes` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Outcomes value) {
        // A null id binds NULL, and in SQL the comparison id = NULL is never true, so such an
        // outcome matches no row and nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void addOutcomeList(final List<Outcomes> outcome) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; if any insert throws, the transaction is not
      // marked successful and endTransaction rolls back every row.
      __insertionAdapterOfOutcomes.insert(outcome);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOutcome(final Outcomes outcome) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches the outcome's id; the other fields do not take part.
      __deletionAdapterOfOutcomes.handle(outcome);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Outcomes getCurrentOutcome(final int outcomeId) {
    final String _sql = "SELECT * FROM outcomes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, outcomeId);
    // Runs on the caller's thread and blocks it until the row is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      final Outcomes _result;
      // Only the first matching row is mapped; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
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
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final Integer _tmpMarketId;
        if (_cursor.isNull(_cursorIndexOfMarketId)) {
          _tmpMarketId = null;
        } else {
          _tmpMarketId = _cursor.getInt(_cursorIndexOfMarketId);
        }
        _result = new Outcomes(_tmpId,_tmpName,_tmpShortName,_tmpPosition,_tmpMarketId);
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
  public List<Outcomes> getAllOutcomesForCurrentMarket(final int marketId) {
    // Returns every outcome whose marketId equals the argument, in the order the database yields
    // them, since the query has no ORDER BY.
    final String _sql = "SELECT * FROM outcomes WHERE marketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, marketId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      // Sized to the row count; with no matching rows the result is an empty list, not null.
      final List<Outcomes> _result = new ArrayList<Outcomes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Outcomes _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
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
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final Integer _tmpMarketId;
        if (_cursor.isNull(_cursorIndexOfMarketId)) {
          _tmpMarketId = null;
        } else {
          _tmpMarketId = _cursor.getInt(_cursorIndexOfMarketId);
        }
        _item = new Outcomes(_tmpId,_tmpName,_tmpShortName,_tmpPosition,_tmpMarketId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the read because nothing else holds this statement.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list means no type converter needs to be supplied from outside for this DAO.
    return Collections.emptyList();
  }
}
