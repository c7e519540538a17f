/*
 * Wraps a single content child and, once inflation finishes, adds a status layout holding a
 * progress bar, a GIF progress image, an icon, a message and a retry button on top of it. Each
 * public show or hide method sets the visibility of these views through a null-tolerant extension
 * and also sets the touch-interception flag, so the most recent call decides what is on screen.
 * The loading colour and GIF mode come from XML attributes read at construction, while the retry
 * text and listener are registered separately. After onDestroy clears the references, the show and
 * hide calls change nothing.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HSLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr:Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val inflater by lazy { LayoutInflater.from(context) }
    private var mRetryTextBtn: HSTextView? = null
    private var mProgressbar: HSProgressBar? = null
    private var loadingGifProgressbar : HSImageView? = null
    private var mMessageIcon: HSImageView? = null
    private var mMessageText: HSTextView? = null
    private var mLoadingView: View? = null
    private var mContentView: View? = null
    /**
     * When true, onInterceptTouchEvent takes every touch from the children; only showCoverLoading
     * can set it, and every other show or hide method resets it to false.
     */
    private var mInterceptEvent: Boolean = false
    /**
     * Read from XML with black as the default, so it is never null after init; it is used whenever
     * a loading call passes no colour.
     */
    private var loadingColor : Int? = null
    private var isSupportGifProgress : Boolean = false
    /**
     * Stays null until setRetryMessageClick sets it to true; showRetryMessage treats null as
     * false.
     */
    private var haRetryClickListener : Boolean? = null


    init {
        // The attributes are read once here and the array is recycled straight after, so they are
        // not reapplied if the view's styling changes later.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HSLoadingView,defStyleAttr, 0)
        loadingColor = typedArray.getColor(R.styleable.HSLoadingView_loadingColor,Color.BLACK)
        isSupportGifProgress = typedArray.getBoolean(R.styleable.HSLoadingView_isSupportGifProgress,false)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }
        // More than one child throws; with no child, getChildAt(0) gives null, so every content
        // visibility call is skipped and contentIsShowing returns false.
        if (childCount > 1) {
            throw Exception("HSLoadingView  view must have one child child")
        }
        mContentView = getChildAt(0)

        //inflate 加载状态布局
        val loadingView = inflater.inflate(R.layout.common_loading_layout, this,false)
        mLoadingView = loadingView.findViewById<View>(R.id.loading_root) as View
        mRetryTextBtn = loadingView.findViewById<View>(R.id.loading_retry_btn) as HSTextView
        mProgressbar = loadingView.findViewById<View>(R.id.loading_progressbar) as HSProgressBar
        loadingGifProgressbar = loadingView.findViewById<View>(R.id.loading_gif_progressbar) as HSImageView
        mMessageIcon = loadingView.findViewById<View>(R.id.loading_image) as HSImageView
        mMessageText = loadingView.findViewById<View>(R.id.loading_message) as HSTextView

        // Only a tag equal to the string "topMode" selects the top layout; no tag or any other tag
        // gives the full-size overlay.
        var topModeFlag = tag ?: ""

        //添加状态布局 如果有这个tag为topMode则在顶部展示
        if (topModeFlag == "topMode"){
            // Matches the parent's width but only its own height, so the status layout sits at the
            // top of the frame instead of covering it.
            addView(loadingView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        }else{
            // Added after the content child, so the status layout is drawn above the content.
            addView(loadingView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        }

        // The view starts with the content visible and all status views gone.
        showContent()
    }

    /**
     * 展示背景加载中
     */
    fun showLoading(@ColorInt color: Int? = null) {
        mInterceptEvent = false
        mContentView.setVisibility(false)
        mLoadingView.setVisibility(true)
        mRetryTextBtn.setVisibility(false)
        mMessageIcon.setVisibility(false)
        mMessageText.setVisibility(false)

        /* 在加载中，条件为true时，会使用gif来作为加载loading */
        if (isSupportGifProgress){
            showGifProgressView()
            return
        }

        //指定loading颜色的加载中动画
        showNormalProgressView(color)

    }

    /*显示gif进度条*/
    private fun showGifProgressView(){
        // Glide skips both the disk and memory caches, so the GIF is decoded again on each call;
        // if the image view is null, nothing is shown or hidden here.
        loadingGifProgressbar?.also { gifProgressView ->
            Glide.with(context).load(R.drawable.hs_loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(gifProgressView)

            loadingGifProgressbar.setVisibility(true)
            mProgressbar.setVisibility(false)
        }

    }

    /*显示普通进度条*/
    private fun showNormalProgressView(@ColorInt color: Int?){
        //隐藏gif进度条，显示普通进度条
        loadingGifProgressbar.setVisibility(false)
        mProgressbar.setVisibility(true)

        // For example, showLoading() tints the bar with loadingColor (black by default), while
        // showLoading(Color.RED) tints it red for this call only.
        if (color == null){

            //如果初始化的时候有设置loading的颜色
            loadingColor?.also {
                mProgressbar?.supportIndeterminateTintList = ColorStateList.valueOf(it)
            }

         return
        }

        //有覆盖加载中loading的颜色
        mProgressbar?.supportIndeterminateTintList = ColorStateList.valueOf(color)

    }
    /**
     * 展示内容上加载中
     */
    fun showCoverLoading(@ColorInt color: Int? = null,interceptEvent: Boolean = false) {
        // The content stays visible under the overlay; passing interceptEvent = true blocks
        // touches to it until another show or hide method runs.
        mInterceptEvent = interceptEvent
        mContentView.setVisibility(true)
        mLoadingView.setVisibility(true)
        mRetryTextBtn.setVisibility(false)
        mMessageIcon.setVisibility(false)
        mMessageText.setVisibility(false)

        /* 在加载中，条件为true时，会使用gif来作为加载loading */
        if (isSupportGifProgress){
            showGifProgressView()
            return
        }

        //指定loading颜色的加载中动画
        showNormalProgressView(color)

    }

    /**
     * Returning true sends the gesture to this view instead, so no child, not even the retry
     * button, receives it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (mInterceptEvent){
            Log.v("HSLoadingView", "Ignore Touch")
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Only stores the text and listener; the button appears later, when showRetryMessage runs.
     */
    fun setRetryMessageClick(retryText:String = "刷新" , retryClickListener:OnClickListener){
        haRetryClickListener = true
        mRetryTextBtn?.text = retryText
        mRetryTextBtn?.setOnClickListener(retryClickListener)
    }


    /**
     * 显示有图片和消息的提示
     */
    fun showMessage(message: String, @DrawableRes drawableId: Int) {
        mInterceptEvent = false
        mContentView.setVisibility(false)
        mLoadingView.setVisibility(true)
        mRetryTextBtn.setVisibility(false)
        mMessageIcon.setVisibility(true)
        mMessageText.setVisibility(true)
        mProgressbar.setVisibility(false)
        loadingGifProgressbar.setVisibility(false)

        mMessageText?.text = message
        // -1 clears the icon; any other id is resolved through ContextCompat.
        if (drawableId == -1) {
            mMessageIcon?.setImageDrawable(null as Drawable?)
        }else {
            mMessageIcon?.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
        }
    }

    /**
     * 显示有图片和消息的提示，设置过重试点击时同时显示重试按钮
     */
    fun showRetryMessage(message: String, @DrawableRes drawableId: Int) {
        mInterceptEvent = false
        mContentView.setVisibility(false)
        mLoadingView.setVisibility(true)
        // The button shows only if setRetryMessageClick has been called at least once.
        mRetryTextBtn.setVisibility(haRetryClickListener ?: false)
        mMessageIcon.setVisibility(true)
        mMessageText.setVisibility(true)
        mProgressbar.setVisibility(false)
        loadingGifProgressbar.setVisibility(false)

        mMessageText?.text = message
        if (drawableId == -1) {
            mMessageIcon?.setImageDrawable(null as Drawable?)
        }else {
            mMessageIcon?.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
        }
    }

    /**
     * 隐藏提示图
     */
    fun hideLoading() {
        // The content's visibility is left as it is, so after showLoading or showMessage the
        // content stays hidden until showContent is called.
        mInterceptEvent = false
        mLoadingView.setVisibility(false)
        mRetryTextBtn.setVisibility(false)
        mMessageIcon.setVisibility(false)
        mMessageText.setVisibility(false)
        mProgressbar.setVisibility(false)
        loadingGifProgressbar.setVisibility(false)
    }

    /**
     * 展示内容
     */
    fun showContent() {
        mInterceptEvent = false
        mContentView.setVisibility(true)
        mLoadingView.setVisibility(false)
        mRetryTextBtn.setVisibility(false)
        mMessageIcon.setVisibility(false)
        mMessageText.setVisibility(false)
        loadingGifProgressbar.setVisibility(false)
        mProgressbar.setVisibility(false)
    }

    /**
     * Null receivers are ignored, visibility is written only when it changes, and false means GONE
     * rather than INVISIBLE.
     */
    private fun View?.setVisibility(visible: Boolean) {
        if (this == null) {
            return
        }

        if (visible) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        } else if (View.GONE != visibility) {
            visibility = View.GONE
        }
    }

    /**
     * 移除所有子view，清除view对象引用
     */
    fun onDestroy() {
        // Removes the content child as well as the status layout.
        removeAllViews()
        mRetryTextBtn = null
        mLoadingView = null
        mContentView = null
        loadingGifProgressbar = null
        mProgressbar = null
        mMessageIcon = null
        mMessageText = null
    }


    /**
     * 判断内容是不是正在显示
     */
    fun contentIsShowing(): Boolean {
        // Returns false once onDestroy has run or when there is no child.
        return mContentView?.visibility == View.VISIBLE
    }

}
