/*
 * Keeps one shared list of click times per view id, used to throttle clicks, alongside helpers
 * that hold no state. The touch listener from editTextVerticalScroll asks canVerticalScroll on
 * each move whether the parent may take over the gesture. checkClick reads and adds entries in the
 * shared list, and clearClick empties it so that the next click on every view passes. The other
 * helpers animate a view's height and margin, reset an AppBarLayout offset, and test a screen
 * point against a view or a group's direct children.
 */
package com.zalnolix.android.app.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.get
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import java.util.concurrent.CopyOnWriteArrayList

class ViewUtils {
    companion object {
        /**
         * Shared by every caller and keyed by view id; addViewClickTime caps its size.
         */
        private val viewClickTimeList = CopyOnWriteArrayList<ViewClickTime>()

        /**
         * 处理EditText在父布局中的纵向滚动，可滚动时禁止父布局拦截事件
         */
        @SuppressLint("ClickableViewAccessibility")
        fun editTextVerticalScroll(editText: AppCompatEditText) {
            // onTouch returns false, so the EditText still handles the event for its cursor and
            // its own scrolling, and the listener only toggles parent interception.
            editText.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // 只处理指定的EditText
                    if (v.id == editText.id) {
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            // 请求禁止父布局拦截事件
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        // During a move the parent is blocked only while the text can still
                        // scroll, so a drag over text that can't scroll passes to the parent.
                        if (event.action == MotionEvent.ACTION_MOVE) {
                            if (canVerticalScroll(editText)) { // 禁止父布局拦截事件
                                v.parent.requestDisallowInterceptTouchEvent(true)
                            } else { // 允许父布局拦截事件
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                        if (event.action == MotionEvent.ACTION_UP) { // 允许父布局拦截事件
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    return false
                }
            })
        }

        private fun canVerticalScroll(editText: AppCompatEditText): Boolean {
            // 滚动的距离
            val scrollY = editText.scrollY
            // 控件内容的总高度
            val scrollRange = editText.layout.height
            // 控件实际显示的高度
            val scrollExtent = (editText.height - editText.compoundPaddingTop
                    - editText.compoundPaddingBottom)
            // 控件内容总高度与实际显示高度的差值
            val scrollDifference = scrollRange - scrollExtent
            // Example: content 500px tall in a 300px visible area gives a difference of 200, and
            // with scrollY 0 the check 0 < 199 is true. Content that exactly fits returns false at
            // once.
            return if (scrollDifference == 0) {
                false
            } else scrollY > 0 || scrollY < scrollDifference - 1
        }

        /**
         * Returns true for a view's first click, then only when more than 1000 ms have passed
         * since the previous call. Each call resets the stored time, so clicks at 0, 600 and 1200
         * ms give true, false, false.
         */
        fun checkClick(viewId: Int): Boolean {
            var currentClickTime = getViewClickTime(viewId)
            return if (currentClickTime == null) { //首次点击
                addViewClickTime(viewId)
                true
            } else {
                val lastClickTime = currentClickTime.lastClickTime
                currentClickTime.lastClickTime = System.currentTimeMillis()
                System.currentTimeMillis() - lastClickTime > 1000
            }
        }

        fun clearClick() {
            viewClickTimeList.clear()
        }

        /**
         * 获取控件点击信息类
         */
        private fun getViewClickTime(id: Int): ViewClickTime? {
            return viewClickTimeList.firstOrNull { it.id == id }
        }

        /**
         * 添加控件点击信息类
         */
        private fun addViewClickTime(id: Int) {
            // Removes the earliest added entry when more than 30 are held, so the list never
            // exceeds 31 entries.
            if (viewClickTimeList.size > 30) {
                viewClickTimeList.removeAt(0)
            }
            val currentClickTime = ViewClickTime(id, System.currentTimeMillis())
            viewClickTimeList.add(currentClickTime)
        }

        /**
         * 修改View高度的动画
         */
        fun dynamicViewHeight(
            brandDescription: View,
            fromY: Int,
            toY: Int,
            isShow: Boolean,
            marginTop: Int,
            animTime: Long,
            callback: AnimatorCompleteInterface?
        ) {
            val openAnimator = ValueAnimator.ofInt(fromY, toY)
            openAnimator.duration = animTime
            // The margin starts at 0 when showing and at marginTop when hiding. It then moves one
            // pixel per update frame, clamped to 0..marginTop, so how far it travels depends on
            // the frame count, not on animTime.
            var marginTopChangePx = 0
            if (!isShow) {
                marginTopChangePx = marginTop
            }
            // Each frame casts the params to LinearLayout.LayoutParams, so the view must sit in a
            // LinearLayout or the cast throws.
            openAnimator.addUpdateListener { animation ->
                // 获取动画过程中的值
                val intValue = animation.animatedValue as Int
                // 取出控件的LinearLayout布局属性
                val brandDescriptionParma =
                    brandDescription.layoutParams as LinearLayout.LayoutParams
                brandDescriptionParma.height = intValue // 动态的设置它的高度
                if (isShow) {
                    // 执行下滑的动作
                    marginTopChangePx++
                    if (marginTopChangePx > marginTop) {
                        marginTopChangePx = marginTop
                    }
                } else {
                    // 执行上移的动作
                    marginTopChangePx--
                    if (marginTopChangePx <= 0) {
                        marginTopChangePx = 0
                    }
                }
                brandDescriptionParma.topMargin = marginTopChangePx
                // 将布局属性赋值给要执行动画的控件
                brandDescription.layoutParams = brandDescriptionParma
                // The callback runs on the frame whose value equals toY, which ValueAnimator
                // delivers when it ends.
                if (intValue == toY) {
                    callback?.complete()
                }
            }
            if (openAnimator.isRunning) {
                openAnimator.cancel()
            }
            openAnimator.start()
        }

        fun scrollToTop(appBarLayout: AppBarLayout) {
            // The cast requires a CoordinatorLayout parent. An offset of 0 shows the bar fully
            // expanded, and any other behavior type leaves the bar as it is.
            val lp = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = lp.behavior
            if (behavior is AppBarLayout.Behavior) {
                val topAndBottomOffset = behavior.topAndBottomOffset
                if (topAndBottomOffset != 0) behavior.topAndBottomOffset = 0
            }
        }

        fun isTouchPointInView(view: View?, x: Float, y: Float): Boolean {
            if (view == null) {
                return false
            }
            // Bounds come from the screen location and the measured size and include their edges,
            // so x and y must be screen coordinates. For example, a view at (100, 200) measured 50
            // by 40 accepts x in 100..150 and y in 200..240.
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + view.measuredWidth
            val bottom = top + view.measuredHeight
            return y >= top && y <= bottom && x >= left && x <= right
        }

        fun isTouchPointInViewGroup(viewGroup: ViewGroup?, x: Float, y: Float): Boolean {
            if (viewGroup == null) {
                return false
            }
            if (viewGroup.childCount == 0) {
                return false
            }
            // Only direct children are tested, not the group's own area or deeper descendants, and
            // the first hit returns true.
            for (index in 0 until viewGroup.childCount) {
                val view = viewGroup[index]
                if (isTouchPointInView(view, x, y)) {
                    return true
                }
            }
            return false
        }
    }
}
