/*
 * Shows a product's images and videos as pager pages. instantiateItem inflates a video page or an
 * image page depending on isVideoType and adds it to the container. Both kinds of page open the
 * photo viewer through toImageOrVideoDetail with the full media list. destroyItem tears down any
 * player before removing the page. firstLoadVideo makes only the very first page created able to
 * start playback by itself.
 */
package com.zalnolix.android.app.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.data.StoryImageOrVideoBean
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.ZalnoLixTTVideo
import com.zalnolix.android.widget.TTVideoComposeEventListener
import com.zalnolix.android.widget.VideoManager
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.util.ArrayList

class ProductDetailImageAdapter(
    private val context: Context,
    private val productImages: List<StoryImageOrVideoBean>,
    private val waterMark: String = "",
    private val isLivingProduct: Boolean = false,
    private val livebcProduct: LivebcProduct? = null
) : PagerAdapter() {

    /**
     * Cleared at the end of the first instantiateItem call of either kind. If the first page
     * created is an image, no video ever autoplays.
     */
    private var firstLoadVideo = true

    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        // Image pages have no ttvideo_view, so the lookup returns null and the safe call skips
        // destroy for them.
        val videoView = view.findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
        videoView?.destory()
        container.removeView(view)
    }

    override fun getCount(): Int = productImages.size

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item: StoryImageOrVideoBean = productImages[position]
        var view: View
        if (item.isVideoType()) {
            // Inflated without a parent and attached below with container.addView, which is also
            // what destroyItem later removes.
            view = layoutInflater.inflate(R.layout.item_video_view, null, false)
            val videoView = view.findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
            videoView.setDisplayMode(4)
            videoView.setComponentListener(object : TTVideoComposeEventListener {
                override fun isShowSeekbar(): Boolean = false
                override fun isNeedCachePlayTime(): Boolean = true
                override fun onChangeScreenButtonShow(): Boolean = false
                // A tap releases this player first, then opens the viewer at this page's index.
                override fun onVideoClickListener(): Boolean {
                    videoView.release()
                    toImageOrVideoDetail(position)
                    return false
                }
            })
            videoView.initPlayer()
            videoView.setUrl(item.url)
            videoView.setThumbUrl(item.thumb_url)
            videoView.tag = position.toString()
            container.addView(view)
            // only the first created page starts playing on its own
            if (firstLoadVideo) {
                videoView.play()
            }
            // Registered with VideoManager under the string form of the player's hashCode.
            VideoManager.add(videoView, videoView.hashCode().toString())
        } else {
            view = layoutInflater.inflate(R.layout.adapter_product_detail_pager_image, null, false)
            val imageView = view?.findViewById<HSImageView>(R.id.image_view)
            val ivId = view?.findViewById<HSTextView>(R.id.product_image_id)
            container.addView(view)
            // The watermark text is shown only for products that are not live and only when the
            // layout has the id view.
            if (!isLivingProduct && ivId != null) {
                ivId.text = waterMark
            }
            imageView?.loadImage(item.url, R.drawable.placeholder_rectangle)
            view?.setOnClickListener {
                toImageOrVideoDetail(position)
            }
        }
        // Runs after both branches, so the autoplay chance is used up by whichever page is created
        // first.
        firstLoadVideo = false
        return view
    }

    /**
     * Rebuilds the viewer list from every item, not just the tapped one, mapping videos to
     * fileType 3 and images to 1. For example, tapping the third of [image, video, image] sends
     * types 1, 3, 1 with InitImageBrowsePosition 2. It also sends a click tracking event and
     * passes the watermark and seal drawable.
     */
    private fun toImageOrVideoDetail(position: Int) {
        val list = ArrayList<AttachFileBean>()
        productImages.forEach {
            list.add(
                AttachFileBean(
                    "",
                    fileImageUrl = it.url,
                    fileType = if (it.isVideoType()) 3 else 1
                )
            )
        }
        SHTracking("product_detail_image_click").send()
        WhaleRouter.build("/viewPhoto")
            .withString("watermark", waterMark)
            .withInt("markLogo", R.drawable.image_seal)
            .withInt("InitImageBrowsePosition", position)
            .withSerializable("FilePathList", list)
            .navigate()
    }

    /**
     * Each page object is the inflated root view itself, so an identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

}
