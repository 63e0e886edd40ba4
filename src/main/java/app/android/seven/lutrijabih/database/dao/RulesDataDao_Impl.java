/*
 * Keeps version records in the `rules_version` table, each an id and a number. Inserts and deletes
 * run in their own transactions; the read runs synchronously on the calling thread and returns
 * every stored row.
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

import app.android.seven.lutrijabih.sportsbook.mapper.RulesData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RulesDataDao_Impl implements RulesDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RulesData> __insertionAdapterOfRulesData;

  private final EntityDeletionOrUpdateAdapter<RulesData> __deletionAdapterOfRulesData;

  public RulesDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRulesData = new EntityInsertionAdapter<RulesData>(__db) {
      @Override
      protected String createQuery() {
        // A row with a clashing id is replaced, so saving a version for an existing id overwrites
        // it.
        return "INSERT OR REPLACE INTO `rules_version` (`id`,`version`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RulesData value) {
        // Both values are bound as integers with no null branch, so every row has an id and a
        // version.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
      }
    };
    this.__deletionAdapterOfRulesData = new EntityDeletionOrUpdateAdapter<RulesData>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound; the version of the passed object is ignored when deleting.
        return "DELETE FROM `rules_version` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RulesData value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addNewRulesVersion(final RulesData rulesData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls the write
      // back.
      __insertionAdapterOfRulesData.insert(rulesData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRulesVersion(final RulesData rulesData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRulesData.handle(rulesData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RulesData> getRulesVersion() {
    final String _sql = "SELECT * FROM rules_version";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking query; callers need to stay off the main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // An empty table yields an empty list.
      final List<RulesData> _result = new ArrayList<RulesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RulesData _item;
        _item = new RulesData();
        // The id is read as int and the version as long, so the version column can hold values
        // past the int range.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setVersion(_cursor.getLong(_cursorIndexOfVersion));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes because this statement serves a single call.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
