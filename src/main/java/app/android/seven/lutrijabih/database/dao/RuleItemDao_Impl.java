/*
 * Stores, deletes and watches rule rows in the `rule_item` table, with every column held as
 * nullable text. Writes go through two statement adapters built once in the constructor and shared
 * by every call; each write runs in its own transaction. The read returns an RxJava Flowable that
 * runs the filtered query on subscription and again whenever `rule_item` changes, so rows added or
 * removed through this class reach active subscribers.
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

import app.android.seven.lutrijabih.sportsbook.mapper.RuleItem;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RuleItemDao_Impl implements RuleItemDao {
  /**
   * Database handle shared by both adapters and the query; every method opens its transactions and
   * cursors on it.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement; one compiled statement is bound again for each item of a list.
   */
  private final EntityInsertionAdapter<RuleItem> __insertionAdapterOfRuleItem;

  /**
   * Reusable delete statement that matches rows on `id_rule` alone, so the other fields of the
   * passed item play no part.
   */
  private final EntityDeletionOrUpdateAdapter<RuleItem> __deletionAdapterOfRuleItem;

  public RuleItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleItem = new EntityInsertionAdapter<RuleItem>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a re-sent rule overwrite a row whose unique key clashes instead of
        // failing the whole batch.
        return "INSERT OR REPLACE INTO `rule_item` (`id_rule`,`id_rule_type`,`rule_active`,`rule_name`,`max_normal_ticket_payout`,`max_system_ticket_payout`,`id_lotto`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RuleItem value) {
        // Each field is bound in the column order of the query above; a null getter result becomes
        // SQL NULL rather than an empty string.
        if (value.getId_rule() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_rule());
        }
        if (value.getId_rule_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_rule_type());
        }
        if (value.getRule_active() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRule_active());
        }
        if (value.getRule_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRule_name());
        }
        if (value.getMax_normal_ticket_payout() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMax_normal_ticket_payout());
        }
        if (value.getMax_system_ticket_payout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMax_system_ticket_payout());
        }
        if (value.getId_lotto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId_lotto());
        }
      }
    };
    this.__deletionAdapterOfRuleItem = new EntityDeletionOrUpdateAdapter<RuleItem>(__db) {
      @Override
      protected String createQuery() {
        // A null `id_rule` binds NULL, and `= NULL` is never true in SQL, so such an item deletes
        // nothing.
        return "DELETE FROM `rule_item` WHERE `id_rule` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RuleItem value) {
        if (value.getId_rule() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_rule());
        }
      }
    };
  }

  @Override
  public void addRuleItems(final List<RuleItem> ruleItem) {
    // The list is inserted inside one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row written so far.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and the transaction still commits.
      __insertionAdapterOfRuleItem.insert(ruleItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRuleItem(final RuleItem ruleItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an item that is not stored passes
      // silently.
      __deletionAdapterOfRuleItem.handle(ruleItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<RuleItem>> getGroupedRulesByIdRuleTypeFlowable(final int id_rule_type,
      final String lottoId) {
    // Both filters must match; a null lottoId binds NULL, and `id_lotto = NULL` matches no row, so
    // the stream then emits empty lists.
    final String _sql = "SELECT * FROM rule_item WHERE id_rule_type = ? AND id_lotto= ?";
    // The statement is acquired and bound once here, then reused by every re-run of the query
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_rule_type);
    _argIndex = 2;
    if (lottoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lottoId);
    }
    // The table array names what to watch: any committed change to `rule_item` re-runs the
    // Callable and emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"rule_item"}, new Callable<List<RuleItem>>() {
      @Override
      public List<RuleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdRule = CursorUtil.getColumnIndexOrThrow(_cursor, "id_rule");
          final int _cursorIndexOfIdRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_rule_type");
          final int _cursorIndexOfRuleActive = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_active");
          final int _cursorIndexOfRuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "rule_name");
          final int _cursorIndexOfMaxNormalTicketPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "max_normal_ticket_payout");
          final int _cursorIndexOfMaxSystemTicketPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "max_system_ticket_payout");
          final int _cursorIndexOfIdLotto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_lotto");
          // Sized from the row count; a query with no matches yields an empty list, not null.
          final List<RuleItem> _result = new ArrayList<RuleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RuleItem _item;
            final String _tmpId_rule;
            // Each column is checked for NULL first so missing values come back as null strings.
            if (_cursor.isNull(_cursorIndexOfIdRule)) {
              _tmpId_rule = null;
            } else {
              _tmpId_rule = _cursor.getString(_cursorIndexOfIdRule);
            }
            final String _tmpId_rule_type;
            if (_cursor.isNull(_cursorIndexOfIdRuleType)) {
              _tmpId_rule_type = null;
            } else {
              _tmpId_rule_type = _cursor.getString(_cursorIndexOfIdRuleType);
            }
            final String _tmpRule_active;
            if (_cursor.isNull(_cursorIndexOfRuleActive)) {
              _tmpRule_active = null;
            } else {
              _tmpRule_active = _cursor.getString(_cursorIndexOfRuleActive);
            }
            final String _tmpRule_name;
            if (_cursor.isNull(_cursorIndexOfRuleName)) {
              _tmpRule_name = null;
            } else {
              _tmpRule_name = _cursor.getString(_cursorIndexOfRuleName);
            }
            final String _tmpMax_normal_ticket_payout;
            if (_cursor.isNull(_cursorIndexOfMaxNormalTicketPayout)) {
              _tmpMax_normal_ticket_payout = null;
            } else {
              _tmpMax_normal_ticket_payout = _cursor.getString(_cursorIndexOfMaxNormalTicketPayout);
            }
            final String _tmpMax_system_ticket_payout;
            if (_cursor.isNull(_cursorIndexOfMaxSystemTicketPayout)) {
              _tmpMax_system_ticket_payout = null;
            } else {
              _tmpMax_system_ticket_payout = _cursor.getString(_cursorIndexOfMaxSystemTicketPayout);
            }
            final String _tmpId_lotto;
            if (_cursor.isNull(_cursorIndexOfIdLotto)) {
              _tmpId_lotto = null;
            } else {
              _tmpId_lotto = _cursor.getString(_cursorIndexOfIdLotto);
            }
            // Constructor argument order must follow the entity's field order; swapping two
            // strings here would compile but mix up the fields.
            _item = new RuleItem(_tmpId_rule,_tmpId_rule_type,_tmpRule_active,_tmpRule_name,_tmpMax_normal_ticket_payout,_tmpMax_system_ticket_payout,_tmpId_lotto);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is collected, because every
        // invalidation re-runs it with the same bound arguments.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed since all seven columns map to plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
