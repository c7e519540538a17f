/*
 * Keeps a process-wide map from string tags to ZalnoLixTTVideo players, in insertion order. add
 * replaces any player already under a tag and destroys it. releaseByTag releases one player and by
 * default unregisters it. releaseAllVideo, stopAllVideo, pauseAllVideo and updateAllVideo act only
 * on players whose isPlaying is true and leave every entry in the map. Entries leave only through
 * remove, removeAll, or releaseByTag with isRemove true.
 */
package com.zalnolix.android.widget

import java.util.LinkedHashMap

object VideoManager {
    private val mVideoViews: MutableMap<String, ZalnoLixTTVideo> = LinkedHashMap()

    /**
     * Adding a new player under an existing tag calls destory on the old one first, so each tag
     * maps to at most one player.
     */
    fun add(videoView: ZalnoLixTTVideo, tag: String) {
        val temp = mVideoViews[tag]
        if (temp != null) {
            temp.destory()
            mVideoViews.remove(tag)
        }
        mVideoViews[tag] = videoView
    }

    /**
     * A null tag finds nothing, since add only stores non-null tags.
     */
    operator fun get(tag: String?): ZalnoLixTTVideo? {
        return mVideoViews[tag]
    }

    fun remove(tag: String) {
        mVideoViews.remove(tag)
    }

    /**
     * Clears the map without calling release or destory on any player.
     */
    fun removeAll() {
        mVideoViews.clear()
    }

    fun releaseByTag(tag: String) {
        releaseByTag(tag, true)
    }

    /**
     * 释放视频 & 缓存队列
     * mVideoViews tag -> video
     *
     * @param tag
     */
    fun releaseByTag(tag: String, isRemove: Boolean) {
        // An unknown tag is ignored: nothing is released or removed.
        val video = get(tag)

        if (video != null) {
            video.release()
            if (isRemove) {
                remove(tag)
            }

        }
    }

    /**
     * 释放正在播放的视频
     * mVideoViews tag -> video
     *
     */
    fun releaseAllVideo() {
        if (mVideoViews.isEmpty()) {
            return
        }
        for (entry in mVideoViews.entries) {
            val temp = entry.value
            if (temp.isPlaying) {
                temp.release()
            }
        }
    }

    /**
     * Returns at the first playing player in insertion order, and returns false for an empty map.
     */
    fun hasVideoPlaying(): Boolean {
        for (entry in mVideoViews.entries) {
            val temp = entry.value
            if (temp.isPlaying) {
               return true
            }
        }
        return false
    }

    /**
     * 停止视频
     * mVideoViews tag -> video
     *
     */
    fun stopAllVideo() {
        for (entry in mVideoViews.entries) {
            val temp = entry.value
            if (temp.isPlaying) {
                temp.stop()
            }
        }
    }


    /**
     * 暂停视频
     * mVideoViews tag -> video
     *
     */
    fun pauseAllVideo() {
        for (entry in mVideoViews.entries) {
            val temp = entry.value
            if (temp.isPlaying) {
                temp.pause()
            }
        }
    }

    /**
     * 更新显示模式
     * mVideoViews tag -> video
     *
     */
    fun updateAllVideo() {
        for (entry in mVideoViews.entries) {
            val temp = entry.value
            if (temp.isPlaying) {
                temp.updateDisplayModel()
            }
        }
    }
}
