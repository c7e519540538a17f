/*
 * Shows a bottom sheet with three ways to share a page: copying its URL to the clipboard, or
 * sending it to WeChat as a web link to a chat or to moments. Opening the sheet starts a Glide
 * download of the thumbnail into the companion's shared bitmap. Each WeChat button compresses
 * whatever that bitmap holds at the moment it is tapped. Every button dismisses the sheet before
 * it acts.
 */
package com.zalnolix.android.app.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.media.BitmapTools
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.extensions.destroy as destroyed

class ShareUtils {
    companion object {
        /**
         * Held in the companion, so it outlives each dialog; each new share clears it before its
         * own download.
         */
        private var shareMiniBitmap: Bitmap? = null

        /**
         * A null activity makes the call return at once, so no download starts and no dialog
         * appears.
         */
        @JvmStatic
        fun showShareBottomSheetDialog(activity: Activity? = null, title: String, desc: String,
                                       url: String, imageUrl: String, auctionShare: Boolean = false) {
            if (activity == null) return

            // The download finishes asynchronously. A button tapped before it completes shares
            // whatever shareMiniBitmap holds at that moment, which may be null.
            downloadShareMiniBitmap(imageUrl, activity)
            val dialog = BottomSheetDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.share_bottom_sheet, null)
            val cancelText = view.findViewById<HSTextView>(R.id.share_cancel_text)
            // Each handler below is attached with a safe call, so if the layout lacks one of these
            // views, that button simply gets no handler.
            val shareWebLinkBtn = view.findViewById<HSImageView>(R.id.share_web_link_btn)
            val shareWechatCircleBtn = view.findViewById<HSImageView>(R.id.share_wechat_circle_btn)
            val shareWechatBtn = view.findViewById<HSImageView>(R.id.share_wechat_btn)

            shareWebLinkBtn?.setOnClickListener {
                dialog.dismiss()
                // The clipboard entry gets this fixed label, and its text is the page URL.
                ClipboardUtils.copy("edge链接", url)
                activity.toastMessage("链接复制成功")
            }

            shareWechatCircleBtn?.setOnClickListener {
                dialog.dismiss()
                // Compression happens on each tap, not when the download finishes. When no bitmap
                // is stored, null is passed on as the thumbnail.
                val bapBitmap = shareMiniBitmap?.let { BitmapTools.compressShareBitmap(it) }
                // scene 1: WeChat moments (timeline)
                WeiXinApi.shareWebLink(url, desc, desc, bapBitmap, 1)
            }

            shareWechatBtn?.setOnClickListener {
                dialog.dismiss()
                val bapBitmap = shareMiniBitmap?.let { BitmapTools.compressShareBitmap(it) }
                // scene 0: WeChat chat session
                WeiXinApi.shareWebLink(url, title, desc, bapBitmap, 0)
            }

            cancelText?.setOnClickListener {
                dialog.dismiss()
            }

            // The content view has to be set before show(), or the sheet opens empty.
            dialog.setContentView(view)
            dialog.show()
        }

        private fun downloadShareMiniBitmap(shareMiniUrl: String, activity: Activity? = null) {
            LoggerManager.verbose("ShareCommon", "downloadShareMiniBitmap: $shareMiniUrl")
            // Any previously stored bitmap is cleared first; an empty URL then skips the download.
            shareMiniBitmap = null
            if (TextUtils.isEmpty(shareMiniUrl)) return
            // The load is tied to the application context rather than the activity, so it is not
            // cancelled when the activity goes away. That is why each callback checks whether the
            // activity is destroyed.
            Glide.with(HSApplication.getInstance()).asBitmap().load(shareMiniUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The bitmap is stored only while the activity is not destroyed. A late result
                    // leaves shareMiniBitmap null.
                    val checkChain = activity?.destroyed()!!
                    if (checkChain) return
                    shareMiniBitmap = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (activity?.destroyed()!!) return
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (activity?.destroyed()!!) return
                }
            })
        }
    }
}
