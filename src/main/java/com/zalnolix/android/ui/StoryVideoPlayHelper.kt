package com.zalnolix.android.ui

import androidx.core.view.get
import androidx.viewpager.widget.ViewPager

import com.zalnolix.android.base.R
import com.zalnolix.android.widget.ZalnoLixTTVideo

public class StoryVideoPlayHelper(var mViewpager: ViewPager, var autoPlayer: Boolean = true):ViewPager.SimpleOnPageChangeListener() {

    private var currentPlayVideoIndex = 0

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        currentPlayVideoIndex = position

        updateVideoPlayState()
    }

    /**
     * Replays the video whose tag matches the selected page and releases every other video. With
     * autoplay off, all videos are released and true is returned.
     */
    fun updateVideoPlayState(autoPlay:Boolean = autoPlayer): Boolean {
        autoPlayer = autoPlay
        var played = true

        for (i in 0 until mViewpager.childCount){
            val child = mViewpager[i]

            val video = child.findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
            if (video != null) {
                if ("${currentPlayVideoIndex}" == video.tag && autoPlayer){
                        //如果视频是自动播放的，暂停后回来即开始播放
                    played = video.replay()
                    continue
                }
                video.release()
            }
        }
        return played
    }

}
