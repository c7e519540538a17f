/*
 * Shows a product's image URLs as pager pages, one inflated adapter_product_vote_image view per
 * URL. Tapping any page optionally sends the trackEvent, then opens the photo viewer with all
 * URLs, starting at the tapped index. destroyItem only removes the view, since these pages hold no
 * player.
 */
package com.zalnolix.android.app.widget.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Product
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.util.ArrayList

class ProductVoteImageAdapter(
    private val activity: Activity,
    private val productImages: List<String>,
    private val product: Product,
    private val trackEvent: String? = null
) : PagerAdapter() {
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(activity)
    }

    /**
     * The object returned by instantiateItem is the page view itself, so it can be removed
     * directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    override fun getCount(): Int = productImages.size

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    /**
     * Inflates without a parent and attaches the view to the container before loading the image
     * URL into it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item: String
        var view: View
        item = productImages[position]

        view = layoutInflater.inflate(R.layout.adapter_product_vote_image, null, false)
        val imageView = view?.findViewById<HSImageView>(R.id.image_view)
        container.addView(view)
        imageView?.loadImage(item)

        // Tracking is skipped when no trackEvent was given. The viewer list is rebuilt from every
        // URL on each tap, so tapping page 2 of four images opens the viewer at index 2 of four
        // entries.
        view?.setOnClickListener {
            if (trackEvent != null) {
                SHTracking(trackEvent).send()
            }
            val list = ArrayList<AttachFileBean>()
            productImages?.forEach {
                list.add(
                    AttachFileBean(
                        "",
                        fileImageUrl = it
                    )
                )
            }
            WhaleRouter.build("/viewPhoto")
                .withInt("InitImageBrowsePosition", position)
                .withSerializable("FilePathList", list)
                .navigate()
        }
        return view!!
    }

    /**
     * Identity comparison works because instantiateItem returns the page view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

}
