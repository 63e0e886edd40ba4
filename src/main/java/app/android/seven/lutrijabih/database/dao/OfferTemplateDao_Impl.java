/*
 * Maps TablesItem objects to and from rows of the offer_template table. Writes go through two
 * statement adapters built once in the constructor, and each write runs inside a database
 * transaction that commits only if the adapter call returns without throwing. Reads come in three
 * shapes: a Flowable that re-runs its query whenever offer_template changes, a Single that runs
 * the query once per subscription, and two blocking methods that run on the calling thread. The
 * outcomes list is stored as text through one shared DataTypeConverter, which turns the list into
 * a string on write and parses it back on every read. Every read rebuilds TablesItem with the same
 * seven-column mapping.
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

import app.android.seven.lutrijabih.database.converters.DataTypeConverter;
import app.android.seven.lutrijabih.pmsm.entity.MarketOfferTemplatesOutcomes;
import app.android.seven.lutrijabih.pmsm.entity.TablesItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferTemplateDao_Impl implements OfferTemplateDao {
  // Database that all statements run against; its beginTransaction and endTransaction calls
  // bracket every write below.
  private final RoomDatabase __db;

  // Holds the insert statement for TablesItem, created once here and reused by both add methods.
  private final EntityInsertionAdapter<TablesItem> __insertionAdapterOfTablesItem;

  // One converter instance serves both the insert binding and every read, so the text written for
  // outcomes is parsed by the same code that produced it.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Deletes are keyed on id alone, so an item only needs a matching id to remove its row.
  private final EntityDeletionOrUpdateAdapter<TablesItem> __deletionAdapterOfTablesItem;

  public OfferTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTablesItem = new EntityInsertionAdapter<TablesItem>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that would break a uniqueness constraint removes the old row
        // and stores the new one, so adding the same template again overwrites it instead of
        // failing. The seven placeholders are bound by position in bind below, so their order must
        // match this column list.
        return "INSERT OR REPLACE INTO `offer_template` (`id`,`overviewPosition`,`outcomes`,`sportId`,`betName`,`betShortName`,`isSelected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TablesItem value) {
        // The id is bound without a null check, unlike the nullable columns that follow.
        stmt.bindLong(1, value.getId());
        if (value.getOverviewPosition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOverviewPosition());
        }
        final String _tmp;
        // The outcomes list is turned into text before binding; if the converter returns null, the
        // column is stored as SQL NULL.
        _tmp = __dataTypeConverter.fromMarketOfferTemplatesOutcomesListListToString(value.getOutcomes());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getSportId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSportId());
        }
        if (value.getBetName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBetName());
        }
        if (value.getBetShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBetShortName());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reads below treat
        // any nonzero value as true.
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfTablesItem = new EntityDeletionOrUpdateAdapter<TablesItem>(__db) {
      @Override
      protected String createQuery() {
        // Only the id of the passed item is used to match a row; its other fields are ignored, and
        // if no row has that id nothing is deleted and no error is raised.
        return "DELETE FROM `offer_template` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TablesItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addOfferTemplates(final TablesItem markets) {
    // Checks that this blocking transaction is not being started inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back.
    try {
      __insertionAdapterOfTablesItem.insert(markets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addOfferTemplatesList(final List<TablesItem> markets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction, so if any row fails, none of the list is kept;
      // an empty list commits with no rows written.
      __insertionAdapterOfTablesItem.insert(markets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOfferTemplates(final TablesItem markets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once for the given item.
      __deletionAdapterOfTablesItem.handle(markets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<TablesItem>> getAllOfferTemplates() {
    final String _sql = "SELECT * FROM offer_template";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name makes the Flowable re-run the callable each time offer_template is
    // changed, so a subscriber receives a fresh list after each add or delete done through this
    // DAO.
    return RxRoom.createFlowable(__db, false, new String[]{"offer_template"}, new Callable<List<TablesItem>>() {
      @Override
      public List<TablesItem> call() throws Exception {
        // The query runs outside a transaction and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the mapping does not depend
          // on the column order of SELECT *; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOverviewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "overviewPosition");
          final int _cursorIndexOfOutcomes = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomes");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
          final int _cursorIndexOfBetShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "betShortName");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // Sized to the row count; if no rows match, an empty list is returned rather than null.
          final List<TablesItem> _result = new ArrayList<TablesItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TablesItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOverviewPosition;
            if (_cursor.isNull(_cursorIndexOfOverviewPosition)) {
              _tmpOverviewPosition = null;
            } else {
              _tmpOverviewPosition = _cursor.getString(_cursorIndexOfOverviewPosition);
            }
            final List<MarketOfferTemplatesOutcomes> _tmpOutcomes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOutcomes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOutcomes);
            }
            // The converter is called even when the stored text is NULL, so what outcomes becomes
            // in that case depends on the converter.
            _tmpOutcomes = __dataTypeConverter.fromStringToMarketOfferTemplatesOutcomesListList(_tmp);
            final Integer _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            }
            final String _tmpBetName;
            if (_cursor.isNull(_cursorIndexOfBetName)) {
              _tmpBetName = null;
            } else {
              _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
            }
            final String _tmpBetShortName;
            if (_cursor.isNull(_cursorIndexOfBetShortName)) {
              _tmpBetShortName = null;
            } else {
              _tmpBetShortName = _cursor.getString(_cursorIndexOfBetShortName);
            }
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            // For example, a stored 1 gives true and a stored 0 gives false.
            _tmpIsSelected = _tmp_1 != 0;
            _item = new TablesItem(_tmpId,_tmpOverviewPosition,_tmpOutcomes,_tmpSportId,_tmpBetName,_tmpBetShortName,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, because the
        // Flowable re-runs the same bound statement on every table change and needs it to stay
        // alive until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TablesItem>> getOfferTemplatesForSportId(final int sportId) {
    final String _sql = "SELECT * FROM offer_template WHERE sportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds sportId to the single placeholder; the statement must be bound before the Single is
    // built because the callable reuses it.
    _statement.bindLong(_argIndex, sportId);
    // Unlike the Flowable above, this runs the query once per subscription and does not watch the
    // table for later changes.
    return RxRoom.createSingle(new Callable<List<TablesItem>>() {
      @Override
      public List<TablesItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOverviewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "overviewPosition");
          final int _cursorIndexOfOutcomes = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomes");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
          final int _cursorIndexOfBetShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "betShortName");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final List<TablesItem> _result = new ArrayList<TablesItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TablesItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOverviewPosition;
            if (_cursor.isNull(_cursorIndexOfOverviewPosition)) {
              _tmpOverviewPosition = null;
            } else {
              _tmpOverviewPosition = _cursor.getString(_cursorIndexOfOverviewPosition);
            }
            final List<MarketOfferTemplatesOutcomes> _tmpOutcomes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOutcomes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOutcomes);
            }
            _tmpOutcomes = __dataTypeConverter.fromStringToMarketOfferTemplatesOutcomesListList(_tmp);
            final Integer _tmpSportId;
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _tmpSportId = null;
            } else {
              _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
            }
            final String _tmpBetName;
            if (_cursor.isNull(_cursorIndexOfBetName)) {
              _tmpBetName = null;
            } else {
              _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
            }
            final String _tmpBetShortName;
            if (_cursor.isNull(_cursorIndexOfBetShortName)) {
              _tmpBetShortName = null;
            } else {
              _tmpBetShortName = _cursor.getString(_cursorIndexOfBetShortName);
            }
            final boolean _tmpIsSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_1 != 0;
            _item = new TablesItem(_tmpId,_tmpOverviewPosition,_tmpOutcomes,_tmpSportId,_tmpBetName,_tmpBetShortName,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection rather than after the query because the Single may be
        // subscribed more than once and each subscription reruns this statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<TablesItem> getOfferTemplatesListForSportId(final int sportId) {
    final String _sql = "SELECT * FROM offer_template WHERE sportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sportId);
    // Runs on the caller's thread and blocks it until all rows are read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOverviewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "overviewPosition");
      final int _cursorIndexOfOutcomes = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomes");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
      final int _cursorIndexOfBetShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "betShortName");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<TablesItem> _result = new ArrayList<TablesItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TablesItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOverviewPosition;
        if (_cursor.isNull(_cursorIndexOfOverviewPosition)) {
          _tmpOverviewPosition = null;
        } else {
          _tmpOverviewPosition = _cursor.getString(_cursorIndexOfOverviewPosition);
        }
        final List<MarketOfferTemplatesOutcomes> _tmpOutcomes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOutcomes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOutcomes);
        }
        _tmpOutcomes = __dataTypeConverter.fromStringToMarketOfferTemplatesOutcomesListList(_tmp);
        final Integer _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        }
        final String _tmpBetName;
        if (_cursor.isNull(_cursorIndexOfBetName)) {
          _tmpBetName = null;
        } else {
          _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
        }
        final String _tmpBetShortName;
        if (_cursor.isNull(_cursorIndexOfBetShortName)) {
          _tmpBetShortName = null;
        } else {
          _tmpBetShortName = _cursor.getString(_cursorIndexOfBetShortName);
        }
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        _item = new TablesItem(_tmpId,_tmpOverviewPosition,_tmpOutcomes,_tmpSportId,_tmpBetName,_tmpBetShortName,_tmpIsSelected);
        _result.add(_item);
      }
      // An empty result gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      // The statement can be released right after the read, since nothing reuses it after this
      // method returns.
      _statement.release();
    }
  }

  @Override
  public TablesItem getOfferTemplatesItemForMarketId(final int market) {
    final String _sql = "SELECT * FROM offer_template WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, market);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOverviewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "overviewPosition");
      final int _cursorIndexOfOutcomes = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomes");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfBetName = CursorUtil.getColumnIndexOrThrow(_cursor, "betName");
      final int _cursorIndexOfBetShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "betShortName");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final TablesItem _result;
      // Only the first matching row is mapped and any further rows are ignored; with no match the
      // method returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOverviewPosition;
        if (_cursor.isNull(_cursorIndexOfOverviewPosition)) {
          _tmpOverviewPosition = null;
        } else {
          _tmpOverviewPosition = _cursor.getString(_cursorIndexOfOverviewPosition);
        }
        final List<MarketOfferTemplatesOutcomes> _tmpOutcomes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOutcomes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOutcomes);
        }
        _tmpOutcomes = __dataTypeConverter.fromStringToMarketOfferTemplatesOutcomesListList(_tmp);
        final Integer _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        }
        final String _tmpBetName;
        if (_cursor.isNull(_cursorIndexOfBetName)) {
          _tmpBetName = null;
        } else {
          _tmpBetName = _cursor.getString(_cursorIndexOfBetName);
        }
        final String _tmpBetShortName;
        if (_cursor.isNull(_cursorIndexOfBetShortName)) {
          _tmpBetShortName = null;
        } else {
          _tmpBetShortName = _cursor.getString(_cursorIndexOfBetShortName);
        }
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_1 != 0;
        _result = new TablesItem(_tmpId,_tmpOverviewPosition,_tmpOutcomes,_tmpSportId,_tmpBetName,_tmpBetShortName,_tmpIsSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so no type converter has to be supplied from outside; the
    // DataTypeConverter used here is created directly in this class.
    return Collections.emptyList();
  }
}
