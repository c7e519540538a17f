/*
 * Holds one topic record and derives its display strings from the stored fields. For list diffing,
 * isTheSame matches on id alone, and isContentsTheSame compares name, description, image and both
 * counts.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class Topic(
    var id: String = "",
    var name: String? = "",
    var enabled: Boolean = false,
    var description: String = "",
    var display_from: String = "",
    var display_to: String = "",
    var created_at: String = "",
    var updated_at: String = "",
    var image: String? = "",
    var image_id: String? = "",
    var participant_count: Int? = 0,
    var read_count: Int? = 0,
    var target_content: String? = null,
    var avatars: List<String>? = null,
    var recommended_position_topic_name: String = "",
    var recommended_position_image: String = "",
    var topic_stats: TopicHotStory? = null
) : Serializable, DiffDataCallback {
    fun dataMarker(): String {
        return "TopicId:$id"
    }

    fun displayName(): String {
        return name.toString()
    }

    fun displayNameWithPrefix(): String {
        // A null or empty name gives a bare "#"; "abc" becomes "#abc", and "#abc" is returned
        // unchanged, so the prefix is never doubled.
        if (TextUtils.isEmpty(name)) {
            return "#"
        }
        return if (name != null && name!!.startsWith("#")) {
            name!!
        } else "#" + name
    }

    fun displayRecommendedTopicName(): String {
        // Each comma becomes a line break, so "a,b" is shown on two lines.
        return if (TextUtils.isEmpty(recommended_position_topic_name)) {
            ""
        } else recommended_position_topic_name.replace(",", "\n")
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is Topic) {
            return TextUtils.equals(other.id, id)
        }
        return false
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        // Only these five fields count, so a change to avatars, dates or any other field still
        // reports the row as unchanged.
        return if (other is Topic) (TextUtils.equals(
            other.name,
            name
        ) && TextUtils.equals(other.description, description) && TextUtils.equals(
            other.image, image
        )) && other.participant_count == participant_count && other.read_count == read_count else false
    }

    fun getTopicUserImageUrl(position: Int): String {
        // Returns an empty string when avatars is null or position is past the end; with three
        // avatars, position 3 gives "".
        val size = if (avatars != null) avatars!!.size else 0
        return if (size <= 0) {
            ""
        } else if (size <= position) {
            ""
        } else avatars!![position]
    }

    val userJoinTopic: String
        get() = "$participant_count 人参与"
    val userBrowserTopic: String
        get() = "$read_count 次浏览"

    fun showTopicUserImage(position: Int): Boolean {
        val size = if (avatars != null) avatars!!.size else 0
        // Uses the same bounds as getTopicUserImageUrl, so true means that method returns a stored
        // URL.
        return size > 0 && size > position
    }

}
