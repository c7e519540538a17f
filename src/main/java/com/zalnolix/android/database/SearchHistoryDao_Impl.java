/*
 * Stores, lists and deletes search_history rows, each holding a user id, search key, search type
 * and a create date kept as a nullable Long via DateConverter. The constructor builds one
 * insertion adapter and two shared delete statements that later calls reuse; each write runs in
 * its own transaction and rolls back if the statement throws. getAll returns every row for one
 * user_id, and insert, delete, deleteAll and getAll each assert they are not called from within a
 * suspending transaction.
 */
package com.zalnolix.android.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the search_history table (key: search_key, search_type, user_id).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl extends SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryData> __insertionAdapterOfSearchHistoryData;

  // Shared by bind and getAll so create_date is written and read with one conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // No WHERE clause: clears the history of every user, not only one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All three of user_id, search_key and search_type must match for a row to be removed.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryData = new EntityInsertionAdapter<SearchHistoryData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a row whose key already exists replaces that row.
        return "INSERT OR REPLACE INTO `search_history` (`user_id`,`search_key`,`search_type`,`create_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryData value) {
        // Nullable strings bind NULL, and getAll leaves the property unset when it reads NULL
        // back.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
        if (value.getSearchType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchType());
        }
        // A null create date binds NULL instead of a timestamp.
        final Long _tmp = __dateConverter.toTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE user_id=? AND search_key=? AND search_type=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistoryData searchHistoryData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryData.insert(searchHistoryData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final String id, final String searchKey, final String searchType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Each argument that is null binds NULL, and a comparison with NULL is never true in SQL, so
    // any null argument deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (searchKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchKey);
    }
    _argIndex = 3;
    if (searchType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<SearchHistoryData> getAll(final String id) {
    // No ORDER BY or LIMIT: all of the user's rows come back in no guaranteed order, so the list
    // is not sorted by create_date.
    final String _sql = "SELECT * FROM search_history WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row and gives an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Columns are looked up by name, so their order in SELECT * does not matter; a missing one
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "search_key");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // Sized from the row count, which has no cap here.
      final List<SearchHistoryData> _result = new ArrayList<SearchHistoryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistoryData _item = new SearchHistoryData();
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (!_cursor.isNull(_cursorIndexOfSearchKey)) {
          _item.setSearchKey(_cursor.getString(_cursorIndexOfSearchKey));
        }
        if (!_cursor.isNull(_cursorIndexOfSearchType)) {
          _item.setSearchType(_cursor.getString(_cursorIndexOfSearchType));
        }
        // A NULL column stays null and is handed to DateConverter.toDate as is.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(__dateConverter.toDate(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every path, including a throw during
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; DateConverter is created directly in this class rather than declared
  // here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
