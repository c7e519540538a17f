/*
 * Stores and reads latest_join_topic rows through Room's runtime helpers, mapping
 * LatestJoinTopicData fields to columns and create_date through DateConverter as a nullable Long.
 * Writes go through one insertion adapter and two shared delete statements, all built once in the
 * constructor and reused across calls, and each write runs inside its own transaction. getAll
 * returns up to ten rows for one user_id, newest create_date first, turning each cursor row into a
 * fresh LatestJoinTopicData. Insert, delete and getAll each assert they are not inside a
 * suspending transaction before touching the database, so they must be called from blocking code.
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
 * Room-style DAO for the latest_join_topic table (key: user_id, topic_id).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LatestJoinTopicDao_Impl extends LatestJoinTopicDao {
  private final RoomDatabase __db;

  // Built once; its bind method fills the six placeholders in the same order as the column list of
  // the INSERT.
  private final EntityInsertionAdapter<LatestJoinTopicData> __insertionAdapterOfLatestJoinTopicData;

  // One instance shared by bind and getAll, so dates are written and read back with the same
  // conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // Has no WHERE clause, so it empties the table for every user, not just one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LatestJoinTopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLatestJoinTopicData = new EntityInsertionAdapter<LatestJoinTopicData>(__db) {
      @Override
      public String createQuery() {
        // Joining the same topic again replaces the row, which moves it to the front by date.
        return "INSERT OR REPLACE INTO `latest_join_topic` (`user_id`,`topic_id`,`name`,`description`,`create_date`,`recommended_position_image`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatestJoinTopicData value) {
        // Each nullable string binds SQL NULL rather than an empty string, and getAll skips NULL
        // columns, so a null value comes back as null.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getTopic_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // A null createDate becomes a NULL create_date; in SQLite such rows sort after all dated
        // ones under ORDER BY create_date DESC.
        final Long _tmp = __dateConverter.toTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getRecommended_position_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecommended_position_image());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM latest_join_topic";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM latest_join_topic WHERE user_id=? AND topic_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LatestJoinTopicData lastestJoinTopicDao) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLatestJoinTopicData.insert(lastestJoinTopicDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction, in finally, so the
    // compiled statement is handed back for reuse even when the delete throws.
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
  public void delete(final String id, final String topicId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and user_id=NULL is never true in SQL, so a null argument deletes
    // nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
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
  public List<LatestJoinTopicData> getAll(final String id) {
    // Newest first, at most ten.
    final String _sql = "SELECT * FROM latest_join_topic WHERE user_id=? ORDER BY create_date DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row, giving an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Column positions are then looked up by name, so the order of columns in SELECT * does not
    // matter; a missing column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended_position_image");
      // Sized from the row count, which is at most 10 because of the LIMIT.
      final List<LatestJoinTopicData> _result = new ArrayList<LatestJoinTopicData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LatestJoinTopicData _item = new LatestJoinTopicData();
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (!_cursor.isNull(_cursorIndexOfTopicId)) {
          _item.setTopic_id(_cursor.getString(_cursorIndexOfTopicId));
        }
        if (!_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (!_cursor.isNull(_cursorIndexOfDescription)) {
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        // A NULL column stays null here and is passed to DateConverter.toDate, whose result is set
        // on the item as is.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(__dateConverter.toDate(_tmp));
        if (!_cursor.isNull(_cursorIndexOfImage)) {
          _item.setRecommended_position_image(_cursor.getString(_cursorIndexOfImage));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released on every path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no extra type converters are declared here beyond the DateConverter
  // this class creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
