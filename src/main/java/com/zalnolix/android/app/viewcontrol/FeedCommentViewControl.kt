/*
 * Drives the comment bar under a feed item. Three quick-reply buttons show fixed strings from one
 * array, and a hint view shows either the cached draft for the feed or a default hint. Each click
 * sends a tracking event, then calls jumpToFeedComment. That method opens the comment page in a
 * translucent dialog for signed-in users, or the login screen otherwise. feedExtra must be set
 * before a click, since the dialog needs it and storyExtra is optional.
 */
package com.zalnolix.android.app.viewcontrol

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.FeedCommentManager
import com.zalnolix.android.app.widget.MentionAtTextView
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Story
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class FeedCommentViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.feed_comment_input_hint)
    @JvmField
    var feedCommentInputHintText: MentionAtTextView? = null

    @BindView(R.id.feed_comment_emoji_1)
    @JvmField
    var quickReplayBtn1: HSTextView? = null

    @BindView(R.id.feed_comment_emoji_2)
    @JvmField
    var quickReplayBtn2: HSTextView? = null

    @BindView(R.id.feed_comment_emoji_3)
    @JvmField
    var quickReplayBtn3: HSTextView? = null

    /**
     * bindView and the click handlers share indexes 0 to 2, so button N both shows and passes
     * entry N-1; reordering the array changes both together.
     */
    private val quickReplyemojiArray: Array<String> =  arrayOf("\ud83d\ude02", "\ud83d\ude4f", "\ud83d\udc74\ud83c\udffb")

    var feedExtra: Feed? = null
    var storyExtra: Story? = null

    private fun jumpToFeedComment(emoji: String) {
        // Unauthenticated users go to login instead, and the chosen emoji is dropped.
        if (UserAccountManager.isAuthenticated()) {
            // A null feedExtra turns a signed-in click into a no-op after tracking has already
            // been sent. A null storyExtra is replaced by an empty string as the story extra.
            feedExtra?.let { feed ->
                WhaleRouter.build("/dialog/translucent")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
                        .withString("emoji", emoji)
                        .withInt("windowSoftInputMode", WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", storyExtra ?: "")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
                        .navigate()
            }
        } else {
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // A null button field is skipped, leaving that button without text.
        quickReplayBtn1?.setText(quickReplyemojiArray[0])
        quickReplayBtn2?.setText(quickReplyemojiArray[1])
        quickReplayBtn3?.setText(quickReplyemojiArray[2])
    }

    @OnClick(R.id.feed_comment_emoji_1)
    fun emoji1Click() {
        SHTracking("moment_comment_emoji_click").send()
        jumpToFeedComment(quickReplyemojiArray[0])
    }

    @OnClick(R.id.feed_comment_emoji_2)
    fun emoji2Click() {
        SHTracking("moment_comment_emoji_click").send()
        jumpToFeedComment(quickReplyemojiArray[1])
    }

    @OnClick(R.id.feed_comment_emoji_3)
    fun emoji3Click() {
        SHTracking("moment_comment_emoji_click").send()
        jumpToFeedComment(quickReplyemojiArray[2])
    }

    @OnClick(R.id.feed_comment_input_hint)
    fun inputHintClick() {
        SHTracking("moment_comment_fastreply_click").send()
        // Passes an empty string as the emoji extra, unlike the three buttons.
        jumpToFeedComment("")
    }

    /**
     * If getCache returns null, or an entry with empty text, the default hint resource is shown
     * with an empty mention list.
     */
    fun fillCommentCache(feed: Feed?) {
        FeedCommentManager.getCache(feed)?.let {
            if (!TextUtils.isEmpty(it.text)) {
                feedCommentInputHintText?.setAtText(it.atUsers, it.text)
                // Returning here keeps the default hint from overwriting the restored draft.
                return
            }
        }
        feedCommentInputHintText?.setAtText(ArrayList(), getString(R.string.feed_comment_input_hint))
    }
}
