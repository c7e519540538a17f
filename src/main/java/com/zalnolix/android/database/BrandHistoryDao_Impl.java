/*
 * Implements BrandHistoryDao on Room, storing BrandHistory rows in the brand_history table, where
 * they are grouped by user_id and brand_source. insert replaces a conflicting row, delete removes
 * one brand by English name, deleteAll clears a user's rows for one source, and getAll reads those
 * rows newest first. Each write runs in its own transaction, opened and closed around the
 * statement, and create_date passes through DateConverter in both directions. A null argument is
 * bound as NULL, which an = comparison never matches, so such a call affects or returns no rows.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandHistoryDao_Impl extends BrandHistoryDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement for one entity; insert is its only user.
  private final EntityInsertionAdapter<BrandHistory> __insertionAdapterOfBrandHistory;

  // Converts between the entity's creation date and the long stored in create_date.
  private final DateConverter __dateConverter = new DateConverter();

  // Compiled once and reused through acquire and release across calls on this DAO.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrandHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrandHistory = new EntityInsertionAdapter<BrandHistory>(__db) {
      @Override
      public String createQuery() {
        // Columns map to placeholders 1–7 in this order, which bind must follow; OR REPLACE
        // overwrites a row that conflicts on a key or unique constraint.
        return "INSERT OR REPLACE INTO `brand_history` (`user_id`,`brand_id`,`brand_en`,`brand_cn`,`brand_image`,`create_date`,`brand_source`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandHistory value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEn());
        }
        if (value.getCn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCn());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        // The converter's Long result is bound, and a null result is stored as NULL.
        final Long _tmp = __dateConverter.toTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getBrandSource() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandSource());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand_history where user_id=? and brand_en=? and brand_source=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand_history where user_id=? and brand_source=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BrandHistory user) {
    // Fails fast when called inside a suspending transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only setTransactionSuccessful marks a commit; if insert throws, endTransaction rolls the
      // write back.
      __insertionAdapterOfBrandHistory.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String userId, final String brandEn, final String brandSource) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use; the
    // finally below must release it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Argument indexes follow the placeholder order in the DELETE query: user, English name,
    // source.
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (brandEn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandEn);
    }
    _argIndex = 3;
    if (brandSource == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandSource);
    }
    // Binding happens before the transaction starts, so only executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String userId, final String brandSource) {
    // Follows the same flow as delete with two placeholders, removing every row for the given user
    // and source.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (brandSource == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandSource);
    }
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
  public List<BrandHistory> getAll(final String userId, final String brandSource) {
    final String _sql = "SELECT * FROM brand_history where user_id=? and brand_source=? Order by create_date DESC";
    // The 2 is the number of bind arguments; the query object comes from a pool and goes back to
    // it in release below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (brandSource == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandSource);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_en");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_cn");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_image");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfBrandSource = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_source");
      // Sized to the row count; an empty result gives an empty list, never null.
      final List<BrandHistory> _result = new ArrayList<BrandHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandHistory _item;
        _item = new BrandHistory();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUserId(null);
        } else {
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfEn)) {
          _item.setEn(null);
        } else {
          _item.setEn(_cursor.getString(_cursorIndexOfEn));
        }
        if (_cursor.isNull(_cursorIndexOfCn)) {
          _item.setCn(null);
        } else {
          _item.setCn(_cursor.getString(_cursorIndexOfCn));
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.setImage(null);
        } else {
          _item.setImage(_cursor.getString(_cursorIndexOfImage));
        }
        // create_date is read as a nullable Long so that NULL reaches the converter as null rather
        // than as 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(__dateConverter.toDate(_tmp));
        if (_cursor.isNull(_cursorIndexOfBrandSource)) {
          _item.setBrandSource(null);
        } else {
          _item.setBrandSource(_cursor.getString(_cursorIndexOfBrandSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no externally supplied type converters; DateConverter is created directly in a field
  // of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
