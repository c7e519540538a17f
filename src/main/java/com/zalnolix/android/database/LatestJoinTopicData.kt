/*
 * Room entity for a topic a user joined, keyed by userId, with createDate ordering the recent list
 * in LatestJoinTopicDao.
 */
package com.zalnolix.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
class LatestJoinTopicData {
    @PrimaryKey(autoGenerate = false)
    var userId: String = ""
    var createDate: Date? = null
    var topic_id: String = ""
    var name: String = ""
    var description: String = ""
    var recommended_position_image: String = ""
}
