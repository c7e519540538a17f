/*
 * Hosts a product management screen whose tabs come from MyTradeTabViewModel, which is bound to
 * this fragment's view in initComponent. Pull-to-refresh asks the view model to reload, and the
 * spinner is hidden when a MyTradeEvent arrives on the main thread; that depends on the event bus
 * registration requested by isRegisterEventBus. The swipe gesture is allowed only while the app
 * bar is fully expanded. getCurrentStatus turns the selected tab into a status string.
 */
package com.zalnolix.android.app.product.fragment

import android.os.Bundle
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.MyTradeEvent
import com.zalnolix.android.app.viewcontrol.mine.MyTradeTabViewModel
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh
import com.zalnolix.android.fragment.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductManagerFragment : BaseFragment() {

    @BindView(R.id.mine_appbar)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.mine_swipe_refresh)
    lateinit var swipeRefreshLayout: IgnoreHorizontalActionSwipeToRefresh

    private val myTradeTabViewModel: MyTradeTabViewModel by lazy {
        getViewModel(MyTradeTabViewModel::class.java)
    }

    private val onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener =
        object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (isDetached) {
                    return
                }

                // The lateinit check keeps an offset change that comes before view binding from
                // throwing.
                if (::swipeRefreshLayout.isInitialized) {
                    // Offset 0 means fully expanded and enables refresh, while -40 means partly
                    // collapsed and disables it, so pulling down only refreshes from the top.
                    swipeRefreshLayout.isEnabled = verticalOffset >= 0
                }
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun myTradeEvent(event: MyTradeEvent) {
        // An event that arrives before binding is ignored instead of throwing.
        if (::swipeRefreshLayout.isInitialized) {
            //刷新结束，隐藏y圆圈
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun initComponent() {
        super.initComponent()
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        swipeRefreshLayout.setOnRefreshListener {
            myTradeTabViewModel.loadData()
        }

        myTradeTabViewModel.bindView(requireView(), childFragmentManager)
    }

    fun getCurrentChildFragmentPos(): Int {
        // Reads the pager directly and falls back to 0 when the view model has no pager.
        return myTradeTabViewModel.myTradeViewPager?.currentItem ?: 0
    }


    fun getCurrentStatus(): String {

        // Tabs 0, 1 and 2 map to sellable, out_of_stock and off_shelves; any other index, such as
        // -1 or 3, falls back to sellable.
        return when (myTradeTabViewModel.getCurrentItem()) {
            0 -> {
                "sellable"
            }
            1 -> {
                "out_of_stock"
            }
            2 -> {
                "off_shelves"
            }
            else -> {
                "sellable"
            }
        }

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("商品管理")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_manager
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
