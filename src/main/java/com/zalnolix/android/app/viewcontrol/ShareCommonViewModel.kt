/*
 * Builds a share image: it downloads a background picture and a mini-program image with Glide,
 * asks a presenter for a WeChat QR code, and draws the QR code onto the background in the bound
 * image view. prepareShareData starts all three loads and raises a shared pending counter. Each
 * load counts it down and calls onShareCommonResourceReady whether it succeeds, fails or is
 * skipped, and the mini bitmap goes to the listener once the counter reaches zero. The QR result
 * comes back as a WeiXinAppletEvent on the main thread. The background and the QR code can arrive
 * in either order, so both paths call locationWeChatQrCode, and the later of the two produces the
 * combined image.
 */
package com.zalnolix.android.app.viewcontrol

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.data.ShareData
import com.zalnolix.android.data.ShareQrcodeDataFrame
import com.zalnolix.android.event.WeiXinAppletEvent
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.WeChatQrCodePresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.zalnolix.android.widget.extensions.getWidthInPx

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.min

class ShareCommonViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
    BaseViewModel(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val TAG = "ShareCommon"
        /**
         * Only SHARE_MODE_MINI_PROGRAM is compared in prepareShareData; any other value,
         * SHARE_MODE_WEB included, takes the other branch.
         */
        const val SHARE_MODE_WEB = 0
        const val SHARE_MODE_MINI_PROGRAM = 1
    }
    /**
     * Set by onDestroyView. After that, Glide results neither store a bitmap nor count down the
     * pending loads, so the listener is not called for them.
     */
    private var destroy: Boolean = false
    override fun isRegisterEventBus(): Boolean {
        return true
    }
    @JvmField
    @BindView(R.id.share_activity_image)
    var shareActivityImage: HSImageView? = null

    /**
     * Built lazily, so the presenter exists only once a QR code is actually requested.
     */
    private val weChatQrCodePresenter: WeChatQrCodePresenter by lazy {
        WeChatQrCodePresenter(
            lifecycleRegistry
        )
    }
    /**
     * Both window dimensions stay 0 until bindView runs; they size the default white background
     * and the Glide request for the background image.
     */
    private var windowHeightPx = 0
    private var shareQrCodeBitmap: Bitmap? = null
    private var shareBackgroundUrl = ""
    private var windowWidthPx = 0
    private var shareBackgroundBitmap: Bitmap? = null
    private var shareMiniBitmap: Bitmap? = null
    private var shareMiniUrl = ""
    private var downResourceTaskCount = 0

    /**
     * Fractions of the background's width and height that give the QR code's box size and top-left
     * corner. A frame passed to loadCommonWeChatQrCode overwrites them, and those values carry
     * over into later calls that bring no frame.
     */
    private var qrTargetWidthPercent = 0.3f
    private var qrTargetHeightPercent = 0.3f
    private var qrTargetLeftPercent = 0.5f
    private var qrTargetTopPercent = 1f

    private var onShareCommonResourceListener: OnShareCommonResourceListener? = null

    /**
     * Must run before prepareShareData: with the 0 defaults, setDefaultBackground would ask
     * Bitmap.createBitmap for a 0x0 bitmap, which Android rejects.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        val context = view.context
        windowWidthPx = getWidthInPx(context)
        windowHeightPx = getHeightInPx(context)
    }

    /**
     * The counter is incremented, not reset, so a second call adds to loads still pending from the
     * first. A skipped load counts down at once, so with no background URL, no mini image and no
     * QR path the listener fires before this method returns, with a null bitmap.
     */
    fun prepareShareData(shareExtra: ShareData, shareMode: Int = SHARE_MODE_MINI_PROGRAM, listener: OnShareCommonResourceListener? = null) {
        onShareCommonResourceListener = listener
        shareBackgroundUrl = shareExtra.shareBackground ?: ""
        shareMiniUrl = shareExtra.miniImage ?: ""
        val shareWxMiniPath = shareExtra.wxMiniPath ?: ""
        // pending resource loads; the listener fires once this drops to zero
        downResourceTaskCount++
        if (shareMode == SHARE_MODE_MINI_PROGRAM) {
            // Mini-program mode also counts the mini image and the QR code, three pending loads in
            // all. Other modes count them too, since all three loaders still count down.
            downResourceTaskCount++
            downResourceTaskCount++
        } else {
            downResourceTaskCount += 2
        }
        LoggerManager.verbose(TAG, "prepareShareData: $downResourceTaskCount")
        downloadShareBackgroundBitmap()
        downloadShareMiniBitmap()

        loadCommonWeChatQrCode(shareWxMiniPath, shareExtra.qrcodeFrame)
    }

    /**
     * Needs both a path and a frame; otherwise no request is made and the QR load counts as done
     * immediately.
     */
    private fun loadCommonWeChatQrCode(
        shareWxMiniPath: String,
        shareQrcodeDataFrame: ShareQrcodeDataFrame? = null
    ) {
        if (shareWxMiniPath.isNotEmpty() && shareQrcodeDataFrame != null) {
            qrTargetWidthPercent = shareQrcodeDataFrame.w
            qrTargetHeightPercent = shareQrcodeDataFrame.h

            qrTargetLeftPercent = shareQrcodeDataFrame.x
            qrTargetTopPercent = shareQrcodeDataFrame.y

            // Splits the path at '?' into a page and a query. For "pages/a?x=1" with signed-in
            // user 42 the call gets ("pages/a", "x=1&id=42"). Without a '?' it gets ("pages/a",
            // "id=42"), or a null query when signed out. Only the first two parts are used, so
            // text after a second '?' is dropped.
            val split = shareWxMiniPath.split("?")
            if (split.size > 1) {
                if (UserAccountManager.isAuthenticated) {
                    weChatQrCodePresenter.loadCommonWeChatQrCode(split[0], "${split[1]}&id=${UserAccountManager.userId}")
                }else{
                    weChatQrCodePresenter.loadCommonWeChatQrCode(split[0], split[1])
                }
            }else{
                if (UserAccountManager.isAuthenticated) {
                    weChatQrCodePresenter.loadCommonWeChatQrCode(split[0], "id=${UserAccountManager.userId}")
                }else{
                    weChatQrCodePresenter.loadCommonWeChatQrCode(split[0],null)
                }
            }
        }else{
            downResourceTaskCount--
            onShareCommonResourceReady()
        }
    }

    private fun destroy(): Boolean {
        return destroy
    }

    /**
     * Only the Glide callbacks check this flag; onWeiXinAppletEvent does not.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroy = true
    }

    /**
     * Each event counts one pending load down. A null bitmap leaves the QR code out but still
     * counts the load as finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeiXinAppletEvent(event: WeiXinAppletEvent) {
        LoggerManager.verbose(TAG, "onWeiXinAppletEvent")
        downResourceTaskCount--
        if (event.bitmap == null) {
            onShareCommonResourceReady()
        } else {
            LoggerManager.verbose(TAG, "WeiXinAppletEvent success")
            shareQrCodeBitmap = event.bitmap
            locationWeChatQrCode()
            onShareCommonResourceReady()
        }
    }

    /**
     * With no URL the load counts as done and shareMiniBitmap keeps its previous value, which is
     * null unless an earlier call set it.
     */
    private fun downloadShareMiniBitmap() {
        LoggerManager.verbose(TAG, "downloadShareMiniBitmap: $shareMiniUrl")
        if (TextUtils.isEmpty(shareMiniUrl)) {
            downResourceTaskCount--
            onShareCommonResourceReady()
        } else {
            // Loads through the application context, so the request follows the application's
            // lifecycle rather than a screen's.
            Glide.with(HSApplication.getInstance())
                .asBitmap()
                .load(shareMiniUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (destroy()) {
                            return
                        }
                    }

                    // A failed load still counts down so the listener is not left waiting;
                    // shareMiniBitmap is left unchanged.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (destroy()) {
                            return
                        }
                        downResourceTaskCount--
                        onShareCommonResourceReady()
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (destroy()) {
                            return
                        }
                        shareMiniBitmap = resource
                        LoggerManager.verbose(TAG, "downloadShareMiniBitmap success")
                        downResourceTaskCount--
                        onShareCommonResourceReady()
                    }
                })
        }
    }

    /**
     * A missing URL paints a plain white window-sized background instead; a success is composed
     * with the QR code if that has already arrived.
     */
    private fun downloadShareBackgroundBitmap() {
        LoggerManager.verbose(TAG, "downloadShareBackgroundBitmap: $shareBackgroundUrl")
        if (TextUtils.isEmpty(shareBackgroundUrl)) {
            downResourceTaskCount--
            setDefaultBackground()
            onShareCommonResourceReady()
        } else {
            Glide.with(HSApplication.getInstance())
                .asBitmap()
                .load(shareBackgroundUrl)
                .override(windowWidthPx, windowHeightPx)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (destroy()) {
                            return
                        }
                    }

                    // Only the counter moves here. If a QR code arrives later,
                    // locationWeChatQrCode draws the default white background, since no background
                    // bitmap is stored.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (destroy()) {
                            return
                        }
                        downResourceTaskCount--
                        onShareCommonResourceReady()
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (destroy()) {
                            return
                        }
                        shareBackgroundBitmap = resource
                        LoggerManager.verbose(TAG, "downloadShareBackgroundBitmap success")
                        downResourceTaskCount--
                        locationWeChatQrCode()
                        onShareCommonResourceReady()
                    }
                })
        }
    }

    /**
     * RGB_565 has no alpha channel, which suits an opaque white fill and uses half the memory of
     * ARGB_8888.
     */
    private fun setDefaultBackground() {
        val bitmap = Bitmap.createBitmap(
            windowWidthPx,
            windowHeightPx,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        shareActivityImage?.setImageBitmap(bitmap)
    }

    // draws the QR code onto the background at the position given by the qr frame percentages
    private fun locationWeChatQrCode() {
        // Runs after either the background or the QR code arrives. With both it draws the
        // combination, with only the background it shows that, and without a background it shows
        // the white default, so the first arrival shows something and the second completes the
        // image.
        if (shareQrCodeBitmap != null && shareBackgroundBitmap != null) {
            LoggerManager.verbose(TAG, "locationWeChatQrCode")
            // The result has the background's size, and src equals dst, so the background is
            // copied 1:1 without scaling.
            val resultImageBitmap = Bitmap.createBitmap(
                shareBackgroundBitmap!!.width,
                shareBackgroundBitmap!!.height,
                Bitmap.Config.RGB_565
            )
            val canvas = Canvas(resultImageBitmap)
            canvas.drawColor(Color.WHITE)
            val src = Rect(0, 0, shareBackgroundBitmap!!.width, shareBackgroundBitmap!!.height)
            val dst =
                Rect(0, 0, shareBackgroundBitmap!!.width, shareBackgroundBitmap!!.height)
            canvas.drawBitmap(
                shareBackgroundBitmap!!,
                src,
                dst,
                null
            )
            // For a 1080x1920 background with frame w=0.3, h=0.3, x=0.35, y=0.7, the box is
            // 324x576 with its top-left at (378, 1344).
            val targetWidth = shareBackgroundBitmap!!.width * qrTargetWidthPercent
            val targetHeight = shareBackgroundBitmap!!.height * qrTargetHeightPercent
            val targetLeft = shareBackgroundBitmap!!.width * qrTargetLeftPercent
            val targetTop = shareBackgroundBitmap!!.height * qrTargetTopPercent
            // The scaled code sits at the box's top-left corner. When its aspect differs from the
            // box's, it fills the box's full width or height and leaves the rest empty toward the
            // right or bottom.
            canvas.drawBitmap(
                scaleQrCodeBitmap(shareQrCodeBitmap!!, targetWidth, targetHeight),
                targetLeft,
                targetTop,
                null
            )
            shareActivityImage?.setImageBitmap(resultImageBitmap)
        } else if (shareBackgroundBitmap != null) {
            shareActivityImage?.setImageBitmap(shareBackgroundBitmap)
        } else {
            setDefaultBackground()
        }
    }

    /**
     * Scales by the smaller ratio so the code keeps its aspect ratio and fits inside the box. For
     * a 430x430 code in a 324x576 box the ratios are about 0.753 and 1.340, giving roughly
     * 324x324. The final true turns on bilinear filtering.
     */
    private fun scaleQrCodeBitmap(
        qrCodeBitmap: Bitmap,
        targetWidth: Float,
        targetHeight: Float
    ): Bitmap {
        val width = qrCodeBitmap.width
        val height = qrCodeBitmap.height
        val scaleWidth = targetWidth / width
        val scaleHeight = targetHeight / height
        val scale = min(scaleWidth, scaleHeight)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(qrCodeBitmap, 0, 0, width, height, matrix, true)
    }

    private fun onShareCommonResourceReady() {
        LoggerManager.verbose(TAG, "onShareCommonResourceReady: $downResourceTaskCount")
        // Fires when the last of the three loads completes and the count reaches zero. Only the
        // mini bitmap is passed, and it is null if that load failed or was skipped. The composed image goes to shareActivityImage instead.
        if (downResourceTaskCount <= 0) {
            onShareCommonResourceListener?.onShareCommonResource(shareMiniBitmap)
        }
    }

}
