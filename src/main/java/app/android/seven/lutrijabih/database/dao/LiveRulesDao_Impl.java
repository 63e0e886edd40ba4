/*
 * Stores and reads rule records in the live_rules table through Room, turning each LiveRules
 * object into a five-column row and back again. The constructor builds one insert adapter and one
 * delete adapter; the add and delete methods run them inside a transaction. The read methods copy
 * each cursor row into a new LiveRules object, and all of them share one RuleInfoConverter to turn
 * the placeholders list into a stored string and back. Some reads return an RxJava Single that
 * queries when subscribed; others query at once on the calling thread.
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

import app.android.seven.lutrijabih.database.converters.RuleInfoConverter;
import app.android.seven.lutrijabih.live.maper.LiveRules;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveRulesDao_Impl implements LiveRulesDao {
  // The database that every query, adapter and transaction in this class runs against.
  private final RoomDatabase __db;

  // Reused for each insert; it binds the five fields in the same column order as its INSERT
  // statement.
  private final EntityInsertionAdapter<LiveRules> __insertionAdapterOfLiveRules;

  // Deletes a row by idRule alone, so the other fields of the object passed in do not matter.
  private final EntityDeletionOrUpdateAdapter<LiveRules> __deletionAdapterOfLiveRules;

  // One instance serves both directions: list to string when writing, string to list when reading.
  // Because it is created here, getRequiredConverters reports none.
  private final RuleInfoConverter __ruleInfoConverter = new RuleInfoConverter();

  public LiveRulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapters hold a reference to the database so they can compile and reuse their statement.
    this.__insertionAdapterOfLiveRules = new EntityInsertionAdapter<LiveRules>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, inserting a record whose key matches an existing row overwrites that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `live_rules` (`idRule`,`name`,`message`,`ticketType`,`placeholders`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LiveRules value) {
        // Bind positions start at 1 and must match the column list above: 1 idRule, 2 name, 3
        // message, 4 ticketType, 5 placeholders.
        stmt.bindLong(1, value.getIdRule());
        // name is an int on LiveRules, so it is stored as a number.
        stmt.bindLong(2, value.getName());
        // message may be null, and a null string cannot be passed to bindString, so bindNull is
        // used instead.
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getTicketType());
        final String _tmp;
        // The placeholders list is stored as one text value; a null result from the converter
        // becomes SQL NULL.
        _tmp = __ruleInfoConverter.fromListOfDoubleToString(value.getPlaceholders());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLiveRules = new EntityDeletionOrUpdateAdapter<LiveRules>(__db) {
      @Override
      protected String createQuery() {
        // Only the idRule key is matched, so a record with no matching row deletes nothing and
        // raises no error.
        return "DELETE FROM `live_rules` WHERE `idRule` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LiveRules value) {
        stmt.bindLong(1, value.getIdRule());
      }
    };
  }

  @Override
  public void addLiveRuleItem(LiveRules ruleItem) {
    // Room throws here if the caller is inside a coroutine-based transaction, where a blocking
    // call would not be allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveRules.insert(ruleItem);
      // Must come before endTransaction; if insert throws, this line is skipped and the insert is
      // rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed and the database
      // is not left locked.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLiveRuleItem(LiveRules ruleItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here.
      __deletionAdapterOfLiveRules.handle(ruleItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LiveRules>> getAllLiveRules() {
    final String _sql = "SELECT * FROM live_rules";
    // The second argument, 0, is the number of bind parameters; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until the Single is subscribed to. Each subscription runs the query again with
    // the same statement.
    return RxRoom.createSingle(new Callable<List<LiveRules>>() {
      @Override
      public List<LiveRules> call() throws Exception {
        // Runs on whichever thread the subscriber chose; false means no cancellation signal and
        // the rows are not copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once before the loop; a missing column throws here
          // instead of returning bad data later.
          final int _cursorIndexOfIdRule = CursorUtil.getColumnIndexOrThrow(_cursor, "idRule");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
          // The row count sets the starting capacity. An empty table yields an empty list, not an
          // error.
          final List<LiveRules> _result = new ArrayList<LiveRules>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveRules _item;
            final int _tmpIdRule;
            _tmpIdRule = _cursor.getInt(_cursorIndexOfIdRule);
            final int _tmpName;
            _tmpName = _cursor.getInt(_cursorIndexOfName);
            final String _tmpMessage;
            // A NULL message stays null instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpTicketType;
            _tmpTicketType = _cursor.getInt(_cursorIndexOfTicketType);
            final ArrayList<Double> _tmpPlaceholders;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlaceholders);
            }
            // Receives null when the column is NULL; what that turns into depends on the
            // converter.
            _tmpPlaceholders = __ruleInfoConverter.stringToListOfDouble(_tmp);
            _item = new LiveRules(_tmpIdRule,_tmpName,_tmpMessage,_tmpTicketType,_tmpPlaceholders);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage-collected,
      // because later subscriptions still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<LiveRules> getRuleByID(int id) {
    // The argument is compared with the name column, not idRule, and only rows with ticketType 1
    // can match.
    final String _sql = "SELECT * FROM live_rules WHERE name = ? AND ticketType= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding; for example, id 7 matches rows with name = 7 and
    // ticketType = 1.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<LiveRules>() {
      @Override
      public LiveRules call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRule = CursorUtil.getColumnIndexOrThrow(_cursor, "idRule");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
          final LiveRules _result;
          // Only the first row is read; any further rows that match are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpIdRule;
            _tmpIdRule = _cursor.getInt(_cursorIndexOfIdRule);
            final int _tmpName;
            _tmpName = _cursor.getInt(_cursorIndexOfName);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpTicketType;
            _tmpTicketType = _cursor.getInt(_cursorIndexOfTicketType);
            final ArrayList<Double> _tmpPlaceholders;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlaceholders);
            }
            _tmpPlaceholders = __ruleInfoConverter.stringToListOfDouble(_tmp);
            _result = new LiveRules(_tmpIdRule,_tmpName,_tmpMessage,_tmpTicketType,_tmpPlaceholders);
          } else {
            _result = null;
          }
          // When nothing matches, the Single fails with EmptyResultSetException instead of
          // emitting null, which a Single cannot emit.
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

  // Runs the same lookup as getRuleByID, but blocks on the calling thread and returns null when no
  // row matches.
  @Override
  public LiveRules getRuleByIDObject(int id) {
    final String _sql = "SELECT * FROM live_rules WHERE name= ? AND ticketType= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check comes after binding but before the query, so a forbidden call fails before
    // touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdRule = CursorUtil.getColumnIndexOrThrow(_cursor, "idRule");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
      final LiveRules _result;
      if(_cursor.moveToFirst()) {
        final int _tmpIdRule;
        _tmpIdRule = _cursor.getInt(_cursorIndexOfIdRule);
        final int _tmpName;
        _tmpName = _cursor.getInt(_cursorIndexOfName);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpTicketType;
        _tmpTicketType = _cursor.getInt(_cursorIndexOfTicketType);
        final ArrayList<Double> _tmpPlaceholders;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPlaceholders);
        }
        _tmpPlaceholders = __ruleInfoConverter.stringToListOfDouble(_tmp);
        _result = new LiveRules(_tmpIdRule,_tmpName,_tmpMessage,_tmpTicketType,_tmpPlaceholders);
      } else {
        _result = null;
      }
      // Unlike the Single version, an empty result returns null here, so callers must check for
      // it.
      return _result;
    } finally {
      // Closes the cursor and then releases the statement right away, since this statement is used
      // only once.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every rule with the given ticketType, in cursor order, as a Single that queries when
  // subscribed.
  @Override
  public Single<List<LiveRules>> getRuleByTicketType(int ticketType) {
    final String _sql = "SELECT * FROM live_rules WHERE ticketType= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketType);
    // If no rows match, the list emitted is empty; unlike getRuleByID, this raises no error.
    return RxRoom.createSingle(new Callable<List<LiveRules>>() {
      @Override
      public List<LiveRules> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRule = CursorUtil.getColumnIndexOrThrow(_cursor, "idRule");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
          final List<LiveRules> _result = new ArrayList<LiveRules>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveRules _item;
            final int _tmpIdRule;
            _tmpIdRule = _cursor.getInt(_cursorIndexOfIdRule);
            final int _tmpName;
            _tmpName = _cursor.getInt(_cursorIndexOfName);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpTicketType;
            _tmpTicketType = _cursor.getInt(_cursorIndexOfTicketType);
            final ArrayList<Double> _tmpPlaceholders;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlaceholders);
            }
            _tmpPlaceholders = __ruleInfoConverter.stringToListOfDouble(_tmp);
            _item = new LiveRules(_tmpIdRule,_tmpName,_tmpMessage,_tmpTicketType,_tmpPlaceholders);
            _result.add(_item);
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

  // Runs the same ticketType query at once on the calling thread. The rows come back as a flat
  // list in cursor order, with no grouping.
  @Override
  public List<LiveRules> getGroupedLiveRulesByTicketType(int ticketType) {
    final String _sql = "SELECT * FROM live_rules WHERE ticketType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdRule = CursorUtil.getColumnIndexOrThrow(_cursor, "idRule");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
      final int _cursorIndexOfPlaceholders = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholders");
      // For example, three matching rows give a list of three objects; zero rows give an empty
      // list.
      final List<LiveRules> _result = new ArrayList<LiveRules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveRules _item;
        final int _tmpIdRule;
        _tmpIdRule = _cursor.getInt(_cursorIndexOfIdRule);
        final int _tmpName;
        _tmpName = _cursor.getInt(_cursorIndexOfName);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpTicketType;
        _tmpTicketType = _cursor.getInt(_cursorIndexOfTicketType);
        final ArrayList<Double> _tmpPlaceholders;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPlaceholders)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPlaceholders);
        }
        _tmpPlaceholders = __ruleInfoConverter.stringToListOfDouble(_tmp);
        _item = new LiveRules(_tmpIdRule,_tmpName,_tmpMessage,_tmpTicketType,_tmpPlaceholders);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, so it is not reused by any later call.
      _statement.release();
    }
  }

  // Returns an empty list, because the only converter this class uses is created in a field here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
