/*
 * Reads the image list, start position, origin flag and optional topic from the extras. It builds
 * one pager page per image, sized from the screen width and the first image's height, and keeps
 * the title counter in step through onPageSelected. The list handed to the adapter is the same one
 * sent on Next. It goes either back to the publish page or forward to a newly opened one together
 * with the topic, after which the activity finishes.
 */
package com.zalnolix.android.app.story

import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import android.app.Activity
import android.content.Intent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.StoryUIHelper
import com.zalnolix.android.app.widget.adapter.StoryTagImagePagerAdapter
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Topic
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.CloseAlbumSelectPageEvent
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.extensions.getWidthInPx

/**
 * Tags the images of a story being published, one page per image (ImageTagEditFragment). Next
 * hands the tagged images back to the publish page (FromPublishStoryPage: by event and as the
 * result), or, coming from the album, opens the publish page with them; close drops the changes.
 */
class StoryImageTagEditFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    @BindView(R.id.fragment_title)
    lateinit var fragmentTitle: HSTextView

    @BindView(R.id.fragment_next_btn)
    lateinit var fragmentNextBtn: HSTextView

    @BindView(R.id.view_pager)
    lateinit var storyImagePager: HSViewPager

    @BindView(R.id.story_image_index)
    lateinit var storyImageDotsIndicator: DotsIndicator

    private val storyImageAttachListExtra: ArrayList<AttachFileBean>? by extraDelegate("AttachFileBeanList")
    private val positionExtra: Int? by extraDelegate("Position")
    private val fromPublishStoryPageExtra: Boolean by extraDelegate("FromPublishStoryPage", false)
    private val topicExtra: Topic? by extraDelegate("com.zalnolix.android.app.IntentExtra.TOPIC")

    /**
     * Replaced in initComponent by the extra list; that same list reaches the adapter and is sent
     * on Next.
     */
    private var storyImageAttachList = ArrayList<AttachFileBean>()

    override fun getLayoutId(): Int = R.layout.fragment_story_image_tag_edit

    override fun initComponent() {
        super.initComponent()
        storyImageAttachList = storyImageAttachListExtra ?: arrayListOf()
        // With nothing to tag the page finishes, which also keeps the index 0 read below from
        // failing.
        if (storyImageAttachList.isEmpty()) {
            activity?.finish()
            return
        }
        // Every page has the width of the screen and the height of the first image's ratio.
        val imageWidth = getWidthInPx(requireContext())
        val imageHeight = StoryUIHelper.getImageHeight(requireContext(), storyImageAttachList[0])
        storyImagePager.adapter = StoryTagImagePagerAdapter(childFragmentManager, storyImageAttachList, imageWidth, imageHeight)
        // One page is kept alive on each side of the current one.
        storyImagePager.offscreenPageLimit = 1
        storyImagePager.addOnPageChangeListener(this)
        storyImageDotsIndicator.setViewPager(storyImagePager)
        // A missing position means the first image, and out-of-range ones are clamped: 5 with
        // three images becomes 2, and -1 becomes 0.
        val position = (positionExtra ?: 0).coerceIn(0, storyImageAttachList.size - 1)
        storyImagePager.currentItem = position
        updateTitle(position)
    }

    private fun updateTitle(position: Int) {
        // The counter is one-based: position 0 of three shows 1/3.
        fragmentTitle.text = "${position + 1}/${storyImageAttachList.size}"
    }

    @OnClick(R.id.fragment_next_btn)
    fun fragmentNextBtn() {
        if (fromPublishStoryPageExtra) {
            // Both an event and an activity result carry the list, so the publish page can take it
            // from either.
            EventBusUtils.sendEvent(StoryImageTagChangeChooseEvent("图片标签", storyImageAttachList))
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("AttachFileBean", storyImageAttachList))
        } else {
            val request = WhaleRouter.build("/activity/publish/story")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/story")
                .withSerializable("AttachFileBeanList", storyImageAttachList)
            // The topic is passed on only when one came in.
            topicExtra?.let { request.withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", it) }
            request.navigate()
            // Asks the album selection page to close as well.
            EventBusUtils.sendEvent(CloseAlbumSelectPageEvent(""))
        }
        // Both branches end this page.
        activity?.finish()
    }

    @OnClick(R.id.fragment_close_icon)
    fun fragmentClose() {
        activity?.finish()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        updateTitle(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDestroyView() {
        // Unregistered before the view goes, so that the pager no longer calls back into this
        // fragment.
        storyImagePager.removeOnPageChangeListener(this)
        super.onDestroyView()
    }
}
