/*
 * Drives a product-page panel that a user toggles between a short and an expanded state by
 * animating the content view's height by 100dp. It records the collapsed height once layout has
 * run. Clicking the arrow picks expand or shrink from which of the two label views is visible, and
 * it also swaps the arrow icon. The class listens to its own animators: onAnimationEnd swaps the
 * two label views, and the running flag blocks overlapping animations. Both label views log a
 * tracking event and open a web page.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class SafeTransactionViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl), Animator.AnimatorListener {
    @BindView(R.id.consecutive_scroller_layout)
    lateinit var consecutiveScrollerLayout: ConsecutiveScrollerLayout
    @JvmField
    @BindView(R.id.hs_100_content_view)
    var hs100ContentView: View? = null
    @BindView(R.id.zalnolix_100_close)
    lateinit var shrinkView: View
    @BindView(R.id.zalnolix_100_open)
    lateinit var expandView: View
    @BindView(R.id.zalnolix_100_arrow)
    lateinit var hs100Arrow: HSImageView
    /**
     * Collapsed height in pixels; 0 means not yet measured, and both animators use it as their low
     * end.
     */
    private var shrinkHeight = 0
    private var shrinkAnimator: ValueAnimator? = null
    private var expandAnimator: ValueAnimator? = null
    /**
     * Set by onAnimationStart and cleared on end or cancel; both animator builders return early
     * while it is true.
     */
    private var animatorRunning = false
    private var targetScrollY = -1


    override fun bindView(view: View) {
        super.bindView(view)
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // This listener runs on every layout pass and is never removed, but it only keeps
                // the first nonzero height. If the view is still 0 high, it tries again on the
                // next pass.
                if (shrinkHeight == 0) shrinkHeight = hs100ContentView?.height ?: 0
            }

        })
    }

    override fun onDestroyView() {
        // Canceling stops update listeners from resizing views after the view is torn down, and it
        // clears the running flag through onAnimationCancel.
        shrinkAnimator?.cancel()
        expandAnimator?.cancel()
        super.onDestroyView()
    }


    @OnClick(R.id.zalnolix_100_arrow)
    fun changeStatus() {
        hs100ContentView?.also {
            // A visible shrink label means the panel is collapsed, so this branch expands it.
            if (shrinkView.visibility == View.VISIBLE) {
                hs100Arrow.setImageResource(R.drawable.zalnolix_100_arrow_up)
                SHTracking("product_detail_heishisafe_click").add("type", "展开").send()
                expandAnimator(it)
            } else {
                hs100Arrow.setImageResource(R.drawable.zalnolix_100_arrow_down)
                shrinkAnimator(it)
            }
        }
    }

    @OnClick(R.id.zalnolix_100_open)
    fun openViewClick() {
        SHTracking("product_detail_heishisafe_click").add("type", "点击").send()
        shSecureTransaction()
    }

    @OnClick(R.id.zalnolix_100_close)
    fun closeViewClick() {
        SHTracking("product_detail_heishisafe_click").add("type", "点击").send()
        shSecureTransaction()
    }

    private fun expandAnimator(view: View) {
        if (animatorRunning) return
        targetScrollY = consecutiveScrollerLayout.ownScrollY
        expandAnimator = ValueAnimator().apply {
            // With density 2, dip2px(100f) is 200, so a 300px collapsed view grows from 300 to 500
            // over 300ms.
            setIntValues(shrinkHeight, shrinkHeight + view.context.dip2px(100f))
        }

        expandAnimator?.duration = 300
        expandAnimator?.addUpdateListener { animator ->
            hs100ContentView?.also {
                val value = animator.animatedValue as Int
                view.layoutParams = view.layoutParams.apply {
                    height = value
                }
            }
        }
        expandAnimator?.addListener(this)
        expandAnimator?.start()
    }

    private fun shrinkAnimator(view: View) {
        if (animatorRunning) return
        targetScrollY = consecutiveScrollerLayout.ownScrollY

        shrinkAnimator = ValueAnimator().apply {
            setIntValues(shrinkHeight + view.context.dip2px(100f), shrinkHeight)
        }

        shrinkAnimator?.duration = 300

        // This starts at the animation's first value, so the first frame's delta is measured from
        // the full height.
        var lastValue = shrinkHeight + view.context.dip2px(100f)
        shrinkAnimator?.addUpdateListener { animator ->
            hs100ContentView?.also {
                val value = animator.animatedValue as Int
                // This is the negative change in height per frame. For example, going from 500 to
                // 480 gives -20, so the scroll position moves up by 20.
                val scrollY = value - lastValue
                lastValue = value
                // keep the visible content in place while the view shrinks
                consecutiveScrollerLayout.scrollTo(0, consecutiveScrollerLayout.ownScrollY - scrollY)
                view.layoutParams = view.layoutParams.apply {
                    height = value
                }
            }
        }
        shrinkAnimator?.addListener(this)
        shrinkAnimator?.start()

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        animatorRunning = false
        // The labels are swapped based on their current visibility rather than on which animator
        // finished. Each completed animation therefore flips the state once.
        if (shrinkView.visibility == View.VISIBLE) {
            shrinkView.visibility = View.GONE
            expandView.visibility = View.VISIBLE
        } else {
            shrinkView.visibility = View.VISIBLE
            expandView.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
        animatorRunning = false
    }

    override fun onAnimationStart(animation: Animator?) {
        animatorRunning = true
    }

    /**
     * Logs a page-view event, then routes to the web view activity. The application instance is
     * used as the navigation context.
     */
    private fun shSecureTransaction() {
        SHTracking("heymarket_safe_deal_pv").send()
        WhaleRouter.build("/activity/webview")
                .withString("url", "https://documents.heishiapp.com/html/safeTrade.html")
                .navigate(HSApplication.instance)
    }
}
