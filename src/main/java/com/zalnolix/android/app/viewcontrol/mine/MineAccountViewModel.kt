/*
 * Handles clicks on the entries of the personal-centre account area. Each method is wired by
 * ButterKnife @OnClick to a view id and builds a WhaleRouter route to a host activity path. It
 * passes the fragment route to load under the FRAGMENT_ROUTER extra, along with a title. All
 * handlers except accountYH first log a tracking click event.
 */
package com.zalnolix.android.app.viewcontrol.mine

import androidx.lifecycle.LifecycleRegistry
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTrackingClickEvent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class MineAccountViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Opens the shared order host with OrderListType 1 and the sold-list fragment. It navigates
     * with this model's context.
     */
    @OnClick(R.id.sold_order_count)
    fun sellOrderList() {
        SHTrackingClickEvent("personal_center_sell_list_click").track()
        WhaleRouter
                .build("/activity/order")
                .withInt("OrderListType", 1)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/sold/list")
                .withString("title", "我卖出的")
                .navigate(context)
    }

    /**
     * This uses the same host as sellOrderList, but OrderListType 0 and the bought-list fragment
     * select the other list.
     */
    @OnClick(R.id.bought_order_count)
    fun buyOrderList() {
        SHTrackingClickEvent("personal_center_buy_list_click").track()
        WhaleRouter
                .build("/activity/order")
                .withInt("OrderListType", 0)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/bought/list")
                .withString("title", "我买入的")
                .navigate(context)
    }

     /**
      * Unlike the order handlers, this calls navigate with no context argument.
      */
     @OnClick(R.id.account_balance)
    fun accountBalance() {
        SHTrackingClickEvent("personal_center_account_click").track()
        WhaleRouter.build("/user/account")
                .withString("title", "我的钱包")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/account/page")
                .navigate()
    }

    /**
     * This handler logs no tracking event before routing to the task host.
     */
    @OnClick(R.id.account_youhui)
    fun accountYH() {
        WhaleRouter
                .build("/activity/task")
                .withString("title", "优惠")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/task/main")
                .navigate()
    }
}
