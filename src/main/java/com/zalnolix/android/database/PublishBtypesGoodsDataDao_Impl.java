/*
 * Saves, loads and removes a goods draft in publish_bTypes_goods, mapping PublishBTypesGoodsDraft
 * properties to sixteen columns. The insertion adapter and the delete statement are built once in
 * the constructor and reused across calls; each write runs in its own transaction that rolls back
 * if the statement throws. getAll reads only the first matching row for a user_id and returns null
 * when there is none. Dates pass through DateConverter as a nullable Long in both directions, and
 * insert, delete and getAll each assert they are not inside a suspending transaction.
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

/**
 * Room-style DAO for the publish_bTypes_goods table, one goods draft per user_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublishBtypesGoodsDataDao_Impl extends PublishBtypesGoodsDataDao {
  private final RoomDatabase __db;

  // Its bind method must keep placeholder numbers aligned with the column list: for example the
  // goods id goes to m_goods_id at position 5, and create_date is last at 16.
  private final EntityInsertionAdapter<PublishBTypesGoodsDraft> __insertionAdapterOfPublishBTypesGoodsDraft;

  // Shared by bind and getAll so create_date is written and read with one conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // Deletes by user_id only, so it removes every row stored for that user.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PublishBtypesGoodsDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublishBTypesGoodsDraft = new EntityInsertionAdapter<PublishBTypesGoodsDraft>(__db) {
      @Override
      public String createQuery() {
        // user_id is the key, so saving again replaces the user's draft.
        return "INSERT OR REPLACE INTO `publish_bTypes_goods` (`user_id`,`goods_name`,`goods_cover_img`,`goods_no`,`m_goods_id`,`quality`,`quality_info`,`top_images`,`detail_images`,`remark`,`delivery_efficiency`,`returns_policy`,`shipping_type`,`size_info`,`shipping_price`,`create_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublishBTypesGoodsDraft value) {
        // String properties bind NULL when null; getAll then leaves that property unset on the
        // rebuilt draft.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGoodsName());
        }
        if (value.getGoodsCoverImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodsCoverImg());
        }
        if (value.getGoodsNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodsNo());
        }
        if (value.getGoodsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGoodsId());
        }
        // quality is bound with bindLong and no null branch, as are delivery efficiency, returns
        // policy, shipping type and shipping price, so these are stored as integers.
        stmt.bindLong(6, value.getQuality());
        // Quality info, like the top images, detail images and size info, is stored as a single
        // string column; this class does not parse its contents.
        if (value.getQualityInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQualityInfo());
        }
        if (value.getTopImages() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTopImages());
        }
        if (value.getDetailImages() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetailImages());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
        stmt.bindLong(11, value.getDeliveryEfficiency());
        stmt.bindLong(12, value.getReturnsPolicy());
        stmt.bindLong(13, value.getShippingType());
        if (value.getSizeInfo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSizeInfo());
        }
        stmt.bindLong(15, value.getShippingPrice());
        // A null create date binds NULL instead of a timestamp.
        final Long _tmp16 = __dateConverter.toTimestamp(value.getCreateDate());
        if (_tmp16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp16);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM publish_bTypes_goods WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PublishBTypesGoodsDraft draft) {
    __db.assertNotSuspendingTransaction();
    // A throw from the adapter skips setTransactionSuccessful, so endTransaction in finally rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPublishBTypesGoodsDraft.insert(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally after
    // endTransaction, so it is returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, and user_id=NULL matches no row in SQL, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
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
  public PublishBTypesGoodsDraft getAll(final String id) {
    // At most one row per user; no row gives null.
    final String _sql = "SELECT * FROM publish_bTypes_goods WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // With a null id the WHERE clause matches nothing and the method returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name, so the table's column order does not matter;
      // getColumnIndexOrThrow fails if a column is missing.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_name");
      final int _cursorIndexOfGoodsCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_cover_img");
      final int _cursorIndexOfGoodsNo = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_no");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_goods_id");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfQualityInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "quality_info");
      final int _cursorIndexOfTopImages = CursorUtil.getColumnIndexOrThrow(_cursor, "top_images");
      final int _cursorIndexOfDetailImages = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_images");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfDeliveryEfficiency = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_efficiency");
      final int _cursorIndexOfReturnsPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "returns_policy");
      final int _cursorIndexOfShippingType = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_type");
      final int _cursorIndexOfSizeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "size_info");
      final int _cursorIndexOfShippingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_price");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      // Only the first row is read; if more than one row matched user_id, the rest are ignored.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final PublishBTypesGoodsDraft _result = new PublishBTypesGoodsDraft();
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (!_cursor.isNull(_cursorIndexOfGoodsName)) {
          _result.setGoodsName(_cursor.getString(_cursorIndexOfGoodsName));
        }
        if (!_cursor.isNull(_cursorIndexOfGoodsCoverImg)) {
          _result.setGoodsCoverImg(_cursor.getString(_cursorIndexOfGoodsCoverImg));
        }
        if (!_cursor.isNull(_cursorIndexOfGoodsNo)) {
          _result.setGoodsNo(_cursor.getString(_cursorIndexOfGoodsNo));
        }
        if (!_cursor.isNull(_cursorIndexOfGoodsId)) {
          _result.setGoodsId(_cursor.getString(_cursorIndexOfGoodsId));
        }
        // Integer columns are read with getInt and no null check, mirroring how they are bound
        // without one.
        _result.setQuality(_cursor.getInt(_cursorIndexOfQuality));
        if (!_cursor.isNull(_cursorIndexOfQualityInfo)) {
          _result.setQualityInfo(_cursor.getString(_cursorIndexOfQualityInfo));
        }
        if (!_cursor.isNull(_cursorIndexOfTopImages)) {
          _result.setTopImages(_cursor.getString(_cursorIndexOfTopImages));
        }
        if (!_cursor.isNull(_cursorIndexOfDetailImages)) {
          _result.setDetailImages(_cursor.getString(_cursorIndexOfDetailImages));
        }
        if (!_cursor.isNull(_cursorIndexOfRemark)) {
          _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        }
        _result.setDeliveryEfficiency(_cursor.getInt(_cursorIndexOfDeliveryEfficiency));
        _result.setReturnsPolicy(_cursor.getInt(_cursorIndexOfReturnsPolicy));
        _result.setShippingType(_cursor.getInt(_cursorIndexOfShippingType));
        if (!_cursor.isNull(_cursorIndexOfSizeInfo)) {
          _result.setSizeInfo(_cursor.getString(_cursorIndexOfSizeInfo));
        }
        _result.setShippingPrice(_cursor.getInt(_cursorIndexOfShippingPrice));
        // A NULL create_date is passed as null to toDate; otherwise the stored Long goes through
        // it.
        _result.setCreateDate(__dateConverter.toDate(_cursor.isNull(_cursorIndexOfCreateDate) ? null : _cursor.getLong(_cursorIndexOfCreateDate)));
      return _result;
    } finally {
      // Runs on every path, including the early null return, so the cursor and pooled query are
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the only converter used, DateConverter, is created directly in this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
