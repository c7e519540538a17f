/*
 * Builds a horizontal row of HSImageViews, one per BusinessBanner. Each image gets an equal width
 * from the screen width minus a 30dp padding and 5dp gaps. The height comes from the first
 * banner's aspect ratio. A tap hands that banner to the callback.
 */
package com.zalnolix.android.operateview

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.data.Imageinfo
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx

class HomeOperateModelView : HomeBaseModel {

    /**
     * dataList must not be empty, because dataList[0] below throws on an empty list. The banners
     * passed in are changed in place when their detail_image is filled.
     */
    fun createHomeOneModelView(
        context: Context,
        dataList: List<BusinessBanner>,
        callback: OnClickHomeViewCallback?
    ): View {

        with(dataList.listIterator()) {
            forEach {
                // A missing detail_image is built from the banner's own height and width, so the
                // ratio check below can use it.
                if (it.detail_image == null && it.width != 0 && it.height != 0) {
                    it.detail_image = Imageinfo("", "", it.height, null, 0, it.width)
                }
            }
        }

        // Gap in dp between neighbouring images. Example: a 1080px screen, dip2px(30f)=90 and
        // dip2px(5f)=15, with 3 banners, gives 1080-90-30=960px, so each image is 320px wide.
        val separate = 5f
        //总项目
        val modelCount = dataList.size
        //以屏幕宽度减去两边的padding
        val screenW =
            context.getWidthInPx() - context.dip2px(30f) - context.dip2px(separate) * (dataList.size - 1)
        //每个item的宽度
        val fw = screenW.toFloat() / modelCount

        // Uses the banner's width/height when detail_image is absent or zero-sized, and -1.0 when
        // that size is also zero. For example, 750x300 gives 2.5.
        val baseDimessionRatio =
            if (dataList[0].detail_image?.width == 0 || dataList[0].detail_image?.height == 0
                || dataList[0].detail_image == null
            ) {
                if (dataList[0].width != 0 && dataList[0].height != 0) {
                    dataList[0].width / (dataList[0].height * 1.0)
                } else {
                    -1.0
                }
            } else {
                // A null result falls back to -1.0. With a width of 320 and a ratio of 2.5, the
                // height is (320/2.51).toInt()=127, and the added 0.01 keeps a zero ratio from
                // dividing by zero. A ratio of -1.0 selects a fixed 60dp height instead.
                dataList[0].detail_image?.dimensionRatio(true)
                    ?: -1.0
            }
        //每个item的高度 看首张图高宽比
        val fw1 = if (baseDimessionRatio==-1.0)context.dip2px(60f) else (fw / (baseDimessionRatio+ 0.01)).toInt()
        //唯一一图的时候采取center crop
        val scaleType = if (dataList.size == 1) {
            // A single image is cropped to fill its slot; with several images, each is fitted
            // whole inside its slot.
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }
        //layout
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL

        dataList.forEachIndexed { index, banner ->
            //imageview
            val imageView = HSImageView(context)
            imageView.scaleType = scaleType
            //params
            val lp = LinearLayout.LayoutParams(
                fw.toInt(), fw1
            )
            //横向右padding
            if (index != dataList.size - 1) {
                // Every image except the last gets a right margin, matching the (size-1) gaps
                // subtracted from the width.
                lp.setMargins(0, 0, context.dip2px(separate), 0)
            }
            //addview
            layout.addView(imageView, lp)
            // A null image_url is passed as an empty string.
            imageView.loadImage(banner.image_url ?: "", true)

            //listener
            imageView.setOnClickListener {
                // The callback is nullable here, and taps do nothing when it is null.
                callback?.run {
                    onClickHomeView(banner)
                }
            }
        }
        return layout
    }
}
