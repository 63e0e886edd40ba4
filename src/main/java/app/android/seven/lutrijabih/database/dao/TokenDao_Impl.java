/*
 * Keeps one row of session credentials, id 0 in the token table, and reads it back through Room.
 * insertTokens writes the whole row. The three UPDATE statements change only their own columns of
 * row 0, so they change nothing until a row has been inserted. Reads come in blocking, RxJava
 * Single/Flowable and LiveData forms; the Flowable and LiveData forms run their query again
 * whenever Room reports a change to the token table. After deleteTokens, blocking reads return
 * null or 0 and the Singles end with EmptyResultSetException.
 */
package app.android.seven.lutrijabih.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.android.seven.lutrijabih.sportsbook.mapper.TokenData;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the token table, used as a one-row store (id 0) for the session tokens. The
 * constructor takes the three session keys; the four account tokens are set afterwards.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  // Every statement runs against this database. Each blocking method first calls
  // assertNotSuspendingTransaction on it.
  private final RoomDatabase __db;

  // Writes a whole TokenData as row values. The id is bound from the entity, so an insert with id
  // 0 overwrites the existing row 0 in all eight columns, including those the entity leaves null.
  private final EntityInsertionAdapter<TokenData> __insertionAdapterOfTokenData;

  // Each SharedSQLiteStatement compiles its SQL once and reuses it. acquire() hands out the cached
  // statement, or a new one if another caller holds it, so every acquire must be paired with
  // release() in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTokens;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSevenToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAccessAndRefreshToken;

  public TokenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenData = new EntityInsertionAdapter<TokenData>(__db) {
      @Override
      protected String createQuery() {
        // The account tokens are lateinit in TokenData: all four must be set before the insert.
        return "INSERT OR REPLACE INTO `token` (`id`,`it_bih`,`it_bih_bet`,`it_bih_prt`,`access_token`,`refreshToken`,`sevenAccessToken`,`sevenId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 8 follow the column order in createQuery, so a column added or moved
      // there must be mirrored here. A null String is bound with bindNull rather than passed to
      // bindString.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TokenData value) {
        stmt.bindLong(1, value.getId());
        if (value.getLT_BIH() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLT_BIH());
        }
        if (value.getLT_BIH_BET() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLT_BIH_BET());
        }
        if (value.getLT_BIH_PRT() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLT_BIH_PRT());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRefreshToken());
        }
        if (value.getSevenAccessToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSevenAccessToken());
        }
        if (value.getSevenId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSevenId());
        }
      }
    };
    // Removes only row 0. This is the logout path that every read below treats as "no row".
    this.__preparedStmtOfDeleteTokens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM token WHERE id = 0";
        return _query;
      }
    };
    // Sets only the three it_bih columns. The access, refresh and seven columns of row 0 keep
    // their values.
    this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE token SET it_bih = ?, it_bih_bet = ?, it_bih_prt = ? WHERE id = 0";
        return _query;
      }
    };
    // Replaces only sevenAccessToken. isUserLoggedInLiveData depends on this column.
    this.__preparedStmtOfUpdateSevenToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE token SET sevenAccessToken = ? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccessAndRefreshToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Callers pass the pair returned by the account refresh and read it back as accessToken and
        // refreshToken, so the pair lands in those two columns.
        final String _query = "UPDATE token SET access_token = ?, refreshToken = ? WHERE id = 0";
        return _query;
      }
    };
  }

  @Override
  public void deleteTokens() {
    // The statement is acquired outside the transaction. The outer finally then returns it even if
    // beginTransaction throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTokens.acquire();
    try {
      // Running the delete in a transaction lets Room's invalidation tracker notify the Flowable
      // and LiveData observers of the token table once endTransaction commits.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTokens.release(_stmt);
    }
  }

  // Returns null when nobody is logged in.
  @Override
  public TokenData getAllTockens() {
    // Returns null only when row 0 is absent. A row with NULL columns still yields an object whose
    // matching fields are null.
    final String _sql = "SELECT * FROM token WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name. A renamed column makes this throw
      // IllegalArgumentException instead of reading the wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLT_BIH = CursorUtil.getColumnIndexOrThrow(_cursor, "it_bih");
      final int _cursorIndexOfLT_BIH_BET = CursorUtil.getColumnIndexOrThrow(_cursor, "it_bih_bet");
      final int _cursorIndexOfLT_BIH_PRT = CursorUtil.getColumnIndexOrThrow(_cursor, "it_bih_prt");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfSevenAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenAccessToken");
      final int _cursorIndexOfSevenId = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenId");
      final TokenData _result;
      // Only the first row is read, and the id = 0 filter limits the result to that one id.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLT_BIH;
        if (_cursor.isNull(_cursorIndexOfLT_BIH)) {
          _tmpLT_BIH = null;
        } else {
          _tmpLT_BIH = _cursor.getString(_cursorIndexOfLT_BIH);
        }
        final String _tmpLT_BIH_BET;
        if (_cursor.isNull(_cursorIndexOfLT_BIH_BET)) {
          _tmpLT_BIH_BET = null;
        } else {
          _tmpLT_BIH_BET = _cursor.getString(_cursorIndexOfLT_BIH_BET);
        }
        final String _tmpLT_BIH_PRT;
        if (_cursor.isNull(_cursorIndexOfLT_BIH_PRT)) {
          _tmpLT_BIH_PRT = null;
        } else {
          _tmpLT_BIH_PRT = _cursor.getString(_cursorIndexOfLT_BIH_PRT);
        }
        // The constructor takes the id and the three it_bih values. The remaining four columns are
        // filled through setters on the new object.
        _result = new TokenData(_tmpId,_tmpLT_BIH,_tmpLT_BIH_BET,_tmpLT_BIH_PRT);
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        _result.setAccessToken(_tmpAccessToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        _result.setRefreshToken(_tmpRefreshToken);
        final String _tmpSevenAccessToken;
        if (_cursor.isNull(_cursorIndexOfSevenAccessToken)) {
          _tmpSevenAccessToken = null;
        } else {
          _tmpSevenAccessToken = _cursor.getString(_cursorIndexOfSevenAccessToken);
        }
        _result.setSevenAccessToken(_tmpSevenAccessToken);
        final String _tmpSevenId;
        if (_cursor.isNull(_cursorIndexOfSevenId)) {
          _tmpSevenId = null;
        } else {
          _tmpSevenId = _cursor.getString(_cursorIndexOfSevenId);
        }
        _result.setSevenId(_tmpSevenId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool. Both run even if
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<TokenData> getToken() {
    // The query object is acquired when getToken is called, but the SELECT runs only on subscribe,
    // and again on each new subscription.
    final String _sql = "SELECT * FROM token WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<TokenData>() {
      @Override
      public TokenData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLT_BIH = CursorUtil.getColumnIndexOrThrow(_cursor, "it_bih");
          final int _cursorIndexOfLT_BIH_BET = CursorUtil.getColumnIndexOrThrow(_cursor, "it_bih_bet");
          final int _cursorIndexOfLT_BIH_PRT = CursorUtil.getColumnIndexOrThrow(_cursor, "it_bih_prt");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfSevenAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenAccessToken");
          final int _cursorIndexOfSevenId = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenId");
          final TokenData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLT_BIH;
            if (_cursor.isNull(_cursorIndexOfLT_BIH)) {
              _tmpLT_BIH = null;
            } else {
              _tmpLT_BIH = _cursor.getString(_cursorIndexOfLT_BIH);
            }
            final String _tmpLT_BIH_BET;
            if (_cursor.isNull(_cursorIndexOfLT_BIH_BET)) {
              _tmpLT_BIH_BET = null;
            } else {
              _tmpLT_BIH_BET = _cursor.getString(_cursorIndexOfLT_BIH_BET);
            }
            final String _tmpLT_BIH_PRT;
            if (_cursor.isNull(_cursorIndexOfLT_BIH_PRT)) {
              _tmpLT_BIH_PRT = null;
            } else {
              _tmpLT_BIH_PRT = _cursor.getString(_cursorIndexOfLT_BIH_PRT);
            }
            _result = new TokenData(_tmpId,_tmpLT_BIH,_tmpLT_BIH_BET,_tmpLT_BIH_PRT);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            _result.setAccessToken(_tmpAccessToken);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            _result.setRefreshToken(_tmpRefreshToken);
            final String _tmpSevenAccessToken;
            if (_cursor.isNull(_cursorIndexOfSevenAccessToken)) {
              _tmpSevenAccessToken = null;
            } else {
              _tmpSevenAccessToken = _cursor.getString(_cursorIndexOfSevenAccessToken);
            }
            _result.setSevenAccessToken(_tmpSevenAccessToken);
            final String _tmpSevenId;
            if (_cursor.isNull(_cursorIndexOfSevenId)) {
              _tmpSevenId = null;
            } else {
              _tmpSevenId = _cursor.getString(_cursorIndexOfSevenId);
            }
            _result.setSevenId(_tmpSevenId);
          } else {
            _result = null;
          }
          // A missing row 0 becomes an EmptyResultSetException, which reaches the subscriber
          // through onError rather than as a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Single can be subscribed many times, so the query cannot be released after one run. It
      // is returned to the pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // While row 0 is missing the callable returns null and RxRoom emits nothing.
  @Override
  public Flowable<TokenData> getTokenFlowable() {
    final String _sql = "SELECT * FROM token WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The token table is observed, so any commit touching it re-runs call() and emits the fresh
    // row. The false flag runs the query outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"token"}, new Callable<TokenData>() {
      @Override
      public TokenData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLT_BIH = CursorUtil.getColumnIndexOrThrow(_cursor, "it_bih");
          final int _cursorIndexOfLT_BIH_BET = CursorUtil.getColumnIndexOrThrow(_cursor, "it_bih_bet");
          final int _cursorIndexOfLT_BIH_PRT = CursorUtil.getColumnIndexOrThrow(_cursor, "it_bih_prt");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfSevenAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenAccessToken");
          final int _cursorIndexOfSevenId = CursorUtil.getColumnIndexOrThrow(_cursor, "sevenId");
          final TokenData _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLT_BIH;
            if (_cursor.isNull(_cursorIndexOfLT_BIH)) {
              _tmpLT_BIH = null;
            } else {
              _tmpLT_BIH = _cursor.getString(_cursorIndexOfLT_BIH);
            }
            final String _tmpLT_BIH_BET;
            if (_cursor.isNull(_cursorIndexOfLT_BIH_BET)) {
              _tmpLT_BIH_BET = null;
            } else {
              _tmpLT_BIH_BET = _cursor.getString(_cursorIndexOfLT_BIH_BET);
            }
            final String _tmpLT_BIH_PRT;
            if (_cursor.isNull(_cursorIndexOfLT_BIH_PRT)) {
              _tmpLT_BIH_PRT = null;
            } else {
              _tmpLT_BIH_PRT = _cursor.getString(_cursorIndexOfLT_BIH_PRT);
            }
            _result = new TokenData(_tmpId,_tmpLT_BIH,_tmpLT_BIH_BET,_tmpLT_BIH_PRT);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            _result.setAccessToken(_tmpAccessToken);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            _result.setRefreshToken(_tmpRefreshToken);
            final String _tmpSevenAccessToken;
            if (_cursor.isNull(_cursorIndexOfSevenAccessToken)) {
              _tmpSevenAccessToken = null;
            } else {
              _tmpSevenAccessToken = _cursor.getString(_cursorIndexOfSevenAccessToken);
            }
            _result.setSevenAccessToken(_tmpSevenAccessToken);
            final String _tmpSevenId;
            if (_cursor.isNull(_cursorIndexOfSevenId)) {
              _tmpSevenId = null;
            } else {
              _tmpSevenId = _cursor.getString(_cursorIndexOfSevenId);
            }
            _result.setSevenId(_tmpSevenId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released when the Flowable's callable is collected, never after a single
      // emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getSevenId() {
    // Returns null both when row 0 is absent and when its sevenId is NULL. Callers cannot tell
    // those two cases apart.
    final String _sql = "SELECT sevenId FROM token WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Only one column is selected, so index 0 is sevenId.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public Single<String> getSevenAccessTokenSingle() {
    // Fails with EmptyResultSetException when row 0 is absent or its sevenAccessToken is NULL.
    // Otherwise it emits the stored string once per subscription.
    final String _sql = "SELECT sevenAccessToken FROM token WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<String> getSevenIdSingle() {
    // Fails with EmptyResultSetException when row 0 is missing or sevenId is NULL, as
    // getSevenAccessTokenSingle does for its column.
    final String _sql = "SELECT sevenId FROM token WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertTokens(final TokenData token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenData.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateToken(final String it_bih, final String it_bih_bet, final String it_bih_prt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToken.acquire();
    // Indices 1 to 3 match the three ? placeholders in the order it_bih, it_bih_bet, it_bih_prt.
    int _argIndex = 1;
    if (it_bih == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, it_bih);
    }
    _argIndex = 2;
    if (it_bih_bet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, it_bih_bet);
    }
    _argIndex = 3;
    if (it_bih_prt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, it_bih_prt);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateToken.release(_stmt);
    }
  }

  @Override
  public void updateSevenToken(final String newAccessToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSevenToken.acquire();
    int _argIndex = 1;
    if (newAccessToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newAccessToken);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSevenToken.release(_stmt);
    }
  }

  @Override
  public void updateAccessAndRefreshToken(final String accessToken, final String refreshToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccessAndRefreshToken.acquire();
    int _argIndex = 1;
    if (accessToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accessToken);
    }
    _argIndex = 2;
    if (refreshToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refreshToken);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAccessAndRefreshToken.release(_stmt);
    }
  }

  // 1 while row 0 exists, null once the tokens are deleted.
  @Override
  public LiveData<Integer> isUserLoggedInLiveData() {
    // SQLite treats TRUE as 1. A row is returned only when row 0 exists and its sevenAccessToken
    // is not NULL, so the LiveData holds 1 in that case and null in every other case.
    final String _sql = "SELECT TRUE FROM token WHERE id = 0 AND sevenAccessToken IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() on each invalidation of the token table while it has active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"token"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // No row gives 0, the same as logged out.
  @Override
  public int isUserLoggedIn() {
    // Tests access_token, not sevenAccessToken, so it can differ from isUserLoggedInLiveData. For
    // example, after updateSevenToken(null) with access_token set, this returns 1 while the
    // LiveData holds null.
    final String _sql = "SELECT CASE WHEN access_token IS NOT NULL THEN 1 ELSE 0 END isLogedIn FROM token WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The CASE expression yields 0 or 1 and never NULL, so the value is read without an isNull
        // check.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column of the token table is text or an int, so no converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
