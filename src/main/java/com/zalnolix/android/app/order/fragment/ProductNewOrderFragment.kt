/*
 * Shows a two-tab order screen whose pages depend on an integer extra: 0 selects the bought-order
 * routes, and any other value selects the sold-order routes. initComponent sets up the bound pager
 * and tab layout, registers this fragment as a listener on both, then calls fillTabData.
 * fillTabData rebuilds currentLabels, attaches a pager adapter over them and links the tabs to the
 * pager. Each tab then gets a custom title view.
 */
package com.zalnolix.android.app.order.fragment

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.OrderTabViewPageAdapter
import com.zalnolix.android.data.OrderTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.extensions.dip2px

import io.github.inflationx.calligraphy3.CalligraphyUtils

/**
 * A simple [Fragment] subclass.
 */
class ProductNewOrderFragment : BaseFragment(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    private var childFragmentManagers: FragmentManager? = null
    private var tabPadding = 6

    @JvmField
    @BindView(R.id.mine_view_pager)
    var mineViewPager: HSViewPager? = null

    @JvmField
    @BindView(R.id.mine_tabs)
    var tabLayout: TabLayout? = null

    /**
     * Nullable extra, since fillTabData uses a safe call on it; a null value means the pager gets
     * no adapter.
     */
    private val orderListType by extraDelegate<Int>("OrderListType")

    var currentLabels: MutableList<OrderTabLabel> = mutableListOf()

    private val trackFrom: String
        get() = if (orderListType == 0) "buyer" else "seller"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()
        // Turns 6 dp into pixels through the activity, or keeps 6 when no activity is attached;
        // each call overwrites the field, so a second call would scale the already-converted
        // value.
        tabPadding = activity?.dip2px(tabPadding * 1.0f) ?: 6
        childFragmentManagers = childFragmentManager
        // Keeps up to three pages on each side alive, so both tabs stay loaded after their first
        // creation.
        mineViewPager?.offscreenPageLimit = 3
        mineViewPager?.addOnPageChangeListener(this)
        tabLayout?.addOnTabSelectedListener(this)
        fillTabData()

    }

    fun fillTabData() {
        // Cleared first so that repeated calls replace the two labels rather than appending
        // duplicates.
        currentLabels.clear()
        if (orderListType == 0) {
            currentLabels.add(OrderTabLabel("最新订单", "/fragment/order/new/bought/list"))
            currentLabels.add(OrderTabLabel("历史订单", "/fragment/order/bought/list"))
        } else {
            currentLabels.add(OrderTabLabel("最新订单", "/fragment/order/new/sold/list"))
            currentLabels.add(OrderTabLabel("历史订单", "/fragment/order/sold/list"))
        }
        mineViewPager?.adapter = orderListType?.let {
            OrderTabViewPageAdapter(childFragmentManager!!, currentLabels, it)
        }
        // Tabs are created from the adapter's pages, so the loop below indexes currentLabels by
        // tab position and expects the adapter to expose one page per label.
        tabLayout?.setupWithViewPager(mineViewPager)
        for (i in 0 until (tabLayout?.tabCount ?: 0)) {
            val nameLabel = currentLabels[i]
            tabLayout?.getTabAt(i)?.also {
                it.setCustomView(R.layout.mine_tab_layout)
                val tabTitle = it.customView?.findViewById<HSTextView>(R.id.mine_tab_title)
                tabTitle?.let {
                    it.text = nameLabel.name
                }
                // The first tab starts styled as selected, in dark text with the medium font; the
                // others use grey text with the regular font.
                if (i == 0) {
                    tabTitle?.let {
                        it.setTextColor(Color.parseColor("#333333"))
                        CalligraphyUtils.applyFontToTextView(this@ProductNewOrderFragment.activity, it, this.activity?.getString(R.string.medium))
                    }
                } else {
                    tabTitle?.let {
                        it.setTextColor(Color.parseColor("#999999"))
                        CalligraphyUtils.applyFontToTextView(this@ProductNewOrderFragment.activity, it, this.activity?.getString(R.string.regular))
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_new
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
