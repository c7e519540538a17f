/*
 * Room DAO for the topics a user recently joined, used to insert or replace, read the latest ten,
 * and delete.
 */
package com.zalnolix.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class LatestJoinTopicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(lastestJoinTopicDao: LatestJoinTopicData)

    /**
     * Newest createDate first, capped at ten rows.
     */
    @Query("SELECT * FROM LatestJoinTopicData WHERE userId = :id ORDER BY createDate DESC LIMIT 10")
    abstract fun getAll(id: String): MutableList<LatestJoinTopicData>

    /**
     * Clears the table for every user, unlike delete, which targets one user and topic.
     */
    @Query("DELETE FROM LatestJoinTopicData")
    abstract fun deleteAll()

    @Query("DELETE FROM LatestJoinTopicData WHERE userId = :id AND topic_id = :topicId")
    abstract fun delete(id: String, topicId: String)
}
