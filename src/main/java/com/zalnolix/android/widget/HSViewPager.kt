/*
 * Adds a switch that turns off swipe paging and a way to set the starting page without scrolling.
 */
package com.zalnolix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

open class HSViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ViewPager(context, attrs) {
    var interceptPagerEvent = false

    /**
     * Writes ViewPager's private mCurItem through reflection, so no scroll, animation or
     * page-change callback happens; any failure is only printed.
     */
    fun setInitItem(position: Int) {
        try {
            val count =
                    Class.forName("androidx.viewpager.widget.ViewPager").getDeclaredField("mCurItem")
            count.isAccessible = true
            count.setInt(this, position)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When interceptPagerEvent is true both touch methods return false, so touches go to children
     * and swiping does nothing; exceptions from the base interception are swallowed as false.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (interceptPagerEvent) false else super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (interceptPagerEvent) false else super.onTouchEvent(ev)
    }
}
