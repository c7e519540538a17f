/*
 * Hosts a two-tab screen whose pages come from GoodsRecommendTabViewPageAdapter. The tab to open
 * first is read from the "defaultIndex" extra and defaults to 0. updateData builds the adapter
 * once, links the TabLayout to the pager, and gives each tab a custom title view. That title is
 * dark with the medium font when selected and grey with the regular font otherwise. The TabLayout
 * selection callbacks apply the same two styles whenever the selection changes, so the title
 * colors follow the current tab. The page-change callbacks do nothing.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.GoodsRecommendTabViewPageAdapter
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import io.github.inflationx.calligraphy3.CalligraphyUtils

class GoodsRecommendFragment : BaseFragment(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener{

    /**
     * These labels set both the number of pages the adapter gets and the text of each tab title.
     */
    var currentLabels = arrayListOf("推广", "已推广")

    @JvmField
    @BindView(R.id.goods_recommend_tabs)
    var tabLayout: TabLayout? = null

    /**
     * Zero-based tab index, used both to style the first title and to pick the page shown first.
     */
    private val defaultSelectTabPos by extraDelegate("defaultIndex", 0)

    @JvmField
    @BindView(R.id.goods_recommend_viewpager)
    var goodsRecommendViewPager: HSViewPager? = null
    private var childFragmentManagers: FragmentManager? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_good_recommend
    }

    override fun initComponent() {
        super.initComponent()
        childFragmentManagers = childFragmentManager
        // Once updateData builds the adapter, this value is replaced by currentLabels.size, which
        // is 2.
        goodsRecommendViewPager?.offscreenPageLimit = 3
        goodsRecommendViewPager?.addOnPageChangeListener(this)
        tabLayout?.addOnTabSelectedListener(this)
        // The listeners are added first, so the selection callbacks are already in place when
        // updateData sets the first page.
        updateData()
        LoggerManager.error("defaultSelectTabPos","defaultSelectTabPos==${defaultSelectTabPos}")
    }

    fun updateData() {
        // The null check means repeated calls keep the existing adapter and tabs and change
        // nothing.
        if (goodsRecommendViewPager?.adapter == null) {
            goodsRecommendViewPager?.adapter = GoodsRecommendTabViewPageAdapter(
                childFragmentManager!!,
                currentLabels
            )
            goodsRecommendViewPager?.offscreenPageLimit = currentLabels.size
            // This makes one tab per adapter page, so the custom views below must be set after
            // this call.
            tabLayout?.setupWithViewPager(goodsRecommendViewPager)
            val size = tabLayout?.tabCount ?: 0
            for (i in 0 until size) {
                // Reads a label for each tab index, so it relies on tabCount not being larger than
                // currentLabels.size.
                val title = currentLabels[i]
                tabLayout?.getTabAt(i)?.apply {
                    setCustomView(R.layout.mine_tab_layout)
                    customView?.findViewById<HSTextView>(R.id.mine_tab_title)?.apply {
                        text = title
                        // The starting tab is styled by hand here, because these custom views did
                        // not exist when the tab was first selected.
                        if(i == defaultSelectTabPos){
                            setTextColor(Color.parseColor("#333333"))
                            CalligraphyUtils.applyFontToTextView(activity,this as TextView, activity?.getString(R.string.medium))
                        }else {
                            setTextColor(Color.parseColor("#999999"))
                            CalligraphyUtils.applyFontToTextView(activity,this as TextView, activity?.getString(R.string.regular))
                        }
                    }
                }
            }

            goodsRecommendViewPager?.setInitItem(defaultSelectTabPos)
            // Passing false jumps straight to the page with no scroll animation, for example to
            // page 1 when the extra "defaultIndex" is 1.
            goodsRecommendViewPager?.setCurrentItem(defaultSelectTabPos, false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * Gives 0 when the pager view is not bound.
     */
    private val currentItem: Int
        get() = goodsRecommendViewPager?.currentItem ?: 0

    /**
     * Uses the same dark color and medium font as the initial styling in updateData.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<HSTextView>(R.id.mine_tab_title)?.apply {
            setTextColor(Color.parseColor("#333333"))
            CalligraphyUtils.applyFontToTextView(activity,this as TextView, activity?.getString(R.string.medium))
        }
    }

    /**
     * Turns the title that just lost selection back to grey with the regular font.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<HSTextView>(R.id.mine_tab_title)?.apply {
            setTextColor(Color.parseColor("#999999"))
            CalligraphyUtils.applyFontToTextView(activity,this as TextView, activity?.getString(R.string.regular))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
