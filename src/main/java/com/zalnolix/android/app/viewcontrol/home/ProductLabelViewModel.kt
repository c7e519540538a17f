/*
 * Loads home product labels through a presenter and turns them into a tab strip bound to a view
 * pager, with one page per label. Calling refreshHomeProductLabel starts the request. Its
 * onSuccess compares the new list with the held one and rebuilds the tabs, adapter and pager only
 * when the contents differ. The selected label is shared between the tab setup, the rebuild and
 * the default-index lookup through currentHomeProductLabel. bindView must run before data arrives,
 * because a rebuild does nothing while no fragment manager is stored.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.ClickSelectLabel
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.HomeProductPageAdapter
import com.zalnolix.android.data.HomeProductLabel
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.HomeProductLabelPresenter
import com.zalnolix.android.presenter.RequestCallBack
import com.zalnolix.android.widget.HSViewPager

class ProductLabelViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl): BaseViewModel(lifecycleRegistry, viewModeImpl)
        , ViewPager.OnPageChangeListener, RequestCallBack<List<HomeProductLabel>> {

    @BindView(R.id.home_category_tabs)
    @JvmField
    var homeTabLayout: CustomTabPageTitleView? = null

    @BindView(R.id.home_view_pager)
    @JvmField
    var homeViewPager: HSViewPager? = null

    /**
     * Created on first use, with this view model passed as the request callback.
     */
    private val homeProductLabelPresenter: HomeProductLabelPresenter by lazy {
        HomeProductLabelPresenter(lifecycleRegistry, this)
    }
    private var childFragmentManager: FragmentManager? = null
    private var currentHomeProductLabels: List<HomeProductLabel> = ArrayList()
    private var homeProductPageAdapter: HomeProductPageAdapter? = null
    private var currentHomeProductLabel: HomeProductLabel? = null

    private var currentPosition = 0

    /**
     * Registers the page listener and ties the tab strip to the pager. The stored fragment manager
     * is what later lets a rebuild create the adapter.
     */
    fun bindView(view: View, fragmentManager: FragmentManager) {
        super.bindView(view)
        homeViewPager?.addOnPageChangeListener(this)
        homeTabLayout?.lineMode = 1
        childFragmentManager = fragmentManager
        homeTabLayout?.setupViewPager(homeViewPager)
    }

    fun refreshHomeProductLabel() {
        homeProductLabelPresenter.loadHomeProductLabel()
    }

    fun getCurrentTabName(): String? {
        return currentHomeProductLabel?.name
    }

    private fun refreshProductLabel() {
        childFragmentManager?.let { manager ->
            setupTabLayout()
            // The flag starts true, so the first rebuild also clears the filters.
            if (lablesChange) {
                ProductFilterManager.clear()
            }
            var position = getDefaultProductLabelIndex()
            if (position == -1) {
                position = 0
            }
            // Tracking is skipped on the first rebuild; later rebuilds report the default page
            // with from 0. The non-empty check matters because updateComplexTrack indexes into the
            // list.
            if (hasInitTabsInfo && currentHomeProductLabels.isNotEmpty()) {
                updateComplexTrack(position, 0)
            }
            hasInitTabsInfo = true
            homeViewPager?.setInitItem(position)
            homeProductPageAdapter = HomeProductPageAdapter(manager, currentHomeProductLabels)
            // An offscreen limit equal to the label count makes the pager keep every page once it
            // is created.
            homeViewPager?.offscreenPageLimit = currentHomeProductLabels.size
            homeViewPager?.adapter = homeProductPageAdapter
            // A tab click records its position and reports the clicked label's name. The bounds
            // check ignores positions beyond the current list.
            homeTabLayout?.setClickSelectLabel(object : ClickSelectLabel{
                override fun selectLabel(pos: Int) {
                    currentPosition = pos
                    if (pos < currentHomeProductLabels.size) {
                        ComplexTrackHelper.homePageClickProductPageLabel(currentHomeProductLabels[pos].name)
                    }
                }

            })
        }
    }

    /**
     * Builds one title per label, keyed by its index as a string, and marks only the default label
     * as selected. For example, with labels A, B and C where B matches the current label, the keys
     * are "0", "1" and "2", and "1" is selected.
     */
    private fun setupTabLayout() {
        val tabPageTitles = arrayListOf<TabPageTitle>()
        var position = getDefaultProductLabelIndex()
        if (position == -1) {
            position = 0
        }
        currentPosition = position
        for ((index, label) in currentHomeProductLabels.withIndex()) {
            val tabPageTitle = TabPageTitle(index.toString(), label.name, index == position, label.image, label.highlight_image)
            tabPageTitles.add(tabPageTitle)
        }
        homeTabLayout?.setTitles(tabPageTitles)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        updateComplexTrack(position, 1)
    }

    /**
     * from only tags the log line: 0 for a rebuild, 1 for a page selection, -1 by default. A
     * "subscription" type, in any case, sends a subscription-view event. Any other type sends a
     * product-page event with a fixed prefix before the name, plus an error-level log. position
     * must lie within the list.
     */
    private fun updateComplexTrack(position: Int, from: Int = -1) {
        currentHomeProductLabel = currentHomeProductLabels[position]
        if ("subscription".equals(currentHomeProductLabel?.type, true)) {
            ComplexTrackHelper.subscriptionView()
        } else {
            ComplexTrackHelper.homePageProductViewProductPage("闲置-${currentHomeProductLabel?.name}")
            LoggerManager.error("view_product_page", "ProductLabelViewModel--${currentHomeProductLabel?.name}--from==$from")
        }
    }

    override fun onFailure(code: Int, message: String) {
        viewModelCallBack(4, message)
    }

    /**
     * The callback fires before the comparison, so it is sent even when an identical list leaves
     * the tabs untouched. lablesChange is raised only when a non-empty list is being replaced.
     */
    override fun onSuccess(response: List<HomeProductLabel>) {
        viewModelCallBack(4, "")
        if (!isSameProductLabels(response)) { // 数据有变化时 走更新
            if (currentHomeProductLabels.size > 0) {
                lablesChange = true
            }
            currentHomeProductLabels = response
            refreshProductLabel()
        }
    }

    /**
     * Prefers the index whose id matches the label now shown, so a reload keeps the user's tab,
     * and return@let stops at the first match. Failing that, it takes the first label flagged
     * default, and failing both, 0. For example, if current id b is absent from [a, c(default)],
     * the result is 1.
     */
    private fun getDefaultProductLabelIndex(): Int {
        var position = -1
        currentHomeProductLabel?.let {
            currentHomeProductLabels.forEachIndexed { index, productLabel ->
                if (TextUtils.equals(productLabel.id, it.id)) {
                    position = index
                    return@let
                }
            }
        }

        if (position == -1) {
            currentHomeProductLabels.forEachIndexed { index, productLabel ->
                if (position == -1 && productLabel.default == true) {
                    position = index
                }
            }
        }
        position = if (position != -1) {
            position
        } else {
            0
        }
        return position
    }

    /**
     * An empty held list always counts as different, so the first response always rebuilds.
     * Otherwise the lists are compared by size and by isContentsTheSame at each index, so a
     * reordered list counts as changed.
     */
    private fun isSameProductLabels(newHomeProductLabels: List<HomeProductLabel>): Boolean {
        if (currentHomeProductLabels.isEmpty()) {
            return false
        }
        if (currentHomeProductLabels.size != newHomeProductLabels.size) {
            return false
        }
        val size = currentHomeProductLabels.size
        for (index in 0 until size) {
            if (!currentHomeProductLabels[index].isContentsTheSame(newHomeProductLabels[index])) {
                return false
            }
        }
        return true
    }

    /**
     * The listener is removed before the base teardown so the pager stops calling into this
     * object.
     */
    override fun onDestroyView() {
        homeViewPager?.removeOnPageChangeListener(this)
        super.onDestroyView()
    }

    fun dataIsEmpty(): Boolean {
        return currentHomeProductLabels.isEmpty()
    }

    /**
     * Stays false until the first rebuild, which suppresses tracking on that rebuild.
     */
    private var hasInitTabsInfo = false
    private var lablesChange = true

}
