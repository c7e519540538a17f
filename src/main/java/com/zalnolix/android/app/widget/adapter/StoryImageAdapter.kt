/*
 * Fills a story's pager with one page per image or video entry, inflating either a video-player
 * layout or a tagged-image layout for each. Video pages get a player configured through a listener
 * and registered with VideoManager, and the player is destroyed when the pager drops the page.
 * Image pages are sized from the screen width and the story's dimension ratio, and they carry
 * clickable tags and a product badge. Taps on either kind open the photo viewer with every entry,
 * and tag taps branch on the tag's content type to brand search, a custom link, a user page or a
 * product page.
 */
package com.zalnolix.android.app.widget.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.StoryProductListUtil
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.CustomLabelData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.StoryImageOrVideoBean
import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.data.StoryProduct
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.setOnDoubleClickListener
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSTagImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.ZalnoLixTTVideo
import com.zalnolix.android.widget.TTVideoComposeEventListener
import com.zalnolix.android.widget.VideoManager
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.zalnolix.android.widget.listener.OnDoubleClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.zalnolix.android.widget.tagview.ITagView
import com.zalnolix.android.widget.tagview.TagViewGroup
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class StoryImageAdapter(
    private val context: Context,
    private val storyImages: List<StoryImageOrVideoBean>,
    private val story: Story,
    private val pageRouter: String,
    private var onDoubleClickListener: OnDoubleClickListener? = null,
    private var videoAutoPlay: Boolean = false,
    private var trackPage: String = "笔记详情页"
) : PagerAdapter() {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Cleared at the end of the first instantiateItem call, whatever the entry type, so autoplay
     * can only start a video built in that first call.
     */
    private var firstLoadVideo = true
    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        var view = obj as View
        view.apply {
            // Video pages hold a player that is destroyed before removal; image pages have no such
            // view, so the lookup returns null and the block is skipped.
            val videoView = findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
            videoView?.apply {
                destory()
            }
        }
        container.removeView(view)

    }

    override fun getCount(): Int {
        return storyImages.size
    }

    override fun isViewFromObject(v: View, obj: Any): Boolean {
        return v == obj
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val storyImageOrVideoBean = storyImages[position]
        val videoType = storyImageOrVideoBean.isVideoType()
        // The page is inflated without a parent, so each branch adds it to the container itself:
        // the video branch inside apply, the image branch further down.
        val view: View = if (videoType) {
            layoutInflater.inflate(R.layout.item_video_view, null, false).apply {
                val videoView = findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
                videoView.setDisplayMode(4)
                videoView.setComponentListener(object : TTVideoComposeEventListener {
                    override fun onChangeScreenButtonShow(): Boolean {
                        return false
                    }

                    override fun isShowSeekbar(): Boolean {
                        return false
                    }

                    override fun isNeedCachePlayTime(): Boolean {
                        return true
                    }

                    // When the host is MainActivity, playback counts as real only while the
                    // selected menu routes to the community main fragment; any other host always
                    // returns true.
                    override fun isRealPlay(): Boolean {
                        val adapterContext = this@StoryImageAdapter.context
                        return if (adapterContext is MainActivity) {
                            adapterContext.getSelectMenu()?.router == "/fragment/community/main"
                        } else true
                    }

                    // A tap on the video releases the player, then opens the viewer at this page.
                    override fun onVideoClickListener(): Boolean {
                        videoView.release()
                        toImageOrVideoDetail(position)
                        return false
                    }
                })
                videoView.initPlayer()
                videoView.setUrl(storyImageOrVideoBean.url)
                videoView.setThumbUrl(storyImageOrVideoBean.thumb_url)
                videoView.tag = position.toString()
                container.addView(this)
                // Only the page built by the first instantiateItem call can autoplay, and only
                // when the adapter was created with videoAutoPlay true; play starts after the page
                // is attached.
                if (firstLoadVideo && videoAutoPlay) {
                    videoView.play()
                }
                VideoManager.add(videoView, videoView.hashCode().toString())
            }
        } else {
            layoutInflater.inflate(R.layout.adapter_story_image, null, false)
        }
        if (!videoType) {
            val storyImageTag = view?.findViewById<HSTagImageView>(R.id.story_image_tag)

            // 根据屏幕宽度和图片比例得到高
            val screenWidth = container.context!!.getWidthInPx()
            // Height follows the story ratio: for example, a 1080 px wide screen and a ratio of
            // 0.75 give 1080 / 0.75 = 1440 px, passed on as an Int.
            val imageHeight: Float = screenWidth.toFloat() / story.dimensionRatioValue()

            container.addView(view)
            storyImageTag?.setImageUrl(storyImageOrVideoBean.url, imageHeight.toInt())
            // Copies this page index's tags from the story into a fresh list for the tag view.
            val storyImageTagList = arrayListOf<StoryImageTag>().apply {
                for (it1 in story.getStoryImageTag(position)) {
                    this.add(it1)
                }
            }

            storyImageTag?.setTagList(storyImageTagList)
            // A tag tap and a circle tap both go through gotoSearch, but only the tag tap passes
            // the entry url, which a product tag forwards to the product page.
            storyImageTag?.setTagGroupClickListener(object :
                TagViewGroup.OnTagGroupClickListener {
                override fun onTagClick(
                    container: TagViewGroup,
                    tag: ITagView,
                    position: Int
                ) {
                    gotoSearch(container, storyUrl = storyImageOrVideoBean.url)
                }

                override fun onCircleClick(container: TagViewGroup) {
                    gotoSearch(container)
                }
            })

            // A double tap defers to the listener given to the adapter and counts as handled when
            // none was given; a single tap opens the viewer at this page.
            view?.setOnDoubleClickListener(object : OnDoubleClickListener {
                override fun onDoubleClick(v: View): Boolean {
                    return onDoubleClickListener?.onDoubleClick(v) ?: true
                }

                override fun onClick(v: View): Boolean {
                    toImageOrVideoDetail(position)
                    return true
                }
            })

            val productTagLayout = view?.findViewById<FrameLayout>(R.id.layout_feed_product_tag)
            val productCount = view?.findViewById<HSTextView>(R.id.story_product_count)
            // The badge is hidden when the entry lists no products. Otherwise it shows the count
            // (3 products show "3"), and a tap logs the cart click with trackPage and the story id
            // before opening the product sheet.
            if (storyImageOrVideoBean.products.isEmpty()) {
                productTagLayout?.visibility = View.GONE
            } else {
                productCount?.text = storyImageOrVideoBean.products.size.toString()
                productTagLayout?.visibility = View.VISIBLE
                productTagLayout?.setOnCustomClickListener {
                    SHTracking("click_story_shoppingcart", true).add(
                        "page",
                        trackPage
                    ).add("story_id", story.id).send()
                    showStoryProduct(context, storyImageOrVideoBean.products)
                }
            }
        }
        // This also runs for image pages, so an image built first stops any later video from
        // autoplaying.
        firstLoadVideo = false
        return view
    }

    /**
     * The sheet opens at a minimum height of 0.5 only when the context is a BaseActivity; any
     * other context does nothing.
     */
    fun showStoryProduct(context: Context, products: List<StoryProduct>) {
        if (context is BaseActivity) {
            StoryProductListUtil.build(context).setMinHeight(0.5f)
                .setProductInfoList(products).show()
        }
    }

    /**
     * Builds one AttachFileBean per entry, with type 3 for video and 1 for image, so the viewer
     * receives the whole story and opens at position, along with the story watermark and the seal
     * drawable.
     */
    private fun toImageOrVideoDetail(position: Int) {
        val imagePathList = ArrayList<AttachFileBean>().apply {
            storyImages.forEach {
                add(
                    AttachFileBean(
                        "",
                        fileImageUrl = it.url,
                        fileType = if (it.isVideoType())
                            3
                        else
                            1
                    )
                )
            }
        }
        WhaleRouter.build("/viewPhoto")
            .withInt("InitImageBrowsePosition", position)
            .withSerializable("FilePathList", imagePathList)
            .withString("watermark", story.watermark())
            .withInt("markLogo", R.drawable.image_seal).navigate()
    }

    /**
     * Nothing happens when the bound data is not a StoryImageTag, when content_type matches none
     * of the four cases, or when the matching getter returns null.
     */
    private fun gotoSearch(
        container: TagViewGroup,
        storyUrl: String? = null
    ) {

        (container.bindData as? StoryImageTag)?.let {
            when (it.content_type) {
                "CustomTag" -> {
                    it.getCustomLabel()?.let {
                        onCustomLabelClick(it)
                    }
                }
                "User" -> {
                    it.getUserBean()?.let {
                        onUserClick(it)
                    }
                }
                "Brand" -> {
                    it.getBrand()?.let {
                        onBrandClick(it)
                    }
                }
                "Product" -> {
                    it.getProductBean()?.let {
                        onProductClick(it, storyUrl)
                    }
                }
            }
        }
    }

    /**
     * Sends two tracking events with the brand's en value, then opens search results scoped to the
     * brand and this adapter's pageRouter.
     */
    private fun onBrandClick(brand: Brand) {
        ComplexTrackHelper.storyDetailClickStoryBrand(brand.en)
        ComplexTrackHelper.storyDetailPhotoBrandTagClick(brand.en)
        SearchPageHelper.toSearchResult(
            SearchScene.fromStoryBrandPage(
                this@StoryImageAdapter.pageRouter,
                brand.en,
                brand
            )
        )
    }

    /**
     * A label that requires auth sends a signed-out user to login instead of following
     * jump_target; otherwise the jump target is passed to the scheme action helper.
     */
    private fun onCustomLabelClick(customLabel: CustomLabelData) {
        if (customLabel.auth_required && !UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        AppSchemeActionHelper.doSchemeUrlAction(customLabel.jump_target)
    }

    /**
     * Logs two user-tag events, then opens the user activity with the user and the user main
     * fragment route as extras.
     */
    private fun onUserClick(user: UserBean) {
        ComplexTrackHelper.storyDetailUserTagClick()
        ComplexTrackHelper.storyDetailClickStoryFriend()
        WhaleRouter.build("/activity/user").withSerializable(
            "com.zalnolix.android.app.IntentExtra.USER",
            user
        )
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
            .navigate()
    }

    /**
     * Logs the product click, then opens the product activity on the detail fragment; a null
     * storyUrl, as from a circle tap, is replaced with an empty string.
     */
    private fun onProductClick(product: Product, storyUrl: String? = null) {
        SHTracking("click_story_product", true).add("product_id", product.id)
            .add("story_id", story.id).send()

        val routerName = "/fragment/business/product/detail"

        WhaleRouter.build("/activity/product")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", routerName)
            .withBoolean(
                "com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE",
                product.b2c_product
            )
            .withString(
                "com.zalnolix.android.app.IntentExtra.Story_URL",
                storyUrl ?: ""
            )
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product).navigate()
    }


}
