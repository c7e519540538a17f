/*
 * Shows a WebRTC live-stream view and an overlay above it (blurred avatar background, seller
 * photo, nickname and a status text) that reflects the playback state. LEBWebRTCManager holds the
 * shared player state. This control reads that status when bound and then follows it through the
 * media callbacks, after registering itself in bindView. It unregisters in onDestroyView. Each
 * callback either shows a message overlay or, once playback starts, unmutes audio and hides the
 * overlay.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.media.LEBWebRTCEventCallback
import com.zalnolix.android.app.media.LEBWebRTCManager
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCTextureView

class LivebcLEBWebRTCViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : LivebcBaseViewControl(lifecycleRegistry, viewModeImpl), LEBWebRTCEventCallback {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.livebc.LivebcLEBWebRTCViewControl"
        const val TAG = "LEBWebRTCView"
    }

    @BindView(R.id.auction_native_video_view)
    @JvmField
    var auctionVideoView: View? = null

    @BindView(R.id.livebc_video_loading_view)
    @JvmField
    var livebcVideoLoadingView: View? = null

    @BindView(R.id.surface_view_blur_background)
    @JvmField
    var surfaceViewBlurBackground: HSImageView? = null

    @BindView(R.id.surface_view_holder)
    @JvmField
    var surfaceViewHolder: FrameLayout? = null

    @BindView(R.id.surface_view_seller_photo)
    @JvmField
    var surfaceViewSellerPhoto: HSImageView? = null

    @BindView(R.id.surface_view_seller_nickname)
    @JvmField
    var surfaceViewSellerNickname: HSTextView? = null

    @BindView(R.id.surface_status_view)
    @JvmField
    var surfaceStatusTextView: HSTextView? = null

    /**
     * Null until addLebWebRTCView fetches the shared texture view from LEBWebRTCManager.
     */
    var lebWebRTCView: LEBWebRTCTextureView? = null

    /**
     * Fills the overlay from the current room, then picks the first overlay from the manager's
     * status, because events sent before registration are not replayed. For example, status "init"
     * shows the loading text, "playing" unmutes and hides the overlay, and any other status such
     * as "error" shows the host-away text.
     */
    override fun bindView(view: View, callback: LivebcOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        val thumbUrl = livebcRoom?.user?.avatar_image ?: ""
        surfaceViewBlurBackground?.loadBlurTransformationImage(thumbUrl, R.drawable.black, R.drawable.black)
        surfaceViewSellerPhoto?.loadRoundImage(thumbUrl)
        surfaceViewSellerNickname?.text = livebcRoom?.user?.nickname
        // Paired with removeMediaEventCallBack in onDestroyView. Without that call the manager
        // would keep calling this control after its views are gone.
        LEBWebRTCManager.addMediaEventCallBack(this)
        when {
            isLoading() -> showMessage("载入中")
            isPlaying() -> {
                // Same unmute-and-hide step as mediaPlaying, so joining a stream that is already
                // playing looks the same as watching it start.
                LEBWebRTCManager.mutePlay(false)
                hideMessage()
            }
            else -> showMessage("主播暂时离开")
        }
    }

    override fun mediaLoading() {
        super.mediaLoading()
        showMessage("载入中")
    }

    override fun mediaError() {
        super.mediaError()
        showMessage("主播暂时离开")
    }

    override fun mediaPlaying() {
        super.mediaPlaying()
        LEBWebRTCManager.mutePlay(false)
        hideMessage()
    }

    override fun mediaPause() {
        super.mediaPause()
        showMessage("主播暂时离开")
    }

    override fun mediaMuteChange(muteChange: Boolean) {
        super.mediaMuteChange(muteChange)
    }

    override fun mediaFloatingWindow(floatingWindow: Boolean) {
        super.mediaFloatingWindow(floatingWindow)
    }

    override fun mediaDestroy() {
        super.mediaDestroy()
    }

    /**
     * Clears the holder first so it only ever contains this one full-size view. If the manager
     * returns null, the holder is left untouched.
     */
    fun addLebWebRTCView() {
        lebWebRTCView = LEBWebRTCManager.getHSLEBWebRTCView()
        lebWebRTCView?.let {
            surfaceViewHolder?.removeAllViews()
            surfaceViewHolder?.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Photo and nickname are made visible only when the room has a user. Otherwise they keep
     * whatever visibility they already had.
     */
    private fun showMessage(msg: String) {
        livebcVideoLoadingView?.visibility = View.VISIBLE
        surfaceViewBlurBackground?.visibility = View.VISIBLE
        if (livebcRoom?.user != null) {
            surfaceViewSellerPhoto?.visibility = View.VISIBLE
            surfaceViewSellerNickname?.visibility = View.VISIBLE
        }
        surfaceStatusTextView?.visibility = View.VISIBLE
        surfaceStatusTextView?.text = msg
    }

    /**
     * Also clears the status text, so a later showMessage starts with no stale text.
     */
    private fun hideMessage() {
        livebcVideoLoadingView?.visibility = View.GONE
        surfaceViewBlurBackground?.visibility = View.GONE
        surfaceViewSellerPhoto?.visibility = View.GONE
        surfaceViewSellerNickname?.visibility = View.GONE
        surfaceStatusTextView?.visibility = View.GONE
        surfaceStatusTextView?.text = ""
    }

    /**
     * Both "start_playing" and "init" count as loading. Each call asks the manager for the status
     * again rather than caching it.
     */
    private fun isLoading() = LEBWebRTCManager.getWebRTCStatus() == "start_playing" || LEBWebRTCManager.getWebRTCStatus() == "init"

    private fun isPlaying() = LEBWebRTCManager.getWebRTCStatus() == "playing"

    @OnClick(R.id.surface_view_reload)
    fun onRetryPlayBtn() {
        if (isError()) retryPlay()
    }

    /**
     * Does nothing unless the manager's status is "error", so calling it more than once is
     * harmless.
     */
    fun retryPlay() {
        if (isError()) {
            showMessage("主播暂时离开")
            LEBWebRTCManager.retryPlay()
        }
    }

    fun isError() = LEBWebRTCManager.getWebRTCStatus() == "error"

    override fun onFinish() {
        super.onFinish()
        showMessage("直播已结束")
    }

    /**
     * Unregisters before the parent tears down the view.
     */
    override fun onDestroyView() {
        LEBWebRTCManager.removeMediaEventCallBack(this)
        super.onDestroyView()
    }

    /**
     * Refreshes only the avatar images and nickname, using the passed room. It leaves overlay
     * visibility and callback registration as they are.
     */
    override fun updateLivebcRoom(livebcRoom: LivebcRoom?) {
        super.updateLivebcRoom(livebcRoom)
        val thumbUrl = livebcRoom?.user?.avatar_image ?: ""
        surfaceViewBlurBackground?.loadBlurTransformationImage(thumbUrl, R.drawable.black, R.drawable.black)
        surfaceViewSellerPhoto?.loadRoundImage(thumbUrl)
        surfaceViewSellerNickname?.text = livebcRoom?.user?.nickname
    }

}
