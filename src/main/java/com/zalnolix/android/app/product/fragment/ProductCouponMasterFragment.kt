/*
 * Shows three coupon tabs over a swipeable pager. initComponent builds the pager adapter from the
 * coupons titles, links the TabLayout to the ViewPager, and gives each tab a custom title view.
 * The selected tab's title is black in the medium font and the others are grey in the regular
 * font; the tab callbacks keep this styling in step as the selection moves. An
 * UnUsedCouponsClickEvent or a tap on the shopping button closes the host activity.
 */
package com.zalnolix.android.app.product.fragment

import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.SlidingViewPager
import com.zalnolix.android.app.widget.adapter.ProductCouponPagerAdapter
import com.zalnolix.android.data.UnUsedCouponsClickEvent
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSTextView
import io.github.inflationx.calligraphy3.CalligraphyUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductCouponMasterFragment: BaseFragment(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    private var productCouponPagerAdapter: ProductCouponPagerAdapter? = null
    /**
     * Tab titles in page order. The styling loop reads coupons[i] for every tab, so the adapter
     * must not report more pages than this array holds.
     */
    private var coupons = arrayOf("未使用", "已使用", "已失效")

    @BindView(R.id.product_coupon_viewpager)
    lateinit var viewpager: SlidingViewPager

    @BindView(R.id.product_coupon_tab_layout)
    lateinit var tabLayout: TabLayout

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_coupon_master
    }

    override fun initComponent() {
        super.initComponent()

        productCouponPagerAdapter = ProductCouponPagerAdapter(childFragmentManager, coupons)
        viewpager.adapter = productCouponPagerAdapter
        // setupWithViewPager creates one tab per adapter page, so the custom-view loop must run
        // after it.
        tabLayout.setupWithViewPager(viewpager)

        //****************用循环判断设置************************
        for (i in 0 until tabLayout.tabCount) {
            val title = coupons[i]
            val tab = tabLayout.getTabAt(i)

            if (tab != null) {

                tab.setCustomView(R.layout.product_coupon_tab_layout)
                val customView = tab.customView
                val tabTextView = customView?.findViewById<HSTextView>(R.id.coupon_tab_title)

                tabTextView?.text = title

                // Index 0 is styled as selected by hand because the tab listener is only attached
                // at the end of this method.
                if (i == 0) {
                    tabTextView?.setTextColor(Color.parseColor("#000000"))
                    if (tabTextView != null) {
                        CalligraphyUtils.applyFontToTextView(context, tabTextView, requireContext().getString(R.string.medium))
                    }
                } else {
                    tabTextView?.setTextColor(Color.parseColor("#999999"))
                    if (tabTextView != null) {
                        CalligraphyUtils.applyFontToTextView(context, tabTextView, requireContext().getString(R.string.regular))
                    }
                }
            }

        }

        viewpager.currentItem = 0
        // With a limit of 3 and only 3 pages, every page stays alive while swiping.
        viewpager.offscreenPageLimit = coupons.size

        viewpager.addOnPageChangeListener(this)
        // Both listeners are attached last, so setting currentItem to 0 above fires no restyling
        // callbacks.
        tabLayout.addOnTabSelectedListener(this)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    /**
     * ***********ViewPager事件************
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    /*********TabLayout事件*********/
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Restyles the newly selected tab. A null tab, custom view or title view leaves it unchanged.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val tabTextView = customView?.findViewById<HSTextView>(R.id.coupon_tab_title)

        tabTextView?.setTextColor(Color.parseColor("#000000"))
        if (tabTextView != null) {
            CalligraphyUtils.applyFontToTextView(context, tabTextView, requireContext().getString(R.string.medium))
        }

    }

    /**
     * Mirrors onTabSelected and returns the previous tab to the grey, regular style.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        val tabTextView = customView?.findViewById<HSTextView>(R.id.coupon_tab_title)
        tabTextView?.setTextColor(Color.parseColor("#999999"))
        if (tabTextView != null) {
            CalligraphyUtils.applyFontToTextView(context, tabTextView, requireContext().getString(R.string.regular))
        }

    }

    /**
     * Delivered only because isRegisterEventBus returns true, and ThreadMode.MAIN runs finish on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnUsedCouponsClickEvent(event: UnUsedCouponsClickEvent) {
        activity?.finish()
    }

    @OnClick(R.id.brand_product_dialog_shopping_button)
    fun clickFinishActivity() {
        activity?.finish()
    }

    /**
     * Detaches this fragment from the bound views before the base class tears the view down, since
     * initComponent registered it as their listener.
     */
    override fun onDestroyView() {
        viewpager.removeOnPageChangeListener(this)
        tabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }
}
