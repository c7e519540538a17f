/*
 * Hosts the square page, where three view controls for topic, notice and story label are bound to
 * the inflated view and loaded together by refreshLayout. Each control reports back through
 * viewModelCallBack. waitRequestCount counts those callbacks, so the loading cover gives way to
 * content only after enough have arrived, and a message is shown when no control holds data. The
 * app bar's offset decides whether pull-to-refresh is enabled. Event-bus tab events expand the
 * bar, and authentication changes update the background and the stories.
 */
package com.zalnolix.android.app.square.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.viewcontrol.SquareNoticeViewControl
import com.zalnolix.android.app.viewcontrol.SquareTopicViewControl
import com.zalnolix.android.app.viewcontrol.story.StoryLabelViewControl
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.TabRefreshPageEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SquareFragment : BaseFragment() {
    @JvmField
    @BindView(R.id.square_appbar)
    var appBarLayout: AppBarLayout? = null

    @JvmField
    @BindView(R.id.comment_swipe_refresh)
    var commentSwipeRefresh: SwipeRefreshLayout? = null

    /**
     * Counts the callbacks still awaited before content is shown. It starts at 3, one per control
     * refreshed in refreshLayout, and only the retry click resets it.
     */
    private var waitRequestCount = 3

    @JvmField
    @BindView(R.id.feed_view_pager)
    var feedViewPager: HSViewPager? = null

    /**
     * Obtained through getViewModel on first access, which is the bindView call in initComponent.
     */
    private val squareTopicViewControl by lazy { getViewModel(SquareTopicViewControl::class.java) }

    private val squareNoticeViewControl by lazy { getViewModel(SquareNoticeViewControl::class.java) }

    private val storyLabelViewControl by lazy { getViewModel(StoryLabelViewControl::class.java) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ComplexTrackHelper.homeStoryMomentExplorePv()
    }

    override fun getLayoutId() = R.layout.fragment_square

    override fun initComponent() {
        super.initComponent()
        appBarLayout?.addOnOffsetChangedListener(onOffsetChangedListener)

        // The controls are bound before the first refreshLayout so their views exist when data
        // arrives; only the story label control is also given childFragmentManager.
        squareTopicViewControl.bindView(requireView())
        squareNoticeViewControl.bindView(requireView())
        storyLabelViewControl.bindView(requireView(), childFragmentManager)
        setViewBackground()

        // Retry restores the loading cover and the countdown, so content reappears only after
        // three new callbacks.
        setRetryMessageClick {
            showCoverLoading()
            waitRequestCount = 3
            refreshLayout()
        }

        // Reloads all three controls and posts a RefreshHomeStoryListEvent. The countdown is not
        // reset here, so once it is at or below zero, every callback shows content at once.
        commentSwipeRefresh?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refreshLayout()
                EventBusUtils.sendEvent(RefreshHomeStoryListEvent("推荐笔记页刷新"))
            }
        })

        refreshLayout()

    }

    private fun setViewBackground() {
        // Whitelisted users get white behind both the refresh layout and the app bar, and everyone
        // else gets light gray. This is rerun when authentication changes.
        if (storyLabelViewControl.isWhiteListUser()) {
            commentSwipeRefresh?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            appBarLayout?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            commentSwipeRefresh?.setBackgroundColor(Color.parseColor("#fafafa"))
            appBarLayout?.setBackgroundColor(Color.parseColor("#fafafa"))
        }
    }


    private fun refreshLayout() {
        squareTopicViewControl.refreshSquareTopic()
        squareNoticeViewControl.refreshSquareNotice()
        storyLabelViewControl.refreshStoryLabel()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabRefreshPageEvent(event: TabRefreshPageEvent) {
        // Only events for the community main route are handled, and the bar is expanded only while
        // this fragment is resumed and visible.
        if (TextUtils.equals(event.fragmentRouter, "/fragment/community/main")) {
            if (destroy()) return
            if (isResumed && isVisible) {
                appBarLayout?.setExpanded(true)
            }
        }
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // A login change can alter whitelist status and story content, so the background and the
        // story list are refreshed.
        setViewBackground()
        storyLabelViewControl.notifyStoryChange()
    }

    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        // Every callback stops the spinner and decrements the countdown. After a retry it runs
        // 3→2→1→0, so only the third callback shows content. The callback's message is used if it
        // is non-empty and a fixed fallback otherwise, and either is shown only when all three
        // controls report empty data.
        if (destroy()) return
        commentSwipeRefresh?.isRefreshing = false
        waitRequestCount -= 1
        if (waitRequestCount <= 0) {
            showContent()
            if (isDataEmpty()) {
                if (!TextUtils.isEmpty(eventMessage)) {
                    showMessage(eventMessage)
                } else {
                    showMessage("暂无数据")
                }
            }
        }
    }

    private fun isDataEmpty(): Boolean {
        return squareTopicViewControl.dataIsEmpty() && squareNoticeViewControl.dataIsEmpty() && storyLabelViewControl.dataIsEmpty()
    }

    private val onOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // AppBarLayout reports an offset of 0 when fully expanded and negative values while
            // collapsing, so swipe refresh works only with the bar fully open.
            if (isDetached) return
            commentSwipeRefresh?.isEnabled = verticalOffset >= 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in initComponent so it is not kept past this view.
        appBarLayout?.removeOnOffsetChangedListener(onOffsetChangedListener)
    }


}
