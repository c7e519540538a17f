/*
 * Turns feed comments into styled, clickable SpannableStrings and handles the taps on them.
 * getCommentSpan picks one of four layouts: a reply to a named user, a top-level comment with a
 * nickname, a child comment with a picture, or plain text. For each it computes character offsets
 * and attaches color, typeface, size and ClickAtObjectSpan spans. The click spans carry AtObject
 * values whose contentType is "User" or "Image", the same two values clickSpanAtObject routes to
 * the user page or the photo viewer. toAtUser opens the user picker with the existing mentions,
 * and checkAtObjectUser enforces the mention limits.
 */
package com.zalnolix.android.app.helper

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.core.graphics.toColorInt

import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.ClickAtObjectSpan
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.UserBean
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import io.github.inflationx.calligraphy3.TypefaceUtils

import java.util.ArrayList

/**
 * All members live in the companion object and the class keeps no state, so callers use
 * AtObjectHelper.method without creating an instance.
 */
class AtObjectHelper {
    companion object {

        /**
         * 去At用户
         * @param atUsers 已经@的集合，可以为空
         */
        fun toAtUser(atUsers: ArrayList<AtObject>?, formInputAtEvent: Boolean = false) {
            WhaleRouter.build("/activity/story/at/user/list")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/fragment/story/at/user/list"
                )
                .apply {
                    // A null list is left out of the extras entirely, so the picker gets no
                    // AtObjectList key rather than an empty list.
                    if (atUsers != null) {
                        withSerializable("AtObjectList", atUsers)
                    }
                }
                .withSerializable("FormInputAtEvent", formInputAtEvent)
                .navigate()
        }


        /**
         * 获取feed的评论
         * @param feedComment feed的评论
         * @param spanAtObjectCallBack 点击At事件监听
         * @param withNickName 是否显示评论人昵称，默认false
         * @return Span
         */
        @Suppress("BooleanLiteralArgument")
        fun getCommentSpan(
            feedComment: FeedComment,
            spanAtObjectCallBack: SpanAtObjectCallBack,
            withNickName: Boolean = false
        ): SpannableString {
            // The prefix ends with a full-width colon. Its length is where every later offset in
            // the reply layout starts, and it is empty when withNickName is false, so offsets then
            // begin at 0.
            val nickName = if (withNickName) {
                "${feedComment.getUserNickName()}："
            } else {
                ""
            }
            val messageStr = nickName

            // publishTime is read once, and its length is later used to find the time suffix at
            // the end of the text.
            val publishTime = feedComment.getPublishTime()


            // Branch order matters: any comment whose audience_id is neither null nor -1 is always
            // drawn as a reply, even with withNickName true or a picture attached. Only the other
            // comments reach the nickname, child-picture and plain-text layouts.
            val spannableString =
                if (feedComment.audience_id != null && feedComment.audience_id != -1) {
                    //是对某人回复的评论
                    val toUser = feedComment.audience?.nickname.toString()
                    // Example: with nickname "Ann" and audience "Bob" the text is "Ann：回复 Bob
                    // ：hi", or it ends in " 查看图片" for a child comment with an image. If audience
                    // is null, toString on the nullable value gives the text "null".
                    var nickNameStr =
                        if (this.secondFeedCommentWithPicture(feedComment)) {
                            "${messageStr}回复 $toUser ：${feedComment.fComment} 查看图片"
                        } else {
                            "${messageStr}回复 $toUser ：${feedComment.fComment}"
                        }
                    // The time is appended after two spaces, and only when the separate image/time
                    // view is hidden and there is no picture.
                    if (!feedComment.isShowImageTimeView && !this.secondFeedCommentWithPicture(feedComment)) {
                        nickNameStr = "$nickNameStr  $publishTime"
                    }
                    val sf = SpannableString(nickNameStr)

                    if (withNickName) {
                        // The commentator becomes a clickable "User" target over the nickname
                        // prefix only, and the medium typeface span below covers the same range.
                        val commentAtObject = AtObject(
                            contentType = "User",
                            nickName = feedComment.commentator?.nickname
                                .toString(),
                            id = feedComment.commentator?.id
                                .toString()
                        )
                        //一级回复 用户昵称 Span
                        sf.setSpan(
                            ClickAtObjectSpan(
                                commentAtObject, "#333333".toColorInt(), spanAtObjectCallBack
                            ), 0, messageStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )

                        //一级回复 用户昵称 Span
                        sf.setSpan(
                            TypefaceUtils.getSpan(
                                TypefaceUtils.load(
                                    HSApplication.getInstance().assets,
                                    HSApplication.getInstance().getString(R.string.medium)
                                )
                            ), 0, messageStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    //被回复人昵称的颜色，跳过"回复 "
                    val topFContentStart = messageStr.length + 3
                    // Worked example: "Ann：" has length 4 and "回复 " adds 3, so Bob covers indices
                    // 7 to 10. Without a nickname the range starts at 3.
                    sf.setSpan(
                        ForegroundColorSpan("#999999".toColorInt()),
                        topFContentStart,
                        topFContentStart + toUser.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )


                    //被回复人昵称Span
                    val giveUserName =
                        feedComment.audience?.nickname.toString()
                    // The id comes from audience_id, while the shown name comes from
                    // audience.nickname. For contentType "User", clickSpanAtObject parses this id
                    // with toInt().
                    val atObject = AtObject(
                        contentType = "User",
                        nickName = giveUserName,
                        id = feedComment.audience_id.toString()
                    )
                    sf.setSpan(
                        ForegroundColorSpan("#999999".toColorInt()),
                        topFContentStart, topFContentStart + giveUserName.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    sf.setSpan(
                        ClickAtObjectSpan(
                            atObject, "#999999".toColorInt(), spanAtObjectCallBack
                        ), topFContentStart, topFContentStart + giveUserName.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    // This must be the same picture check used to build nickNameStr. Only then are
                    // the last 4 characters exactly "查看图片", making length-4 to length the link
                    // range.
                    if (secondFeedCommentWithPicture(feedComment)) {
                        //FlagText Span
                        sf.setSpan(
                            ForegroundColorSpan(Color.parseColor("#467FD2")),
                            nickNameStr.length - 4, nickNameStr.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )

                        // An "Image" target carries image_url as its id, and clickSpanAtObject
                        // passes that on as the photo viewer's image key.
                        val atObject = AtObject(
                            contentType = "Image",
                            nickName = "查看图片",
                            id = feedComment.image_url
                        )
                        sf.setSpan(
                            ClickAtObjectSpan(
                                atObject, "#467FD2".toColorInt(), spanAtObjectCallBack
                            ), nickNameStr.length - 4, nickNameStr.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )


                        sf.setSpan(
                            TypefaceUtils.getSpan(
                                TypefaceUtils.load(
                                    HSApplication.getInstance().assets,
                                    HSApplication.getInstance().getString(R.string.medium)
                                )
                            ), nickNameStr.length - 4, nickNameStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else if (!feedComment.isShowImageTimeView) {
                        //Time Span
                        sf.setSpan(
                            ForegroundColorSpan(Color.parseColor("#999999")),
                            nickNameStr.length - publishTime.length, nickNameStr.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        // With dip set to true the time is drawn at 10dp. Example: in "...hi  5m"
                        // only the last 2 characters ("5m") are grayed and resized, while the two
                        // separating spaces keep the body style.
                        sf.setSpan(
                            AbsoluteSizeSpan(10, true), nickNameStr.length - publishTime.length,
                            nickNameStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }

                    sf
                } else if (withNickName) {
                    // 一级回复
                    val nickNameStr =
                        if (this.firstFeedCommentWithPicture(feedComment)) {
                            "${messageStr} ${feedComment.fComment} 查看图片"
                        } else {
                            "${messageStr} ${feedComment.fComment}"
                        }

                    // Example: "Ann：" and comment "hi" give "Ann： hi". In this layout the publish
                    // time is never appended, whatever isShowImageTimeView says.
                    val sf = SpannableString(nickNameStr)
                    val atObject = AtObject(
                        contentType = "User",
                        nickName = feedComment.commentator?.nickname.toString(),
                        id = feedComment.commentator?.id.toString()
                    )
                    //FlagText Span
                    sf.setSpan(
                        ForegroundColorSpan(Color.parseColor("#333333")),
                        0, messageStr.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    //一级回复 用户昵称 Span
                    sf.setSpan(
                        ClickAtObjectSpan(
                            atObject, "#333333".toColorInt(), spanAtObjectCallBack
                        ),
                        0, messageStr.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    //一级回复 用户昵称 Span
                    sf.setSpan(
                        TypefaceUtils.getSpan(
                            TypefaceUtils.load(
                                HSApplication.getInstance().assets, HSApplication
                                    .getInstance().getString(R.string.medium)
                            )
                        ),
                        0, messageStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    // firstFeedCommentWithPicture (no parent_id) must match the check that built
                    // nickNameStr, so the 4-character tail really is "查看图片".
                    if (firstFeedCommentWithPicture(feedComment)) {
                        //FlagText Span
                        sf.setSpan(
                            ForegroundColorSpan(Color.parseColor("#467FD2")),
                            nickNameStr.length - 4, nickNameStr.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )

                        val atObject = AtObject(
                            contentType = "Image",
                            nickName = "查看图片",
                            id = feedComment.image_url
                        )
                        sf.setSpan(
                            ClickAtObjectSpan(
                                atObject, "#467FD2".toColorInt(), spanAtObjectCallBack
                            ), nickNameStr.length - 4, nickNameStr.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )


                        sf.setSpan(
                            TypefaceUtils.getSpan(
                                TypefaceUtils.load(
                                    HSApplication.getInstance().assets,
                                    HSApplication.getInstance().getString(R.string.medium)
                                )
                            ), nickNameStr.length - 4, nickNameStr.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    sf
                } else if (secondFeedCommentWithPicture(feedComment)) {
                    // 带图片的子评论
                    val commentStr = "${feedComment.fComment}查看图片"
                    // No space separates the comment from "查看图片", and neither a nickname nor a
                    // time is shown.
                    val sf = SpannableString(commentStr)
                    val atObject = AtObject(
                        contentType = "Image",
                        nickName = "查看图片",
                        id = feedComment.image_url
                    )
                    // The boundary between the dark comment text and the image link is the length
                    // of feedComment.comment. Everything after that boundary is the clickable
                    // link.
                    sf.setSpan(
                        ForegroundColorSpan("#333333".toColorInt()),
                        0, feedComment.comment.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    sf.setSpan(
                        ClickAtObjectSpan(
                            atObject, "#467FD2".toColorInt(), spanAtObjectCallBack
                        ), feedComment.comment.length, commentStr.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    sf.setSpan(
                        TypefaceUtils.getSpan(
                            TypefaceUtils.load(
                                HSApplication.getInstance().assets,
                                HSApplication.getInstance().getString(R.string.medium)
                            )
                        ), feedComment.comment.length, commentStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    sf
                } else {
                    // 纯文本评论
                    val comment = feedComment.comment
                    // Example: comment "ok" and publishTime "3m" give "ok  3m" (length 6), and the
                    // gray 10dp range below covers indices 2 to 6, both spaces included. When the
                    // separate time view is shown, the text is just the comment.
                    val commentStr = if (!feedComment.isShowImageTimeView) {
                        "$comment  $publishTime"
                    } else {
                        comment
                    }
                    val sf = SpannableString(commentStr)
                    sf.setSpan(
                        ForegroundColorSpan("#333333".toColorInt()),
                        0, comment.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    if (!feedComment.isShowImageTimeView) {
                        //Time Span
                        sf.setSpan(
                            ForegroundColorSpan("#999999".toColorInt()),
                            comment.length, commentStr.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        sf.setSpan(
                            AbsoluteSizeSpan(10, true), comment.length,
                            commentStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }

                    sf
                }

            return spannableString
        }

        @Suppress("BooleanLiteralArgument")
        private fun secondFeedCommentWithPicture(feedComment: FeedComment): Boolean {
            // TextUtils.isEmpty treats null and zero length alike. So this is true only when both
            // parent_id and image_url are non-null and non-empty.
            return if (!TextUtils.isEmpty(feedComment.parent_id) && !TextUtils.isEmpty(
                    feedComment.image_url
                )
            ) {
                true
            } else false

        }

        @Suppress("BooleanLiteralArgument")
        private fun firstFeedCommentWithPicture(feedComment: FeedComment): Boolean {
            // This is the mirror of the check above: no parent_id but an image. The two predicates
            // can never both be true for the same comment.
            return if (TextUtils.isEmpty(feedComment.parent_id) && !TextUtils.isEmpty(
                    feedComment.image_url
                )
            ) {
                true
            } else false
        }

        /**
         * Returns null when adding atObject is allowed, otherwise a user-facing message naming the
         * limit hit. With a null atUsers both counts are zero, so the result is null unless
         * maxCount is 0 or less.
         */
        fun checkAtObjectUser(
            atObject: AtObject,
            atUsers: ArrayList<AtObject>?,
            maxCount: Int = 10,
            repeatCount: Int = 3
        ): String? {
            // Counts how often each id already appears, so the map's size is the number of
            // distinct mentioned users.
            val userCountMap = HashMap<String?, Int>()
            atUsers?.forEach {
                if (userCountMap.containsKey(it.id)) {
                    userCountMap[it.id] = userCountMap[it.id]!! + 1
                } else {
                    userCountMap[it.id] = 1
                }
            }

            // Refuses a new id when maxCount distinct ids are already present. With the
            // default 10, an eleventh distinct id fails.
            if (userCountMap.size >= maxCount && !userCountMap.containsKey(atObject.id)) {
                return "最多只能@${maxCount}个好友"
            }

            // Elvis binds tighter than >=, so a null list counts as 0. Example: ids [a, a, a] with
            // atObject a and repeatCount 3 gives 3 >= 3, so a fourth mention of a is refused.
            // TextUtils.equals also treats two null ids as equal.
            if (atUsers?.filter { TextUtils.equals(atObject.id, it.id) }?.size ?: 0 >= repeatCount) {
                return "最多只能@同一个好友${repeatCount}次"
            }


            return null
        }

        /**
         * Dispatches a span tap by contentType. A null atObject or any other contentType does
         * nothing.
         */
        fun clickSpanAtObject(atObject: AtObject?) {
            when (atObject?.contentType) {
                "User" -> try {
                    // toInt() throws for a non-numeric id. The empty catch swallows that and any
                    // navigation error, so the tap then has no effect.
                    WhaleRouter.build("/activity/user")
                        .withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/user/main"
                        )
                        .withString("switch_tab", "stories")
                        .withSerializable(
                            "com.zalnolix.android.app.IntentExtra.USER",
                            UserBean(
                                id = atObject.id.toInt()
                            )
                        )
                        .navigate()

                } catch (e: Exception) {
                }
                "Image" -> {
                    // The viewer receives a one-element list, opened at position 0, whose image
                    // key is the AtObject id and whose file path is empty.
                    val fileList = ArrayList<AttachFileBean>()
                    fileList.add(
                        AttachFileBean(
                            filePath = "",
                            fileImageKey = atObject.id
                        )
                    )

                    WhaleRouter.build("/viewPhoto")
                        .withInt(
                            "InitImageBrowsePosition",
                            0
                        )
                        .withSerializable(
                            "FilePathList",
                            fileList
                        )
                        .navigate()
                }
            }


        }
    }
}
