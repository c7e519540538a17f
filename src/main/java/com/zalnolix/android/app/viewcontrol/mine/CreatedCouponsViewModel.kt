/*
 * Drives a tab strip and pager that list created-coupon tags. bindView styles the tabs, links them
 * to the pager, keeps the fragment manager and asks the presenter for tags. The presenter answers
 * through onSearchSuccess or onSearchFailure. On success the tag list is replaced and the titles
 * are rebuilt as "name·count". The pager adapter is built only on the first successful load, and a
 * CreatedCouponsEvent carrying the current page's tag type is posted. bindView must run before
 * results arrive, because tags are applied only once the fragment manager is stored.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.ClickSelectLabel
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.CreatedCouponsPageAdapter
import com.zalnolix.android.data.CouponCreatedTag
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.CreatedCouponFinishCallback
import com.zalnolix.android.presenter.CreatedFinishPresenter
import com.zalnolix.android.widget.HSViewPager

class CreatedCouponsViewModel(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl), CreatedCouponFinishCallback {

    /**
     * Both bound views stay null until view binding fills them, so every use goes through ?. and
     * silently skips when they are absent.
     */
    @JvmField
    @BindView(R.id.my_created_tabs)
    var myTradeTabs: CustomTabPageTitleView? = null

    @JvmField
    @BindView(R.id.my_created_view_pager)
    var myTradeViewPager: HSViewPager? = null

    private var myCreateCouponsPageAdapter: CreatedCouponsPageAdapter? = null
    private var childFragmentManager: FragmentManager? = null

    /**
     * Created on first access and given this object as its callback, so results come back through
     * onSearchSuccess and onSearchFailure.
     */
    private val createdCouponFinishPresenter: CreatedFinishPresenter by lazy {
        CreatedFinishPresenter(lifecycleRegistry, this)
    }

    //标签列表
    private var myCreateLabelList: MutableList<CouponCreatedTag> = mutableListOf()

    fun bindView(view: View, fragmentManager: FragmentManager) {
        super.bindView(view)
        myTradeTabs?.textInitSizeDp = 12f
        myTradeTabs?.lineMode = 1
        myTradeTabs?.textSelectFontPath = HSApplication.getInstance().resources.getString(R.string.medium)
        myTradeTabs?.textNormalFontPath = HSApplication.getInstance().resources.getString(R.string.regular)
        myTradeTabs?.textNormalColor = Color.parseColor("#999999")
        myTradeTabs?.textSelectColor = Color.parseColor("#333333")


        // refreshCreatedCouponsLabel does nothing while this is null, so it must be set before the
        // first tag response.
        childFragmentManager = fragmentManager
        // The tabs are linked to the pager before any data exists, and later title updates are
        // shown against this pager.
        myTradeTabs?.setupViewPager(myTradeViewPager)

        //首次刷新已创建优惠券标签及列表
        getCreatedCouponFinishPresenter().getCreatedCouponsTab()

    }

    /**
     * 标签数据请求成功
     */
    override fun onSearchSuccess(data: List<CouponCreatedTag>) {
        data?.let {
            // An empty result leaves the previous tabs in place and posts no event.
            if (it.size > 0) {
                refreshCreatedCouponsLabel(it.toMutableList())

                // The current page is clamped to the last tag, so with currentItem 5 and three
                // tags the event uses index 2.
                val position = (myTradeViewPager?.currentItem ?: 0).coerceAtMost(myCreateLabelList.lastIndex)
                EventBusUtils.sendEvent(CreatedCouponsEvent(myCreateLabelList[position].type))
            }

        }
    }

    /**
     * Repeats the tag request; a successful answer rebuilds the titles but reuses the existing
     * adapter.
     */
    fun loadData() {
        getCreatedCouponFinishPresenter().getCreatedCouponsTab()
    }


    /**
     * 标签列表获取失败
     */
    override fun onSearchFailure(message: String) {
        // After the toast, the tag type of the page already on screen is posted again, so
        // listeners still receive an event even though the refresh failed.
        toastMessage(message)
        val position = myTradeViewPager?.currentItem ?: 0
        // 标签尚未加载时没有可通知的页面
        myCreateLabelList.getOrNull(position)?.let {
            EventBusUtils.sendEvent(CreatedCouponsEvent(it.type))
        }
    }

    /**
     * 获取标签数据，刷新列表数据
     */
    private fun refreshCreatedCouponsLabel(data: MutableList<CouponCreatedTag>? = null) {
        childFragmentManager?.let {
            // Titles are rebuilt on every successful load, while the block below runs only once.
            setupTabLayout(data)
            if (myCreateCouponsPageAdapter == null) {
                myTradeViewPager?.setInitItem(0)
                myCreateCouponsPageAdapter =
                        CreatedCouponsPageAdapter(it, myCreateLabelList)
                // Keeps every tag page alive offscreen, sized to the tag count at the first load
                // only.
                myTradeViewPager?.offscreenPageLimit = myCreateLabelList.size
                myTradeViewPager?.adapter = myCreateCouponsPageAdapter
                myTradeTabs?.setClickSelectLabel(object : ClickSelectLabel {
                    override fun selectLabel(pos: Int) {

                    }
                })
            }

        }
    }

    private fun setupTabLayout(data: MutableList<CouponCreatedTag>? = null) {
        // The list is refilled in place, and a null argument leaves it empty.
        myCreateLabelList.clear()
        // Read before the titles are built so the tab at the pager's current index is marked
        // selected. With currentItem 1 and tags A(3) and B(0), the titles are "A·3" unselected and
        // "B·0" selected, with ids "0" and "1".
        val position = myTradeViewPager?.currentItem ?: 0
        val tabPageTitles = ArrayList<TabPageTitle>()
        data?.let { myCreateLabelList.addAll(it) }
        data?.forEachIndexed { index, couponCreatedTag ->
            tabPageTitles.add(
                    TabPageTitle(
                            index.toString(),
                            "${couponCreatedTag.name}·${couponCreatedTag.count}",
                            index == position
                    )
            )
        }
        myTradeTabs?.setTitles(tabPageTitles)
    }

    /**
     * Renamed on the JVM so this method does not clash with the accessor generated for the lazy
     * property of the same name.
     */
    @JvmName("createdCouponFinishPresenterOf")
    private fun getCreatedCouponFinishPresenter(): CreatedFinishPresenter {
        return createdCouponFinishPresenter
    }


    /**
     * Carries only the tag type string of the page that should show its coupons.
     */
    class CreatedCouponsEvent(val type: String)
}
