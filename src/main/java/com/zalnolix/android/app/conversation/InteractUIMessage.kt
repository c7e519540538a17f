/*
 * Wraps one interaction notice (follow, repost, like or comment) so a list adapter can diff and
 * display it. isTheSame matches items by message id for list diffing. The getters turn the raw
 * message into display strings chosen by a type string. Titles are built as styled text: user
 * names in a medium typeface and dark colour, an optional author badge, then the title in grey.
 * isRead compares the creation time with a last-read timestamp given in seconds.
 */
package com.zalnolix.android.app.conversation

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.RadiusBackgroundSpan
import com.zalnolix.android.data.InteractContentMessage
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.util.TimeUtil
import com.zalnolix.android.widget.adapter.DiffDataCallback
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.io.Serializable

class InteractUIMessage(val message: InteractContentMessage, val layout: Int): Serializable,
    DiffDataCallback {
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is InteractUIMessage) {
            // Identity rests on the message id alone; TextUtils.equals counts two null ids as
            // equal and a null against a non-null id as different.
            TextUtils.equals(other.message.id, this.message.id)
        } else {
            false
        }
    }

    fun getMessageUserPhoto(index: Int): String {
        val avatars = message.avatars;

        // An index at or past the avatar count yields an empty string instead of throwing, so a
        // caller may ask for more avatar slots than there are avatars.
        return if (avatars.isEmpty()) {
            ""
        } else if (index >= avatars.size) {
            ""
        } else {
            avatars[index]
        }
    }

    fun messageUserPhotoSize(): Int {
        return message.avatars.size
    }

    /**
     * Only "follows", "reposts", "likes" and "comments" produce a title; any other type falls
     * through to an empty SpannableString. Follows read the single username field, while the
     * others read the usernames list.
     */
    fun getMessageTitle(type: String): SpannableString {
        when (type) {
            "follows" -> {
                return titleWithSingleUser(message.content?.username ?: "")
            }
            "reposts",
            "likes" -> {
                val userNames = message.content?.usernames ?: ArrayList<String>()
                return if (userNames.isEmpty()) {
                    SpannableString("")
                } else if (userNames.size < 2) {
                    titleWithSingleUser(userNames[0])
                } else {
                    titleWithMoreUser(userNames[0], userNames[1])
                }
            }
            "comments" -> {
                val userNames = message.content?.usernames ?: ArrayList<String>()
                return if (userNames.isEmpty()) {
                    SpannableString("")
                } else {
                    // Comments always show one name, and they add the author badge only when
                    // is_author is true; a null content or flag means no badge.
                    titleWithSingleUser(userNames[0], message.content?.is_author ?: false)
                }
            }
        }

        return SpannableString("")
    }

    /**
     * Follows and unknown types have no subtitle, so they get an empty string.
     */
    fun getMessageSubTitle(type: String): String {
        return when (type) {
            "reposts",
            "likes",
            "comments" -> message.content?.description ?: ""
            else -> ""
        }

    }

    fun getMessageSummary(type: String): String {
        return when (type) {
            "reposts",
            "likes",
            "comments" -> message.content?.summary ?: ""
            else -> ""
        }

    }

    fun getMessageTime(): String {
        // parseServiceCreateDate gives null when created_at cannot be read, and that case shows an
        // empty time.
        val date = message.created_at.parseServiceCreateDate()
        return if (date != null) {
            TimeUtil.formatCommunityTime(date)
        } else {
            ""
        }
    }

    /**
     * The image is the story's front image, used only for the three story-related types; a missing
     * story gives an empty string.
     */
    fun getMessageImage(type: String): String {
        return when (type) {
            "reposts",
            "likes",
            "comments" -> message.story?.front_image ?: ""
            else -> ""
        }
    }

    fun userFollowed(): Boolean {
        // A missing user or follow flag counts as not followed.
        return message.user?.followed ?: false
    }

    /**
     * Builds "name [作者] title" as styled text. The name gets the medium typeface and #333333, the
     * badge is grey on a rounded #F1F1F1 background at 12dp, and the title is #999999.
     */
    private fun titleWithSingleUser(userName1: String, supportAuthorLabel: Boolean = false): SpannableString {
        val title = message.content?.title ?: ""
        val allTile = StringBuilder()
        val firstUserLength:Int
        // Long user names are cut to 9 characters followed by an ellipsis
        if (userName1.length > 10) {
            val userName1Sub = userName1.substring(0, 9)
            allTile.append(userName1Sub)
            if (!userName1Sub.endsWith("...")) {
                allTile.append("...")
                firstUserLength = 13
            } else {
                firstUserLength = 10
            }
        } else {
            allTile.append(userName1)
            firstUserLength = userName1.length
        }
        // These offsets mark the badge's range, and authorSpanEnd also fixes where the grey title
        // span starts.
        val authorSpanStart:Int
        val authorSpanEnd:Int

        allTile.append(" ")
        if (supportAuthorLabel) {
            // Example with "bob": "bob " is 4 long, so the badge spans 4 to 6, the next space is
            // at index 6, and the title starts at 7.
            authorSpanStart = allTile.length
            allTile.append("作者")
            authorSpanEnd = allTile.length
        } else {
            // With no badge, only authorSpanEnd matters. For "bob" it is 4, the space appended
            // next sits at index 4, and the title starts at 5.
            authorSpanStart = 0
            authorSpanEnd = allTile.length
        }

        allTile.append(" ")
        allTile.append(title)

        val spannableString = SpannableString(allTile)
        // The typeface is loaded from app assets each time a title is built, using the path held
        // in R.string.medium.
        spannableString?.setSpan(
            CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    HSApplication.instance.getAssets(),
                    HSApplication.instance.getString(R.string.medium)
                )
            ),
            0,
            firstUserLength,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannableString?.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            firstUserLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        if (supportAuthorLabel) {
            spannableString?.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")),
                authorSpanStart,
                authorSpanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString?.setSpan(
                RadiusBackgroundSpan(Color.parseColor("#F1F1F1"), 10),
                authorSpanStart,
                authorSpanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString?.setSpan(
                AbsoluteSizeSpan(12,true),
                authorSpanStart,
                authorSpanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Starting one past authorSpanEnd skips the separating space, so only the title is greyed.
        spannableString?.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            authorSpanEnd + 1,
            allTile.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannableString
    }

    /**
     * Builds "name1 和 name2 title". Both names get the medium typeface and #333333, and the title
     * is grey.
     */
    private fun titleWithMoreUser(userName1: String, userName2: String): SpannableString {
        val title = message.content?.title ?: ""
        val allTile = StringBuilder()
        val firstUserLength:Int
        if (userName1.length > 10) {
            val userName1Sub = userName1.substring(0, 9)
            allTile.append(userName1Sub)
            if (!userName1Sub.endsWith("...")) {
                allTile.append("...")
                firstUserLength = 13
            } else {
                firstUserLength = 10
            }
        } else {
            allTile.append(userName1)
            firstUserLength = userName1.length
        }

        allTile.append(" 和 ")

        // secondWordStart is the index just after " 和 ".
        val secondWordStart = allTile.length
        // Unlike firstUserLength, secondUserLength is an end index taken from the builder's
        // length. Example: "ann" and "bob" give "ann 和 bob", so the second name spans 6 to 9.
        var secondUserLength:Int

        if (userName2.length > 10) {
            val userName2Sub = userName2.substring(0, 9)
            allTile.append(userName2Sub)
            secondUserLength = allTile.length
            if (!userName2Sub.endsWith("...")) {
                allTile.append("...")
                // Counts the three ellipsis characters just appended, so the end still matches the
                // builder length.
                secondUserLength += 3
            }
        } else {
            allTile.append(userName2)
            secondUserLength = allTile.length
        }

        allTile.append(" ")
        allTile.append(title)

        val spannableString = SpannableString(allTile)
        spannableString?.setSpan(
            CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    HSApplication.instance.getAssets(),
                    HSApplication.instance.getString(R.string.medium)
                )
            ),
            0,
            firstUserLength,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannableString?.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            firstUserLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString?.setSpan(
            CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    HSApplication.instance.getAssets(),
                    HSApplication.instance.getString(R.string.medium)
                )
            ),
            secondWordStart,
            secondUserLength,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannableString?.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            secondWordStart,
            secondUserLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Skips the space after the second name. In the "ann"/"bob" example, the title is greyed
        // from index 10.
        spannableString?.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            secondUserLength + 1,
            allTile.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannableString
    }

    /**
     * lastReadTime is in seconds and the creation time is in milliseconds, hence the ×1000. A
     * value of zero or less means every message counts as read.
     */
    fun isRead(lastReadTime: Long): Boolean {
        return if (lastReadTime <= 0) {
            true
        } else {
            // If created_at cannot be parsed, the time is -1, so any positive lastReadTime marks
            // the message as read.
            val createDate = message.created_at.parseServiceCreateDate()?.time ?: -1
            // A message created at or after the last-read moment is unread. Example: lastReadTime
            // 100 becomes 100000 ms, and a message created at 100000 ms is unread.
            if (lastReadTime * 1000 <= createDate) {
                false
            } else {
                true
            }
        }
    }
}
