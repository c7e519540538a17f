/*
 * Implements the Room database over six tables: search_history, brand_history and
 * latest_join_topic, plus publish_product, publish_story and publish_bTypes_goods, which are keyed
 * by user_id alone. Room calls createOpenHelper to get an open helper whose callback creates the
 * tables on a new file, drops and recreates them on a destructive migration, and checks the live
 * tables against the expected layout. On open it stores the connection and starts the invalidation
 * tracker, which watches the same six table names. clearAllTables empties all six in one
 * transaction. Each DAO getter builds its implementation at most once, passing in this database
 * instance.
 */
package com.zalnolix.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZalnoLixDatabase_Impl extends ZalnoLixDatabase {
  /**
   * Each DAO field starts null and is set once by its getter; volatile lets the unlocked null
   * check in the getter see a fully built instance that another thread published under the lock.
   */
  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile LatestJoinTopicDao _latestJoinTopicDao;

  private volatile PublishProductDataDao _publishProductDataDao;

  private volatile BrandHistoryDao _brandHistoryDao;

  private volatile StoryDataDao _storyDataDao;

  private volatile PublishBtypesGoodsDataDao _publishBtypesGoodsDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 69. The first string after the delegate is the identity
    // hash the open helper compares with the row stored in room_master_table, so it must stay
    // equal to the value inserted by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(69) {
      // Creates the entity tables and the identity row. IF NOT EXISTS turns each statement into a
      // no-op when the table is already there, so a rerun does not fail. Every CREATE here must
      // agree column for column with onValidateSchema, or the check that follows creation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key order is search_key, search_type, user_id, so a user can hold only one
        // row per key and type. That order is why validation gives user_id key position 3, not 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`user_id` TEXT NOT NULL, `search_key` TEXT NOT NULL, `search_type` TEXT NOT NULL, `create_date` INTEGER, PRIMARY KEY(`search_key`, `search_type`, `user_id`))");
        // Keyed by user_id alone, so this table holds at most one row per user. The columns
        // without NOT NULL here are exactly the ones validated with notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `publish_product` (`user_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_keys` TEXT NOT NULL, `brand` TEXT NOT NULL, `brand_id` TEXT NOT NULL, `category_en` TEXT, `category_cn` TEXT, `category_id` TEXT, `original_price` INTEGER, `price` INTEGER NOT NULL, `shipping_price` REAL, `shipping_type` TEXT NOT NULL, `condition` TEXT NOT NULL, `domestic` INTEGER NOT NULL, `size` TEXT, `bargainPrice` INTEGER NOT NULL, `create_date` INTEGER, `subcategory` TEXT, `subCategory_id` TEXT, `thirdCategory` TEXT, `thirdCategory_id` TEXT, `appraisal_supported` INTEGER NOT NULL, `stock` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // The composite key user_id then brand_id allows one row per user and brand; a second row
        // with the same pair violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_history` (`user_id` TEXT NOT NULL, `brand_id` TEXT NOT NULL, `brand_en` TEXT NOT NULL, `brand_cn` TEXT NOT NULL, `brand_image` TEXT NOT NULL, `create_date` INTEGER, `brand_source` TEXT NOT NULL, PRIMARY KEY(`user_id`, `brand_id`))");
        // Like publish_product, keyed only by user_id, so each user has at most one row. brands,
        // products, topics, users and create_date may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `publish_story` (`user_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `description_tags` TEXT NOT NULL, `image_keys` TEXT NOT NULL, `brands` TEXT, `products` TEXT, `topics` TEXT, `create_date` INTEGER, `users` TEXT, PRIMARY KEY(`user_id`))");
        // Also keyed only by user_id. Here shipping_type and shipping_price are INTEGER, and
        // create_date is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `publish_bTypes_goods` (`user_id` TEXT NOT NULL, `goods_name` TEXT NOT NULL, `goods_cover_img` TEXT NOT NULL, `goods_no` TEXT NOT NULL, `m_goods_id` TEXT NOT NULL, `quality` INTEGER NOT NULL, `quality_info` TEXT NOT NULL, `top_images` TEXT NOT NULL, `detail_images` TEXT NOT NULL, `remark` TEXT NOT NULL, `delivery_efficiency` INTEGER NOT NULL, `returns_policy` INTEGER NOT NULL, `shipping_type` INTEGER NOT NULL, `size_info` TEXT NOT NULL, `shipping_price` INTEGER NOT NULL, `create_date` INTEGER, PRIMARY KEY(`user_id`))");
        // The composite key user_id then topic_id gives one row per user and topic.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latest_join_topic` (`user_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `create_date` INTEGER, `recommended_position_image` TEXT NOT NULL, PRIMARY KEY(`user_id`, `topic_id`))");
        // room_master_table keeps the identity hash in the row with id 42. INSERT OR REPLACE on
        // the next line overwrites that row rather than failing, which leaves a single row holding
        // the same string passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ca94c23b651409cde44f5bf3e80f41e')");
      }

      // Used on a destructive migration. It drops the six entity tables but keeps
      // room_master_table, then calls onDestructiveMigration on each registered callback in list
      // order. The open helper then recreates the tables with createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `publish_product`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_history`");
        _db.execSQL("DROP TABLE IF EXISTS `publish_story`");
        _db.execSQL("DROP TABLE IF EXISTS `publish_bTypes_goods`");
        _db.execSQL("DROP TABLE IF EXISTS `latest_join_topic`");
        // mCallbacks can be null when no callbacks were registered, so the loop runs only when the
        // list is set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables are created on a new file and forwards onCreate to each callback by
      // index, so callbacks find the tables already in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned first so that the invalidation tracker setup and the callbacks,
      // which run next, work against this connection. Calling them before the assignment would
      // leave the field unset while they run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration statements run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: this database does no work after a migration finishes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read and
      // compares the two in a fixed order. The first mismatch returns false with a message that
      // names the table and entity class and prints both layouts; later tables are not checked.
      // True is returned only when all six match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, type affinity, notNull and primary-key position (0 for a
        // non-key column), then a null default value. Example: the key order search_key,
        // search_type, user_id gives positions 1, 2 and 3, so user_id gets 3.
        _columnsSearchHistory.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("search_key", new TableInfo.Column("search_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("search_type", new TableInfo.Column("search_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected. equals also compares indices, so an extra
        // index on the live table would fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        // A difference in any column's affinity, nullability or key position makes equals false,
        // and the open helper then refuses the database with this message.
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.zalnolix.android.database.SearchHistoryData).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // The initial capacity of 24 equals the number of columns declared in the CREATE statement
        // for publish_product.
        final HashMap<String, TableInfo.Column> _columnsPublishProduct = new HashMap<String, TableInfo.Column>(24);
        _columnsPublishProduct.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("image_keys", new TableInfo.Column("image_keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("brand_id", new TableInfo.Column("brand_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("category_en", new TableInfo.Column("category_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("category_cn", new TableInfo.Column("category_cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("original_price", new TableInfo.Column("original_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // shipping_price is REAL in this table, while publish_bTypes_goods declares its
        // shipping_price as INTEGER. Each table is checked against its own affinity.
        _columnsPublishProduct.put("shipping_price", new TableInfo.Column("shipping_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("shipping_type", new TableInfo.Column("shipping_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("domestic", new TableInfo.Column("domestic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("bargainPrice", new TableInfo.Column("bargainPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("subCategory_id", new TableInfo.Column("subCategory_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("thirdCategory", new TableInfo.Column("thirdCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("thirdCategory_id", new TableInfo.Column("thirdCategory_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishProduct.put("appraisal_supported", new TableInfo.Column("appraisal_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // stock is the last of the 24 columns; the only key column is user_id at position 1.
        _columnsPublishProduct.put("stock", new TableInfo.Column("stock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublishProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublishProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublishProduct = new TableInfo("publish_product", _columnsPublishProduct, _foreignKeysPublishProduct, _indicesPublishProduct);
        final TableInfo _existingPublishProduct = TableInfo.read(_db, "publish_product");
        if (!_infoPublishProduct.equals(_existingPublishProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "publish_product(com.zalnolix.android.database.PublishProductDraft).\n"
                  + " Expected:\n" + _infoPublishProduct + "\n"
                  + " Found:\n" + _existingPublishProduct);
        }
        // Seven columns. Only create_date is nullable, which matches the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBrandHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsBrandHistory.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // brand_id takes key position 2 after user_id at 1, mirroring PRIMARY KEY(user_id,
        // brand_id).
        _columnsBrandHistory.put("brand_id", new TableInfo.Column("brand_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandHistory.put("brand_en", new TableInfo.Column("brand_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandHistory.put("brand_cn", new TableInfo.Column("brand_cn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandHistory.put("brand_image", new TableInfo.Column("brand_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandHistory.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrandHistory.put("brand_source", new TableInfo.Column("brand_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandHistory = new TableInfo("brand_history", _columnsBrandHistory, _foreignKeysBrandHistory, _indicesBrandHistory);
        final TableInfo _existingBrandHistory = TableInfo.read(_db, "brand_history");
        if (!_infoBrandHistory.equals(_existingBrandHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_history(com.zalnolix.android.database.BrandHistory).\n"
                  + " Expected:\n" + _infoBrandHistory + "\n"
                  + " Found:\n" + _existingBrandHistory);
        }
        // Ten columns. brands, products, topics, users and create_date are the nullable ones,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPublishStory = new HashMap<String, TableInfo.Column>(10);
        _columnsPublishStory.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishStory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishStory.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishStory.put("description_tags", new TableInfo.Column("description_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishStory.put("image_keys", new TableInfo.Column("image_keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishStory.put("brands", new TableInfo.Column("brands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishStory.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishStory.put("topics", new TableInfo.Column("topics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishStory.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishStory.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublishStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublishStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublishStory = new TableInfo("publish_story", _columnsPublishStory, _foreignKeysPublishStory, _indicesPublishStory);
        final TableInfo _existingPublishStory = TableInfo.read(_db, "publish_story");
        if (!_infoPublishStory.equals(_existingPublishStory)) {
          return new RoomOpenHelper.ValidationResult(false, "publish_story(com.zalnolix.android.database.StoryDraft).\n"
                  + " Expected:\n" + _infoPublishStory + "\n"
                  + " Found:\n" + _existingPublishStory);
        }
        // Sixteen columns, all notNull except create_date.
        final HashMap<String, TableInfo.Column> _columnsPublishBTypesGoods = new HashMap<String, TableInfo.Column>(16);
        _columnsPublishBTypesGoods.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("goods_name", new TableInfo.Column("goods_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("goods_cover_img", new TableInfo.Column("goods_cover_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("goods_no", new TableInfo.Column("goods_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("m_goods_id", new TableInfo.Column("m_goods_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("quality", new TableInfo.Column("quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("quality_info", new TableInfo.Column("quality_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("top_images", new TableInfo.Column("top_images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("detail_images", new TableInfo.Column("detail_images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("delivery_efficiency", new TableInfo.Column("delivery_efficiency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("returns_policy", new TableInfo.Column("returns_policy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("shipping_type", new TableInfo.Column("shipping_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("size_info", new TableInfo.Column("size_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("shipping_price", new TableInfo.Column("shipping_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishBTypesGoods.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublishBTypesGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublishBTypesGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublishBTypesGoods = new TableInfo("publish_bTypes_goods", _columnsPublishBTypesGoods, _foreignKeysPublishBTypesGoods, _indicesPublishBTypesGoods);
        final TableInfo _existingPublishBTypesGoods = TableInfo.read(_db, "publish_bTypes_goods");
        if (!_infoPublishBTypesGoods.equals(_existingPublishBTypesGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "publish_bTypes_goods(com.zalnolix.android.database.PublishBTypesGoodsDraft).\n"
                  + " Expected:\n" + _infoPublishBTypesGoods + "\n"
                  + " Found:\n" + _existingPublishBTypesGoods);
        }
        // Six columns. topic_id is key position 2 after user_id, matching the composite key.
        final HashMap<String, TableInfo.Column> _columnsLatestJoinTopic = new HashMap<String, TableInfo.Column>(6);
        _columnsLatestJoinTopic.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestJoinTopic.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestJoinTopic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestJoinTopic.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestJoinTopic.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestJoinTopic.put("recommended_position_image", new TableInfo.Column("recommended_position_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestJoinTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestJoinTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatestJoinTopic = new TableInfo("latest_join_topic", _columnsLatestJoinTopic, _foreignKeysLatestJoinTopic, _indicesLatestJoinTopic);
        final TableInfo _existingLatestJoinTopic = TableInfo.read(_db, "latest_join_topic");
        if (!_infoLatestJoinTopic.equals(_existingLatestJoinTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "latest_join_topic(com.zalnolix.android.database.LatestJoinTopicData).\n"
                  + " Expected:\n" + _infoLatestJoinTopic + "\n"
                  + " Found:\n" + _existingLatestJoinTopic);
        }
        // Reached only after all six tables compare equal, so the open can go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ca94c23b651409cde44f5bf3e80f41e", "201eb1b409cec68ec0537d3fb262bdc9");
    // The helper configuration carries the context, the database name taken from the builder
    // configuration, and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration builds the concrete helper, so opening, creation
    // and migration all go through the RoomOpenHelper callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are registered. The six names passed below are the only tables
    // whose writes notify observers, so a table left out of that list would never trigger
    // invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history","publish_product","brand_history","publish_story","publish_bTypes_goods","latest_join_topic");
  }

  /**
   * Deletes every row from the six tables in one transaction, then checkpoints the write-ahead log
   * and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `publish_product`");
      _db.execSQL("DELETE FROM `brand_history`");
      _db.execSQL("DELETE FROM `publish_story`");
      _db.execSQL("DELETE FROM `publish_bTypes_goods`");
      _db.execSQL("DELETE FROM `latest_join_topic`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally whether the deletes succeeded or not. The full WAL checkpoint copies
      // logged pages back into the main file, and the cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When clearAllTables runs nested in an outer
      // transaction, that transaction is still open after endTransaction, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can check them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LatestJoinTopicDao.class, LatestJoinTopicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublishProductDataDao.class, PublishProductDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandHistoryDao.class, BrandHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDataDao.class, StoryDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublishBtypesGoodsDataDao.class, PublishBtypesGoodsDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments returns an empty list, so there are no auto migrations.
    // Version changes rely on migrations supplied through the builder or on the destructive path
    // in dropAllTables.
    return Arrays.asList();
  }

  @Override
  public SearchHistoryDao getSearchHistory() {
    // Double-checked locking. The first check skips the lock once the DAO exists. The second
    // check, made under the lock on this database, stops two threads that both saw null from
    // building two instances.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  /**
   * Builds the LatestJoinTopicDao once, using the same two checks and the same lock on this
   * database as getSearchHistory.
   */
  @Override
  public LatestJoinTopicDao getLatestStoryTopic() {
    if (_latestJoinTopicDao != null) {
      return _latestJoinTopicDao;
    } else {
      synchronized(this) {
        if(_latestJoinTopicDao == null) {
          _latestJoinTopicDao = new LatestJoinTopicDao_Impl(this);
        }
        return _latestJoinTopicDao;
      }
    }
  }

  /**
   * Same pattern for the PublishProductDataDao. Every getter locks on this same object, so
   * first-time creation of different DAOs is serialized.
   */
  @Override
  public PublishProductDataDao getPublishProductData() {
    if (_publishProductDataDao != null) {
      return _publishProductDataDao;
    } else {
      synchronized(this) {
        if(_publishProductDataDao == null) {
          _publishProductDataDao = new PublishProductDataDao_Impl(this);
        }
        return _publishProductDataDao;
      }
    }
  }

  /**
   * Builds the BrandHistoryDao once; later calls return the cached instance without locking.
   */
  @Override
  public BrandHistoryDao getBrandHistoryDao() {
    if (_brandHistoryDao != null) {
      return _brandHistoryDao;
    } else {
      synchronized(this) {
        if(_brandHistoryDao == null) {
          _brandHistoryDao = new BrandHistoryDao_Impl(this);
        }
        return _brandHistoryDao;
      }
    }
  }

  /**
   * Builds the StoryDataDao once, with the same double null check under the shared lock.
   */
  @Override
  public StoryDataDao getStoryDataDao() {
    if (_storyDataDao != null) {
      return _storyDataDao;
    } else {
      synchronized(this) {
        if(_storyDataDao == null) {
          _storyDataDao = new StoryDataDao_Impl(this);
        }
        return _storyDataDao;
      }
    }
  }

  /**
   * Builds the PublishBtypesGoodsDataDao once; the instance is bound to this database for its
   * whole lifetime.
   */
  @Override
  public PublishBtypesGoodsDataDao getBtypesGoodsDao() {
    if (_publishBtypesGoodsDataDao != null) {
      return _publishBtypesGoodsDataDao;
    } else {
      synchronized(this) {
        if(_publishBtypesGoodsDataDao == null) {
          _publishBtypesGoodsDataDao = new PublishBtypesGoodsDataDao_Impl(this);
        }
        return _publishBtypesGoodsDataDao;
      }
    }
  }
}
