/*
 * Auto-plays feed videos in a RecyclerView when scrolling stops, and releases them as items leave
 * the screen or the fragment pauses. mCurPos holds the adapter position of the item that was last
 * started. autoPlayVideo starts the first item whose image pager is fully visible, and detach
 * handling clears mCurPos when that item scrolls away. onResume resets mCurPos and replays, but
 * only while the community route is the selected menu. Call initAutoVideo once recyclerView exists
 * so detach events arrive.
 */
package com.zalnolix.android.app.viewcontrol.feed

import android.graphics.Rect
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.feed.FeedUIData
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.ui.StoryVideoPlayHelper
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.ZalnoLixTTVideo
import com.zalnolix.android.widget.VideoManager
import com.zalnolix.android.widget.adapter.BaseViewHolder

abstract class FeedVideoAutoPlayFragment : BaseRecyclerFragment<FeedUIData>(), RecyclerView.OnChildAttachStateChangeListener {

  /**
   * -1 means nothing is playing, so any visible position counts as new.
   */
  var mCurPos = -1

  /**
   * Does nothing if recyclerView is still null, and detach cleanup then never runs.
   */
  fun initAutoVideo() {
    recyclerView?.addOnChildAttachStateChangeListener(this)
  }

  /**
   * Scans children in layout order and acts only on the first one whose feed_image_pager is fully
   * visible.
   */
  fun autoPlayVideo(view: RecyclerView?) {
    if (view == null) return
    val count = view.childCount
    for (i in 0 until count) {
      val childView = view.getChildAt(i)
      childView?.let {
        val rect = Rect()
        val viewPager = childView.findViewById<HSViewPager>(R.id.feed_image_pager)
        viewPager?.let {
          viewPager.getLocalVisibleRect(rect)
          // Full visibility means the local visible rect spans 0..height. A 600px pager scrolled
          // so its rect starts at 120 is skipped.
          val viewHeight = viewPager.height
          // 仅当 viewpager 完全可见时才开始播放
          if (rect.top == 0 && rect.bottom == viewHeight) {
            val position = recyclerView?.getChildAdapterPosition(childView)
            val viewHolder = recyclerView?.getChildViewHolder(childView)
            LoggerManager.debug("baize_video", "开始播放第：$position ($i) 个笔记！")
            // A negative position (a child not bound to the adapter) is ignored, but the scan
            // still stops below.
            position?.takeIf { it >= 0 }?.let { ind ->
              (viewHolder as? BaseViewHolder)?.let {
                // 如果需要自动播放的 viewpager 和当前播放的不是一样，则可以开始播放
                if (mCurPos != ind) {
                  // Everything else is stopped first, so at most one video started here plays at a
                  // time.
                  VideoManager.releaseAllVideo()
                  mCurPos = ind
                  val extra = it.extraAny
                  if (extra is StoryVideoPlayHelper) {
                    val helper = extra as StoryVideoPlayHelper
                    // If the helper cannot resume playback, rebinding the holder lets the adapter
                    // set the video up again.
                    if (!helper.updateVideoPlayState(true)) baseRecyclerAdapter.bindViewHolder(it, ind)
                  } else {
                    baseRecyclerAdapter.bindViewHolder(it, ind)
                  }
                }
              }
            }
            // Returns after the first fully visible pager even when nothing new was started, so
            // lower items are never considered.
            return
          }
        }
      }
    }
  }

  /**
   * True if any page currently held by the pager contains a ttvideo_view.
   */
  fun includeVideoPlay(viewPager: HSViewPager): Boolean {
    val count = viewPager.childCount
    (0 until  count).forEach { i ->
      val viewPagerChild = viewPager.get(i)
      val videoView = viewPagerChild.findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
      if (videoView != null) {
        return true
      }
    }
    return false
  }

  private fun releaseVideoWithViewPager(viewPager: HSViewPager) {
    val count = viewPager.childCount
    (0 until  count).forEach { i ->
      val viewPagerChild = viewPager.get(i)
      val videoView = viewPagerChild.findViewById<ZalnoLixTTVideo>(R.id.ttvideo_view)
      videoView?.release()
    }
  }

  override fun onViewRecycled(holder: BaseViewHolder) {
    super.onViewRecycled(holder)
  }

  // recyclerviewItem 移除
  override fun onChildViewDetachedFromWindow(view: View) {
    LoggerManager.debug("zalnolix_video", "onChildViewDetachedFromWindow 移除 ${recyclerView?.getChildAdapterPosition(view)}")
    val viewPager = view.findViewById<HSViewPager>(R.id.feed_image_pager)
    viewPager?.let { its ->
      val detachPos = recyclerView?.getChildAdapterPosition(view)
      // Releases every video page of the detached item, whether or not it was the one playing.
      releaseVideoWithViewPager(its)
      if (includeVideoPlay(its)) {
        releaseVideoWithViewPager(its)
        val videoPos = mCurPos
        // Clearing mCurPos lets the same item start again when it is re-attached and scrolling
        // stops.
        if (detachPos != null && detachPos == videoPos) {
          LoggerManager.debug("zalnolix_video", "移除了正在播放的~ 當前播放下表改為-1")
          mCurPos = -1
        }
      }
    }
  }

  // recyclerviewItem 添加
  override fun onChildViewAttachedToWindow(view: View) {
  }

  // recyclerView 滚动停止
  override fun recyclerViewScrollStop(recyclerView: RecyclerView) {
    autoPlayVideo(recyclerView)
  }

  override fun onResume() {
    super.onResume()
    LoggerManager.debug("zalnolix_video", "${javaClass.simpleName} onResume.. $isResumed")
    if (isResumed) {
      val act =  activity as? MainActivity?
      if (act?.selectMenu?.router == "/fragment/community/main") {
        // onPause released all videos, so without this reset the previously playing item would
        // match mCurPos and not restart.
        mCurPos = -1
        autoPlayVideo(recyclerView)
      }
    }
  }

  override fun onPause() {
    super.onPause()
    LoggerManager.debug("zalnolix_video", "${javaClass.simpleName} onPause..")
    // Stops all playback while the fragment is not in the foreground.
    VideoManager.releaseAllVideo()
  }

}
