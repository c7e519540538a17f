/*
 * Provides extension helpers for Android views: text decoration and line counting on TextView, hit
 * testing in window coordinates, single and double tap detection, visibility checks for
 * RecyclerView positions, and shadow backgrounds. Each double-tap setup pairs a
 * GestureDetectorCompat with an OnTouchListener that passes every touch event to it, then marks
 * the view clickable so whole gestures keep arriving. positionVisible chooses how to find the
 * visible range from the layout manager's type, and for staggered grids it reduces the per-span
 * positions with findMin and findMax. The paint-flag helpers overwrite the TextPaint flags, so
 * resetLine undoes addStrikeLine but not the span that addUnderLine adds.
 */
package com.zalnolix.android.extensions

import android.graphics.Color
import android.graphics.Paint
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalnolix.android.util.ShadowHelper
import com.zalnolix.android.widget.listener.OnDoubleClickListener

/**
 * 给文本添加下划线
 */
fun TextView.addUnderLine() {
    // Only the plain string is kept, so any spans already on the text are dropped before the
    // underline covers the full text from 0 to its length.
    val content: String = this.text.toString()
    val spannableString = SpannableString(content)
    spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)
    this.text = spannableString
}

fun TextView.addStrikeLine() {
    // Assigns the flags outright instead of adding to them, so any paint flags set earlier are
    // cleared; invalidate then redraws with the strike-through.
    this.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    this.paint.isAntiAlias = true
    invalidate()
}

/**
 * 字体样式改变后，还原字体样式
 */
fun TextView.resetLine() {
    // Clearing every flag also removes anti-aliasing, so it is switched back on before the redraw.
    this.paint.flags = 0
    this.paint.isAntiAlias = true
    invalidate()
}

/**
 * Counts lines by laying out origText in a fresh DynamicLayout at the width left after the
 * compound paddings, using the view's own line spacing. For example, a width of 300 px with 10 px
 * padding on each side wraps at 280 px. The text measured need not be the text shown.
 */
fun TextView.getTextViewLines(origText: String, textViewWidth: Int): Int {
    val mTextPaint: TextPaint = paint

    //get wanted textView text content width
    val width = textViewWidth - this.compoundPaddingLeft - this.compoundPaddingRight

    //build a new dynamic text style and get the layout manager
    val mLayout = DynamicLayout(origText, mTextPaint, width,
            Layout.Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier,
            this.lineSpacingExtra, false)

    //get text line number
    val linesNumber = mLayout.lineCount

    //返回行数
    return linesNumber
}

/**
 * 判断触点是否落在本view内
 *
 * @param touchX 触点x坐标
 * @param touchY 触点y坐标
 */
fun View.touchIn(touchX: Float, touchY: Float): Boolean {
    // The view's position is taken in window coordinates, so touchX and touchY must be window
    // coordinates too. Edges are excluded: a 50x40 view at (100, 200) accepts x only strictly
    // between 100 and 150.
    val location = intArrayOf(0, 0)
    getLocationInWindow(location)
    val startX = location[0]
    val startY = location[1]
    val endX = startX + width
    val endY = startY + height
    return touchX > startX && touchX < endX && touchY > startY && touchY < endY
}

/**
 * viewgroup 设置双击监听
 */
fun ViewGroup.setOnDoubleClickListener(doubleClick: OnDoubleClickListener) {
    // Only double taps are reported here, and the listener's result is ignored; single taps never
    // reach onClick, unlike in the View variant below.
    val gestureDetector = GestureDetectorCompat(context,
    object : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean { // 单击事件
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean { // 双击事件
            doubleClick.onDoubleClick(this@setOnDoubleClickListener)
            return false
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean { // 事件分发
            return false
        }
    })
    // Passes every touch event to the detector, replacing any touch listener set on the group
    // earlier.
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }
    })
    // Being clickable lets the view consume ACTION_DOWN when the detector does not, so the rest of
    // the gesture still arrives and a double tap can be recognised.
    isClickable = true
    isFocusable = true
    isLongClickable = true
}

/**
 * view设置双击监听
 */
fun View.setOnDoubleClickListener(doubleClick: OnDoubleClickListener) {
    // 创建手势识别器
    val gestureDetector = GestureDetectorCompat(context,
    object : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean { // 单击事件
            // Fires only after the detector has ruled out a second tap.
            return doubleClick.onClick(this@setOnDoubleClickListener)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean { // 双击事件
            return doubleClick.onDoubleClick(this@setOnDoubleClickListener)

        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean { // 事件分发
            return false
        }
    })
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }
    })
    isClickable = true
    isFocusable = true
    isLongClickable = true
}

fun StaggeredGridLayoutManager.findFirstVisibleItemPosition(): Int {
    // Each span reports its own first visible position, and the smallest of these is the first
    // visible item overall.
    val lastPositions = IntArray(this.spanCount)
    this.findFirstVisibleItemPositions(lastPositions)
    return findMin(lastPositions)
}

fun StaggeredGridLayoutManager.findLastVisibleItemPosition(): Int {
    val lastPositions = IntArray(this.spanCount)
    this.findLastVisibleItemPositions(lastPositions)
    return findMax(lastPositions)
}

/**
 * For example, [-1, 4, 2] gives 4, because the loop replaces the starting value only with larger
 * non-negative positions.
 */
fun StaggeredGridLayoutManager.findMax(lastPositions: IntArray): Int {
    // 从第一个值开始，只取更大的非负位置
    var max = lastPositions[0]
    for (value in lastPositions) {
        if (value > max && value >= 0) {
            max = value
        }
    }
    return max
}

/**
 * For example, [5, 3, 7] gives 3; the loop skips negative entries such as NO_POSITION.
 */
fun StaggeredGridLayoutManager.findMin(lastPositions: IntArray): Int {
    // 从第一个值开始，只取更小的非负位置
    var min = lastPositions[0]
    for (value in lastPositions) {
        if (value >= 0 && min > value) {
            min = value
        }
    }
    return min
}

fun RecyclerView.positionVisible(position: Int): Boolean {
    // Subclasses of LinearLayoutManager such as GridLayoutManager also take this branch; with
    // first 3 and last 8, positions 3 to 8 inclusive count as visible.
    if (this.layoutManager is LinearLayoutManager) {
        val linerarLayoutManager = this.layoutManager as LinearLayoutManager
        val firstVisiblePosition = linerarLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = linerarLayoutManager.findLastVisibleItemPosition()
        return firstVisiblePosition <= position && lastVisiblePosition >= position
    } else if (this.layoutManager is StaggeredGridLayoutManager) {
        val staggeredGridLayoutManager = this.layoutManager as StaggeredGridLayoutManager
        val firstVisiblePosition = staggeredGridLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = staggeredGridLayoutManager.findLastVisibleItemPosition()
        return firstVisiblePosition <= position && lastVisiblePosition >= position
    } else {
        // Any other layout manager, or none at all, reports every position as not visible.
        return false
    }
}

/**
 * 在View上使用默认样式的阴影效果
 */
fun View.applyCommonShadow() {
    (parent as? ViewGroup)?.clipChildren = false
    // Turning off clipChildren on a ViewGroup parent lets this view draw outside its own bounds,
    // and the generated shape replaces any existing background.
    background = ShadowHelper.createShape(this)
}

/**
 *  在View上使用自定义样式的阴影效果
 */
fun View.applyCommonShadows(bgColors: Int = Color.parseColor("#FFFFFF"), shadowColors: Int = Color.parseColor("#4DDEDDE9")) {
    (parent as? ViewGroup)?.clipChildren = false
    // The default background is opaque white, and the parent's clipping is disabled in the same
    // way first.
    background = ShadowHelper.createShape(this, bgColor = bgColors, shadowColor = shadowColors)
}
