/*
 * Shows one product image per ViewPager page and opens a full-screen photo viewer when a page is
 * tapped. instantiateItem inflates a page, adds it to the container and returns that same view as
 * the page key. destroyItem and isViewFromObject rely on that view identity to remove and match
 * pages. Each click handler captures its page position and the full image list, and routes to
 * "/viewPhoto" with them.
 */
package com.zalnolix.android.app.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Product
import com.zalnolix.android.widget.HSImageView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import java.io.Serializable

class AuctionProductDetailImageAdapter(
    private val context: Context,
    private val productImages: List<String>,
    private val product: Product
) : PagerAdapter() {
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = productImages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The layout is inflated with no parent and not attached, so the page is added to the
        // container by hand on the next lines.
        val view = layoutInflater.inflate(
            R.layout.adapter_auction_product_detail_pager_image, null, false
        )
        val imageView = view?.findViewById<HSImageView>(R.id.image)
        container.addView(view)
        imageView?.loadImage(productImages[position], R.drawable.placeholder_rectangle)
        view?.setOnClickListener {
            VdsAgent.onClick(this, it)
            // Every image is sent, not only the tapped one, so the viewer can page through all of
            // them; only fileImageUrl carries data.
            val filePathList =
                productImages.map { AttachFileBean(filePath = "", fileImageUrl = it) }
            WhaleRouter.build("/viewPhoto")
                .withString("title", product.title)
                .withString("watermark", product.watermark())
                .withInt("markLogo", R.drawable.image_seal)
                .withInt("InitImageBrowsePosition", position)
                .withSerializable("FilePathList", filePathList as Serializable)
                .navigate()
        }
        // inflate returns a non-null view here, so the assertion only narrows the nullable type
        // left by the safe calls above.
        return view!!
    }

    override fun getItemPosition(`object`: Any): Int = super.getItemPosition(`object`)
    /**
     * Identity comparison works because instantiateItem returns the page view itself as the key
     * object.
     */
    override fun isViewFromObject(v: View, arg1: Any): Boolean = v === arg1
}
