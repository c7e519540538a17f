/*
 * Runs the home page category tabs, which are a view pager plus a tab title strip, filled from a
 * category list fetched from the web service. bindView must run first. It receives the child
 * fragment manager, builds the adapter over the current list and registers this class as the page
 * listener. loadHomeLabels subscribes the shared observer, and a 200 response goes to updateData,
 * which rebuilds the titles and adapter only when the list differs. Every response ends in
 * viewModelCallBack(3, message), with an empty message on success.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.HomeClearFilterEvent
import com.zalnolix.android.app.utils.TemporaryActivityUtils
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.HomeTabViewPageAdapter
import com.zalnolix.android.data.Category
import com.zalnolix.android.data.HomeCategoryData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSViewPager
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class HomeCategoriesViewModel constructor(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl), ViewPager.OnPageChangeListener {
    @BindView(R.id.home_view_pager)
    @JvmField
    var homeExploreViewPager: HSViewPager? = null

    @BindView(R.id.home_tabs)
    @JvmField
    var homeTabLayout: CustomTabPageTitleView? = null

    /**
     * Set in bindView. updateData rebuilds the adapter only while this is non-null.
     */
    private var childFragmentManager: FragmentManager? = null // 子fragment manager

    /**
     * updateData swaps in a new list object rather than editing this one, so the adapter made in
     * bindView keeps the list that was current at that moment.
     */
    private var currentCategories: MutableList<Category> =
        mutableListOf() // 当前使用的首页分类
    /**
     * Stays true until updateData first runs. That first run jumps to the default tab even when
     * the list did not change.
     */
    private var isFirstLoadData: Boolean = true
    var activityEnable: Boolean = false
    /**
     * Written by onPageSelected. The value -1 means nothing was selected yet and is outside the
     * range that updateData restores.
     */
    private var lastSelectPosition: Int = -1 // 上一次的标签选择位置

    private lateinit var homeExploreViewPagerAdapter: HomeTabViewPageAdapter

    var currentCategory: Category? = null

    /**
     * Lazy, so every loadHomeLabels call reuses one observer instance.
     */
    private val homeCategoryObserver: BaseObserver<Response<HomeCategoryData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<HomeCategoryData>> {
            override fun onSuccess(response: Response<HomeCategoryData>) {
                // Any non-200 status goes to onFailure with the default error, so callers get the
                // same callback code as for transport errors.
                if (response.code() == 200) {
                    // A missing body or missing data becomes an empty list. If the current list is
                    // also empty, diffCategories returns false and nothing is rebuilt.
                    var categories = response.body()?.data ?: mutableListOf()
                    updateData(categories)
                    viewModelCallBack(3,"")
                } else {
                    onFailure(HttpError.default)
                }
            }
            override fun onFailure(error: HttpError) {
                viewModelCallBack(3, error.showErrorMessage)
            }
            override fun onConnectError(message: String) {
                viewModelCallBack(3, message)
            }
        })
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // Undoes the addOnPageChangeListener call made in bindView.
        homeExploreViewPager?.removeOnPageChangeListener(this)
        super.onDestroyView()
    }

    override fun onPageSelected(position: Int) {
        lastSelectPosition = position
        categorySelect(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun bindView(view: View, fragmentManager: FragmentManager) {
        super.bindView(view)
        this.childFragmentManager = fragmentManager

        // setup adapter
        homeExploreViewPagerAdapter = HomeTabViewPageAdapter(fragmentManager, currentCategories)
        homeExploreViewPager?.adapter = homeExploreViewPagerAdapter
        homeExploreViewPager?.addOnPageChangeListener(this@HomeCategoriesViewModel)
        homeExploreViewPager?.offscreenPageLimit = 1
        homeTabLayout?.setupViewPager(homeExploreViewPager)
    }

    private fun categorySelect(position: Int) {
        // Skips the lookup while no categories are loaded. Otherwise position must be below the
        // list size.
        if (currentCategories.size == 0) {
            return
        }
        currentCategory = currentCategories[position]
        SHTracking("Click Homepage Label", true).add("name", currentCategory?.name ?: "").send()
        SHTracking("homepage_tag_pv").add("tag_name", currentCategory?.name ?: "").send()
    }


    // 比较全部首页分类
    private fun diffCategories(categories: MutableList<Category>): Boolean {
        // A length mismatch counts as a change. Equal lengths are compared pair by pair, by
        // identity and then by contents, so order matters: swapping two categories returns true.
        if (currentCategories.size != categories.size) {
            return true
        }
        for (index in 0 until categories.size) {
            if (!categories[index].isTheSame(currentCategories[index])) {
                return true
            }
            if (!categories[index].isContentsTheSame(currentCategories[index])) {
                return true
            }
        }
        return false
    }

    private fun findDefaultPosition(): Int {
        // 如果有多个默认的分类，那么只取第一个
        for (index in 0 until currentCategories.size) {
            // The first category flagged default wins. If none is flagged, or the list is empty,
            // the result is 0.
            if (currentCategories[index].default) {
                return index
            }
        }
        return 0
    }

    private fun setupTabLayout() {
        // tab
        val titles = mutableListOf<TabPageTitle>()
        currentCategories.forEachIndexed { index, category ->
            titles.add(TabPageTitle(index.toString(), category.name, category.default))
        }
        homeTabLayout?.setTitles(titles)
    }

    //是否没有首页标签分类
    fun dataIsEmpty():Boolean{
        return currentCategories.isEmpty()
    }

    /**
     * 加载首页Tag
     */
    fun loadHomeLabels() {
        toSubscribe(WebService.webApi.homeCategories(), homeCategoryObserver)
    }

    /**
     * 更新首页Tag
     */
    fun updateData(newCategories: MutableList<Category>) {
        // A fresh adapter is built because the old one still holds the previous list.
        if (diffCategories(newCategories)) {
            this.currentCategories = newCategories
            setupTabLayout()
            if (childFragmentManager != null) {
                homeExploreViewPagerAdapter = HomeTabViewPageAdapter(childFragmentManager!!, currentCategories)
                homeExploreViewPager?.adapter = homeExploreViewPagerAdapter
                // Restores the earlier tab only for positions from 1 to size minus 1. For example,
                // a last position of 4 with 3 new categories is not restored.
                if (lastSelectPosition > 0 && lastSelectPosition < currentCategories.size) {
                    homeExploreViewPager?.setCurrentItem(lastSelectPosition)
                }
            }
        }

        // 第一次加载数据单独处理
        if (isFirstLoadData) {
            // Runs even when nothing was rebuilt, and it can override the position restored above.
            homeExploreViewPager?.setCurrentItem(findDefaultPosition())
            isFirstLoadData = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeClearFilterEvent(event: HomeClearFilterEvent) {
    }

    /**
     * 刷新首页样式
     */
    fun refreshHomeStyle(context: Context?) {
        // A null context leaves the tab colors untouched.
        context?.let {
            // The home activity flag picks between the activity color set and the normal color
            // set.
            var activityEnable = TemporaryActivityUtils.isHomeActivityEnable()
            val normalColor = if (activityEnable) {
                ContextCompat.getColor(it, R.color.home_tab_unselect_activity_color)
            } else {
                ContextCompat.getColor(it, R.color.home_tab_unselect_color)
            }
            // In each branch the indicator color and the selected color come from the same
            // resource.
            val indicatorColor = if (activityEnable) {
                ContextCompat.getColor(it, R.color.home_tab_select_activity_color)
            } else {
                ContextCompat.getColor(it, R.color.home_tab_select_color)
            }
            val selectedColor = if (activityEnable) {
                ContextCompat.getColor(it, R.color.home_tab_select_activity_color)
            } else {
                ContextCompat.getColor(it, R.color.home_tab_select_color)
            }

            homeTabLayout?.a(normalColor, selectedColor, indicatorColor)
        }

    }

}
