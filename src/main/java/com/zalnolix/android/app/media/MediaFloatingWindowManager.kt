/*
 * Shows a floating overlay window that plays an auction's live video, and moves it, opens the
 * auction or closes it on touch. showFloatingWindow gives up unless the auction is live and no
 * window is showing. It then needs overlay permission; without it, it only asks every registered
 * callback to request that permission. When permission is granted, it sizes and places the window,
 * adds it through the system WindowManager and puts the WebRTC view inside it. Drag offsets and
 * taps from FloatingOnTouchListener reach updateViewLayoutListener, which moves the window or
 * navigates to the auction hall. The view, window manager, layout params and the
 * mediaFloatingShowing flag are shared between calls, and the flag is what stops a second view
 * being added.
 */
package com.zalnolix.android.app.media

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Auction
import com.zalnolix.android.extensions.getNavigationBarHeight
import com.zalnolix.android.extensions.getStatusBarHeight
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

object MediaFloatingWindowManager {
    private var mediaFloatView: View? = null
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * When true, the close button removes the window but leaves the WebRTC session running.
     */
    var auctionNativeDetailAlive = false
    /**
     * Set true just before addView and false in removeFloatingWindow.
     */
    var mediaFloatingShowing = false

    private val callbacks = ArrayList<MediaFloatingWindowCallback>()

    /**
     * A callback that is already registered is not added again, so it gets one
     * requestOverlayPermission per failed show.
     */
    fun addCallback(callback: MediaFloatingWindowCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: MediaFloatingWindowCallback) {
        callbacks.remove(callback)
    }

    fun showFloatingWindow(auction: Auction) {
        if (!auction.isVideoLive())
            return
        if (mediaFloatingShowing)
            return
        val context = (HSApplication.getInstance().applicationContext)
        // Below API M this condition is false without calling canDrawOverlays, so the else branch
        // only notifies the callbacks and no window is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            layoutParams = WindowManager.LayoutParams().apply {
                // From Android O, overlays must use TYPE_APPLICATION_OVERLAY, and older releases
                // use TYPE_PHONE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    type = WindowManager.LayoutParams.TYPE_PHONE
                }
                alpha = 1f
                gravity = Gravity.START or Gravity.TOP
                // The window never takes key focus, touches outside it go to the windows below,
                // and the screen stays on while the window is shown.
                flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            }
            val resources = context.resources
            val displayMetrics = resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // This is the usable height, with the status bar and navigation bar taken out.
            val screenHeight = displayMetrics.heightPixels - context.getStatusBarHeight() - context.getNavigationBarHeight()
            val width = (screenWidth * 0.35F).toInt()
            // The height keeps the usable screen's aspect ratio, so with width 1080 and usable
            // height 1920, the width is 378 and the height is 378 × 1920 / 1080 = 672.
            val height = (width * (screenHeight / (screenWidth * 1.0F))).toInt()
            val x = screenWidth - width - 30
            // Measured from the full display height with top-start gravity, so the window sits 30
            // px from the right edge and 100 px above the bottom; with heightPixels 2160 and
            // height 672, y is 1388.
            val y = displayMetrics.heightPixels - height - 100
            layoutParams?.width = width
            layoutParams?.format = PixelFormat.TRANSLUCENT
            layoutParams?.height = height
            layoutParams?.x = x
            layoutParams?.y = y
            layoutParams?.windowAnimations = 0
            mediaFloatView = LayoutInflater.from(context)
                .inflate(R.layout.media_float_window, null)
            mediaFloatView?.let { floatView ->
                val mediaPlayerContainerView = floatView.findViewById<FrameLayout>(R.id.float_surface_view_holder)
                val closeIconView = floatView.findViewById<AppCompatImageView>(R.id.close_media_float_window)
                closeIconView?.setOnClickListener {
                    removeFloatingWindow()
                    if (!auctionNativeDetailAlive)
                        // Playback is stopped only when no native auction detail screen still
                        // needs it.
                        LEBWebRTCManager.onDestroy()
                }
                val updateViewLayoutListener = object : UpdateViewLayoutListener {
                    override fun updateViewLayout(movedX: Int, movedY: Int) {
                        // Adds to the shared layoutParams, so successive drag offsets build up in
                        // the window position.
                        if (layoutParams != null) {
                            layoutParams?.let {
                                it.x += movedX
                                it.y += movedY
                            }
                            windowManager?.updateViewLayout(floatView, layoutParams)
                        }
                    }

                    override fun onSingleTapConfirmed() {
                        WhaleRouter
                            .build("/activity/auction/hall/native")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/hall/native")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                            .navigate()
                    }

                }
                floatView.setOnTouchListener(FloatingOnTouchListener(context, updateViewLayoutListener))
                mediaFloatingShowing = true
                windowManager?.addView(mediaFloatView, layoutParams)
                // When the manager has no view, the window still shows, but with an empty
                // container.
                val textureView = LEBWebRTCManager.getHSLEBWebRTCView()
                if (textureView != null)
                    mediaPlayerContainerView.addView(textureView)
            }
        } else {
            for (callback in callbacks) {
                callback.requestOverlayPermission()
            }
        }
    }

    /**
     * Only detaches the view; it leaves WebRTC playback and the registered callbacks alone.
     */
    fun removeFloatingWindow() {
        if (mediaFloatingShowing) {
            mediaFloatingShowing = false
            mediaFloatView?.let {
                windowManager?.removeView(it)
            }
            mediaFloatView = null
        }
    }
}
