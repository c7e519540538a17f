/*
 * Drives a pager of three tabs built from a fixed label list, with a MagicIndicator title strip
 * kept in step with the pager. bindView stores the user id and fragment manager, creates the
 * navigator, links indicator and pager, fills currentLabels, then calls updateData. updateData
 * posts a refresh event and, while the pager has no adapter, attaches one and sets up the
 * navigator from the same list. A tab requested through setInitTabParams before bindView is
 * selected at the end of bindView, and onDestroyView detaches the listeners and navigator.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.TabPagerTitleView
import com.zalnolix.android.app.widget.adapter.MineTabViewPageAdapter
import com.zalnolix.android.data.MineLabel
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.extensions.dpToPx

import kotlin.jvm.JvmField

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MineTabViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
    BaseViewModel(lifecycleRegistry, viewModeImpl), ViewPager.OnPageChangeListener {
    @JvmField
    @BindView(R.id.mine_tabs)
    var magicIndicator: MagicIndicator? = null

    @JvmField
    @BindView(R.id.mine_view_pager)
    var homeExploreViewPager: HSViewPager? = null

    /**
     * Its order is the page order: the adapter, the title strip and onPageSelected all index this
     * list by position, so index 2 is the label with id "3".
     */
    var currentLabels: MutableList<MineLabel> = mutableListOf()
    /**
     * Requested start tab; it only has an effect if set before bindView, which reads it once
     * through checkInitTabParams.
     */
    private var switchTab: String? = null
    private var isSellerCenterPage = false
    private var currentUserId: Int? = null
    private var childFragmentManager: FragmentManager? = null
    private var layoutInflater: LayoutInflater? = null
    private var commonNavigator: CommonNavigator? = null
    /**
     * Holds 6 as a dp value until bindView replaces it with pixels, e.g. 18 px at a density of 3.
     */
    private var tabPadding = 6

    /**
     * Must run after the pager has its adapter and after bindView has created commonNavigator;
     * otherwise every ?. call here silently does nothing.
     */
    private fun setupCommonNavigator() {
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return currentLabels.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val titleView = TabPagerTitleView(context)
                titleView.text = currentLabels[index].name
                // Tapping a title moves the pager, and the pager change then reaches the indicator
                // through the ViewPagerHelper link.
                titleView.setOnClickListener { homeExploreViewPager?.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The underline is sized to each title's content, shifted 4 dp and drawn 3 dp
                // high.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.xOffset = context.dpToPx(4f).toFloat()
                indicator.lineHeight = context.dpToPx(3f).toFloat()
                return indicator
            }
        }
        commonNavigator?.leftPadding = tabPadding
        commonNavigator?.rightPadding = tabPadding

        magicIndicator?.navigator = commonNavigator
    }

    fun bindView(
            view: View,
            currentUserId: Int?,
            fragmentManager: FragmentManager,
            isSellerCenterPage: Boolean = false
    ) {
        super.bindView(view)
        this.currentUserId = currentUserId
        // Keeps up to two pages on each side alive, so all three tabs stay created once visited.
        homeExploreViewPager?.offscreenPageLimit = 2
        this.isSellerCenterPage = isSellerCenterPage
        tabPadding = view.context.dpToPx(tabPadding.toFloat() * 1)
        layoutInflater = LayoutInflater.from(view.context)
        this.childFragmentManager = fragmentManager

        commonNavigator = CommonNavigator(view.context)
        // Binds before the adapter exists; updateData later supplies the adapter and navigator.
        ViewPagerHelper.bind(magicIndicator, homeExploreViewPager)

        // Each label carries the seller-page flag, an id, the user id, a title and a path string;
        // ids "1" to "3" follow page order.
        currentLabels.add(
                MineLabel(
                        isSellerCenterPage,
                        "1",
                        currentUserId,
                        "商品",
                        "/user/select/page/"
                )
        )
        currentLabels.add(
                MineLabel(
                        isSellerCenterPage,
                        "2",
                        currentUserId,
                        "笔记",
                        "/story/list/page"
                )
        )
        currentLabels.add(
                MineLabel(
                        isSellerCenterPage,
                        "3",
                        currentUserId,
                        "动态",
                        "/mine/tab/feeds"
                )
        )
        // Called after all three labels are added, because the adapter and navigator take their
        // size from currentLabels.
        updateData()

        homeExploreViewPager?.addOnPageChangeListener(this)
        // 初始化一些传参过来之后的
        checkInitTabParams()
    }

    // 初始化一些传参过来之后的
    private fun checkInitTabParams() {
        when (switchTab) {
            "feeds" -> {
                // Only "feeds" is handled; any other value, or null, leaves the pager on page 0.
                homeExploreViewPager?.setCurrentItem(2)
            }
        }
    }

    override fun onDestroyView() {
        homeExploreViewPager?.removeOnPageChangeListener(this)
        // Also removes listeners added by others, including the one ViewPagerHelper.bind
        // registered.
        homeExploreViewPager?.clearOnPageChangeListeners()
        magicIndicator?.navigator = null
        super.onDestroyView()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Throws if position is outside currentLabels, so pages must never outnumber the labels.
        val label = currentLabels[position]
        when (label.id) {
            "1" -> {
            }
            "2" -> {
            }
            "3" -> {
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Call before bindView; see switchTab.
     */
    fun setInitTabParams(mTab: String?) {
        switchTab = mTab
    }

    /**
     * Every call posts a refresh event carrying the user id and the current page index, or 0 when
     * the pager is absent.
     */
    fun updateData() {
        //添加刷新mineTab标签里面的Fragment
        EventBusUtils.post(
            MineTabFragmentRefreshEvent(
                "刷新mineTab标签里面的fragment",
                currentUserId,
                homeExploreViewPager?.currentItem ?: 0
            )
        )
        // The adapter and navigator are built only once; later calls just post the refresh event.
        if (homeExploreViewPager?.adapter == null) {
            // The !! throws if bindView has not yet stored a fragment manager.
            homeExploreViewPager?.adapter = MineTabViewPageAdapter(childFragmentManager!!, currentLabels)
            setupCommonNavigator()
        }
    }
}
