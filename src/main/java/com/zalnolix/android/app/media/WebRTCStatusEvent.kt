/*
 * Holds the string names of WebRTC playback states and events.
 */
package com.zalnolix.android.app.media

class WebRTCStatusEvent {

    companion object {
        //初始化状态
        const val INIT = "init"

        //开始播放事件
        const val STARTED = "start_playing"

        //暂停状态
        const val PAUSED = "paused"

        //播放中状态
        const val PLAYING = "playing"

        //停止状态
        const val STOPPED = "stopped"

        //播放出错
        const val ERROR = "error"

        /**
         * State after the player's resources are released.
         */
        const val RELEASE = "released"

    }

}
