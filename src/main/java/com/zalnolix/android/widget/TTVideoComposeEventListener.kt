package com.zalnolix.android.widget

/**
 * Every member defaults to true, so an implementer overrides only the flags it wants turned off.
 */
interface TTVideoComposeEventListener {

    /**
     * 是否处于真实播放状态
     *
     * @return
     */
    fun isRealPlay(): Boolean {
        return true
    }

    /**
     * 是否需要缓存播放时长
     *
     * @return
     */
    fun isNeedCachePlayTime(): Boolean {
        return true
    }

    // is show the seekbar, default is true
    fun isShowSeekbar(): Boolean {
        return true
    }

    // enable drag or seek，default is true
    fun isSupportDragSeekbar(): Boolean {
        return true
    }

    // video click, default is true
    fun onVideoClickListener(): Boolean {
        return true
    }

    // is show the full screen button，default is true
    fun onChangeScreenButtonShow(): Boolean {
        return true
    }
}
