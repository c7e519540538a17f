/*
 * Shows a screen for reposting a feed item with an optional comment and then submits the repost.
 * initComponent binds the passed Feed to the layout and renders the original story's description
 * with clickable mentions, whose span clicks go to AtObjectHelper. Tapping the forward button
 * checks the comment, shows a loading cover and posts a JSON body through feedService. The shared
 * lazy observer then reacts to the HTTP status by closing the activity on success or restoring the
 * content with a toast otherwise.
 */
package com.zalnolix.android.app.feed.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentForwordFeedBinding
import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedType
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import androidx.appcompat.widget.AppCompatEditText
import com.zalnolix.android.app.widget.MentionAtTextView
import retrofit2.Response

class ForWordFeedFragment : BaseFragment(), SpanAtObjectCallBack {
    private val forwardFeedObjectTitle get() = requireView().findViewById<MentionAtTextView>(R.id.forward_feed_object_title)
    private val forwardFeedTitle get() = requireView().findViewById<AppCompatEditText>(R.id.forward_feed_title)
    /**
     * Feed read from the extras under this key; when it is null, both ids in the request body
     * become empty strings.
     */
    private val feedExtra: Feed? by extraDelegate("com.zalnolix.android.app.IntentExtra.FEED")
    /**
     * Lazy, so one observer per fragment is built and tied to its lifecycle; every branch except
     * success calls showContent to remove the loading cover shown in forWordFeed.
     */
    private val forWardFeedObserver: BaseObserver<Response<ServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(response: Response<ServiceData>) {
                // Example: 201 with a body takes the success path, 200 with a null body ends in
                // onFailure, 403 shows the restriction message, and 500 falls to onFailure.
                when (response.code()) {
                    in 200..299 -> {
                        if (response.body() != null) {
                            val storyType =
                                feedExtra?.getStory(0)?.storyType
                            // Story type comes from the first story of the feed being reposted and
                            // may be null.
                            StoryTrackHelper.forwordFeedRepostStorySuccess(storyType)
                            // Other listeners learn of the completed repost through this event
                            // before the activity closes.
                            EventBusUtils.sendEvent(ForWardFeedEvent("转发成功"))
                            activity?.finish()
                            toastMessage(this@ForWordFeedFragment, "转发成功")
                        } else {
                            showContent()
                            onFailure(HttpError.default)
                        }
                    }
                    403->{
                        showContent()
                        toastMessage(this@ForWordFeedFragment, "您的账号因存在风险已被限制使用转发功能，如有疑问请联系edge客服")
                    }
                    else -> onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(this@ForWordFeedFragment, "转发动态失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(this@ForWordFeedFragment, message)
            }
        }, lifecycle)
    }


    override fun getLayoutId(): Int = R.layout.fragment_forword_feed

    override fun initComponent() {
        super.initComponent()

        refreshForWordFeed()

        // Only these two types get a description; for any other type or a null feed the title view
        // is left unchanged. For a share, the text comes from the inner shared feed.
        when (feedExtra?.type) {
            FeedType.STORY_PUBLISH -> {
                forwardFeedObjectTitle.setSpanAtObjectCallBack(this)
                forwardFeedObjectTitle.setAtText(
                    feedExtra?.getStory(0)?.supportDescriptionAtObjects,
                    feedExtra?.getStory(0)?.description
                )
            }
            FeedType.FEED_SHARE -> {
                forwardFeedObjectTitle.setSpanAtObjectCallBack(this)
                forwardFeedObjectTitle.setAtText(
                    feedExtra?.shareFeed?.getStory(0)?.supportDescriptionAtObjects,
                    feedExtra?.shareFeed?.getStory(0)?.description
                )
            }
        }

    }

    override fun onClick(view: View?, atObject: AtObject?) {
        AtObjectHelper.clickSpanAtObject(atObject)
    }

    @OnClick(R.id.forward_feed_btn)
    fun forWordFeed() {
        // Returns early when checkClick rejects the tap, so no second request is sent.
        if (!ViewUtils.checkClick(R.id.forward_feed_btn)) {
            return
        }


        var content = forwardFeedTitle.text.toString().trim()
        // Length is counted in UTF-16 chars after trimming, so exactly 140 passes.
        if (content.length > 140) {
            toastMessage(this, "最多只能输入140个字")
            return
        }

        // The cover stays up until one of the observer callbacks calls showContent.
        showCoverLoading(true)


        val body = RequestJsonBody().apply {
            add("type", "feeditem_share")
            add("content", content)

            // For a share, media_ids carries the inner shared feed's id while the referred id is
            // the share itself; otherwise both fields hold the feed's own id.
            if (feedExtra?.type == FeedType.FEED_SHARE) {
                add("referred_feeditem_id", feedExtra?.id ?: "")
                add(
                    "media_ids", arrayOf(
                        feedExtra?.shareFeed?.id?:""
                    )
                )
            } else {
                add("referred_feeditem_id", feedExtra?.id ?: "")
                add(
                    "media_ids", arrayOf(
                        feedExtra?.id ?: ""
                    )
                )
            }


        }.build()


        toSubscribe(WebService.feedService.forwardFeed(body), forWardFeedObserver)
    }

    @OnClick(R.id.forward_feed_back_btn)
    fun finish() {
        activity?.finish()
    }

    private fun refreshForWordFeed() {
        // Binds to the already inflated view, so it needs requireView to succeed; a null binding
        // leaves the layout without feed data.
        val binding = DataBindingUtil.bind<FragmentForwordFeedBinding>(requireView())
        binding?.feed = feedExtra

        binding?.executePendingBindings()
    }

}
