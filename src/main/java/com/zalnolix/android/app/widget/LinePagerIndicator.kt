/*
 * Draws a rounded bar that follows ViewPager scrolling by interpolating between the horizontal
 * bounds of the current and next entries in mTabItemPositions. onPageScrolled computes lineRect
 * and invalidates, and onDraw then paints either lineRect itself or a narrower bar centered on it.
 * Indices past either end of the list are extrapolated from the nearest entry, so overscroll keeps
 * moving the bar. lineRect starts empty, so nothing shows until the first scroll callback.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zalnolix.android.widget.extensions.dip2px

class LinePagerIndicator @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0):
    View(context, attrs, defStyleAttr),
    ViewPager.OnPageChangeListener {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    //圆角大小
    private val roundRadius = dip2px(context, 6f)
    private val lineRect = RectF()
    /**
     * One entry per page in page order; while it is empty, scroll callbacks are ignored.
     */
    var mTabItemPositions = ArrayList<TabItemPosition>()
    /**
     * The bar spans from marginTop to marginTop plus lineHeight; a change shows only after the
     * next onPageScrolled.
     */
    var lineHeight = dip2px(context, 3f)
    var marginTop = dip2px(context, 2f)
    //indicator
    var tabLineWidth = 0
    /**
     * A nonzero value trims that many pixels from each side of lineRect; tabLineWidth is read only
     * when this is nonzero.
     */
    var tabLineWidthXOffset = 0

    fun setColor(color: Int) {
        paint.color = color
    }

    companion object {
        const val TAG = "LinePagerIndicator"
    }

    init {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#333333")
    }

    /**
     * With lineRect from 100 to 200 and tabLineWidthXOffset 20, the bar runs from 120 to 180; if
     * tabLineWidth is 40, it runs from 130 to 170 instead.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(tabLineWidthXOffset == 0) {
            canvas?.drawRoundRect(lineRect,
                roundRadius.toFloat(),
                roundRadius.toFloat(),
                paint)
        } else {
            var left = lineRect.centerX() - (lineRect.width() - tabLineWidthXOffset * 2) * 0.5f
            var right = lineRect.centerX() + (lineRect.width() - tabLineWidthXOffset * 2) * 0.5f
            if(tabLineWidth != 0) {
                left = lineRect.centerX() - tabLineWidth * 0.5f
                right = lineRect.centerX() + tabLineWidth * 0.5f
            }

            val top = lineRect.top
            val bottom = lineRect.bottom
            canvas?.drawRoundRect(left,
                top,
                right,
                bottom,
                roundRadius.toFloat(),
                roundRadius.toFloat(),
                paint)
        }
    }
    /**
     * ViewPager的变化 关键代码
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mTabItemPositions.isEmpty()) {
            return
        }

        val current = getImitativePositionData(mTabItemPositions, position)
        val next = getImitativePositionData(mTabItemPositions, position + 1)

        // With current from 0 to 100, next from 100 to 220 and positionOffset 0.5, the bar spans
        // 50 to 160.
        val leftX: Float = current.left + (next.left - current.left) * positionOffset
        val rightX: Float = current.right + (next.right - current.right) * positionOffset
        //重点 设定 矩形形状的 坐标
        lineRect.left = leftX
        lineRect.right = rightX
        lineRect.top = marginTop.toFloat()
        lineRect.bottom = (lineHeight + marginTop).toFloat()

        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    /**
     * With three entries, index 3 gives offset 1, so the result is the last entry shifted right by
     * its own width; index -1 shifts the first entry left by its width.
     */
    private fun getImitativePositionData(positionDataList: List<TabItemPosition>, index: Int): TabItemPosition {
        val position: TabItemPosition
        if (index in 0..(positionDataList.size - 1)) {
            position = positionDataList[index]
        } else {
            position = TabItemPosition()

            val offset: Int
            val nearPosition: TabItemPosition
            if (index < 0) {
                offset = index
                nearPosition = positionDataList[0]
            } else {
                offset = index - positionDataList.size + 1
                nearPosition = positionDataList[positionDataList.size - 1]
            }

            position.left = nearPosition.left + offset * nearPosition.width()
            position.right = nearPosition.right + offset * nearPosition.width()
            //TODO whether use width or contentWidth
        }
        return position
    }
}
