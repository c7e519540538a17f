/*
 * Drives a live WebRTC video player inside an auction screen and switches between a loading
 * indicator, the video and a message overlay. A caller binds the views, which registers this
 * object for media events with LEBWebRTCManager, then calls initWebRTCView once with the stream
 * address; after a 500 ms delay that starts playback. The manager's mediaPlaying, mediaPause and
 * mediaError callbacks update the overlay and the playing and paused flags. A retry button
 * restarts playback while not playing, and onDestroyView unregisters the callbacks and releases
 * the player.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.media.LEBWebRTCEventCallback
import com.zalnolix.android.app.media.LEBWebRTCManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.WaveView
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCTextureView

class AuctionLEBWebRTCViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl), LEBWebRTCEventCallback {
    companion object {
        const val TAG = "LEBWebRTCView"
    }

    /**
     * One-shot latch set by initWebRTCView; startPlay, stopPlay, releasePlay and isPlaying all do
     * nothing or report false until it is true.
     */
    private var initilized = false

    @BindView(R.id.surface_view_holder)
    @JvmField
    var surfaceViewHolder: FrameLayout? = null

    @BindView(R.id.auction_native_video_view)
    @JvmField
    var auctionVideoView: View? = null

    @BindView(R.id.id_surface_loading_view)
    @JvmField
    var idSurfaceLoadingView: View? = null

    @BindView(R.id.id_surface_loading_progressbar)
    @JvmField
    var idSurfaceLoadingProgressbar: WaveView? = null

    @BindView(R.id.id_surface_message)
    @JvmField
    var idSurfaceMessage: HSTextView? = null

    @BindView(R.id.id_surface_message_layout)
    @JvmField
    var idSurfaceMessageLayout: LinearLayout? = null

    /**
     * Texture view taken from LEBWebRTCManager and attached into surfaceViewHolder; it stays null
     * if the holder already had children when addLebWebRTCView ran.
     */
    var lebWebRTCView: LEBWebRTCTextureView? = null

    /**
     * Event callbacks keep at most one of these flags true: mediaPlaying sets playing, mediaPause
     * sets paused, and mediaError clears all three.
     */
    private var playing = false
    private var stopped = false
    private var paused = false

    private var sdp = ""
    private var webRTCUrl = ""

    /**
     * Kept in a field so the same instance can be passed to removeCallbacks in onDestroyView,
     * which cancels a start still pending when the screen is torn down.
     */
    private val initWaitPlayRunnable = kotlinx.coroutines.Runnable { startPlay() }

    override fun bindView(view: View) {
        super.bindView(view)
        auctionVideoView?.visibility = View.VISIBLE
        // Registers for media events, so onDestroyView must call removeMediaEventCallBack to
        // balance it.
        LEBWebRTCManager.addMediaEventCallBack(this)
    }

    /**
     * Order matters: the manager creates its view and is initialized with the address before
     * addLebWebRTCView fetches that view. The delayed start only runs if a view was obtained,
     * because it is posted on lebWebRTCView.
     */
    fun initWebRTCView(webRTCUrl: String) {
        if (initilized) {
            return
        }
        LEBWebRTCManager.createHSLWebRTCView()
        this.webRTCUrl = webRTCUrl
        showLoadingProgressBar()
        LEBWebRTCManager.initilize(webRTCUrl)
        addLebWebRTCView()
        initilized = true
        // Give the view a moment to attach before starting playback
        lebWebRTCView?.postDelayed(initWaitPlayRunnable, 500)
    }

    /**
     * If the manager already reports "playing", the loading overlay is hidden at once because no
     * mediaPlaying event may follow. A new view is attached only when the holder has no children,
     * so a second call keeps the existing view.
     */
    fun addLebWebRTCView() {
        if (LEBWebRTCManager.getWebRTCStatus() == "playing") {
            hideLoadingProgressBar()
        }
        if (surfaceViewHolder?.childCount ?: 0 == 0) {
            surfaceViewHolder?.removeAllViews()
            lebWebRTCView = LEBWebRTCManager.getHSLEBWebRTCView()
            surfaceViewHolder?.addView(lebWebRTCView)
        }
    }

    fun isPlaying(): Boolean {
        return initilized && playing
    }

    fun isStopped(): Boolean {
        return stopped
    }

    fun isPaused(): Boolean {
        return paused
    }

    /**
     * Each overlay helper posts its visibility changes on the message layout's queue so they run
     * on the UI thread. If that layout is null, nothing changes.
     */
    private fun showMessage() {
        idSurfaceMessageLayout?.post {
            idSurfaceLoadingView?.visibility = View.GONE
            idSurfaceLoadingProgressbar?.visibility = View.GONE
            idSurfaceMessageLayout?.visibility = View.VISIBLE
        }
    }

    private fun showLoadingProgressBar() {
        idSurfaceMessageLayout?.post {
            idSurfaceLoadingView?.visibility = View.VISIBLE
            idSurfaceLoadingProgressbar?.visibility = View.VISIBLE
            idSurfaceMessageLayout?.visibility = View.GONE
        }
    }

    private fun hideLoadingProgressBar() {
        idSurfaceMessageLayout?.post {
            idSurfaceLoadingView?.visibility = View.GONE
            idSurfaceLoadingProgressbar?.visibility = View.GONE
            idSurfaceMessageLayout?.visibility = View.GONE
        }
    }

    override fun mediaError() {
        super.mediaError()
        showMessage()
        // The text is set directly and not inside the posted block, so it changes before the
        // posted visibility update runs.
        idSurfaceMessage?.text = "主播暂时离开，请稍后再试～"
        playing = false
        stopped = false
        paused = false
    }

    override fun mediaPause() {
        super.mediaPause()
        idSurfaceMessage?.text = "主播暂时离开，请稍后再试～"
        showMessage()
        playing = false
        stopped = false
        paused = true
    }

    override fun mediaPlaying() {
        super.mediaPlaying()
        // Unmutes audio each time playback reports it has started.
        LEBWebRTCManager.mutePlay(false)
        hideLoadingProgressBar()
        playing = true
        stopped = false
        paused = false
    }

    @OnClick(R.id.id_auction_live_video_retry_button)
    fun onRetryPlayBtn() {
        retryPlay()
    }

    /**
     * Does nothing while playing. Otherwise it shows the loading overlay and then runs stop, set
     * remote SDP and start on the texture view in that order.
     */
    fun retryPlay() {
        if (!playing) {
            showLoadingProgressBar()
            lebWebRTCView?.stopPlay()
            lebWebRTCView?.setRemoteSDP(sdp)
            lebWebRTCView?.startPlay()
        }
    }

    private fun startPlay() {
        if (initilized) {
            showLoadingProgressBar()
            lebWebRTCView?.startPlay()
        }
    }

    fun stopPlay() {
        if (initilized) {
            lebWebRTCView?.stopPlay()
        }
    }

    private fun releasePlay() {
        if (initilized) {
            lebWebRTCView?.stopPlay()
            lebWebRTCView?.release()
        }
    }

    /**
     * Unregisters first so no further media events touch views being destroyed. It then cancels
     * the pending delayed start, so startPlay cannot run after release, and stops and releases the
     * player before the base class tears down.
     */
    override fun onDestroyView() {
        LEBWebRTCManager.removeMediaEventCallBack(this)
        lebWebRTCView?.removeCallbacks(initWaitPlayRunnable)
        releasePlay()
        super.onDestroyView()
    }

}
