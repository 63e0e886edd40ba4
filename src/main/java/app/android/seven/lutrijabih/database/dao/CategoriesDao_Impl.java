/*
 * Stores and reads rows of the categories table through one shared RoomDatabase. Writes go through
 * two adapters built once in the constructor. The insert-or-replace adapter binds all seven
 * columns, and the delete adapter binds only id. Each write method wraps its adapter call in a
 * transaction of its own. getAllCategories and getAllCategoriesForSport return Flowables that
 * re-run their query whenever the categories table changes, while getCurrentCategory and
 * getCurrentCategoryByName run at once on the calling thread and return one row or null. Every
 * reader looks up column indexes by name, then fills a new Categories through its setters.
 */
package app.android.seven.lutrijabih.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.seven.lutrijabih.pmsm.entity.Categories;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the categories table. isSelected is UI state and has no column: rows are read
 * through the no-argument constructor, so it comes back as false.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl implements CategoriesDao {
  // The database that every statement and transaction of this DAO runs against; both adapters
  // below are tied to it as well.
  private final RoomDatabase __db;

  // Built once and reused for every insert: it holds the INSERT OR REPLACE text and binds each
  // Categories into it.
  private final EntityInsertionAdapter<Categories> __insertionAdapterOfCategories;

  // Used only by deleteCategories; it matches rows on id alone, so the other fields of the passed
  // object play no part.
  private final EntityDeletionOrUpdateAdapter<Categories> __deletionAdapterOfCategories;

  // Both adapters are set up here, so each later write only binds values into a statement already
  // described.
  public CategoriesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategories = new EntityInsertionAdapter<Categories>(__db) {
      @Override
      protected String createQuery() {
        // When a stored row clashes on its key, OR REPLACE deletes it and writes the new one
        // instead of raising a constraint error. The placeholder order must match the bind indexes
        // below, from id at 1 to numberOfEvents at 7.
        return "INSERT OR REPLACE INTO `categories` (`id`,`sportId`,`name`,`shortName`,`isoCode`,`position`,`numberOfEvents`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Categories value) {
        // id and sportId are bound with no null check; the fields after them bind SQL NULL when
        // absent, so a missing value stays apart from an empty string or a zero.
        stmt.bindLong(1, value.getId());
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
        if (value.getIsoCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsoCode());
        }
        // position and numberOfEvents are boxed Integers, and a null one is stored as NULL rather
        // than 0; the readers below turn NULL back into null.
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
      }
    };
    this.__deletionAdapterOfCategories = new EntityDeletionOrUpdateAdapter<Categories>(__db) {
      @Override
      protected String createQuery() {
        // Only the key is used, so deleting an object whose id is not stored changes no row.
        return "DELETE FROM `categories` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Categories value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addCategories(final Categories categories) {
    // Room throws here if the call comes from inside a suspending transaction, because this
    // blocking write would start a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategories.insert(categories);
      // Marking success before endTransaction is what commits the insert; without it, the write is
      // rolled back when the transaction ends.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when insert throws, and the transaction then ends without the success mark, so
      // nothing is committed.
      __db.endTransaction();
    }
  }

  @Override
  public void addCategoriesList(final List<Categories> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails none of them are kept;
      // an empty list writes nothing.
      __insertionAdapterOfCategories.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Categories>> getAllCategories() {
    // No WHERE and no ORDER BY, so every row comes back, in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM categories";
    // Zero argument slots. The statement is kept for the whole life of the Flowable, because each
    // re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the categories table: each commit that touches it makes the Flowable run call again
    // and emit a fresh list. The false flag means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"categories"}, new Callable<List<Categories>>() {
      @Override
      public List<Categories> call() throws Exception {
        // Runs on the thread the Flowable works on; the false flag means the cursor is not copied
        // into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, not per row, and a missing column
          // throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
          // Sized from the row count, so the list does not grow during the loop; no rows give an
          // empty list, never null.
          final List<Categories> _result = new ArrayList<Categories>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Categories _item;
            _item = new Categories();
            final int _tmpId;
            // id and sportId are read straight as ints, with no isNull check, unlike the columns
            // after them.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            _item.setSportId(_tmpSportId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _item.setShortName(_tmpShortName);
            final String _tmpIsoCode;
            if (_cursor.isNull(_cursorIndexOfIsoCode)) {
              _tmpIsoCode = null;
            } else {
              _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
            }
            _item.setIsoCode(_tmpIsoCode);
            final Integer _tmpPosition;
            // isNull is checked before getInt, so a NULL position comes back as null and not as a
            // number.
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final Integer _tmpNumberOfEvents;
            if (_cursor.isNull(_cursorIndexOfNumberOfEvents)) {
              _tmpNumberOfEvents = null;
            } else {
              _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
            }
            _item.setNumberOfEvents(_tmpNumberOfEvents);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, failed or not, while the statement stays open for
          // the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is collected, because the Flowable may
        // run the same bound statement again after each table change.
        _statement.release();
      }
    });
  }

  // Returns null when no category has this id.
  @Override
  public Categories getCurrentCategory(final int categoryId) {
    // LIMIT 1 keeps only the first row the query yields.
    final String _sql = "SELECT * FROM categories WHERE id = ? LIMIT 1";
    // One argument slot. This query runs just once, so the statement is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // A blocking read on the calling thread, not wrapped in a Flowable, so the caller decides
    // which thread pays for it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
      final Categories _result;
      // moveToFirst is false on an empty result, and that is how an unknown id reaches the null
      // below.
      if(_cursor.moveToFirst()) {
        _result = new Categories();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        _result.setSportId(_tmpSportId);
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
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        _result.setIsoCode(_tmpIsoCode);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final Integer _tmpNumberOfEvents;
        if (_cursor.isNull(_cursorIndexOfNumberOfEvents)) {
          _tmpNumberOfEvents = null;
        } else {
          _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
        }
        _result.setNumberOfEvents(_tmpNumberOfEvents);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, and both happen even
      // if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Categories getCurrentCategoryByName(final String categoryName) {
    // Names are not keys: if two categories share a name, LIMIT 1 returns whichever one SQLite
    // yields first, because no ORDER BY is given.
    final String _sql = "SELECT * FROM categories WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so a null argument returns
    // null even when some rows have a NULL name.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
      final Categories _result;
      // Same mapping as getCurrentCategory; an unmatched name leaves the cursor empty and yields
      // null.
      if(_cursor.moveToFirst()) {
        _result = new Categories();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSportId;
        _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        _result.setSportId(_tmpSportId);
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
        final String _tmpIsoCode;
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _tmpIsoCode = null;
        } else {
          _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
        }
        _result.setIsoCode(_tmpIsoCode);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final Integer _tmpNumberOfEvents;
        if (_cursor.isNull(_cursorIndexOfNumberOfEvents)) {
          _tmpNumberOfEvents = null;
        } else {
          _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
        }
        _result.setNumberOfEvents(_tmpNumberOfEvents);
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
  public Flowable<List<Categories>> getAllCategoriesForSport(final int sportId) {
    // Matches on sportId only, so all categories of one sport come back, in no set order.
    final String _sql = "SELECT * FROM categories WHERE sportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sportId is bound once, before the Flowable exists, so every re-run uses that same sport;
    // another sport needs a new call.
    _statement.bindLong(_argIndex, sportId);
    // Like getAllCategories, it re-emits after any change to the categories table, even a change
    // to another sport's rows.
    return RxRoom.createFlowable(__db, false, new String[]{"categories"}, new Callable<List<Categories>>() {
      @Override
      public List<Categories> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCode");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfNumberOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEvents");
          // A sportId with no categories gives an empty list, and that list is still emitted.
          final List<Categories> _result = new ArrayList<Categories>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Categories _item;
            _item = new Categories();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSportId;
            _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            _item.setSportId(_tmpSportId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _item.setShortName(_tmpShortName);
            final String _tmpIsoCode;
            if (_cursor.isNull(_cursorIndexOfIsoCode)) {
              _tmpIsoCode = null;
            } else {
              _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
            }
            _item.setIsoCode(_tmpIsoCode);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final Integer _tmpNumberOfEvents;
            if (_cursor.isNull(_cursorIndexOfNumberOfEvents)) {
              _tmpNumberOfEvents = null;
            } else {
              _tmpNumberOfEvents = _cursor.getInt(_cursorIndexOfNumberOfEvents);
            }
            _item.setNumberOfEvents(_tmpNumberOfEvents);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, since every table change may run this
        // bound statement again.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteCategories(final Categories categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that number is dropped here, so deleting an
      // id that is not stored fails silently.
      __deletionAdapterOfCategories.handle(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No column of Categories needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
