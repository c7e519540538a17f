/*
 * Declares the app's Room database over six entity tables and exposes one DAO for each.
 * getInstance hands out a single, lazily built instance for the whole process. The first call
 * builds it from the application context of BaseApplication.instance, and every later call returns
 * that same object.
 */
package com.zalnolix.android.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalnolix.android.BaseApplication

/**
 * Raising version without a matching migration makes the destructive fallback in buildDatabase
 * drop and recreate every table, losing saved drafts and histories.
 */
@Database(
    entities = [SearchHistoryData::class,
        PublishProductDraft::class,
        BrandHistory::class,
        StoryDraft::class,
        PublishBTypesGoodsDraft::class,
        LatestJoinTopicData::class],
    version = 10,
    exportSchema = false
)
/**
 * Date fields in every entity persist through DateConverter.
 */
@TypeConverters(DateConverter::class)
abstract class ZalnoLixDatabase : RoomDatabase() {

    abstract val searchHistory: SearchHistoryDao
    abstract val brandHistoryDao: BrandHistoryDao
    abstract val publishProductData: PublishProductDataDao
    abstract val storyDataDao: StoryDataDao
    abstract val btypesGoodsDao: PublishBtypesGoodsDataDao
    abstract val latestStoryTopic: LatestJoinTopicDao

    /**
     * Explicit getter under a JVM name that differs from the property's generated getter, avoiding
     * a signature clash.
     */
    @JvmName("btypesGoodsDaoOf")
    fun getBtypesGoodsDao() = btypesGoodsDao

    companion object {

        /**
         * The only instance
         */
        @Volatile
        private var INSTANCE: ZalnoLixDatabase? = null

        const val DATABASE_NAME = "zalnolix_db"

        fun getInstance(): ZalnoLixDatabase {
            // Double-checked locking: the volatile read skips the lock once the database exists,
            // and the second check inside synchronized stops two threads from each building one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(BaseApplication.instance).also {
                    INSTANCE = it
                }
            }
        }

        /**
         * Uses the application context so the singleton never holds an Activity.
         */
        private fun buildDatabase(context: Context): ZalnoLixDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                ZalnoLixDatabase::class.java,
                DATABASE_NAME
            ).fallbackToDestructiveMigration().build()
        }

    }
}
