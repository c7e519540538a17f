package com.zalnolix.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class SearchHistoryDao {
    /**
     * userId is the primary key, so this returns at most one row.
     */
    @Query("SELECT * FROM SearchHistoryData WHERE userId =:id")
    abstract fun getAll(id: String): MutableList<SearchHistoryData>
    /**
     * An insert for a key already saved (same user, search key and type) replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(searchHistoryData: SearchHistoryData)
    /**
     * Clears every user's history.
     */
    @Query("DELETE FROM SearchHistoryData")
    abstract fun deleteAll()
    @Query("DELETE FROM SearchHistoryData WHERE userId =:id AND searchKey =:searchKey AND searchType =:searchType")
    abstract fun delete(id: String,searchKey: String, searchType: String)
}
