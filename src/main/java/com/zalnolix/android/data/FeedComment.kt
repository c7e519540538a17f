/*
 * Holds one feed comment as Gson parses it from service JSON, along with display values derived
 * from its fields. List adapters diff comments through isTheSame, which matches on id, and
 * isContentsTheSame, which compares text, time, parent, like state and commentator fields. The
 * comment, likes, is_like and commentator fields are mutable and can be changed in place, which
 * changes the result of later content comparisons.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.util.TimeUtil
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class FeedComment : Serializable, DiffDataCallback {
    val id: String = ""
    @SerializedName("comment")
    var comment: String = ""
    val parent_id: String = ""
    var commentator_id: Int? = null
    val audience_id: Int? = null
    val feeditem_id: String = ""
    val created_at: String = ""
    val updated_at: String = ""
    val image_key: String = ""
    val image_url: String = ""
    val image_thumb_url: String = ""
    var is_like: Boolean = false
    val is_delete: Boolean? = false
    var likes: Int = 0
    var commentator: UserBean? = null
    var audience: UserBean? = null
    @SerializedName("comment_tags")
    var commentAtObjects: ArrayList<AtObject> = arrayListOf()
    var sub_comment: SubFeedCommentData? = null
    var isTopComment = false
    var fComment: String
        get() {
            // Returns an empty string when an image key is present and comment equals the fixed
            // literal, so comments with only an image show no text; otherwise returns comment
            // unchanged.
            return if (!TextUtils.isEmpty(image_key) && TextUtils.equals(comment, "图片评论")) "" else comment
        }
        set(comment) {
            this.comment = comment
        }

    val isShowImageTimeView: Boolean
        get() = !TextUtils.isEmpty(image_thumb_url)

    /**
     * Keeps only tags whose contentType equals "User", ignoring case, in a new list built on every
     * call; an empty commentAtObjects gives an empty list.
     */
    fun getSupportCommentAtObjects() :ArrayList<AtObject> {
        return arrayListOf<AtObject>().apply {
            commentAtObjects.forEach {
                if ("User".equals(it.contentType, true)) {
                    this.add(it)
                }
            }
        }
    }

    /**
     * The JvmName is needed because this property's default JVM getter name would clash with
     * getSupportCommentAtObjects.
     */
    val supportCommentAtObjects: ArrayList<AtObject> @JvmName("supportCommentAtObjectsOf") get() = getSupportCommentAtObjects()

    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other !is FeedComment) return false
        return TextUtils.equals(other.id, id)
    }

    /**
     * Image fields, is_delete, audience and sub_comment are not compared, so a change to only
     * those leaves the contents equal.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is FeedComment) {
            return TextUtils.equals(other.comment, comment) &&
                    TextUtils.equals(other.created_at, created_at) &&
                    TextUtils.equals(other.parent_id, parent_id) &&
                    other.likes == likes &&
                    other.is_like == is_like &&
                    other.commentator_id == commentator_id &&
                    TextUtils.equals(other.getUserImageUrl(), getUserImageUrl()) &&
                    TextUtils.equals(other.getUserNickName(), getUserNickName())
        }

        return false
    }

    fun getUserImageUrl(): String {
        return commentator?.avatar_image ?: ""
    }

    fun getUserNickName(): String {
        return commentator?.nickname ?: ""
    }

    fun liked(): Boolean {
        return is_like
    }

    fun isAuthor(authorId: Int): Boolean {
        // A null commentator_id gives false for every authorId.
        return commentator_id ?.toInt() == authorId
    }

    fun getLikesTip():String{
        if(likes == 0){
            return ""
        }
        // The ranges overlap at 10000 and the first branch wins, so 10000 gives "10000" and 12000
        // gives "1W".
        return when {
            likes in 1..10000 -> {
                likes.toString()
            }
            likes in 10000..15000 -> {
                "1W"
            }
            else -> {
                "1.5W"
            }
        }
    }

    fun getPublishTime(): String {
        var publish_time = ""
        // Stays empty when created_at is empty or parseServiceCreateDate returns null.
        if (!TextUtils.isEmpty(created_at)) {
            val date = created_at.parseServiceCreateDate()
            if (date != null) {
                publish_time = TimeUtil.formatCommunityTime(date)
            }
        }
        return publish_time
    }
}
