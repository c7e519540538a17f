/*
 * Drives the home discovery screen's tab strip and view pager from a list of categories.
 * loadHomeLabels requests categories, and the success handler uses that response only to collect
 * brand labels from the category with a fixed name, posting them as a reset event. The displayed
 * tags come from the app config, or from a bundled asset JSON when the config has none, and
 * product-type tags receive the brand labels before updateData runs. bindView must run first: it
 * binds the views and stores the fragment manager that updateData needs to rebuild the pager
 * adapter. Page selections are tracked in lastSelectPosition and currentCategory.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.FollowBrandsEvent
import com.zalnolix.android.app.widget.ClickSelectLabel
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.HomeFoundViewPageAdapter
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Category
import com.zalnolix.android.data.CategoryType
import com.zalnolix.android.data.HomeCategoryData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.HomeFoundEvent
import com.zalnolix.android.extensions.readAssetsFile
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSViewPager
import java.lang.reflect.Type
import kotlin.jvm.JvmField

class HomeFoundCategoriesViewModel(
    val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) :
    BaseViewModel(lifecycleRegistry, viewModeImpl), ViewPager.OnPageChangeListener {

    @BindView(R.id.home_tabs)
    @JvmField
    var homeTabLayout: CustomTabPageTitleView? = null

    @BindView(R.id.home_view_pager)
    @JvmField
    var homeExploreViewPager: HSViewPager? = null

    var homeExploreViewPagerAdapter: HomeFoundViewPageAdapter? = null
    /**
     * Empty until the first updateData, so dataIsEmpty returns true and categorySelect does
     * nothing before data arrives.
     */
    private var currentCategories: List<Category> = ArrayList()
    /**
     * Starts at -1 for no selection; updateData restores only positions above 0 after rebuilding
     * the adapter.
     */
    private var lastSelectPosition = -1
    var currentCategory: Category? = null
    /**
     * Ensures the default tab is selected once, on the first updateData call, even when the list
     * did not change.
     */
    private var isFirstLoadData = true
    /**
     * Stays null until bindView, so an earlier updateData refreshes the tabs but not the pager
     * adapter.
     */
    private var childFragmentManager: (FragmentManager)? = null

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Recorded so a later rebuild of the adapter can return to the same page.
        lastSelectPosition = position
        categorySelect(position)
    }

    /**
     * Created lazily and reused by every loadHomeLabels call, tied to the lifecycle given at
     * construction.
     */
    private val categoryObserver by lazy {
        BaseObserver<retrofit2.Response<HomeCategoryData>>(object :
            RxHttpCallback<retrofit2.Response<HomeCategoryData>> {
            override fun onFailure(error: HttpError) {
                viewModelCallBack(-1, error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                viewModelCallBack(-1, message)
            }

            override fun onSuccess(response: retrofit2.Response<HomeCategoryData>) {
                // Any status other than 200 is routed to onFailure with the default error, so the
                // caller sees code -1.
                if (response.code() == 200) {
                    val categoryData = response.body()
                    val categories: List<Category> = categoryData?.data ?: ArrayList()
                    // Stays empty when no category matches; if several match, the last one's
                    // labels win and an event is posted for each match.
                    var followBrandLabels: List<String> = ArrayList()
                    categories.forEach { category ->
                        if (TextUtils.equals(category.name, "推荐")) {
                            followBrandLabels = category.searchFilterBrands ?: ArrayList()
                            val brands: MutableList<Brand> = ArrayList()
                            followBrandLabels.forEach {
                                // Each label becomes a Brand with only its name set and not marked
                                // as followed.
                                brands.add(Brand(null, it, null, null, false))
                            }
                            EventBusUtils.post(FollowBrandsEvent("重置关注列表", brands, null, "reset"))
                        }
                    }
                    val appConfig = AppConfigManager.getAppConfig()
                    var discoverTags: List<Category> = appConfig?.discoverTags ?: ArrayList()
                    // An empty or missing config list falls back to the asset file parsed as a
                    // list of Category.
                    if (discoverTags.size == 0) {
                        val context: Context = BaseApplication.getInstance().applicationContext
                        val jsonFile: String = context.readAssetsFile("content.json")
                        val gson: Gson = GsonManager.gson
                        val listType: Type = object : TypeToken<List<Category>>() {}.type
                        discoverTags = gson.fromJson(jsonFile, listType)
                    }
                    discoverTags.forEach { category ->
                        if (CategoryType.PRODUCT.type.equals(category.category, true)) {
                            category.searchFilterBrands = followBrandLabels
                        }
                    }
                    updateData(discoverTags)
                    // Reports success with code 0 after the tabs and pager are updated.
                    viewModelCallBack(0, "")
                } else {
                    onFailure(HttpError.getDefault())
                }
            }
        }, lifecycleRegistry)
    }

    override fun onDestroyView() {
        // Removes the listener that bindView registered, so page events stop after the view is
        // gone.
        homeExploreViewPager?.removeOnPageChangeListener(this)
        super.onDestroyView()
    }

    private fun categorySelect(position: Int) {
        // Guards the lookup while no categories are loaded.
        if (currentCategories.size == 0) {
            return
        }
        currentCategory = currentCategories[position]
    }

    /**
     * 更新分类数据
     *
     */
    fun updateData(newCategories: List<Category>) {
        val diff: Boolean = diffCategories(newCategories)
        // An unchanged list keeps the existing tabs and adapter, so the current page and its
        // fragments stay as they are.
        if (diff) {
            currentCategories = newCategories
            setupTabLayout()
            childFragmentManager?.let { fragmentManager ->
                homeExploreViewPagerAdapter = HomeFoundViewPageAdapter(fragmentManager, currentCategories)
                homeExploreViewPager?.adapter = homeExploreViewPagerAdapter
                // For example, with lastSelectPosition 3, a new list of 5 goes back to page 3,
                // while a list of 3 leaves the pager on its new adapter's first page.
                if (lastSelectPosition > 0 && lastSelectPosition < currentCategories.size) {
                    homeExploreViewPager?.currentItem = lastSelectPosition
                }
            }
        }
        // Runs after any rebuild, so on the first load the default position overrides a restored
        // position.
        if(isFirstLoadData){
            homeExploreViewPager?.currentItem = findDefaultPosition()
            isFirstLoadData = false
        }
    }

    private fun diffCategories(newCategories: List<Category>): Boolean {
        // A size change counts as different at once; otherwise each index is compared for identity
        // and then for content, and the first mismatch returns true.
        if (currentCategories.size != newCategories.size) {
            return true
        }
        val size = newCategories.size
        for (index in 0 until size) {
            val newCategory = newCategories[index]
            val currentCategory = currentCategories[index]
            //判断两个分类是不是代表的一个分类
            if (!newCategory.isTheSame(currentCategory)) {
                return true
            }
            //判断分类是不是完全一样
            if (!newCategory.isContentsTheSame(currentCategory)) {
                return true
            }
        }
        return false
    }

    private fun findDefaultPosition(): Int {
        val defaultSize = currentCategories.size
        // The first category flagged as default wins; with none flagged, or an empty list,
        // position 0 is used.
        for (index in 0 until defaultSize) {
            if (currentCategories[index].default) {
                return index
            }
        }
        return 0
    }



    /**
     * 初始化标签
     */
    private fun setupTabLayout() {
        val tabs: MutableList<TabPageTitle> = ArrayList<TabPageTitle>()
        currentCategories.forEachIndexed { index, category ->
            tabs.add(TabPageTitle(index.toString(), category.name, category.default))
        }
        homeTabLayout?.titles = tabs
    }

    fun bindView(view: View, fragmentManager: FragmentManager) {
        super.bindView(view)
        this.childFragmentManager = fragmentManager
        // Builds an adapter over the current list, which is empty until data arrives, so the pager
        // is never left without one.
        homeExploreViewPagerAdapter = HomeFoundViewPageAdapter(fragmentManager, currentCategories)
        homeExploreViewPager?.adapter = homeExploreViewPagerAdapter
        homeExploreViewPager?.addOnPageChangeListener(this)
        // Keeps two pages on each side of the current one alive.
        homeExploreViewPager?.offscreenPageLimit = 2
        homeTabLayout?.setupViewPager(homeExploreViewPager)
        homeTabLayout?.setClickSelectLabel(object :ClickSelectLabel{
            override fun selectLabel(position: Int) {
                EventBusUtils.post(HomeFoundEvent(position.toString()))
                var title: Int
                // Only positions 0 to 2 map to a tracking label; any other position still posts
                // the event but returns before tracking.
                when(position){
                    0 -> {
                        title = R.string.home_recomend
                    }
                    1 ->{
                        title = R.string.user_stories_title
                    }
                    2 ->{
                        title = R.string.home_found_product
                    }else ->{
                        return
                    }
                }
                SHTracking("click_homepage_label", true).add("label",this@HomeFoundCategoriesViewModel.getString(title)).send()
            }
        })
    }

    fun dataIsEmpty(): Boolean {
        // True before the first load and whenever the shown list is empty.
        return currentCategories.size == 0
    }

    fun loadHomeLabels() {
        val observable = WebService.getApi().getHomeCategories()
        // The result arrives through categoryObserver, which ends in updateData and
        // viewModelCallBack.
        toSubscribe(observable, categoryObserver)
    }
}
