/*
 * Shows a swipeable introduction whose pages drive a Lottie animation, and passes on a route to
 * the home screen. initComponent builds that route, forwarding the push message and tab extras. It
 * gives the route to the pager adapter and plays the animation once, up to a 0.2 cap. When that
 * play ends, onAnimationEnd attaches the page listener, lifts the cap and removes the
 * click-blocking board. From then on onPageScrolled turns swipe offset into animation progress.
 */
package com.zalnolix.android.app.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.airbnb.lottie.LottieAnimationView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.WelcomeViewPageAdapter
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.ui.BaseActivity
import com.tellalor.android.router.WhaleRouter

/**
 * The activity is its own pager listener, page transformer and animator listener, but only
 * onPageScrolled and onAnimationEnd among those callbacks contain code.
 */
class IntroductionActivity : BaseActivity(), ViewPager.PageTransformer, ViewPager.OnPageChangeListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    @BindView(R.id.animation_view)
    lateinit var lottieAnimationView: LottieAnimationView

    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.view_pager_board)
    lateinit var viewPagerBoard: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.WHITE, true)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_introduction
    }

    override fun initComponent() {
        super.initComponent()
        // This one route object collects the optional extras below before the adapter receives it.
        val routerUrl =  WhaleRouter.build("/activity/home")
        if (intent.hasExtra("PushMessage")) {
            val pushIntent = intent.getSerializableExtra("PushMessage") as HSPushIMMessage
            routerUrl.withSerializable("PushMessage", pushIntent)
        }
        if (intent.hasExtra("tabRouter")) {
            val tabRouter = intent.getStringExtra("tabRouter")
            tabRouter?.let{ routerUrl.withString("tabRouter", it) }
        }
        viewPager.adapter = WelcomeViewPageAdapter(this, routerUrl)
        lottieAnimationView.addAnimatorUpdateListener(this)
        lottieAnimationView.setAnimation("welcome.json")
        lottieAnimationView.addAnimatorListener(this)
        lottieAnimationView.imageAssetsFolder = "welcome"
        lottieAnimationView.progress = 0F
        lottieAnimationView.repeatCount = 0
        lottieAnimationView.speed = 1F
        // With a repeat count of 0, the intro plays once from 0 to this 0.2 cap, and that end
        // fires onAnimationEnd.
        lottieAnimationView.setMaxProgress(0.2F)
        lottieAnimationView.playAnimation()
        // 开场动画结束前拦截对引导页的点击
        viewPagerBoard.setOnClickListener {

        }
    }

    /**
     * @param positionOffset [0,1]
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Page 0 sweeps progress from 0.2 to 0.6 and page 1 from 0.6 to 1.0. For example, page 0
        // swiped halfway gives 0.2 + 0.4 × 0.5 = 0.4. Other positions leave progress unchanged.
        when (position) {
            0 -> {
                val progress = 0.2F + 0.4F * positionOffset
                lottieAnimationView.progress = progress
            }
            1 -> {
                val progress = 0.6F + 0.4F * positionOffset
                lottieAnimationView.progress = progress
            }
        }
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onDestroy() {
        lottieAnimationView.removeAnimatorListener(this)
        lottieAnimationView.removeUpdateListener(this)
        viewPager.removeOnPageChangeListener(this)
        super.onDestroy()
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // The page listener is attached only here, so swipes made during the intro do not move the
        // animation.
        viewPager.addOnPageChangeListener(this)
        viewPager.setPageTransformer(false, this)
        // Widening the range past the intro's 0.2 cap lets scroll-driven progress reach 1.0.
        lottieAnimationView.setMaxProgress(1.0f)
        lottieAnimationView.setMinProgress(0.0f)
        viewPagerBoard.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {

    }

    override fun transformPage(page: View, position: Float) {

    }
}
