/*
 * Persists one set of filter settings in the `sm_config` table and reads it back as a single
 * object. Booleans are stored as 0 or 1 integers and turned back into booleans on read. Inserts
 * and updates use statement adapters built once in the constructor, and each call runs in its own
 * transaction. The read is synchronous, maps only the first row, and returns null when the table
 * is empty.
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

import app.android.seven.lutrijabih.pmsm.entity.SmConfigFilterData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SmConfigDao_Impl implements SmConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SmConfigFilterData> __insertionAdapterOfSmConfigFilterData;

  /**
   * Update adapter despite the shared DeletionOrUpdate base type; it rewrites a stored row found
   * by id.
   */
  private final EntityDeletionOrUpdateAdapter<SmConfigFilterData> __updateAdapterOfSmConfigFilterData;

  public SmConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmConfigFilterData = new EntityInsertionAdapter<SmConfigFilterData>(__db) {
      @Override
      protected String createQuery() {
        // Ten columns, bound in this order below; a row with a clashing id is replaced, so
        // re-saving the config overwrites it.
        return "INSERT OR REPLACE INTO `sm_config` (`id`,`todayActive`,`allActive`,`comingSoonActive`,`nextDaysActive`,`comingSoonHours`,`nextDaysValue`,`offerDateRangeValue`,`loadFullOffer`,`reofferTimeout`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SmConfigFilterData value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans become integers for SQLite: true binds 1 and false binds 0.
        _tmp = value.getTodayActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllActive() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getComingSoonActive() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNextDaysActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        // The hour, day, range and timeout values are bound as integers with no null branch.
        stmt.bindLong(6, value.getComingSoonHours());
        stmt.bindLong(7, value.getNextDaysValue());
        stmt.bindLong(8, value.getOfferDateRangeValue());
        final int _tmp_4;
        _tmp_4 = value.getLoadFullOffer() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        stmt.bindLong(10, value.getReofferTimeout());
      }
    };
    this.__updateAdapterOfSmConfigFilterData = new EntityDeletionOrUpdateAdapter<SmConfigFilterData>(__db) {
      @Override
      protected String createQuery() {
        // Every column is set, including `id`, and the WHERE clause finds the row by id; OR
        // REPLACE removes any other row whose unique key would clash with the new values.
        return "UPDATE OR REPLACE `sm_config` SET `id` = ?,`todayActive` = ?,`allActive` = ?,`comingSoonActive` = ?,`nextDaysActive` = ?,`comingSoonHours` = ?,`nextDaysValue` = ?,`offerDateRangeValue` = ?,`loadFullOffer` = ?,`reofferTimeout` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SmConfigFilterData value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getTodayActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllActive() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getComingSoonActive() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNextDaysActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        stmt.bindLong(6, value.getComingSoonHours());
        stmt.bindLong(7, value.getNextDaysValue());
        stmt.bindLong(8, value.getOfferDateRangeValue());
        final int _tmp_4;
        _tmp_4 = value.getLoadFullOffer() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        stmt.bindLong(10, value.getReofferTimeout());
        // The eleventh argument feeds the WHERE clause; it is the same id as argument 1, so the id
        // itself never changes here.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void addNewSmConfigFilterData(final SmConfigFilterData smConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs in a transaction; a throw skips setTransactionSuccessful and the write is
      // rolled back.
      __insertionAdapterOfSmConfigFilterData.insert(smConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSmConfigFilterData(final SmConfigFilterData smConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id the update changes nothing and raises no error, so a first save
      // needs the insert method.
      __updateAdapterOfSmConfigFilterData.handle(smConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SmConfigFilterData getSmConfigFilterData() {
    final String _sql = "SELECT * FROM sm_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTodayActive = CursorUtil.getColumnIndexOrThrow(_cursor, "todayActive");
      final int _cursorIndexOfAllActive = CursorUtil.getColumnIndexOrThrow(_cursor, "allActive");
      final int _cursorIndexOfComingSoonActive = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoonActive");
      final int _cursorIndexOfNextDaysActive = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDaysActive");
      final int _cursorIndexOfComingSoonHours = CursorUtil.getColumnIndexOrThrow(_cursor, "comingSoonHours");
      final int _cursorIndexOfNextDaysValue = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDaysValue");
      final int _cursorIndexOfOfferDateRangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDateRangeValue");
      final int _cursorIndexOfLoadFullOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "loadFullOffer");
      final int _cursorIndexOfReofferTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "reofferTimeout");
      final SmConfigFilterData _result;
      // Only the first row is mapped; extra rows are ignored and an empty table gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpTodayActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTodayActive);
        // Any nonzero value reads as true: a stored 1 gives true, 0 gives false, and an
        // out-of-range 2 would also give true.
        _tmpTodayActive = _tmp != 0;
        final boolean _tmpAllActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllActive);
        _tmpAllActive = _tmp_1 != 0;
        final boolean _tmpComingSoonActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfComingSoonActive);
        _tmpComingSoonActive = _tmp_2 != 0;
        final boolean _tmpNextDaysActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNextDaysActive);
        _tmpNextDaysActive = _tmp_3 != 0;
        final int _tmpComingSoonHours;
        _tmpComingSoonHours = _cursor.getInt(_cursorIndexOfComingSoonHours);
        final int _tmpNextDaysValue;
        _tmpNextDaysValue = _cursor.getInt(_cursorIndexOfNextDaysValue);
        final int _tmpOfferDateRangeValue;
        _tmpOfferDateRangeValue = _cursor.getInt(_cursorIndexOfOfferDateRangeValue);
        final boolean _tmpLoadFullOffer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLoadFullOffer);
        _tmpLoadFullOffer = _tmp_4 != 0;
        final int _tmpReofferTimeout;
        _tmpReofferTimeout = _cursor.getInt(_cursorIndexOfReofferTimeout);
        // Arguments must follow the entity constructor's order exactly; several neighbours share a
        // type, so a swap would compile and silently mix settings.
        _result = new SmConfigFilterData(_tmpId,_tmpTodayActive,_tmpAllActive,_tmpComingSoonActive,_tmpNextDaysActive,_tmpComingSoonHours,_tmpNextDaysValue,_tmpOfferDateRangeValue,_tmpLoadFullOffer,_tmpReofferTimeout);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes because this statement serves one call only.
      _statement.release();
    }
  }

  /**
   * No type converters are needed; booleans are converted inline above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
