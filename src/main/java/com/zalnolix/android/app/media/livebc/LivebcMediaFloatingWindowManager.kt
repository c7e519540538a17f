/*
 * Shows the live broadcast video from LEBWebRTCManager in a draggable system overlay window, with
 * the room title, a sound toggle, a close button and a status cover. createFloatWindow registers
 * lebWebRTCEventCallback and builds the window. Media events then switch the overlay between its
 * loading, error, playing and stopped looks, and drags and taps reach updateViewLayoutListener.
 * All views and state live on this singleton object, so it tracks one window at a time. windowX
 * and windowY outlive destroyView, so a rebuilt window reopens where it was last dragged.
 */
package com.zalnolix.android.app.media.livebc

import android.app.NotificationManager
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.LivebcFlowManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.media.FloatingOnTouchListener
import com.zalnolix.android.app.media.LEBWebRTCEventCallback
import com.zalnolix.android.app.media.LEBWebRTCManager
import com.zalnolix.android.app.media.UpdateViewLayoutListener
import com.zalnolix.android.app.track.helper.LiveTrackHelper
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.extensions.getNavigationBarHeight
import com.zalnolix.android.extensions.getStatusBarHeight
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

object LivebcMediaFloatingWindowManager {
    /**
     * Room being shown; it supplies the title, the cover avatar, tracking ids and the tap
     * navigation target, and destroyView clears it.
     */
    internal var livebcRoomExtra: LivebcRoom? = null

    private var surfaceViewHolderContainerView: FrameLayout? = null
    private var webRTCContainerView: View? = null
    private var mediaTextView: HSTextView? = null
    private var mediaStatusTextView: HSTextView? = null
    internal var mediaSoundImageView: HSImageView? = null
    private var mediaErrorViewCover: HSImageView? = null

    /**
     * Assigned only after the overlay permission check passes; later uses reach it only through a
     * non-null webRTCContainerView, which exists only after that assignment.
     */
    private lateinit var windowManager: WindowManager
    private lateinit var layoutParams: WindowManager.LayoutParams

    /**
     * -1 means no saved position yet; any other value is the last dragged position and is reused
     * by the next createFloatingWindow.
     */
    private var windowX = -1
    private var windowY = -1

    private var notificationManager: NotificationManager? = null

    /**
     * Set by createFloatWindow and cleared by onDestroy; the title and sound helpers do nothing
     * while it is false.
     */
    private var created = false

    fun isCreated(): Boolean {
        return created
    }

    /**
     * created is set before the permission check, so it can be true while no window was built.
     */
    fun createFloatWindow(livebcRoom: LivebcRoom, defaultHide: Boolean) {
        created = true
        livebcRoomExtra = livebcRoom
        LEBWebRTCManager.addMediaEventCallBack(lebWebRTCEventCallback)
        createFloatingWindow(defaultHide)
    }

    private fun createFloatingWindow(defaultHide: Boolean) {
        LoggerManager.verbose("LEBWebRTCView", "LivebcMediaFloatingWindowManager：createFloatingWindow")
        // 仅在6.0及以上且已获得悬浮窗权限时创建
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(HSApplication.instance)) {
            // Returning here leaves every view null, so later calls through ?. on them do nothing.
            return
        }

        val application: HSApplication = HSApplication.instance
        windowManager = HSApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        // Android 8.0 and later use TYPE_APPLICATION_OVERLAY, and older versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.START or Gravity.TOP
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to what lies behind it,
        // FLAG_NOT_FOCUSABLE leaves input focus with the underlying app, and the screen stays on
        // while the window is shown.
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        val resources = application.resources
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        val statusBarHeight: Int = application.getStatusBarHeight()
        val naviBarHeight: Int = application.getNavigationBarHeight()

        // 默认的显示位置
        val defaultWidth = (screenWidth * 0.35f).toInt()
        // The height follows the aspect of the screen minus the system bars. For example,
        // 1080x2340 with bars of 80 and 120 gives width 378 and height 378 * 2140 / 1080 = 749.
        val defaultHeight = (defaultWidth * (1.0f * (screenHeight - statusBarHeight - naviBarHeight) / screenWidth)).toInt()
        // Puts the right edge dip2px(15f) in from the screen edge; with the example above this is
        // 1080 - 378 - dip2px(15f).
        val defaultX = screenWidth - defaultWidth - application.dip2px(15f)
        // Puts the bottom dip2px(56f) above the navigation bar.
        val defaultY = screenHeight - naviBarHeight - defaultHeight - application.dip2px(56f)

        // The defaults apply only when no position has been saved from an earlier drag.
        if (windowX == -1) {
            windowX = defaultX
        }
        if (windowY == -1) {
            windowY = defaultY
        }

        // 设置显示的位置
        layoutParams.width = defaultWidth + application.dip2px(8f)
        layoutParams.height = defaultHeight + application.dip2px(8f)
        layoutParams.x = windowX
        layoutParams.y = windowY
        layoutParams.windowAnimations = 0

        val inflater = LayoutInflater.from(application)
        // It is inflated with a null parent, so the window's layoutParams set its size once it is
        // added.
        webRTCContainerView = inflater.inflate(R.layout.webrtc_view_container, null)

        surfaceViewHolderContainerView = webRTCContainerView?.findViewById<FrameLayout>(R.id.surface_view_holder)

        val closeSurfaceView = webRTCContainerView?.findViewById<CardView>(R.id.close_surface_view)
        mediaStatusTextView = webRTCContainerView?.findViewById<HSTextView>(R.id.surface_status_view)
        mediaTextView = webRTCContainerView?.findViewById<HSTextView>(R.id.surface_text_view)

        mediaErrorViewCover = webRTCContainerView?.findViewById<HSImageView>(R.id.surface_cover)
        mediaSoundImageView = webRTCContainerView?.findViewById<HSImageView>(R.id.surface_sound_view)

        mediaTextView?.apply {
            text = livebcRoomExtra?.title
        }

        // Falls back to an empty string when the room has no avatar, and the black drawable is
        // used as placeholder and error image.
        val userAvatar = livebcRoomExtra?.user?.avatar_image ?: ""
        mediaErrorViewCover?.loadBlurTransformationImage(userAvatar, R.drawable.black, R.drawable.black)

        // 关闭按钮
        closeSurfaceView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Closing only hides the view; it stays attached to windowManager. Media and the
                // flow are torn down only when the room activity is not alive.
                LivebcMediaFloatingServiceProxy.showFloatingWindow = false

                LEBWebRTCManager.notifyMediaFloatingWindow(true)
                LivebcFlowManager.updateUserCloseFloatingWindow(true)
                hideFloatingWindow()
                if (!LivebcFlowManager.livebcRoomActivityAlive()) {
                    LEBWebRTCManager.mutePlay(true)
                    LivebcFlowManager.updateLivebcRoom(null)
                    LivebcFlowManager.onDestroy()
                    LEBWebRTCManager.onDestroy()
                }
            }
        })

        // 声音按钮
        mediaSoundImageView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // After toggling, LEBWebRTCManager.isMute is read again to choose the tracking
                // event and the icon.
                LEBWebRTCManager.mutePlay(!LEBWebRTCManager.isMute)
                if (LEBWebRTCManager.isMute) {
                    LiveTrackHelper.liveClickMuteLive(livebcRoomExtra?.id, livebcRoomExtra?.title)
                    mediaSoundImageView?.setImageResource(R.drawable.webrtc_video_sound_mute)
                } else {
                    LiveTrackHelper.liveClickUnmuteLive(livebcRoomExtra?.id, livebcRoomExtra?.title)
                    mediaSoundImageView?.setImageResource(R.drawable.webrtc_video_sound)
                }
            }
        })

        // FloatingOnTouchListener reports drag deltas and single taps to updateViewLayoutListener.
        webRTCContainerView?.setOnTouchListener(FloatingOnTouchListener(application, updateViewLayoutListener))
        windowManager.addView(webRTCContainerView, layoutParams)

        // The shared video view is placed into the holder only after the container has been added
        // to the window.
        surfaceViewHolderContainerView?.addView(LEBWebRTCManager.getHSLEBWebRTCView())

        // With defaultHide the window is still added and the video attached, but the window stays
        // GONE until showFloatingWindow runs.
        if (defaultHide) {
            webRTCContainerView?.visibility = View.GONE
            LivebcMediaFloatingServiceProxy.showFloatingWindow = false
        }
    }

    /**
     * 隐藏直播间声音和标题显示
     */
    fun hideLivebcRoomTitleAndSoundIcon() {
        // Returns early when no window has been requested.
        if (!created) {
            return
        }
        mediaSoundImageView?.visibility = View.GONE
        mediaTextView?.visibility = View.GONE
    }

    /**
     * 显示直播间声音和标题显示
     */
    fun showLivebcRoomTitleAndSoundIcon() {
        if (!created) {
            return
        }
        mediaSoundImageView?.visibility = View.VISIBLE
        mediaTextView?.visibility = View.VISIBLE
    }

    /**
     * Only visibility changes, so the window and the video view stay attached.
     */
    fun hideFloatingWindow() {
        LoggerManager.verbose("LEBWebRTCView", "LivebcMediaFloatingWindowManager：hideFloatingWindow")
        if (webRTCContainerView?.visibility != View.GONE) {
            webRTCContainerView?.visibility = View.GONE
        }
    }

    fun showFloatingWindow() {
        LoggerManager.verbose("LEBWebRTCView", "LivebcMediaFloatingWindowManager：showFloatingWindow")
        if (webRTCContainerView?.visibility != View.VISIBLE) {
            webRTCContainerView?.visibility = View.VISIBLE
        }
        // Re-attaches the shared video view when the holder is empty; if LEBWebRTCManager returns
        // null, nothing is added.
        if ((surfaceViewHolderContainerView?.childCount ?: 0) == 0) {
            LEBWebRTCManager.getHSLEBWebRTCView()?.apply {
                surfaceViewHolderContainerView?.addView(this)
            }
        }
    }

    /**
     * Each state helper changes views only on the main thread; an event from another thread is
     * logged and leaves the overlay as it was.
     */
    private fun mediaLoadingUI() {
        if (isMainThread()) {
            mediaTextView?.visibility = View.GONE
            mediaSoundImageView?.visibility = View.GONE
            mediaStatusTextView?.visibility = View.VISIBLE
            mediaStatusTextView?.text = "载入中"

            mediaErrorViewCover?.visibility = View.VISIBLE

            notificationManager?.cancelAll()
        } else {
            LoggerManager.error("LEBWebRTCSurfaceView", "Not isMainThread Update UI");
        }
    }

    private fun mediaErrorUI() {
        if (isMainThread()) {
            mediaTextView?.visibility = View.GONE
            mediaSoundImageView?.visibility = View.GONE

            mediaErrorViewCover?.visibility = View.VISIBLE

            mediaStatusTextView?.visibility = View.VISIBLE
            mediaStatusTextView?.text = "主播暂时离开"

            notificationManager?.cancelAll()
        } else {
            LoggerManager.error("LEBWebRTCSurfaceView", "Not isMainThread Update UI");
        }
    }

    /**
     * The only state that shows the title and sound icon and hides the blurred cover.
     */
    private fun mediaPlayingUI() {
        if (isMainThread()) {
            mediaSoundImageView?.visibility = View.VISIBLE
            mediaStatusTextView?.visibility = View.GONE
            mediaTextView?.visibility = View.VISIBLE

            mediaErrorViewCover?.visibility = View.GONE

            mediaStatusTextView?.text = ""
        } else {
            LoggerManager.error("LEBWebRTCSurfaceView", "Not isMainThread Update UI");
        }
    }

    /**
     * Pause shows the same cover and text as an error.
     */
    private fun mediaStopUI() {
        if (isMainThread()) {
            mediaSoundImageView?.visibility = View.GONE
            mediaTextView?.visibility = View.GONE

            mediaErrorViewCover?.visibility = View.VISIBLE

            mediaStatusTextView?.visibility = View.VISIBLE
            mediaStatusTextView?.text = "主播暂时离开"

            notificationManager?.cancelAll()
        } else {
            LoggerManager.error("LEBWebRTCSurfaceView", "Not isMainThread Update UI");
        }
    }

    private fun isMainThread(): Boolean {
        // Compares thread identity with the main looper's thread.
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    private val updateViewLayoutListener = object : UpdateViewLayoutListener {
        override fun updateViewLayout(xx: Int, yy: Int) {
            // xx and yy are deltas added to the current window position; windowX and windowY keep
            // the new position for re-creation.
            layoutParams.x = layoutParams.x + xx
            layoutParams.y = layoutParams.y + yy
            windowX = layoutParams.x
            windowY = layoutParams.y
            windowManager.updateViewLayout(webRTCContainerView, layoutParams)
        }

        // Tracks the tap and opens the live delivery route with the room as a serializable extra;
        // without a room, a tap does nothing.
        override fun onSingleTapConfirmed() {
            livebcRoomExtra?.let {
                LiveTrackHelper.liveClickLiveWindow(it.id, it.title)
                WhaleRouter.build("/activity/live/delivery")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/live/delivery")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.LIVEBC_ROOM", it)
                        .navigate()
            }
        }
    }

    /**
     * removeView runs only when a container exists. windowX and windowY are not reset, so the next
     * window reuses the last position.
     */
    private fun destroyView() {
        webRTCContainerView?.let {
            windowManager.removeView(it)
        }
        webRTCContainerView = null
        mediaTextView = null
        mediaStatusTextView = null
        mediaSoundImageView = null
        mediaErrorViewCover = null
        surfaceViewHolderContainerView = null

        livebcRoomExtra = null
        notificationManager = null
    }

    /**
     * The views are removed first, then created is cleared, and then the flow and WebRTC managers
     * are torn down.
     */
    fun onDestroy() {
        destroyView()
        LoggerManager.verbose("LEBWebRTCView", "LivebcMediaFloatingWindowManager：onDestroy")
        created = false
        LivebcFlowManager.onDestroy()
        LEBWebRTCManager.onDestroy()
        notificationManager?.cancelAll()
    }

    /**
     * Maps media events to the overlay states: loading, error, playing, and pause shown as
     * stopped.
     */
    private val lebWebRTCEventCallback = object : LEBWebRTCEventCallback {
        override fun mediaLoading() {
            super.mediaLoading()
            mediaLoadingUI()
        }

        override fun mediaError() {
            super.mediaError()
            mediaErrorUI()
        }

        override fun mediaPlaying() {
            super.mediaPlaying()
            mediaPlayingUI()
        }

        override fun mediaPause() {
            super.mediaPause()
            mediaStopUI()
        }

        override fun mediaMuteChange(isMute: Boolean) {
            super.mediaMuteChange(isMute)
            // The icon follows LEBWebRTCManager.isMute rather than the isMute argument.
            if (LEBWebRTCManager.isMute) {
                mediaSoundImageView?.setImageResource(R.drawable.webrtc_video_sound_mute)
            } else {
                mediaSoundImageView?.setImageResource(R.drawable.webrtc_video_sound)
            }
        }
    }

}
