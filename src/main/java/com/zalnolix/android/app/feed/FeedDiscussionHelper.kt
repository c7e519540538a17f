/*
 * Drives the scrolling comment overlay (danmaku) shown on discussion cards in a feed list.
 * setFeedDiscussionView sets up one card's DanmakuView. It sets visibility, prepares the view with
 * an empty parser and applies style through configDanView. Once the view reports prepared, it
 * queues up to ten hit comments, each built by addDanShowTextAndImage with a placeholder avatar
 * span. The cache-stuffer proxy later swaps that placeholder for a Glide-loaded circular avatar,
 * finding the HitComment through danmaku tag key 1. The three lifecycle methods forward resume,
 * pause and release to the DanmakuView in each attached row of the list.
 */
package com.zalnolix.android.app.feed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.HitComment
import com.zalnolix.android.widget.HSRecyclerView
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.util.HashMap
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView

/**
 * Every member lives in the companion object, so callers use them as static helpers without an
 * instance.
 */
class FeedDiscussionHelper {
    companion object {

        /**
         * The loop runs up to the adapter's item count, but getChildAt returns null for positions
         * past the attached children, so the safe calls skip those and only on-screen rows are
         * resumed. A null list or adapter gives a count of 0 and does nothing.
         */
        fun danmakuViewOnResume(recyclerView: HSRecyclerView?){
            val adapter = recyclerView?.adapter
            val count = if (recyclerView != null && adapter != null) {
                adapter.itemCount
            } else 0
            for (i in 0 until count) {
                val view = recyclerView?.getChildAt(i)?.findViewById<DanmakuView>(R.id.danmaView)
                view?.resume()
            }
        }

        /**
         * Pauses each attached row's DanmakuView, with the same null handling and child indexing
         * as danmakuViewOnResume.
         */
        fun danmakuViewOnPause(recyclerView: HSRecyclerView?){
            val adapter = recyclerView?.adapter
            val count = if (recyclerView != null && adapter != null) adapter.itemCount else 0
            for (i in 0 until count) {
                val view = recyclerView?.getChildAt(i)?.findViewById<DanmakuView>(R.id.danmaView)
                view?.pause()
            }

        }

        /**
         * Releases each attached row's DanmakuView; rows not currently attached as children are
         * not reached by getChildAt.
         */
        fun danmakuViewOnDestroy(recyclerView: HSRecyclerView?){
            val adapter = recyclerView?.adapter
            val count = if (recyclerView != null && adapter != null) adapter.itemCount else 0
            for (i in 0 until count) {
                val view = recyclerView?.getChildAt(i)?.findViewById<DanmakuView>(R.id.danmaView)
                view?.release()
            }
        }


        /**
         * Runs on every bind. It restarts the view and creates a fresh DanmakuContext each time.
         * Comments are added only in the prepared callback, which first clears what is on screen,
         * so items from a previously bound discussion are removed before the new ones are queued.
         */
        fun setFeedDiscussionView(view: View, discussionData: DiscussionData, fragment: Fragment){
            val textSize: Int = dip2px(view.context, 19f)
            val rightImageSize: Int = dip2px(view.context, 14f)
            // This shadows the view parameter; from here on, view is the card's DanmakuView.
            val view = view.findViewById<DanmakuView>(R.id.danmaView)
            if (discussionData.showDanmaView()) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
            view.restart()
            val danContext = DanmakuContext.create()
            // Only a tap on the view as a whole does anything; a tap or long press on a single
            // comment returns false and is ignored here.
            view.setOnDanmakuClickListener(object : IDanmakuView.OnDanmakuClickListener {
                override fun onDanmakuLongClick(danmakus: IDanmakus): Boolean {
                    return false
                }

                override fun onViewClick(view: IDanmakuView): Boolean {

                    // Logs the tap before navigating; a null title is sent as an empty string.
                    StoryTrackHelper.clickDiscussionTopic(discussionData.title ?: "", discussionData.id)

                    // Opens the discussion host activity on the detail fragment, passing the whole
                    // DiscussionData as a Serializable extra.
                    WhaleRouter.build("/activity/discussion")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/discussion/detail")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.DISCUSSION", discussionData)
                            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                            .withString("title", "热议详情")
                            .navigate()

                    return false
                }

                override fun onDanmakuClick(danmakus: IDanmakus): Boolean {
                    return false
                }
            })

            // The parser yields no items, so the view starts empty and all content comes from
            // addDanmaku calls made after prepared.
            view.prepare(object : BaseDanmakuParser() {
                override fun parse(): Danmakus {
                    return Danmakus()
                }
            }, danContext)

            view.enableDanmakuDrawingCache(true)
            // textSize is passed as configDanView's drawableSize, which becomes the avatar size
            // the proxy asks Glide for.
            configDanView(view, fragment, danContext, textSize, object : DrawHandler.Callback {
                override fun updateTimer(timer: DanmakuTimer?) {

                }

                override fun danmakuShown(danmaku: BaseDanmaku?) {

                }

                // When drawing finishes, the timeline is rewound to 0 so playback starts over from
                // the beginning.
                override fun drawingFinished() {
                    view.seekTo(0)
                }

                override fun prepared() {
                    view.clearDanmakusOnScreen()
                    // A null comment list is treated as empty. The loop visits every comment but
                    // returns early past index 9, so at most ten items (indices 0 to 9) are added;
                    // for example, 15 comments yield 10 items.
                    val datas = discussionData.hit_comments ?: arrayListOf()
                    datas.forEachIndexed { index, hitComment ->
                        if(index>9) return@forEachIndexed
                        addDanShowTextAndImage(view,danContext, rightImageSize,textSize,hitComment, index)
                    }
                    view.start()
                }
            })
        }

        /**
         * Applies stroke style, scroll speed, margin, line caps and overlap rules to the context
         * and attaches the callback. In setFeedDiscussionView this runs after prepare, so it
         * configures a context already handed to the view.
         */
        private fun configDanView(danView:DanmakuView, fragment: Fragment, danContext:DanmakuContext, drawableSize:Int, callback:DrawHandler.Callback? = null){
            // Maximum line count keyed by danmaku type code: type 1 is capped at 3 lines.
            val map: MutableMap<Int, Int> = HashMap()
            val b = true
            map[1] = 3

            // Overlap prevention is switched on for type codes 1 and 5.
            val invalidDuplicate = HashMap<Int, Boolean>()
            invalidDuplicate[1] = b
            invalidDuplicate[5] = b
            // 设置弹幕样式
            danContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3F)
                    // 设置重复合并
                    .setDuplicateMergingEnabled(false)
                    // 设置弹幕滚动速度系数
                    .setScrollSpeedFactor(1.2f)
                    .setCacheStuffer(BackgroundCacheStuffer(), createBaseCacheStufferProxy(danView, fragment,drawableSize))
                    // 设置最大显示行数
                    // 是否禁止重叠
                    .setMaximumLines(map)
                    .preventOverlapping(invalidDuplicate)
                    .setDanmakuMargin(40)
            danView.setCallback(callback)
        }

        /**
         * Reads the HitComment from tag 1 on prepareDrawing and loads the user image through
         * Glide, bound to the fragment's lifecycle. On success it rebuilds the text span with the
         * circular drawable and asks the view to redraw that item. Items without a HitComment tag
         * keep their text.
         */
        private fun createBaseCacheStufferProxy(danView:DanmakuView, fragment: Fragment, drawableSize : Int): BaseCacheStuffer.Proxy? {
            return object : BaseCacheStuffer.Proxy() {
                override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
                    val comment = danmaku.getTag(1) as? HitComment
                    if (comment != null) {
                        Glide.with(fragment).load(comment.getUserImageUrl())
                                .transform(CircleCrop())
                                .override(drawableSize, drawableSize).into(object : CustomTarget<Drawable>(){
                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }

                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        // ImageSpan sizes the image from the drawable's bounds, so
                                        // they are set first; both sides equal drawableSize.
                                        resource.setBounds(0, 0, drawableSize, drawableSize)
                                        val span = createSpannable(resource, comment)
                                        danmaku.text = span
                                        danView.invalidateDanmaku(danmaku,false)
                                    }
                                })
                    }
                }
                /**
                 * Frees the item's drawing cache when the library releases the item; a null item
                 * is ignored.
                 */
                override fun releaseResource(danmaku: BaseDanmaku?) {
                    if(danmaku!=null){
                        danmaku.drawingCache?.destroy()
                    }
                }
            }
        }


        /**
         * Adds one comment to a view from outside the bind path. It uses a new DanmakuContext
         * rather than the one the view was prepared with, and the same 19dp and 14dp values as
         * setFeedDiscussionView.
         */
        fun addCommentToDanmaTextAndImage(danView:DanmakuView, hitComment: HitComment, context: Context, index:Int){
            val danContext = DanmakuContext.create()
            val textSize: Int = dip2px(context, 19f)
            val rightImageSize: Int = dip2px(context, 14f)
            addDanShowTextAndImage(danView,danContext, rightImageSize, textSize, hitComment, index)
        }

        /**
         * Builds one right-to-left scrolling item with the default user-photo drawable as a
         * placeholder. The value received as drawableSize sets the placeholder bounds, and
         * textSize sets the font size.
         */
        internal fun addDanShowTextAndImage(danView:DanmakuView, danContext:DanmakuContext, textSize:Int,drawableSize:Int, hitComment: HitComment, index:Int){
            val danmaku = danContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, danContext)
            val drawable = ContextCompat.getDrawable(danView.context, R.drawable.common_user_photo)!!
            drawable.setBounds(0, 0, drawableSize, drawableSize)
            val span = createSpannable(drawable, hitComment)
            danmaku.text = span
            danmaku.priority = 1
            danmaku.isLive = false
            danmaku.setTag(1, hitComment)
            // 按序号每条错开一秒出现
            danmaku.time = danView.currentTime + index * 1000
            danmaku.textSize = textSize.toFloat()
            danmaku.textColor = Color.parseColor("#ffffff")
            danView.addDanmaku(danmaku)
        }

        /**
         * Builds the comment text with an ImageSpan covering characters from index 2 to its end,
         * then appends a second copy of the text without a span. For a 6-character comment, the
         * span covers positions 2 to 5 of a 12-character builder. SPAN_INCLUSIVE_EXCLUSIVE means
         * text inserted at position 2 would join the span, while the appended copy does not.
         */
        internal fun createSpannable(drawable: Drawable,hitComment: HitComment): SpannableStringBuilder {
            val spannable =  SpannableStringBuilder(hitComment.getCommentText())
            //插入图片
            spannable.setSpan(ImageSpan(drawable,DynamicDrawableSpan.ALIGN_CENTER),2,hitComment.getCommentText().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.append(hitComment.getCommentText())
            return spannable
        }

    }
}
