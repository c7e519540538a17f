/*
 * Room entity for one saved search, and userId as sole primary key allows one row per user.
 */
package com.zalnolix.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
class SearchHistoryData {
    @PrimaryKey
    var userId: String = ""
    var searchKey: String = ""
    var searchType: String = ""
    var createDate: Date? = null


}
