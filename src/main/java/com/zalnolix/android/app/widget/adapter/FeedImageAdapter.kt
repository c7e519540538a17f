/*
 * Shows a story's image URLs as ViewPager pages and opens a photo viewer when a page is tapped.
 * instantiateItem inflates a page, adds it to the container, loads the URL for its position and
 * returns the view itself as the page key. destroyItem removes that same view. Because the key is
 * the view, isViewFromObject compares by identity.
 */
package com.zalnolix.android.app.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Story
import com.zalnolix.android.widget.HSImageView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class FeedImageAdapter(
    private val context: Context,
    private val storyImages: List<String>,
    private val story: Story
) :
    PagerAdapter() {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun isViewFromObject(v: View, obj: Any): Boolean {
        return v === obj
    }

    override fun getCount(): Int {
        return storyImages.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The layout is inflated with no parent, and the view is attached to the container by hand
        // on the next lines.
        val itemView: View = layoutInflater.inflate(
            R.layout.adapter_feed_image_item,
            null,
            false
        )
        // Every later use is null-checked. A layout without story_image would give a blank page
        // that still responds to taps.
        val storyImageView = itemView.findViewById<HSImageView>(R.id.story_image)
        container.addView(itemView)
        storyImageView?.loadImage(storyImages[position])
        // The first image is cropped to fill, the rest are shown whole
        if (position > 0) {
            storyImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            storyImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        itemView.setOnClickListener {
            // The list is rebuilt on each tap. Each URL becomes the third constructor argument,
            // and the first two are left empty. With five images, tapping page 2 opens the viewer
            // at index 2 with all five.
            val imageList = ArrayList<AttachFileBean>()
            storyImages.forEach {
                imageList.add(AttachFileBean("", "", it))
            }
            WhaleRouter.build("/viewPhoto")
                .withInt("InitImageBrowsePosition", position)
                .withSerializable("FilePathList", imageList)
                .withString("watermark", story.watermark())
                .withInt("markLogo", R.drawable.image_seal)
                .navigate()
        }
        return itemView
    }

    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }
}
