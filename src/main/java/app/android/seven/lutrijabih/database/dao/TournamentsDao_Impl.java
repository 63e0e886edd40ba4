/*
 * Stores tournament rows in the tournaments table through Room and reads them back. Inserts, one
 * or a list, use INSERT OR REPLACE, and deletes match on id. Each write runs in its own
 * transaction, so the Flowable from getAllTournaments re-emits the whole table after every
 * committed change. A blocking lookup returns one tournament or null, and a Single returns one
 * tournament's prefix. isGrouped is stored as an integer 1 or 0 and read back as true for any
 * non-zero value.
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

import app.android.seven.lutrijabih.pmsm.entity.Tournaments;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the tournaments table. Both lookups by id use the table's single id column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TournamentsDao_Impl implements TournamentsDao {
  // The database that every statement here runs against. Each blocking write first calls
  // assertNotSuspendingTransaction on it.
  private final RoomDatabase __db;

  // Binds all ten columns in createQuery order. A row with the same id is replaced in full, not
  // merged.
  private final EntityInsertionAdapter<Tournaments> __insertionAdapterOfTournaments;

  // Uses only the entity's id, so the other fields of the passed object need not match the stored
  // row.
  private final EntityDeletionOrUpdateAdapter<Tournaments> __deletionAdapterOfTournaments;

  public TournamentsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTournaments = new EntityInsertionAdapter<Tournaments>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tournaments` (`id`,`categoryId`,`shortName`,`name`,`abbreviation`,`position`,`numberOfEvents`,`sportId`,`isGrouped`,`prefix`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Tournaments value) {
        // id, categoryId and sportId are bound directly as primitives. position and numberOfEvents
        // are bound as NULL when the entity holds null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAbbreviation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAbbreviation());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosition());
        }
        if (value.getNumberOfEvents() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNumberOfEvents());
        }
        stmt.bindLong(8, value.getSportId());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false.
        _tmp = value.isGrouped() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getPrefix() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrefix());
        }
      }
    };
    this.__deletionAdapterOfTournaments = new EntityDeletionOrUpdateAdapter<Tournaments>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tournaments` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Tournaments value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addTournament(final Tournaments tournament) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTournaments.insert(tournament);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addTournamentList(final List<Tournaments> tournament) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTournaments.insert(tournament);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTournament(final Tournaments tournament) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTournaments.handle(tournament);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Tournaments>> getAllTournaments() {
    // There is no ORDER BY, so the list order is whatever SQLite returns and should not be relied
    // on.
    final String _sql = "SELECT * FROM tournaments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the tournaments table, so every committed insert or delete above re-runs the query
    // and emits a new full list.
    return RxRoom.createFlowable(__db, false, new String[]{"tournaments"}, new Callable<List<Tournaments>>() {
      @Override
      public List<Tournaments> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfIsGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrouped");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          // The list is pre-sized to the cursor's row count. An empty table emits an empty list,
          // not null.
          final List<Tournaments> _result = new ArrayList<Tournaments>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tournaments _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final Integer _tmpNumberOfEvents;
            if (_cursor.isNull(_cursorIndexOfNumberOfEvents)) {
              _tmpNumberOfEvents = null;
            } else {
              _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
            }
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            final boolean _tmpIsGrouped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGrouped);
            // Any non-zero stored value reads as true. For example, 2 becomes true, while 0 or
            // NULL becomes false.
            _tmpIsGrouped = _tmp != 0;
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            _item = new Tournaments(_tmpId,_tmpCategoryId,_tmpShortName,_tmpName,_tmpAbbreviation,_tmpPosition,_tmpNumberOfEvents,_tmpSportId,_tmpIsGrouped,_tmpPrefix);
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

  @Override
  public Tournaments getCurrentTournament(final int tournamentId) {
    final String _sql = "SELECT * FROM tournaments WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tournamentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfIsGrouped = CursorUtil.getColumnIndexOrThrow(_cursor, "isGrouped");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final Tournaments _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAbbreviation;
        if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
          _tmpAbbreviation = null;
        } else {
          _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
        }
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final Integer _tmpNumberOfEvents;
        if (_cursor.isNull(_cursorIndexOfNumberOfEvents)) {
          _tmpNumberOfEvents = null;
        } else {
          _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
        }
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        final boolean _tmpIsGrouped;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGrouped);
        _tmpIsGrouped = _tmp != 0;
        final String _tmpPrefix;
        if (_cursor.isNull(_cursorIndexOfPrefix)) {
          _tmpPrefix = null;
        } else {
          _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        }
        _result = new Tournaments(_tmpId,_tmpCategoryId,_tmpShortName,_tmpName,_tmpAbbreviation,_tmpPosition,_tmpNumberOfEvents,_tmpSportId,_tmpIsGrouped,_tmpPrefix);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // A missing tournament or a NULL prefix ends the Single with EmptyResultSetException.
  @Override
  public Single<String> getPrefixById(final int tournamentId) {
    // Only the first matching row is read, through moveToFirst below.
    final String _sql = "SELECT prefix FROM tournaments WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tournamentId);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

      // The query is released only when the callable is garbage-collected, because each
      // subscription re-runs it with the same bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No column of Tournaments needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
