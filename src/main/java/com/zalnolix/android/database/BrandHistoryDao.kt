/*
 * Room DAO over BrandHistory rows, where every read and delete is scoped by user id and brand
 * source.
 */
package com.zalnolix.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class BrandHistoryDao {
    /**
     * An insert whose primary key already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(brandHistory: BrandHistory)

    /**
     * Returns up to ten rows for the user and source, newest createDate first, or an empty list
     * when nothing matches.
     */
    @Query("SELECT * FROM BrandHistory WHERE userId = :id AND brandSource = :brand_source ORDER BY createDate DESC LIMIT 10")
    abstract fun getAll(id: String, brand_source: String): MutableList<BrandHistory>

    @Query("DELETE FROM BrandHistory WHERE userId = :id AND brandSource = :brand_source")
    abstract fun deleteAll(id: String, brand_source: String)

    /**
     * Removes only rows whose en matches exactly within that user and source; note the argument
     * order differs from deleteAll.
     */
    @Query("DELETE FROM BrandHistory WHERE userId = :id AND brandSource = :brand_source AND en = :en")
    abstract fun delete(id: String, en: String, brand_source: String)
}
