/*
 * 单击和长按 ZoomImageView 的回调，长按时带上图片 url。
 */
package com.zalnolix.android.widget

/**
 *  单击监听
 */
interface OnZoomImageViewClickListener {
    fun onClick()
    fun onLongClick(photoView: ZoomImageView, imageUrl: String)
}
