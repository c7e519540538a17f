/*
 * Persists story drafts in the publish_story table: insert saves one draft and replaces any row it
 * conflicts with, delete removes the rows for a user id, and getAll reads back only that user's
 * newest draft. Both writes run inside a database transaction that is marked successful only after
 * the statement finishes, so an exception ends it in the finally block without committing. The
 * create date passes through one DateConverter, as a Long timestamp on write and back to a date on
 * read. Pooled statements are acquired per call and released in finally blocks so they can be
 * reused.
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

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDataDao_Impl extends StoryDataDao {
  private final RoomDatabase __db;

  // Holds the insert statement and binds a StoryDraft's ten fields to its ten placeholders; the
  // bind indexes must stay in the same order as the column list in createQuery.
  private final EntityInsertionAdapter<StoryDraft> __insertionAdapterOfStoryDraft;

  // One converter instance serves both the bind on write and the cursor read in getAll, so stored
  // and loaded timestamps use the same mapping.
  private final DateConverter __dateConverter = new DateConverter();

  // Shared DELETE statement: delete acquires it, binds the user id and releases it after each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public StoryDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryDraft = new EntityInsertionAdapter<StoryDraft>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a draft that clashes with an existing row on a unique or primary key
        // overwrites that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `publish_story` (`user_id`,`title`,`description`,`description_tags`,`image_keys`,`brands`,`products`,`topics`,`create_date`,`users`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryDraft value) {
        // Each nullable field binds SQL NULL explicitly, because bindString does not accept a null
        // value.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getDescription_tags() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription_tags());
        }
        // The images property is stored in the image_keys column, whose name differs from the
        // property.
        if (value.getImages() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImages());
        }
        if (value.getBrands() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrands());
        }
        if (value.getProducts() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProducts());
        }
        if (value.getTopics() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopics());
        }
        // The converter decides what is stored; a null result is bound as NULL, and because SQLite
        // sorts NULL below every number, such rows come last in getAll's descending order.
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getUsers() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUsers());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM publish_story where user_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StoryDraft story) {
    // Room rejects this blocking call inside a suspending transaction; the insert then runs in its
    // own transaction so it commits as a unit or not at all.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryDraft.insert(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is reused across calls, so it has to be released in the finally block
    // even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null user id binds NULL, and since user_id=NULL is never true in SQL, nothing is deleted
    // in that case.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // Removes every draft row for the user, not only the newest one that getAll returns.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public StoryDraft getAll(final String userId) {
    // Descending create_date with limit 0,1 (offset 0, one row) picks the most recent draft: for
    // drafts dated 100 and 250, the one dated 250 is returned.
    final String _sql = "SELECT * FROM publish_story where user_id=? Order by create_date DESC limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in delete, a null id matches no row, so the method then returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws rather
      // than mapping the wrong field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "description_tags");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "image_keys");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
      final StoryDraft _result;
      // An empty result returns null, so callers must handle a user with no saved draft.
      if(_cursor.moveToFirst()) {
        _result = new StoryDraft();
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDescription_tags;
        if (_cursor.isNull(_cursorIndexOfDescriptionTags)) {
          _tmpDescription_tags = null;
        } else {
          _tmpDescription_tags = _cursor.getString(_cursorIndexOfDescriptionTags);
        }
        _result.setDescription_tags(_tmpDescription_tags);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _result.setImages(_tmpImages);
        final String _tmpBrands;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmpBrands = null;
        } else {
          _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
        }
        _result.setBrands(_tmpBrands);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.setProducts(_tmpProducts);
        final String _tmpTopics;
        if (_cursor.isNull(_cursorIndexOfTopics)) {
          _tmpTopics = null;
        } else {
          _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
        }
        _result.setTopics(_tmpTopics);
        final Long _tmpCreateDate;
        // A NULL create_date stays null instead of becoming 0 from getLong, so the converter
        // receives null rather than a zero timestamp.
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(__dateConverter.toDate(_tmpCreateDate));
        final String _tmpUsers;
        if (_cursor.isNull(_cursorIndexOfUsers)) {
          _tmpUsers = null;
        } else {
          _tmpUsers = _cursor.getString(_cursorIndexOfUsers);
        }
        _result.setUsers(_tmpUsers);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released whether the mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converters to be supplied from outside; this class creates its own DateConverter
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
