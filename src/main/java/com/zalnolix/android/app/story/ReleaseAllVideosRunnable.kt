/*
 * A stateless singleton Runnable, so one instance is shared.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.widget.VideoManager

/**
 * 停止并释放 视频
 * */
internal object ReleaseAllVideosRunnable : Runnable {
    override fun run() {
        VideoManager.releaseAllVideo()
    }
}
