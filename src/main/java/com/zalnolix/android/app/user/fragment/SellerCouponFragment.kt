/*
 * Shows a two-page seller coupon screen: a view pager whose pages come from
 * SellerCouponsTabViewPageAdapter, linked to a tab layout whose tabs use a custom title view.
 * initComponent registers the fragment as a listener on both widgets and then calls updateData,
 * which sets the adapter once and styles every tab. After that, onTabSelected and onTabUnselected
 * keep the styling in step: the selected title is #333333 in the medium font, and the others are
 * #999999 in the regular font. The starting page comes from the "defaultIndex" extra and falls
 * back to 0.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.SellerCouponsTabViewPageAdapter
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import io.github.inflationx.calligraphy3.CalligraphyUtils

class SellerCouponFragment: BaseFragment(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    @JvmField
    @BindView(R.id.seller_coupon_view_pager)
    var couponViewPager: HSViewPager? = null

    @JvmField
    @BindView(R.id.seller_coupon_tabs)
    var tabLayout: TabLayout? = null

    /**
     * Tab titles in display order. updateData creates one adapter page per entry and reads this
     * list by tab index.
     */
    var currentLabels: ArrayList<String> = arrayListOf("创建优惠券", "已创优惠券")

    private var childFragmentManagers: FragmentManager? = null

    /**
     * Read through extraDelegate with key "defaultIndex" and default 0. It is both the first page
     * shown and the tab styled as selected.
     */
    private val defaultSelectTabPos by extraDelegate("defaultIndex", 0)

    override fun initComponent() {
        super.initComponent()

        childFragmentManagers = childFragmentManager

        couponViewPager?.apply {
            // updateData overwrites this with the label count, 2, when it sets the adapter for the
            // first time.
            offscreenPageLimit = 3
        }

        // These listeners are added before updateData runs, so tab changes that follow from its
        // setCurrentItem call also reach onTabSelected and onTabUnselected.
        couponViewPager?.addOnPageChangeListener(this)
        tabLayout?.addOnTabSelectedListener(this)

        updateData()

        LoggerManager.error("defaultSelectTabPos", "defaultSelectTabPos==${defaultSelectTabPos}")

    }

    fun updateData() {
        // The null-adapter check makes this body run only once. Later calls change nothing, so
        // label edits made after the first call never reach the pager.
        if (couponViewPager?.adapter == null) {
            couponViewPager?.adapter =
                SellerCouponsTabViewPageAdapter(childFragmentManager, currentLabels)

            couponViewPager?.offscreenPageLimit = currentLabels.size

            tabLayout?.setupWithViewPager(couponViewPager)
            // Each tab gets the custom layout and its label. For example, if defaultSelectTabPos
            // is 1, tab 0 becomes #999999 regular and tab 1 becomes #333333 medium.
            // currentLabels[i] depends on the tab count matching the label count.
            for (i in 0 until (tabLayout?.tabCount ?: 0)) {
                var tab: TabLayout.Tab? = tabLayout?.getTabAt(i)
                var title = currentLabels[i]
                tab?.let {
                    it.setCustomView(R.layout.mine_tab_layout)
                    var tvTitle: HSTextView? = it.customView?.findViewById(
                        R.id.mine_tab_title
                    )
                    tvTitle?.text = title
                    if (i == defaultSelectTabPos) {
                        tvTitle?.let { tabName ->
                            tabName.setTextColor(Color.parseColor("#333333"))
                            CalligraphyUtils.applyFontToTextView(
                                activity,
                                tabName,
                                activity?.getString(R.string.medium)
                            )
                        }
                    } else {
                        tvTitle?.let { tabName ->
                            tabName.setTextColor(Color.parseColor("#999999"))
                            CalligraphyUtils.applyFontToTextView(
                                activity,
                                tabName,
                                activity?.getString(R.string.regular)
                            )
                        }
                    }
                }
            }

            couponViewPager?.setInitItem(defaultSelectTabPos)
            // smoothScroll false jumps straight to the default page without a scroll animation.
            couponViewPager?.setCurrentItem(defaultSelectTabPos, false);
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_seller_coupon
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Finds the title inside the custom view set in updateData. A tab without that view is
        // skipped by the null-safe calls.
        var customView = tab?.customView?.findViewById<HSTextView>(R.id.mine_tab_title)
        customView?.let {
            it.setTextColor(Color.parseColor("#999999"))
            CalligraphyUtils.applyFontToTextView(activity, customView, activity?.getString(R.string.regular))
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        var customView = tab?.customView?.findViewById<HSTextView>(R.id.mine_tab_title)
        customView?.let {
            it.setTextColor(Color.parseColor("#333333"))
            CalligraphyUtils.applyFontToTextView(activity, customView, activity?.getString(R.string.medium))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Returns 0 when no pager is bound.
     */
    private fun getCurrentItem() = couponViewPager?.currentItem ?: 0

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {

    }
}
