/*
 * Keeps one app-wide LEB WebRTC texture view playing a single stream URL and passes its playback
 * state on to registered listeners. createHSLWebRTCView must run first, since every view call is
 * null-safe and does nothing without a view. initilize configures the view for a new URL. When the
 * SDK creates an offer, the start presenter signals it, and signalingStartSuccess stores the
 * server signature and hands the answer SDP back to the view. SDK events and the webRTCStatus
 * string drive the notify methods, which post listener callbacks to the main-thread executor.
 * onDestroy clears URL, mute and signature before stopping and releasing the view.
 */
package com.zalnolix.android.app.media

import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.multithread.MultiThreadCore
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCClient
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCEvents
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCEvents.ConnectionState
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCParameters
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCStatsReport
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCTextureView
import java.nio.ByteBuffer
import org.webrtc.EglBase

object LEBWebRTCManager : LEBOfferRTCStartCallback, LEBOfferRTCEndCallback {

    private val TAG = "LEBWebRTCView"

    /**
     * The presenter gets this object as its callback, so signalingStartSuccess and
     * signalingStartFailure below receive its results.
     */
    private val lebOfferStartRTCPresenter: LEBOfferStartRTCPresenter by lazy {
        LEBOfferStartRTCPresenter(this)
    }

    private val lEBOfferEndRTCPresenter: LEBOfferEndRTCPresenter by lazy {
        LEBOfferEndRTCPresenter(this)
    }

    /**
     * The single shared view is null until createHSLWebRTCView runs and becomes null again at the
     * end of onDestroy.
     */
    private var mLEBWebRTCSurfaceView: LEBWebRTCTextureView? = null
    /**
     * This is the server signature from a successful start signal. While it is non-empty, stopPlay
     * sends an end signal with it. signalingEndSuccess and onDestroy clear it.
     */
    private var svrSig: String? = null
    /**
     * initilize compares against this URL to choose between a full setup and just resuming
     * playback.
     */
    private var currentWebRTCUrl: String? = null
    /**
     * This is set true for each newly created view. The first notifyMediaPlaying afterwards mutes
     * playback once and clears it, so every new view starts muted.
     */
    private var firstCreateWebRTCView = true
    private var disconnect = true
    internal var isMute = false
    // Client state and the EGL context shared by the HSLEBWebRTCView renderers.
    val lebWebRTCClient = LEBWebRTCClient()
    val eglBaseContext: EglBase.Context = EglBase.create().eglBaseContext

    private var lebWebRTCEventCallbacks = ArrayList<LEBWebRTCEventCallback>()

    /**
     * These are the status strings used in this object: "init", "start_playing", "playing",
     * "paused", "stopped", "error" and "released".
     */
    private var webRTCStatus: String = "init"

    /**
     * An existing view is kept together with its state. Only a missing view is created, and only
     * then does the first-play mute get re-armed.
     */
    fun createHSLWebRTCView() {
        if (mLEBWebRTCSurfaceView == null) {
            mLEBWebRTCSurfaceView = LEBWebRTCTextureView(HSApplication.getInstance())
            firstCreateWebRTCView = true
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so after onDestroy clears the URL any real URL
     * takes the setup branch. For the same URL, a status such as "paused" or "error" leads to
     * startPlay, while "start_playing" or "playing" leaves the call without effect.
     */
    fun initilize(webRTCUrl: String) {
        if (!TextUtils.equals(getCurrentWebRTCUrl(), webRTCUrl)) {
            setCurrentWebRTCUrl(webRTCUrl)
            val lebWebRTCParameters = createLEBWebRTCParameters(webRTCUrl)
            mLEBWebRTCSurfaceView?.initilize(lebWebRTCParameters, lebWebRTCEvents)
            mLEBWebRTCSurfaceView?.startPlay()
        } else {
            if ("start_playing" != getWebRTCStatus() && "playing" != getWebRTCStatus()) {
                startPlay()
            }
        }
    }

    /**
     * Besides building parameters, this sets scale type 2 on the view and, through
     * notifyMediaLoading, sets the status to "start_playing" and tells listeners loading has
     * begun.
     */
    private fun createLEBWebRTCParameters(webRTCUrl: String?): LEBWebRTCParameters {
        mLEBWebRTCSurfaceView?.setScaleType(2)
        // 创建参数
        val parameters = LEBWebRTCParameters()
        // 是否打开硬解
        parameters.enableHwDecode(true)
        parameters.disableEncryption(false)
        // webrtc连接最大超时时间
        parameters.setConnectionTimeOutInMs(5000)
        // stats上报间隔
        parameters.setStatsReportPeriodInMs(10000)
        // 设置音频格式
        parameters.setAudioFormat(1)
        // 设置Buffer最大值
        parameters.setAudioJitterBufferMaxPackets(50)
        // 打开Buffer快速加速
        parameters.enableAudioJitterBufferFastAccelerate(true)
        // 日志输出等级
        parameters.setLoggingSeverity(4)
        // SDK levels 0 to 3 map to verbose, info, warning and error, and any other level logs as
        // info. The tag joins both names, for example "xyz-LEBWebRTCView".
        parameters.setLoggable { tag, level, msg ->
            val logTag = "$tag-$TAG"
            when (level) {
                0 -> LoggerManager.verbose(logTag, msg)
                1 -> LoggerManager.info(logTag, msg)
                2 -> LoggerManager.warning(logTag, msg)
                3 -> LoggerManager.error(logTag, msg)
                else -> {
                    LoggerManager.info(logTag, msg)
                }
            }
        }
        // RTC流地址
        parameters.setStreamUrl(webRTCUrl)
        notifyMediaLoading()
        return parameters
    }

    /**
     * Duplicates are skipped by equals, so a listener registered twice is called once per event.
     */
    fun addMediaEventCallBack(callback: LEBWebRTCEventCallback) {
        if (!lebWebRTCEventCallbacks.contains(callback)) {
            lebWebRTCEventCallbacks.add(callback)
        }
    }

    fun removeMediaEventCallBack(callback: LEBWebRTCEventCallback) {
        lebWebRTCEventCallbacks.remove(callback)
    }

    /**
     * The status changes at once on the calling thread, while listeners hear about it later on the
     * main thread.
     */
    private fun notifyMediaLoading() {
        setWebRTCStatus("start_playing")
        MultiThreadCore.getExecutorSupplier().forMainThreadTasks().execute {
            for (callback in lebWebRTCEventCallbacks) {
                callback.mediaLoading()
            }
        }
    }

    private fun notifyMediaPlaying() {
        // Several events can call this for one stream, but the one-time mute fires only on the
        // first of them.
        if (firstCreateWebRTCView) {
            mutePlay(true)
            firstCreateWebRTCView = false
        }
        setWebRTCStatus("playing")
        MultiThreadCore.getExecutorSupplier().forMainThreadTasks().execute {
            for (callback in lebWebRTCEventCallbacks) {
                callback.mediaPlaying()
            }
        }
    }

    /**
     * These accessors and the internal isMute field hold the flag that mutePlay sets and that
     * notifyMediaMuteChange reports.
     */
    fun isMute(): Boolean {
        return isMute
    }

    fun setMute(mute: Boolean) {
        isMute = mute
    }

    fun getWebRTCStatus(): String {
        return webRTCStatus
    }

    fun setWebRTCStatus(webRTCStatus: String) {
        this.webRTCStatus = webRTCStatus
    }

    private fun notifyMediaMuteChange() {
        MultiThreadCore.getExecutorSupplier().forMainThreadTasks().execute {
            for (callback in lebWebRTCEventCallbacks) {
                callback.mediaMuteChange(isMute())
            }
        }
    }

    fun getCurrentWebRTCUrl(): String? {
        return currentWebRTCUrl
    }

    fun setCurrentWebRTCUrl(currentWebRTCUrl: String?) {
        this.currentWebRTCUrl = currentWebRTCUrl
    }

    /**
     * Nothing in this object calls this; it only forwards the hide flag to listeners on the main
     * thread.
     */
    fun notifyMediaFloatingWindow(hide: Boolean) {
        MultiThreadCore.getExecutorSupplier().forMainThreadTasks().execute {
            for (callback in lebWebRTCEventCallbacks) {
                callback.mediaFloatingWindow(hide)
            }
        }
    }

    private fun notifyMediaError() {
        setWebRTCStatus("error")
        MultiThreadCore.getExecutorSupplier().forMainThreadTasks().execute {
            for (callback in lebWebRTCEventCallbacks) {
                callback.mediaError()
            }
        }
    }

    private fun notifyMediaDestroy() {
        setWebRTCStatus("init")
        // Unlike the other notify methods, this calls listeners directly on the caller's thread,
        // so they run before onDestroy tears anything down.
        for (callback in lebWebRTCEventCallbacks) {
            callback.mediaDestroy()
        }
    }

    /**
     * All children of the view's current parent are removed, not only the view, so the caller can
     * attach it to a new container without an existing-parent error.
     */
    fun getHSLEBWebRTCView(): LEBWebRTCTextureView? {
        val videoView = mLEBWebRTCSurfaceView
        val parent = videoView?.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeAllViews()
        }
        return mLEBWebRTCSurfaceView
    }

    fun setRemoteSDP(sdp: String) { mLEBWebRTCSurfaceView?.setRemoteSDP(sdp) }

    /**
     * Unlike startPlay, this restarts at once with no delay and no status guard, then reports
     * loading.
     */
    fun retryPlay() {
        mLEBWebRTCSurfaceView?.stopPlay()
        mLEBWebRTCSurfaceView?.startPlay()
        notifyMediaLoading()
    }

    /**
     * One shared instance is needed so that removeCallbacks can cancel an earlier delayed start.
     */
    private val initWaitPlayRunnable: Runnable = Runnable {
        mLEBWebRTCSurfaceView?.startPlay()
    }

    fun startPlay() {
        // While a start is pending, further calls are ignored, which keeps initilize and repeated
        // callers from queuing extra starts.
        if ("start_playing" == getWebRTCStatus()) {
            return
        }
        // Removing any earlier post leaves at most one pending delayed start. The view then starts
        // 800 ms after the last call.
        mLEBWebRTCSurfaceView?.removeCallbacks(initWaitPlayRunnable)
        setWebRTCStatus("start_playing")
        LoggerManager.verbose(TAG, "start LEBWebRTCView")
        mLEBWebRTCSurfaceView?.postDelayed(initWaitPlayRunnable, 800)
        // Listeners are told the current mute state again so their controls match the restarted
        // stream.
        notifyMediaMuteChange()
    }

    fun pausePlay() {
        setWebRTCStatus("paused")
        LoggerManager.verbose(TAG, "pause LEBWebRTCView")
        mLEBWebRTCSurfaceView?.pausePlay()
    }

    fun stopPlay() {
        setWebRTCStatus("stopped")
        LoggerManager.verbose(TAG, "stop LEBWebRTCView")
        mLEBWebRTCSurfaceView?.stopPlay()
        // 关闭拉流请求
        if (!TextUtils.isEmpty(svrSig)) {
            val webRTCUrl = getCurrentWebRTCUrl()
            lEBOfferEndRTCPresenter.signalingStop(if (webRTCUrl == null) "" else webRTCUrl, svrSig)
        }
    }

    /**
     * Any pending delayed start is cancelled first so it cannot call into a released view.
     */
    fun release() {
        mLEBWebRTCSurfaceView?.removeCallbacks(initWaitPlayRunnable)
        LoggerManager.verbose(TAG, "release LEBWebRTCView")
        setWebRTCStatus("released")
        mLEBWebRTCSurfaceView?.release()
    }

    fun onDestroy() {
        // Clearing svrSig before stopPlay means no end signal is sent from here. Clearing the URL
        // makes the next initilize do a full setup, and the status ends at "init" even though
        // stopPlay and release set other values.
        notifyMediaDestroy()
        mLEBWebRTCSurfaceView?.removeCallbacks(initWaitPlayRunnable)
        MediaFloatingWindowManager.removeFloatingWindow()
        setMute(false)
        svrSig = null
        setCurrentWebRTCUrl(null)
        stopPlay()
        release()
        setWebRTCStatus("init")
        mLEBWebRTCSurfaceView = null
    }

    /**
     * The parameter shadows the isMute property, so setMute is what writes the field.
     */
    fun mutePlay(isMute: Boolean) {
        Log.d(TAG, "mutePlay: $isMute")
        setMute(isMute)
        mLEBWebRTCSurfaceView?.mutePlay(isMute)
        notifyMediaMuteChange()
    }

    // 监听WebRTC的回调
    val lebWebRTCEvents: LEBWebRTCEvents = object : LEBWebRTCEvents {
        // A null SDP is sent as an empty string, and so is a null URL.
        override fun onEventOfferCreated(sdp: String?) {
            // 开始拉流请求
            LoggerManager.verbose(TAG, "onEventOfferCreated")
            val webRTCUrl = getCurrentWebRTCUrl()
            lebOfferStartRTCPresenter.signalingStart(
                if (webRTCUrl == null)
                    ""
                else
                    webRTCUrl,
                sdp ?: ""
            )
        }

        override fun onEventSEIReceived(byteBuffer: ByteBuffer?) {
            // 接收SEI帧数据
            LoggerManager.verbose(TAG, "onEventSEIReceived")
        }

        override fun onEventConnected() {
            LoggerManager.verbose(TAG, "onEventConnected")
        }

        // Media type 0 is logged as audio and 1 as video. Each first packet, and the first
        // rendered frame too, calls notifyMediaPlaying, so listeners may get mediaPlaying several
        // times for one stream.
        override fun onEventFirstPacketReceived(mediaType: Int) {
            when (mediaType) {
                0 -> LoggerManager.verbose(TAG, "onEventFirstPacketReceived mediaType:音频")
                1 -> LoggerManager.verbose(TAG, "onEventFirstPacketReceived mediaType:视频")
            }
            notifyMediaPlaying()
        }

        override fun onEventStatsReport(webRTCStatsReport: LEBWebRTCStatsReport?) {
            LoggerManager.verbose(TAG, "onEventStatsReport")
        }

        override fun onEventFirstFrameRendered() {
            notifyMediaPlaying()
            disconnect = false
            LoggerManager.verbose(TAG, "onEventFirstFrameRendered 渲染首帧")
        }

        override fun onEventResolutionChanged(width: Int, height: Int) {
            LoggerManager.verbose(TAG, "onEventResolutionChanged width:$width,height:$height")
        }

        // A failed connection is logged here and reported to listeners as an error, as are
        // disconnects and signaling start failures.
        override fun onEventConnectFailed(connectionState: ConnectionState?) {
            disconnect = true
            // The connection state only selects a log line; null and other states log nothing, and
            // every case still ends in notifyMediaError.
            when (connectionState) {
                ConnectionState.STATE_BEGIN -> LoggerManager.verbose(TAG,"onEventFirstPacketReceived 开始建立连接")
                ConnectionState.STATE_OFFER_CREATED -> LoggerManager.verbose(TAG,"onEventFirstPacketReceived OFFER创建")
                ConnectionState.STATE_ICE_COMPLETED -> LoggerManager.verbose(TAG,"onEventConnectFailed ICE完成")
                ConnectionState.STATE_WEBRTC_CONNECTED -> LoggerManager.verbose(TAG,"onEventConnectFailed 连接建立")
                ConnectionState.STATE_FIRST_FRAME_RENDERED -> LoggerManager.verbose(TAG,"onEventConnectFailed 渲染第一帧")
                ConnectionState.STATE_WEBRTC_TIMEOUT -> LoggerManager.verbose(TAG,"onEventConnectFailed 连接超时")
                else -> {}
            }
            notifyMediaError()
        }

        override fun onEventDisconnect() {
            disconnect = true
            LoggerManager.verbose(TAG, "onEventDisconnect")
            notifyMediaError()
        }

    }

    /**
     * The answer SDP goes to the view, which can then complete the connection it offered.
     */
    override fun signalingStartSuccess(sdp: String, svrSig: String) {
        this.svrSig = svrSig
        // 设置sdpAnswer参数
        mLEBWebRTCSurfaceView?.setRemoteSDP(sdp)
    }

    /**
     * Listeners see a signaling failure as a media error, and the status becomes "error".
     */
    override fun signalingStartFailure() {
        notifyMediaError()
    }

    /**
     * Clearing the signature means a later stopPlay does not send a second end signal.
     */
    override fun signalingEndSuccess() {
        svrSig = null
    }

    override fun signalingEndFailure() {

    }

}
