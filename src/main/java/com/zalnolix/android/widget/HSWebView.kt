package com.zalnolix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

/**
 * The app's WebView: reports vertical scrolling (the page uses it to enable pull-to-refresh only at
 * the top) and keeps a parent pager from taking touches while the page is being scrolled.
 */
class HSWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle) :
    WebView(context, attrs, defStyleAttr) {

    interface IScrollListener {
        fun onScrollChanged(scrollY: Int)
    }

    private var scrollListener: IScrollListener? = null
    private var parentView: View? = null

    fun setOnScrollListener(listener: IScrollListener?) {
        scrollListener = listener
    }

    /**
     * A pager around the page, told not to intercept while a touch is on the page.
     */
    fun setParentView(parentView: View?) {
        this.parentView = parentView
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrollChanged(t)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parentView?.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parentView?.parent?.requestDisallowInterceptTouchEvent(false)
        }
        if (parentView is android.view.ViewGroup && event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL) {
            (parentView as android.view.ViewGroup).requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }
}
