/*
 * Runs a short, timed guide in which a pager of guide images advances by itself and then hands
 * control to the user. initComponent slows the pager's scrolling, blocks swiping, sets the adapter
 * and posts the first delayed message. handleMessage counts the messages in firstEntryCardIndex.
 * The first two messages each advance one page and post the next message; the third restores
 * swiping, speeds up scrolling and shows the publish button. The button sends a close event and
 * finishes the activity, and onDestroyView drops any pending message.
 */
package com.zalnolix.android.app.story

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.FixedSpeedScroller
import com.zalnolix.android.app.widget.ZoomOutPageTransformer
import com.zalnolix.android.app.widget.adapter.StoryGuidImageAdapter
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.widget.HSViewPager

class StoryGuidFragment : BaseFragment(), Handler.Callback {

    @BindView(R.id.story_guid_view_pager)
    lateinit var storyGuidViewPager: HSViewPager

    @BindView(R.id.to_publish_story_btn)
    lateinit var toPublishStoryBtn: View

    private var showStoryGuide by PreferenceDelegate("showStoryGuide", false)

    private val pageUniqueIdExtra by extraDelegate("PageUniqueId", "")

    /**
     * The callback is this fragment, so every delayed message arrives in handleMessage.
     */
    private var postDelayHandler: Handler? = Handler(this)

    /**
     * Starts at 1 and is incremented before the when check, so the first message sees 2, then 3,
     * then 4.
     */
    private var firstEntryCardIndex = 1

    override fun initComponent() {
        super.initComponent()
        // The slow duration is used for the automatic page changes; handleMessage switches to 250
        // once the user may swipe.
        setViewPagerScrollerSpeed(1000)

        //禁止用户主动滑动
        storyGuidViewPager.interceptPagerEvent = true
        storyGuidViewPager.offscreenPageLimit = 3
        storyGuidViewPager.setInitItem(1073741826)
        storyGuidViewPager.setPageTransformer(true, ZoomOutPageTransformer())
        storyGuidViewPager.adapter = StoryGuidImageAdapter(requireContext())

        // Timeline: the first step runs at 2 s, the second 3 s later and the last 1 s after that,
        // about 6 s after init in all.
        postDelayHandler?.sendEmptyMessageDelayed(0, 2000)

        showStoryGuide = true
    }

    @OnClick(R.id.to_publish_story_btn)
    fun toPublishStoryBtn(){
        // The event carries the PageUniqueId extra, which is an empty string when the extra is
        // absent, and it is sent before the host activity is finished.
        EventBusUtils.sendEvent(
            StoryGuidCloseEvent(
                "社会发布笔记引导",
                pageUniqueIdExtra
            )
        )
        activity?.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_guid
    }

    override fun handleMessage(msg: Message): Boolean {
        firstEntryCardIndex++
        when (firstEntryCardIndex) {
            2 -> {
                toPublishStoryBtn.visibility = View.GONE
                storyGuidViewPager.setCurrentItem(storyGuidViewPager.currentItem + 1, true)
                postDelayHandler?.sendEmptyMessageDelayed(0, 3000)
            }
            3 -> {
                toPublishStoryBtn.visibility = View.GONE
                storyGuidViewPager.setCurrentItem(storyGuidViewPager.currentItem + 1, true)
                postDelayHandler?.sendEmptyMessageDelayed(0, 1000)
            }
            // This is the last step: it posts no further message, so no later index ever occurs
            // and the guide stays in this state.
            4 -> {
                storyGuidViewPager.interceptPagerEvent = false
                setViewPagerScrollerSpeed(250)
                toPublishStoryBtn.visibility = View.VISIBLE
            }
        }
        // Returning false lets the Handler's own handleMessage run as well; for a plain Handler
        // that does nothing.
        return false
    }

    override fun onDestroyView() {
        // Removes pending steps so handleMessage cannot touch the views after they are destroyed.
        postDelayHandler?.run { removeCallbacksAndMessages(null) }
        super.onDestroyView()
    }

    private fun setViewPagerScrollerSpeed(sduration: Int) {
        try {
            //调整切换速度
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val customScroller = FixedSpeedScroller(requireContext(), LinearInterpolator())
            customScroller.sDuration = sduration
            mScroller.set(storyGuidViewPager, customScroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
