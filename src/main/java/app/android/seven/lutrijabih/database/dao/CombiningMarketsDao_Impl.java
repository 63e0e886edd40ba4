/*
 * Keeps the allowed market combinations: one map from String keys to lists of Integer values,
 * stored as text in a single column. Writes turn the map into text through DataTypeConverter and
 * insert or delete by id, each inside its own transaction. The one reader runs at once on the
 * calling thread and turns the text back into a map with the same converter instance, so both
 * directions must agree on the format.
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

import app.android.seven.lutrijabih.database.converters.DataTypeConverter;
import app.android.seven.lutrijabih.pmsm.mapper.CombiningMarketsData;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Room DAO for the combination_markets table. The map of allowed combinations is stored as JSON
 * text through DataTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CombiningMarketsDao_Impl implements CombiningMarketsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CombiningMarketsData> __insertionAdapterOfCombiningMarketsData;

  private final EntityDeletionOrUpdateAdapter<CombiningMarketsData> __deletionAdapterOfCombiningMarketsData;

  // One instance per DAO, shared by the insert adapter and the reader, so writes and reads use the
  // same conversion.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public CombiningMarketsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCombiningMarketsData = new EntityInsertionAdapter<CombiningMarketsData>(__db) {
      @Override
      protected String createQuery() {
        // Every download carries id 0, so it replaces the stored row.
        return "INSERT OR REPLACE INTO `combination_markets` (`id`,`allowedCombiningMarkets`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CombiningMarketsData value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // When the converter returns null for the map, the column is written as NULL instead of
        // text.
        _tmp = __dataTypeConverter.fromHashMapToString(value.getAllowedCombiningMarkets());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCombiningMarketsData = new EntityDeletionOrUpdateAdapter<CombiningMarketsData>(__db) {
      @Override
      protected String createQuery() {
        // Only id is bound, so the map in the passed object plays no part in deletion.
        return "DELETE FROM `combination_markets` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CombiningMarketsData value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addNewCombiningMarketData(final CombiningMarketsData cMarketData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCombiningMarketsData.insert(cMarketData);
      // Marks the transaction successful; a throw from the insert or from the map conversion skips
      // this line, and the table stays as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCombinations(final CombiningMarketsData cMarketData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCombiningMarketsData.handle(cMarketData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns null while nothing has been stored.
  @Override
  public CombiningMarketsData getCombiningMarketsData() {
    // No ORDER BY is given, so if more than one row were stored, SQLite would pick which one comes
    // back.
    final String _sql = "SELECT * FROM combination_markets LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllowedCombiningMarkets = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedCombiningMarkets");
      final CombiningMarketsData _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final HashMap<String, List<Integer>> _tmpAllowedCombiningMarkets;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowedCombiningMarkets)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAllowedCombiningMarkets);
        }
        // The converter is called even when the column is NULL, so its own null handling decides
        // what the map field holds.
        _tmpAllowedCombiningMarkets = __dataTypeConverter.fromStringToHashMap(_tmp);
        // The values go in through the constructor, because CombiningMarketsData takes its fields
        // there rather than through setters.
        _result = new CombiningMarketsData(_tmpId,_tmpAllowedCombiningMarkets);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs even if conversion throws, so the cursor and the pooled statement are always given
      // back.
      _statement.release();
    }
  }

  // DataTypeConverter is created in this class, so nothing has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
