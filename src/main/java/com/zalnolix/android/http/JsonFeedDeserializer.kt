/*
 * Builds a Feed from a JSON object field by field, using defaults for absent fields: empty
 * strings, -1 for sorted_key and user_id, zero counts and false for liked. The nested user, likes
 * and comments are parsed with the Gson from GsonManager. The media array is parsed into one of
 * four list types, chosen by the type field. A failed nested parse is swallowed, which leaves a
 * null user or an empty list on the feed.
 */
package com.zalnolix.android.http

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.FeedType
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.log.LoggerManager
import java.lang.reflect.Type

class JsonFeedDeserializer : JsonDeserializer<Feed> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Feed {
        // A null json leaves jsonObject null, so every safe call below yields null and each field
        // falls back to its default.
        val jsonObject = json?.asJsonObject
        val id = jsonObject?.get("id")?.asString ?: ""
        val type = jsonObject?.get("type")?.asString ?: ""
        // -1 stands for an absent sorted_key, separate from any real key.
        val sortedKey = jsonObject?.get("sorted_key")?.asLong ?: -1L
        val createdAt = jsonObject?.get("created_at")?.asString ?: ""
        // A JSON null is checked first because reading JsonNull as an int throws, so both an
        // absent and a null user_id give -1.
        val userId =
            if (jsonObject?.get("user_id") == JsonNull.INSTANCE) -1 else jsonObject?.get("user_id")?.asInt ?: -1
        val liked = jsonObject?.get("liked")?.asBoolean ?: false
        val likesCount = jsonObject?.get("likes_count")?.asInt ?: 0
        val sharedCount = jsonObject?.get("shared_count")?.asInt ?: 0
        val commentsCount = jsonObject?.get("comments_count")?.asInt ?: 0
        val userJsonObject =
            if (jsonObject?.get("user") == JsonNull.INSTANCE) null else jsonObject?.get("user")?.asJsonObject
        // Unlike the other strings, content keeps a difference: a JSON null gives null, while an
        // absent field gives "".
        val content =
            if (jsonObject?.get("content") == JsonNull.INSTANCE) null else jsonObject?.get("content")?.asString ?: ""
        var user: UserBean? = null
        // If the user object fails to map to UserBean, the error is dropped and user stays null.
        try {
            if (userJsonObject != null) {
                user = GsonManager.getGson().fromJson(
                    userJsonObject.toString(),
                    UserBean::class.java
                )
            }
        } catch (e: Exception) {
        }

        val media =
            if (jsonObject?.get("media") == JsonNull.INSTANCE) null else jsonObject?.get("media")?.asJsonArray
        // These lists start empty so that a failed or skipped parse still leaves a non-null empty
        // list to assign.
        var productList: List<Product> = ArrayList()
        var storyList: List<Story> = ArrayList()
        var feedList: List<Feed> = ArrayList()
        var followUserList: List<UserBean> = ArrayList()
        var likeList: List<UserBean> = ArrayList()
        var feed = Feed()
        try {
            val likes = jsonObject?.get("likes")?.asJsonArray
            // A JSON null likes value makes asJsonArray throw, and the catch keeps likeList empty.
            if (!TextUtils.isEmpty(likes.toString())) {
                likeList = GsonManager.getGson().fromJson(
                    likes.toString(),
                    object : TypeToken<List<UserBean>>() {}.type
                )
            }

        } catch (e: Exception) {
        }
        feed.likes = likeList
        var comments: MutableList<FeedComment> = ArrayList()
        var commentsJsonArray =
            if (jsonObject?.get("comments") == JsonNull.INSTANCE) null else jsonObject?.get("comments")?.asJsonArray
        // Only a present, non-null comments array is parsed, and a parse failure keeps the empty
        // list.
        if (commentsJsonArray != null) {
            try {
                comments = GsonManager.getGson().fromJson(
                    commentsJsonArray.toString(),
                    object : TypeToken<List<FeedComment>>() {}.type
                )
            } catch (e: Exception) {
            }
        }
        // the media array holds a different kind of list depending on the feed type
        if (media != null) {
            // For USER_FOLLOW, media holds users rather than products.
            if (type == FeedType.USER_FOLLOW) {
                try {
                    followUserList = GsonManager.getGson().fromJson(
                        media.toString(),
                        object : TypeToken<List<UserBean>>() {}.type
                    )
                    feed.followUserList = followUserList
                } catch (e: Exception) {
                    // This assigns the list that is still empty, so followUserList is set on the
                    // feed whether or not parsing succeeded.
                    feed.followUserList = followUserList
                }
            } else if (type == FeedType.STORY_PUBLISH) {
                // For STORY_PUBLISH, media is read as stories, with the same empty-list fallback.
                try {
                    storyList = GsonManager.getGson().fromJson(
                        media.toString(),
                        object : TypeToken<List<Story>>() {}.type
                    )
                    feed.storyList = storyList
                } catch (e: Exception) {
                    feed.storyList = storyList
                }
            } else if (type == FeedType.FEED_SHARE) {
                // For FEED_SHARE, media is read as nested Feed objects.
                try {
                    feedList = GsonManager.getGson().fromJson(
                        media.toString(),
                        object : TypeToken<List<Feed>>() {}.type
                    )
                    feed.feedList = feedList
                } catch (e: Exception) {
                    feed.feedList = feedList
                }
            } else {
                // Any other type, including an empty one, treats media as a product list.
                try {
                    productList = GsonManager.getGson().fromJson(
                        media.toString(),
                        object : TypeToken<List<Product>>() {}.type
                    )
                    feed.productList = productList
                } catch (e: Exception) {
                    feed.productList = productList
                }

            }
        }
        // Scalar fields are copied last, after the list fields, and each keeps its default from
        // above when the JSON lacked it.
        feed.liked = liked
        feed.shared_count = sharedCount
        feed.likes_count = likesCount
        feed.user = user
        feed.id = id
        feed.sorted_key = sortedKey
        feed.type = type
        feed.user_id = userId
        feed.content = content
        feed.created_at = createdAt
        feed.comments_count = commentsCount
        feed.commentList = comments
        // Logs the id and type of each deserialized feed.
        LoggerManager.log("JsonDeserializer", "$id,$type")
        return feed
    }
}
