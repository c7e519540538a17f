/*
 * Shows a three-page introduction pager in which every page inflates the same layout. Pages differ
 * only in which indicator bar is highlighted, in their title and description text, and in whether
 * the two done buttons fade in. Each page's view is also its page object, matched by identity in
 * isViewFromObject and removed in destroyItem. Both done buttons send a tracking event, navigate
 * with homeRouterRequest and finish the activity.
 */
package com.zalnolix.android.app.widget.adapter

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.zalnolix.android.app.R
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest

class WelcomeViewPageAdapter(private val activity: Activity, private val homeRouterRequest: RouterRequest) :
        PagerAdapter() {

    /**
     * Created lazily on the first instantiateItem call, from the activity's context.
     */
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(activity)
    }

    override fun getCount(): Int {
        // Fixed at three to match the three branches in instantiateItem; any other position would
        // get no text and no highlighted bar.
        return 3
    }

    override fun isViewFromObject(v: View, arg1: Any): Boolean {
        return v === arg1
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent and added to the container at the end of this method, where
        // the view is also returned as the page object.
        val contentView = layoutInflater.inflate(R.layout.adapter_page_introduction, null)

        val descriptionTitle = contentView.findViewById<HSTextView>(R.id.animation_title)
        val description = contentView.findViewById<HSTextView>(R.id.animation_description)
        val line1 = contentView.findViewById<FrameLayout>(R.id.introduction_line_1)
        val line2 = contentView.findViewById<FrameLayout>(R.id.introduction_line_2)
        val line3 = contentView.findViewById<FrameLayout>(R.id.introduction_line_3)
        val doneLogin = contentView.findViewById<HSTextView>(R.id.animation_done_login_btn)
        val doneHome = contentView.findViewById<LinearLayout>(R.id.animation_done_home_btn)

        // All three bars are reset to the light colour first, then the branch below darkens only
        // this page's bar, so position 1 ends with only line2 dark.
        line1.setBackgroundColor(Color.parseColor("#dddddd"))
        line2.setBackgroundColor(Color.parseColor("#dddddd"))
        line3.setBackgroundColor(Color.parseColor("#dddddd"))

        when (position) {
            2 -> {
                // the done buttons are only shown on the last page
                line3.setBackgroundColor(Color.parseColor("#333333"))
                descriptionTitle.text = "安全交易"
                description.text = "托管你的资金直到交易完成"
                showView(doneLogin)
                showView(doneHome)
            }
            1 -> {
                line2.setBackgroundColor(Color.parseColor("#333333"))
                descriptionTitle.text = "零手续费"
                description.text = "没有中间商赚差价"
            }
            0 -> {
                line1.setBackgroundColor(Color.parseColor("#333333"))
                descriptionTitle.text = "海量稀缺单品"
                description.text = "顶级潮流玩家的乌托邦"
            }
        }

        // Listeners are attached on every page; on positions 0 and 1 the buttons keep whatever
        // visibility the layout gives them.
        doneLogin?.setOnClickListener {
            SHTracking("newuser_guide_log").send()
            homeRouterRequest.navigate()
            // A missing "tabRouter" extra reads as an empty string and so skips the login step.
            val tabRouter = homeRouterRequest.extra.getString("tabRouter", "")
            // Login is navigated after home, so it opens on top of it only for these two tab
            // routes.
            if (TextUtils.equals(tabRouter, "/fragment/home/main") || TextUtils.equals(tabRouter, "/fragment/community/main")) {
                // 新用户引导页点击登录按钮，如果默认的Tab是Feeds或者Community，则默认进登录页
                WhaleRouter.build("/activity/login/main").navigate()
            }
            // Finishing after both navigations takes the welcome screen off the back stack.
            activity.finish()
        }

        // Unlike the login button, this path goes home without checking the tab route.
        doneHome?.setOnClickListener {
            SHTracking("newuser_guide_skip").send()
            homeRouterRequest.navigate()
            activity.finish()
        }

        // The tag stores the page position on its view.
        contentView.tag = position
        container.addView(contentView)
        return contentView
    }

    /**
     * Fades the view in from alpha 0 to 1 over 1000 ms, and the guard skips the fade when the view
     * is already visible.
     */
    private fun showView(view: View) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            animator.duration = 1000
            animator.start()
        }
    }
}
