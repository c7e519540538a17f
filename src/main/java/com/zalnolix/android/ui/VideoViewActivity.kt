/*
 * Plays one video full screen from a URL or path passed in the intent extras. onCreate sets the
 * window flags before the base class runs, and initComponent reads the extras, picks the source,
 * prepares the player and starts it. The player then gets the first say on back presses and is
 * destroyed with the activity, while rotation switches the full-screen window flags on or off.
 */
package com.zalnolix.android.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager

import com.zalnolix.android.base.R
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.ZalnoLixTTVideo
import com.zalnolix.android.widget.TTVideoComposeEventListener

class VideoViewActivity : BaseActivity() {

    private val videoView: ZalnoLixTTVideo by lazy {
        findViewById<ZalnoLixTTVideo>(R.id.textureView)
    }
    private val ivBlack: HSImageView by lazy {
        findViewById<HSImageView>(R.id.iv_black)
    }
    private var video_url: String? = null
    private var video_path: String? = null

    override fun getLayoutId(): Int = R.layout.activity_video_view

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()
        getBundleExtras()

        ivBlack.setOnClickListener {
            onBackPressed()
        }
        // A non-empty URL wins when both extras are present.
        if (!TextUtils.isEmpty(video_url)) {
            videoView.setUrl(video_url!!)
        } else if (!TextUtils.isEmpty(video_path)) {
            videoView.setUrl(video_path!!)
        }

        videoView.initPlayer()
        videoView.setComponentListener(object : TTVideoComposeEventListener{
            override fun isNeedCachePlayTime(): Boolean {
                return true
            }

            override fun onChangeScreenButtonShow(): Boolean {
                return true
            }
        })
        videoView.play()
    }

    private fun getBundleExtras() {
        val intent: Intent = getIntent()
        val bundle = intent.getExtras()
        // A key that is present with a null value leaves the field null, which the emptiness
        // checks in initComponent treat like a missing key.
        val isContainsVideoUrl = (bundle != null && bundle!!.containsKey(VIDEO_URL))
        if (isContainsVideoUrl) {
            video_url = bundle!!.getString(VIDEO_URL)
        }
        val isContainsVideoPath = (bundle != null && bundle!!.containsKey(VIDEO_PATH))
        if (isContainsVideoPath) {
            video_path = bundle!!.getString(VIDEO_PATH)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait, such as landscape, turns full screen on.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullScreen(false)
        } else {
            setFullScreen(true)
        }
    }

    fun setFullScreen(enabled: Boolean) {
        val win: Window = this.getWindow()
        val winParams = win.getAttributes()
        val bits = WindowManager.LayoutParams.FLAG_FULLSCREEN
        // OR sets the full-screen bit and AND with its inverse clears only that bit, leaving the
        // other window flags as they were; FLAG_LAYOUT_NO_LIMITS is toggled along with it.
        if (enabled) {
            winParams.flags = winParams.flags or bits
            win.setAttributes(winParams)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            winParams.flags = winParams.flags and bits.inv()
            win.setAttributes(winParams)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onBackPressed() {
        // The player decides first; only when backPressed returns true does the activity go back.
        if (videoView.backPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.destory()
    }

    companion object {
        const val VIDEO_URL = "VideoUrl"
        const val VIDEO_PATH = "VideoPath"
    }
}
