/*
 * Click handlers for an account screen, each of which opens a screen through WhaleRouter with a
 * route, a fragment route extra and, for most, a title. The sold and bought order handlers send a
 * tracking event and then pick the fragment route by whether feature A of "refactor" is active.
 * Only the A branch writes a log line. The sold list passes OrderListType 1 and the bought list
 * passes 0.
 */
package com.zalnolix.android.app.viewcontrol.mine

import androidx.lifecycle.LifecycleRegistry
import butterknife.OnClick
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.app.R
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class UserAccountViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @OnClick(R.id.sell_order_list)
    fun sellOrderList(){
        SHTracking("personal_center_sell_list_click").send()
        // With feature A, the sold list opens "/fragment/order/sold/list"; otherwise it opens
        // "/fragment/order/new/sold". The order type and the title are the same in both branches.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            LoggerManager.info("zalnolix_feature", "创建订单：featureA")
            WhaleRouter.build("/activity/order").withInt("OrderListType", 1).withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/sold/list").withString("title", "我新卖出的")
                    .navigate(context)
        } else {
            WhaleRouter.build("/activity/order").withInt("OrderListType", 1).withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/new/sold").withString("title", "我新卖出的")
                    .navigate(context)
        }
    }

    @OnClick(R.id.buy_order_list)
    fun buyOrderList(){
        SHTracking("personal_center_buy_list_click").send()
        // With feature A, the bought list opens "/fragment/order/bought/list"; otherwise it opens
        // "/fragment/order/new/bought". OrderListType 0 is passed in both branches.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            LoggerManager.info("zalnolix_feature", "创建订单：featureA")
            WhaleRouter.build("/activity/order").withInt("OrderListType", 0).withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/bought/list").withString("title", "我买入的")
                    .navigate(context)
        } else {
            WhaleRouter.build("/activity/order").withInt("OrderListType", 0).withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/order/new/bought").withString("title", "我买入的")
                    .navigate(context)
        }
    }

    @OnClick(R.id.account_balance)
    fun accountBalance(){

        SHTracking("personal_center_account_click").send()
        // Unlike the order handlers, this navigate() call is given no context.
        WhaleRouter.build("/user/account")
                .withString("title", "我的钱包")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/account/page")
                .navigate()
    }

    @OnClick(R.id.account_yh)
    fun accountYH(){
        // No tracking event is sent here; the boolean extra asks the target screen to hide its
        // toolbar.
        WhaleRouter.build("/activity/product/coupons")
                .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/me/shop/coupon")
                .navigate()
    }
}
