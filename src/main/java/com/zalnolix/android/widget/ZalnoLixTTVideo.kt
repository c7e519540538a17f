/*
 * Wraps a TTVideoEngine in a FrameLayout that inflates its own controls, turns taps and seekbar
 * drags into engine calls, and mirrors engine callbacks onto the thumbnail, loading spinner, pause
 * group and two seekbars. A caller sets a source with setUrl or setPath, calls initPlayer to
 * install the texture and engine listeners, then play; the surface is handed to the engine when
 * the texture becomes available. While playback state is 1, a runnable re-posts itself every 200
 * ms to copy the engine position onto both bars, and a one-shot check may release the engine when
 * the optional listener says playback is not real. Positions are saved per source through
 * ZalnoLixTTVideoHelper, keyed by the md5 of currentPlayAddress, and restored once the video size
 * is reported. release stops and releases the engine but keeps the field, while destory also nulls
 * it and the listener, after which every engine call here is skipped through the safe calls.
 */
package com.zalnolix.android.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.Group

import com.ss.ttvideoengine.SeekCompletionListener
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoBufferListener
import com.ss.ttvideoengine.VideoEngineListener

class ZalnoLixTTVideo @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    /**
     * Receives this container and the texture view in initComponent and is re-applied on every
     * size change.
     */
    val displayMode = DisplayMode()
    /**
     * Optional hooks; when null, play, cachePlayTime and the seekbar visibility in playback state
     * 1 all take their permissive branch.
     */
    var ttViceoListener: TTVideoComposeEventListener? = null

    lateinit var textureView: TextureView
    lateinit var loading_progressbar: HSProgressBar
    lateinit var iv_orientation: HSImageView
    lateinit var ivThumb: HSImageView
    lateinit var seekbar: AppCompatSeekBar
    lateinit var big_seekbar: AppCompatSeekBar
    lateinit var tv_play_time: TextView
    lateinit var group_pause: Group
    lateinit var btn_play: HSImageView
    var thumbImageUrl: String? = null

    var currentPlayVideoUrl: String = ""
    var currentPlayVideoPath: String = ""
    /**
     * A non-empty local path wins over the URL; this address is also the md5 key for cached play
     * times and the thumbnail fallback.
     */
    val currentPlayAddress: String get() = if (!TextUtils.isEmpty(currentPlayVideoPath)) currentPlayVideoPath else currentPlayVideoUrl

    /**
     * Created in the property initializer, which runs before the init block, so initComponent and
     * both runnables can already reach it.
     */
    var ttVideoEngine: TTVideoEngine? = TTVideoEngine(context.applicationContext, 0)
    lateinit var seekRunnable: Runnable
    lateinit var checkRealPlayRunnable: Runnable

    init {
        initComponent()

        // Re-posts itself on seekbar's handler every 200 ms until stopProcessRefresh removes it;
        // both bars take the engine position in milliseconds, matching the max set from the
        // duration in onPrepared.
        seekRunnable = object: Runnable{
            override fun run() {
                val currentPlaybackTime = ttVideoEngine?.currentPlaybackTime ?: 0
                seekbar.progress = currentPlaybackTime
                big_seekbar.progress = currentPlaybackTime
                if (tv_play_time.visibility == View.VISIBLE) {
                    updatePlayTimeDesc()
                }
                seekbar.postDelayed(seekRunnable, 200)
            }
        }

        // One-shot: releases the engine only when a listener exists and isRealPlay does not return
        // true.
        checkRealPlayRunnable = object : Runnable {
            override fun run() {
                if (ttViceoListener != null && ttViceoListener?.isRealPlay() != true) {
                    release()
                }
            }
        }
    }

    private fun initComponent() {
        // Inflating with this as root attaches the layout directly, so every lateinit view must be
        // looked up here before any other method touches it.
        val view = LayoutInflater.from(context).inflate(R.layout.video_component, this)
        textureView = view.findViewById(R.id.tt_textureView)
        displayMode.setContainerView(this)
        displayMode.setDisplayView(textureView)
        ivThumb = view.findViewById(R.id.iv_thumb)

        group_pause = view.findViewById(R.id.group_pause)
        btn_play = view.findViewById(R.id.btn_play)

        tv_play_time = view.findViewById(R.id.tv_play_time)

        iv_orientation = view.findViewById(R.id.iv_orientation)
        iv_orientation.setOnClickListener{
            fullChangeScreen()
        }

        // The time label is refreshed first, then the listener can veto the toggle by returning
        // false; state 1 pauses, any other state plays.
        view.setOnClickListener{
            updatePlayTimeDesc()
            if (ttViceoListener?.onVideoClickListener() == false) return@setOnClickListener
            if (ttVideoEngine?.playbackState == 1) {
                pause()
            } else {
                play()
            }
        }

        loading_progressbar = view.findViewById(R.id.loading_progressbar)
        loading_progressbar.visibility = GONE

        seekbar = view.findViewById(R.id.seekbar)
        // These callbacks use big_seekbar, which is assigned a few lines below; that works because
        // they only fire after initComponent has returned.
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    big_seekbar.progress = progress
                    updatePlayTimeDesc(progress)
                }
            }

            // The thin bar is swapped for big_seekbar during the drag, and playback pauses so the
            // engine reports a paused state while the thumb moves.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                big_seekbar.visibility = View.VISIBLE
                seekbar.visibility = View.INVISIBLE
                pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                big_seekbar.visibility = View.GONE
                seekbar.visibility = View.VISIBLE
                // The target is cached before seeking; a drag to 0 is neither saved, since
                // cachePlayTime needs a positive time, nor sought, since seekTo rejects values
                // below 1.
                cachePlayTime(seekbar.progress)
                seekTo(seekbar.progress)
                play()
            }
        })

        big_seekbar = view.findViewById(R.id.big_seekbar)
        big_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    updatePlayTimeDesc(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                pause()
            }

            // Unlike the thin bar, this only saves and seeks; it does not call play, so playback
            // stays paused after the drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                cachePlayTime(big_seekbar.progress)
                seekTo(big_seekbar.progress)
            }
        })
    }

    @Suppress("Unused")
    fun setComponentListener(listener: TTVideoComposeEventListener) {
        ttViceoListener = listener

        //是否支持 seekbar 拖动
        if (!listener.isSupportDragSeekbar()) {
            seekbar.setOnSeekBarChangeListener(null)
            stopProcessRefresh()
        }

        //是否展示进度条
        if (!listener.isShowSeekbar()) {
            seekbar.visibility = GONE
            big_seekbar.visibility = GONE
            stopProcessRefresh()
        }
    }

    /**
     * Any requested orientation other than landscape, including unspecified, becomes landscape;
     * without an Activity context neither this nor updateDisplayModel changes anything.
     */
    private fun fullChangeScreen() {
        val activity = context as? Activity
        activity?.let {
            it.requestedOrientation = if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        updateDisplayModel()
    }

    /**
     * Landscape maps to display mode 2 and every other orientation to 1; it reads the requested
     * orientation, not the current configuration.
     */
    fun updateDisplayModel() {
        val activity = context as? Activity
        activity?.let {
            if (it.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setDisplayMode(2)
            } else {
                setDisplayMode(1)
            }
        }
    }

    /**
     * Returns false when it only left landscape, and true after releasing the engine; a
     * non-Activity context always takes the release path.
     */
    fun backPressed(): Boolean {
        val activity = context as? Activity
        activity?.let {
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                fullChangeScreen()
                return false
            }
        }
        release()
        return true
    }

    /** 播放进度更新 **/
    fun startProcessRefresh() {
        // The state-1 callback calls stopProcessRefresh before this, so repeated state-1 events do
        // not stack extra loops or checks.
        seekbar.post(seekRunnable)
        // 1 秒后检查是否需要释放播放器
        seekbar.postDelayed(checkRealPlayRunnable, 1000)
    }

    fun stopProcessRefresh() {
        seekbar.removeCallbacks(seekRunnable)
        seekbar.removeCallbacks(checkRealPlayRunnable)
    }

    /**
     * -1 means the engine's current time; a drag passes the thumb position instead, e.g. progress
     * 65000 with duration 120000 shows getDurationDesc(65000), a slash, then
     * getDurationDesc(120000).
     */
    fun updatePlayTimeDesc(virtualTime: Int = -1) {
        tv_play_time.text = StringBuilder()
                .append(if (virtualTime == -1) ZalnoLixTTVideoHelper.getDurationDesc(ttVideoEngine?.currentPlaybackTime
                        ?: 0) else ZalnoLixTTVideoHelper.getDurationDesc(virtualTime))
                .append("/").append(ZalnoLixTTVideoHelper.getDurationDesc(ttVideoEngine?.duration ?: 0))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        displayMode.apply()
    }

    @Suppress("Unused")
    fun setDisplayMode(displayMode: Int) {
        this.displayMode.setDisplayMode(displayMode)
    }

    fun setUrl(videoUrl: String) {
        // Integer option 160 is set to 1 before the URL goes through the engine's data loader with
        // its md5 as the key.
        ttVideoEngine?.setIntOption(160, 1)
        ttVideoEngine?.setDirectUrlUseDataLoader(videoUrl, ZalnoLixTTVideoHelper.md5(videoUrl))
        currentPlayVideoUrl = videoUrl
        showThumb()
    }

    @Suppress("Unused")
    fun setThumbUrl(url: String?) {
        thumbImageUrl = url
        showThumb()
    }

    // 配置 videoEngine 本地播放路径
    fun setPath(path: String) {
        // From here on the path wins in currentPlayAddress, even if a URL was set earlier.
        currentPlayVideoPath = path
        ttVideoEngine?.setLocalURL(path)
        showThumb()
    }

    fun showThumb() {
        val activity = context as? Activity
        // Skips image loading while the hosting Activity is destroyed or finishing; a context that
        // is not an Activity always proceeds.
        if (activity != null && (activity.isDestroyed || activity.isFinishing)) return

        if (!TextUtils.isEmpty(thumbImageUrl)) {
            ivThumb.loadImage(thumbImageUrl!!)
        } else {
            // With no thumbnail URL the play address itself is passed to loadImage.
            ivThumb.loadImage(currentPlayAddress)
        }
        ivThumb.visibility = VISIBLE
    }

    fun hideThumb() {
        ivThumb.visibility = GONE
    }

    /** 播放控制 **/
    fun seekTo(msec: Int, listener: ((Boolean) -> Unit)? = null) {
        // Rejects positions below 1 ms and at or past the duration; with no engine the bound is 1,
        // so every value is rejected. The optional Boolean callback is adapted to a
        // SeekCompletionListener, otherwise null is passed.
        if (msec < 1 || msec >= (ttVideoEngine?.duration ?: 1)) {
            return
        }

        ttVideoEngine?.seekTo(msec, listener?.let { callback ->
            SeekCompletionListener { success -> callback(success) }
        })
    }

    fun play() {
        // Runs before the listener check, so it happens even when the listener then blocks
        // playback.
        VideoManager.releaseAllVideo()
        if (ttViceoListener == null || (ttViceoListener != null && ttViceoListener!!.isRealPlay())) {
            // One-shot flag: when set it is cleared, and the engine plays for about 100 ms before
            // pause is posted on this view's handler.
            if (ZalnoLixTTVideoHelper.isIgnoreNextPlayVideo.get()) {
                ZalnoLixTTVideoHelper.isIgnoreNextPlayVideo.set(false)
                ttVideoEngine?.play()
                postDelayed(object : Runnable {
                    override fun run() {
                        pause()
                    }
                }, 100)
            } else {
                ttVideoEngine?.play()
            }
        }
    }

    fun replay(): Boolean {
        // False only once destory has cleared the engine; otherwise the source is re-applied,
        // which also shows the thumbnail, and play is called.
        ttVideoEngine ?: return false
        if (!TextUtils.isEmpty(currentPlayVideoPath)) {
            setPath(currentPlayVideoPath)
        } else {
            setUrl(currentPlayVideoUrl)
        }
        play()
        return true
    }

    fun pause() {
        // Position is saved before pausing so the cache holds where playback stopped.
        cachePlayTime()
        ttVideoEngine?.pause()
    }

    fun stop() {
        showThumb()
        cachePlayTime()
        ttVideoEngine?.stop()
    }

    /**
     * Called from onVideoSizeChanged; e.g. a cached 30000 with duration 120000 seeks to 30000,
     * while 0 or more than the duration is skipped, and a value equal to the duration passes here
     * but seekTo then rejects it.
     */
    fun replayWithCacheTime() {
        val cacheTIme = ZalnoLixTTVideoHelper.getCacheTIme(
                ZalnoLixTTVideoHelper.md5(currentPlayAddress))
        if (cacheTIme < 1 || cacheTIme > (ttVideoEngine?.duration ?: 1)) {
            return
        }
        seekTo(cacheTIme)
    }

    fun cachePlayTime(targetTime: Int = -1) {
        // Saves only when no listener is set or it asks for caching, and only positive times; -1
        // selects the engine's current position.
        if (ttViceoListener == null || ttViceoListener?.isNeedCachePlayTime() == true) {
            val time = if (targetTime == -1) ttVideoEngine?.currentPlaybackTime ?: 0 else targetTime

            if (time > 0) {
                ZalnoLixTTVideoHelper.save(
                        ZalnoLixTTVideoHelper.md5(currentPlayAddress), time)
            }
        }
    }

    val isPlaying: Boolean get() {
        // Same test the click handler uses to choose between pause and play.
        return ttVideoEngine?.playbackState == 1
    }

    fun initPlayer() {
        // The surface is bound only in onSurfaceTextureAvailable, so this listener must be
        // installed before the texture becomes available.
        textureView.keepScreenOn = true
        ttVideoEngine?.setLooping(true)
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                ttVideoEngine?.setSurface(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

            // Returning true lets the TextureView release the SurfaceTexture; losing the texture
            // also destroys the engine, so replay returns false afterwards.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                destory()
                return true
            }
        }
        ttVideoEngine?.setListener(object : VideoEngineListener {
            override fun onLoadStateChanged(vid: TTVideoEngine, loadState: Int) {
                // Only load state 2 shows the spinner; 1 and 3 hide it and other values are
                // ignored.
                when (loadState) {
                    1 -> {
                        loading_progressbar.visibility = GONE
                    }
                    2 -> {
                        loading_progressbar.visibility = VISIBLE
                    }
                    3 -> {
                        loading_progressbar.visibility = GONE
                    }
                    else -> {
                    }
                }
            }

            override fun onVideoSizeChanged(vid: TTVideoEngine, width: Int, height: Int) {
                displayMode.setVideoSize(width, height)
                // Restoring the cached position runs on every size report, not just the first.
                replayWithCacheTime()
            }

            override fun onPlaybackStateChanged(vid: TTVideoEngine, playbackState: Int) {
                // State 1 restarts the loops, shows the thin bar when allowed and hides the
                // thumbnail; 2 and 3 stop the loops and show the pause group, 2 also hiding the
                // thin bar; 0 only stops them.
                when (playbackState) {
                    1 -> {
                        stopProcessRefresh()
                        group_pause.visibility = GONE
                        if (ttViceoListener == null || ttViceoListener!!.isShowSeekbar()) {
                            seekbar.visibility = VISIBLE
                        }
                        startProcessRefresh()
                        hideThumb()
                    }
                    2 -> {
                        stopProcessRefresh()
                        group_pause.visibility = VISIBLE
                        seekbar.visibility = INVISIBLE
                    }
                    3 -> {
                        stopProcessRefresh()
                        group_pause.visibility = VISIBLE
                    }

                    0 -> {
                        stopProcessRefresh()
                    }

                    else -> {
                    }
                }
            }

            override fun onBufferingUpdate(p0: TTVideoEngine?, p1: Int) {
                // p1 is scaled as a percentage of the duration, e.g. 40 with duration 120000 ms
                // gives a secondary progress of 48000.
                seekbar.secondaryProgress = p1 * (ttVideoEngine?.duration ?: 0) / 100
            }

            override fun onStreamChanged(p0: TTVideoEngine?, p1: Int) {
            }

            override fun onError(p0: com.ss.ttvideoengine.utils.Error?) {
                Toast.makeText(context, "该视频格式暂不支持播放！", Toast.LENGTH_SHORT).show()
            }

            override fun onRenderStart(p0: TTVideoEngine?) {
            }

            override fun onCompletion(p0: TTVideoEngine?) {
            }

            override fun onPrepare(p0: TTVideoEngine?) {
            }

            override fun onPrepared(p0: TTVideoEngine?) {
                // The orientation button shows only for videos wider than tall, unless the
                // listener hides it; bar max falls back to 100 when the engine is gone.
                if (ttViceoListener != null && !ttViceoListener!!.onChangeScreenButtonShow()) {
                    iv_orientation.visibility = GONE
                } else {
                    if ((p0?.videoWidth ?: 0) > (p0?.videoHeight ?: 0)) {
                        iv_orientation.visibility = VISIBLE
                    } else {
                        iv_orientation.visibility = GONE
                    }
                }

                displayMode.setVideoSize(ttVideoEngine?.videoWidth ?: 0, ttVideoEngine?.videoHeight ?: 0)
                seekbar.max = ttVideoEngine?.duration ?: 100
                big_seekbar.max = ttVideoEngine?.duration ?: 100
            }

            override fun onVideoStatusException(p0: Int) {
            }
        })

        ttVideoEngine?.setVideoBufferListener(object : VideoBufferListener {
            override fun onBufferStart(p0: Int) {
            }

            override fun onBufferEnd(p0: Int) {
            }
        })
    }

    // 释放播放器
    fun release() {
        // The thumbnail is shown even with no engine; the engine field stays set after release,
        // unlike in destory.
        showThumb()
        ttVideoEngine?.let {
            cachePlayTime()
            stopProcessRefresh()
            it.stop()
            it.release()
        }
    }

    // 释放视频
    fun destory() {
        ttVideoEngine?.let {
            // Also drops this view's entry, keyed by its hashCode string, from VideoManager, then
            // clears the engine and listener.
            VideoManager.remove(hashCode().toString())
            cachePlayTime()
            stopProcessRefresh()
            it.stop()
            it.release()
            ttVideoEngine = null
            ttViceoListener = null
        }
    }
}
