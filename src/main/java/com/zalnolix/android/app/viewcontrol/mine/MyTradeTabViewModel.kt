/*
 * Drives a three-tab product page. It loads product statistics through the presenter, then builds
 * tab titles and page labels that carry each count, and sets up the pager adapter only once.
 * bindView must run first: it binds the views, stores the fragment manager, links the tabs to the
 * pager and starts the first load. Each success or failure posts a MyTradeEvent and rebuilds the
 * titles, and shelve, delete and publish events reload the statistics. The filter bar is hidden
 * when the selected tab's count is zero or less; otherwise it is passed to FilterConfigManager.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.ClickSelectLabel
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.UserTabViewPageAdapter
import com.zalnolix.android.data.ProductStatistic
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.event.DeleteProductEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.PublishProductEvent
import com.zalnolix.android.event.ShelvesProductEvent
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.MyTradeProductsStatisticPresenter
import com.zalnolix.android.presenter.RequestCallBack
import com.zalnolix.android.util.FilterConfigManager
import com.zalnolix.android.widget.HSViewPager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens to pager page changes and receives the statistics result, handing itself to the
 * presenter as the callback.
 */
class MyTradeTabViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry,viewModeImpl),ViewPager.OnPageChangeListener,
    RequestCallBack<ProductStatistic> {

    /**
     * Stays null until the first refresh builds it, so later refreshes only retitle the tabs.
     */
    private var myTradeProductPageAdapter: UserTabViewPageAdapter? = null

    @JvmField
    @BindView(R.id.my_trade_tabs)
    var myTradeTabs: CustomTabPageTitleView? = null

    @JvmField
    @BindView(R.id.my_trade_view_pager)
    var myTradeViewPager: HSViewPager? = null

    @JvmField
    @BindView(R.id.my_trade_product_filter)
    var productFilter: LinearLayout? = null

    /**
     * Set in bindView; while it is null, refreshProductLabel does nothing at all.
     */
    private var childFragmentManager :FragmentManager? = null

    /**
     * Last successful result, or null before any success, in which case every count is read as 0.
     */
    private var productStatistic:ProductStatistic? = null

    private val myTradeProductsStatisticPresenter : MyTradeProductsStatisticPresenter by lazy { MyTradeProductsStatisticPresenter(lifecycleRegistry,this) }

    /**
     * Array order fixes the tab positions (0 sellable, 1 out of stock, 2 off shelves), and
     * onPageSelected relies on the same positions.
     */
    private var myTradeProductLabelList: Array<String> = arrayOf("在售", "已售罄", "已下架")

    /**
     * Cleared and refilled in place on each refresh rather than replaced, so the reference given
     * to the adapter is kept.
     */
    var currentLabels:MutableList<UserTabLabel> = ArrayList()


    fun bindView(view: View,fragmentManager: FragmentManager){
        super.bindView(view)
        myTradeViewPager?.addOnPageChangeListener(this)
        myTradeTabs?.textInitSizeDp = 12f
        myTradeTabs?.lineMode = 1
        myTradeTabs?.textSelectFontPath = HSApplication.getInstance().resources.getString(R.string.medium)
        myTradeTabs?.textNormalFontPath = HSApplication.getInstance().resources.getString(R.string.regular)
        myTradeTabs?.textNormalColor = Color.parseColor("#999999")
        myTradeTabs?.textSelectColor = Color.parseColor("#333333")
        this.childFragmentManager = fragmentManager
        // Tabs are linked to the pager before loadData, so the callbacks' titles land on a
        // connected tab view.
        myTradeTabs?.setupViewPager(myTradeViewPager)
        loadData()
    }

    fun loadData(){
        myTradeProductsStatisticPresenter.loadMyTradeProductStatistic()
    }

    /**
     * With a null statistic every count shows as 0; the pager setup inside runs only on the first
     * call that finds no adapter.
     */
    private fun refreshProductLabel(productStatistic: ProductStatistic? = null){
        childFragmentManager?.let { fragmentManager ->
            setupTabLayout(productStatistic)
            myTradeProductPageAdapter ?: let {
                myTradeViewPager?.setInitItem(0)
                myTradeProductPageAdapter = UserTabViewPageAdapter(
                    fragmentManager,
                    currentLabels,
                    ""
                )
                // One offscreen page per label, 3 here, so every tab page stays in memory.
                myTradeViewPager?.setOffscreenPageLimit(currentLabels.size)
                myTradeViewPager?.adapter = myTradeProductPageAdapter
                myTradeTabs?.let { myTradeTabs ->
                    myTradeTabs.setClickSelectLabel(object : ClickSelectLabel {
                        // Tab clicks get a handler that does nothing here.
                        override fun selectLabel(pos: Int) {
                        }
                    })
                }
            }
        }
    }

    /**
     * The loop index is both the page key and the position, and the title at the pager's current
     * item is marked selected. For example, with sellable_count 5 the first entry gets key "0" and
     * a title of the first label followed by "·5".
     */
    private fun setupTabLayout(productStatistic: ProductStatistic? = null) {
        currentLabels.clear()
        var index = 0
        val itemList: ArrayList<TabPageTitle> = ArrayList()
        // Falls back to 0 before the pager is bound, selecting the first title.
        val currentItem = myTradeViewPager?.currentItem?:0
        for (label in myTradeProductLabelList) {
            val key = index

            // Tab title is the label followed by "·" and the matching product count
            val key2 = StringBuffer(label)
            if (TextUtils.equals(label, "在售")) {
                key2.append("·").append(productStatistic?.sellable_count?:0)
            } else if (TextUtils.equals(label, "已售罄")) {
                key2.append("·").append(productStatistic?.out_of_stock_count?:0)
            } else {
                key2.append("·").append(productStatistic?.off_shelves_count?:0)
            }

            itemList.add(
                TabPageTitle(
                    key.toString(),
                    key2.toString(),
                    key == currentItem
                )
            )

            currentLabels.add(
                UserTabLabel(
                    true,
                    key.toString(),
                    UserAccountManager.getUserInfo(),
                    key2.toString(),
                    "/fragment/my/trade/product"
                )
            )
            index++
        }

        myTradeTabs?.let {
            it.setTitles(itemList)
        }
    }

    private fun getProductSellerTabLabel(productStatistic: ProductStatistic?): String {
        return "在售 ${productStatistic?.sellable_count?:0}"
    }

    private fun getProductOutOfStockTabLabel(productStatistic: ProductStatistic?): String {
        return "已售罄 ${productStatistic?.out_of_stock_count?:0}"
    }

    private fun getShelvesTabLabel(productStatistic: ProductStatistic?): String {
        return "已下架 ${productStatistic?.off_shelves_count?:0}"
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Checks the count that belongs to the selected position. Null statistics or a count ≤ 0 hides
     * the filter; otherwise the filter view goes to updateButtonState.
     */
    override fun onPageSelected(position: Int) {
        if(position == 0){
            if(this.productStatistic?.sellable_count?:0 <=0){
                productFilter?.visibility = View.GONE
            }else{
                FilterConfigManager.updateButtonState(productFilter!!)
            }
        }else if(position == 1){
            if(this.productStatistic?.out_of_stock_count?:0 <=0){
                productFilter?.visibility = View.GONE
            }else{
                FilterConfigManager.updateButtonState(productFilter!!)
            }
        }else if(position == 2){
            if(this.productStatistic?.off_shelves_count?:0 <=0){
                productFilter?.visibility = View.GONE
            }else{
                FilterConfigManager.updateButtonState(productFilter!!)
            }
        }
    }

    /**
     * Returns 0 when the pager is not bound.
     */
    fun getCurrentItem( ): Int {
        return this.myTradeViewPager?.currentItem?:0
    }

    /**
     * The stored statistics are left unchanged, but the titles are rebuilt with no data, so every
     * tab shows "·0".
     */
    override fun onFailure(code: Int, message: String) {
        EventBusUtils.sendEvent(MyTradeEvent("失败"))
        productFilter?.visibility = View.GONE
        refreshProductLabel()
    }


    /**
     * The result is stored before anything else so that later page selections read it. Only tab
     * 0's filter is checked here; other tabs are checked when they are selected.
     */
    override fun onSuccess(productStatistic: ProductStatistic) {
        this.productStatistic = productStatistic
        EventBusUtils.sendEvent(MyTradeEvent("成功"))
        if(getCurrentItem() == 0){
            if(productStatistic.sellable_count<=0){
                productFilter?.visibility = View.GONE
            }else{
                FilterConfigManager.updateButtonState(productFilter!!)
            }
        }
        refreshProductLabel(productStatistic)
    }

    override fun onDestroyView() {
        // Removes the page listener added in bindView before the base class tears down.
        myTradeViewPager?.removeOnPageChangeListener(this)
        super.onDestroyView()
    }
    /**
     * Each product change reloads the statistics on the main thread; the result comes back through
     * onSuccess or onFailure.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onShelvesProductEvent(event: ShelvesProductEvent) {
        myTradeProductsStatisticPresenter.loadMyTradeProductStatistic()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onDeleteProductEvent(event: DeleteProductEvent) {
        myTradeProductsStatisticPresenter.loadMyTradeProductStatistic()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onPublishProductEvent(event: PublishProductEvent) {
        myTradeProductsStatisticPresenter.loadMyTradeProductStatistic()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
