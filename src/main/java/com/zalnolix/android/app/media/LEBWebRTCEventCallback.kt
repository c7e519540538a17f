/*
 * Optional playback event hooks; each method has an empty default, so implementers override only
 * the events they need.
 */
package com.zalnolix.android.app.media

interface LEBWebRTCEventCallback {

    // 播放事件
    fun mediaPlaying() {}

    // 暂停事件
    fun mediaPause() {}

    // 播放源丢失事件
    fun mediaLoading() {}

    // 播放错误事件
    fun mediaError() {}

    // 播放销毁事件
    fun mediaDestroy() {}

    // 静音状态变更事件
    fun mediaMuteChange(isMute: Boolean) {}

    // 是否需要隐藏悬浮窗
    fun mediaFloatingWindow(hide: Boolean) {}
}
