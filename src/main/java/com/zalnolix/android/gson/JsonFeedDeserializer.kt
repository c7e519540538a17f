/*
 * Converts one feed JSON object into a Feed by reading each scalar field with a default, then
 * handing the nested "user", "likes", "comments" and "media" values back to GsonManager's Gson as
 * JSON strings. The feed's "type" string decides which list the "media" array fills, so only one
 * of the five media lists is set per call. Parse failures in the nested parts are caught and leave
 * that part empty or null, while the scalar fields are set at the end whatever happened above.
 */
package com.zalnolix.android.gson

import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.FeedType
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.PublishProduct
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager
import java.lang.reflect.Type

class JsonFeedDeserializer : JsonDeserializer<Feed> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Feed {
        // When json is null, asJsonObject is null and every read below falls back to its default,
        // so an empty Feed with id "" and user_id -1 is returned.
        json?.asJsonObject.let { asJsonObject ->
            var id = asJsonObject?.get("id")?.takeUnless { it.isJsonNull }?.asString ?: ""
            var type = asJsonObject?.get("type")?.takeUnless { it.isJsonNull }?.asString ?: ""
            var sorted_key = asJsonObject?.get("sorted_key")?.takeUnless { it.isJsonNull }?.asLong ?: -1L
            var created_at = asJsonObject?.get("created_at")?.takeUnless { it.isJsonNull }?.asString ?: ""
            // Both an explicit null and an absent "user_id" give -1, the latter through the elvis
            // fallback.
            var user_id = if (asJsonObject?.get("user_id") == JsonNull.INSTANCE) {
                -1
            } else {
                asJsonObject?.get("user_id")?.asInt ?: -1
            }
            var liked = asJsonObject?.get("liked")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
            var likes_count = asJsonObject?.get("likes_count")?.takeUnless { it.isJsonNull }?.asInt ?: 0
            var shared_count = asJsonObject?.get("shared_count")?.takeUnless { it.isJsonNull }?.asInt ?: 0
            var comments_count = asJsonObject?.get("comments_count")?.takeUnless { it.isJsonNull }?.asInt ?: 0
            // An explicit null gives no user object; any other non-object value would throw from
            // asJsonObject here, outside every try block.
            var `object`: JsonObject? = if (asJsonObject?.get("user") == JsonNull.INSTANCE) {
                null
            } else {
                asJsonObject?.get("user")?.asJsonObject
            }
            // Unlike the other strings, content keeps a difference: {"content": null} gives null,
            // while an absent key gives "".
            var content = if (asJsonObject?.get("content") == JsonNull.INSTANCE) {
                null
            } else {
                asJsonObject?.get("content")?.asString ?: ""
            }
            var userBean: UserBean? = null
            `object`?.let {
                try {
                    // The user object is parsed again from its string form; if that throws,
                    // userBean stays null and the feed has no user.
                    userBean = GsonManager.getGson().fromJson(`object`.toString(), UserBean::class.java)
                } catch (e: Exception) {
                }
            }

            val mediaArray: JsonArray? = asJsonObject?.get("media")?.takeUnless { it.isJsonNull }?.asJsonArray

            // These empty lists are the fallbacks assigned in the catch branches below when a
            // media parse throws.
            var productList: List<Product> = ArrayList()
            var storyList: List<Story> = ArrayList()
            var feedList: List<Feed> = ArrayList()
            var productPublishList: List<PublishProduct> = ArrayList()
            var followUserList: List<UserBean> = ArrayList()

            var feed = Feed()

            var likesUserList: List<UserBean> = ArrayList()
            try {
                // An absent "likes" key or one that is not an array ends up in the catch block,
                // which leaves likesUserList empty.
                val likesArray = asJsonObject?.get("likes")?.asJsonArray
                if (!TextUtils.isEmpty(likesArray.toString())) {
                    likesUserList = GsonManager.getGson().fromJson(
                        likesArray.toString(), object : TypeToken<List<UserBean>>() {}.type
                    )
                }
            } catch (e: Exception) {
            }

            try {
                feed.likes = likesUserList
            } catch (e: Exception) {
                feed.likes = likesUserList
            }

            var commentList: MutableList<FeedComment> = ArrayList()

            // An explicit null or a missing "comments" key skips the parse, so commentList stays
            // the empty list.
            val comments = if (asJsonObject?.get("comments") == JsonNull.INSTANCE) {
                null
            } else {
                asJsonObject?.get("comments")?.asJsonArray
            }

            comments?.let {
                try {
                    commentList = GsonManager.getGson().fromJson(
                        comments.toString(), object : TypeToken<List<FeedComment>>() {}.type
                    )
                } catch (e: Exception) {
                }
            }

            // The "media" array holds a different element type depending on the feed type
            mediaArray?.let {

                // Only the four listed types have their own element type; for example, type
                // "STORY_PUBLISH"-style values matching FeedType.STORY_PUBLISH fill storyList, and
                // any other string, "" included, falls through to productList.
                if (type == FeedType.USER_FOLLOW) {
                    try {
                        followUserList = GsonManager.getGson().fromJson(
                            mediaArray.toString(),
                            object : TypeToken<List<UserBean>>() {}.type
                        )
                        feed.followUserList = followUserList
                    } catch (e: Exception) {
                        feed.followUserList = followUserList
                    }
                } else if (type == FeedType.STORY_PUBLISH) {
                    try {
                        storyList = GsonManager.getGson().fromJson(
                            mediaArray.toString(),
                            object : TypeToken<List<Story>>() {}.type
                        )
                        feed.storyList = storyList
                    } catch (e: Exception) {
                        feed.storyList = storyList
                    }
                } else if (type == FeedType.FEED_SHARE) {
                    try {
                        // Shared feeds are parsed as a list of Feed through the same Gson instance
                        // as everything else.
                        feedList = GsonManager.getGson().fromJson(
                            mediaArray.toString(),
                            object : TypeToken<List<Feed>>() {}.type
                        )
                        feed.feedList = feedList
                    } catch (e: Exception) {
                        feed.feedList = feedList
                    }
                } else if (type == FeedType.PRODUCT_PUBLISH_SET) {
                    try {
                        productPublishList = GsonManager.getGson().fromJson(
                            mediaArray.toString(),
                            object : TypeToken<List<PublishProduct>>() {}.type
                        )
                        feed.publishProductList = productPublishList
                    } catch (e: Exception) {
                        feed.publishProductList = productPublishList
                    }
                } else {
                    try {
                        // On failure the empty productList is assigned, so productList is never
                        // left unset once media is present.
                        productList = GsonManager.getGson().fromJson(
                            mediaArray.toString(),
                            object : TypeToken<List<Product>>() {}.type
                        )
                        feed.productList = productList
                    } catch (e: Exception) {
                        feed.productList = productList
                    }
                }
            }

            // Scalar fields are copied only after the nested parsing, so they are set even when
            // some nested part failed.
            feed.liked = liked
            feed.shared_count = shared_count
            feed.likes_count = likes_count
            feed.user = userBean
            feed.id = id
            feed.sorted_key = sorted_key
            feed.type = type
            feed.user_id = user_id
            feed.content = content
            feed.created_at = created_at
            feed.comments_count = comments_count
            feed.commentList = commentList

            // Logs the feed's id and type for each deserialized feed.
            LoggerManager.debug("JsonDeserializer", "${id},${type}")

            return feed
        }

    }
}
