/*
 * Saves, loads and removes a product draft in publish_product, mapping PublishProductDraft
 * properties to twenty-four columns. The constructor builds one insertion adapter and one delete
 * statement that later calls reuse; insert and delete each run in their own transaction and roll
 * back if the statement throws. getAll rebuilds a draft from the first row matching a user_id, or
 * returns null when none matches. Nullable numbers, booleans and the create date each get their
 * own encoding on write and a matching decoding on read, so the two sides must change together.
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
 * Room-style DAO for the publish_product table, one product draft per user_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublishProductDataDao_Impl extends PublishProductDataDao {
  private final RoomDatabase __db;

  // bind numbers placeholders by the column list, which does not follow the grouping of the
  // draft's properties: create_date sits at 18, between bargainPrice at 17 and subcategory at 19,
  // and stock is last at 24.
  private final EntityInsertionAdapter<PublishProductDraft> __insertionAdapterOfPublishProductDraft;

  // Shared by bind and getAll so create dates are written and read back with the same conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // Matches on user_id only, removing every row for that user.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PublishProductDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublishProductDraft = new EntityInsertionAdapter<PublishProductDraft>(__db) {
      @Override
      public String createQuery() {
        // user_id is the key, so saving again replaces the user's draft.
        return "INSERT OR REPLACE INTO `publish_product` (`user_id`,`title`,`description`,`image_keys`,`brand`,`brand_id`,`category_en`,`category_cn`,`category_id`,`original_price`,`price`,`shipping_price`,`shipping_type`,`condition`,`domestic`,`size`,`bargainPrice`,`create_date`,`subcategory`,`subCategory_id`,`thirdCategory`,`thirdCategory_id`,`appraisal_supported`,`stock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublishProductDraft value) {
        // Nullable strings bind NULL rather than an empty string, and getAll leaves the matching
        // property unset when it reads NULL.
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
        // The images property is stored in the image_keys column as one string.
        if (value.getImages() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImages());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrand());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrandId());
        }
        if (value.getCategoryEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryEn());
        }
        if (value.getCategoryCn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryCn());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryId());
        }
        // original_price is nullable: null becomes NULL and a value is stored via bindLong, so an
        // unset price stays distinct from 0.
        if (value.getOriginal_price() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOriginal_price());
        }
        // price has no null branch, so it is written as an integer on every insert.
        stmt.bindLong(11, value.getPrice());
        // shipping_price is a nullable floating value stored with bindDouble; for example 12.5 is
        // written as 12.5, not rounded.
        if (value.getShipping_price() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getShipping_price());
        }
        if (value.getShipping_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShipping_type());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCondition());
        }
        // Booleans are stored as 1 for true and 0 for false; getAll turns any non-zero value back
        // into true.
        stmt.bindLong(15, value.getDomestic() ? 1 : 0);
        if (value.getSize() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSize());
        }
        stmt.bindLong(17, value.getBargainPrice() ? 1 : 0);
        // A null create date binds NULL in place of a timestamp.
        final Long _tmp18 = __dateConverter.toTimestamp(value.getCreateDate());
        if (_tmp18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp18);
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubcategory());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubCategoryId());
        }
        if (value.getThirdCategory() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThirdCategory());
        }
        if (value.getThirdCategoryId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getThirdCategoryId());
        }
        // appraisal_supported follows the same 1/0 encoding as domestic and bargainPrice; stock is
        // an integer with no null branch.
        stmt.bindLong(23, value.getAppraisal_supported() ? 1 : 0);
        stmt.bindLong(24, value.getStock());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM publish_product WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PublishProductDraft draft) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPublishProductDraft.insert(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally after endTransaction, so the shared
    // statement goes back for reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL; user_id=NULL is never true in SQL, so nothing is deleted.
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
  public PublishProductDraft getAll(final String id) {
    // At most one row per user; no row gives null.
    final String _sql = "SELECT * FROM publish_product WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found by column name, so SELECT * column order is irrelevant; a missing
      // column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "image_keys");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfCategoryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_en");
      final int _cursorIndexOfCategoryCn = CursorUtil.getColumnIndexOrThrow(_cursor, "category_cn");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfOriginalprice = CursorUtil.getColumnIndexOrThrow(_cursor, "original_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfShippingprice = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_price");
      final int _cursorIndexOfShippingtype = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_type");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfDomestic = CursorUtil.getColumnIndexOrThrow(_cursor, "domestic");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfBargainPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "bargainPrice");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory_id");
      final int _cursorIndexOfThirdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategory");
      final int _cursorIndexOfThirdCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategory_id");
      final int _cursorIndexOfAppraisalsupported = CursorUtil.getColumnIndexOrThrow(_cursor, "appraisal_supported");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
      // Only the first row is used; any further rows for the same user_id are ignored.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final PublishProductDraft _result = new PublishProductDraft();
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (!_cursor.isNull(_cursorIndexOfTitle)) {
          _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (!_cursor.isNull(_cursorIndexOfDescription)) {
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        }
        if (!_cursor.isNull(_cursorIndexOfImages)) {
          _result.setImages(_cursor.getString(_cursorIndexOfImages));
        }
        if (!_cursor.isNull(_cursorIndexOfBrand)) {
          _result.setBrand(_cursor.getString(_cursorIndexOfBrand));
        }
        if (!_cursor.isNull(_cursorIndexOfBrandId)) {
          _result.setBrandId(_cursor.getString(_cursorIndexOfBrandId));
        }
        if (!_cursor.isNull(_cursorIndexOfCategoryEn)) {
          _result.setCategoryEn(_cursor.getString(_cursorIndexOfCategoryEn));
        }
        if (!_cursor.isNull(_cursorIndexOfCategoryCn)) {
          _result.setCategoryCn(_cursor.getString(_cursorIndexOfCategoryCn));
        }
        if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
          _result.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
        }
        // Reads NULL back as null rather than 0, matching how bind stored a null original price.
        _result.setOriginal_price(_cursor.isNull(_cursorIndexOfOriginalprice) ? null : _cursor.getInt(_cursorIndexOfOriginalprice));
        // price is read with getInt directly, so it has no null case.
        _result.setPrice(_cursor.getInt(_cursorIndexOfPrice));
        // Same null handling for shipping_price, read with getDouble so fractional values survive.
        _result.setShipping_price(_cursor.isNull(_cursorIndexOfShippingprice) ? null : _cursor.getDouble(_cursorIndexOfShippingprice));
        if (!_cursor.isNull(_cursorIndexOfShippingtype)) {
          _result.setShipping_type(_cursor.getString(_cursorIndexOfShippingtype));
        }
        if (!_cursor.isNull(_cursorIndexOfCondition)) {
          _result.setCondition(_cursor.getString(_cursorIndexOfCondition));
        }
        // Non-zero means true: a stored 1 gives true and 0 gives false.
        _result.setDomestic(_cursor.getInt(_cursorIndexOfDomestic) != 0);
        if (!_cursor.isNull(_cursorIndexOfSize)) {
          _result.setSize(_cursor.getString(_cursorIndexOfSize));
        }
        _result.setBargainPrice(_cursor.getInt(_cursorIndexOfBargainPrice) != 0);
        // A NULL create_date reaches toDate as null; otherwise the stored Long is converted.
        _result.setCreateDate(__dateConverter.toDate(_cursor.isNull(_cursorIndexOfCreateDate) ? null : _cursor.getLong(_cursorIndexOfCreateDate)));
        if (!_cursor.isNull(_cursorIndexOfSubcategory)) {
          _result.setSubcategory(_cursor.getString(_cursorIndexOfSubcategory));
        }
        if (!_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _result.setSubCategoryId(_cursor.getString(_cursorIndexOfSubCategoryId));
        }
        if (!_cursor.isNull(_cursorIndexOfThirdCategory)) {
          _result.setThirdCategory(_cursor.getString(_cursorIndexOfThirdCategory));
        }
        if (!_cursor.isNull(_cursorIndexOfThirdCategoryId)) {
          _result.setThirdCategoryId(_cursor.getString(_cursorIndexOfThirdCategoryId));
        }
        _result.setAppraisal_supported(_cursor.getInt(_cursorIndexOfAppraisalsupported) != 0);
        _result.setStock(_cursor.getInt(_cursorIndexOfStock));
      return _result;
    } finally {
      // Runs after the early null return as well, so the cursor and pooled query are released on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the DateConverter this class uses is created directly rather than
  // declared here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
