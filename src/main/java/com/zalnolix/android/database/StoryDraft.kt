/*
 * Room entity for a story draft in story_draft. userId is the primary key, so a replacing insert
 * overwrites that user's previous draft.
 */
package com.zalnolix.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "story_draft")
class StoryDraft : Serializable {
    @PrimaryKey
    var userId: String = ""
    var title: String = ""
    var description: String = ""
    var description_tags: String = ""
    var images: String = ""
    var topics: String? = null
    var brands: String? = null
    var products: String? = null
    var users: String? = null
    var createDate: Date? = null
}
