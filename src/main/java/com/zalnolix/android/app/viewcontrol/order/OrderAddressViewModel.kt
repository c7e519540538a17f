/*
 * Drives the delivery-address block of an order screen: it picks which address to show, fetches
 * the user's address list when needed, and pushes the result into the data binding. bindView and
 * refreshOrderState choose between the order's own address, its buyer address, or a network load
 * through loadAddress, whose results arrive in addressObserver. Tapping the address rows opens the
 * address list route tagged with a fresh pageUniqueId. EventBus handlers then replace or clear
 * currentAddress, but only when the order allows switching. Every path ends in showData, which
 * refreshes the binding and reports currentAddress to orderAddressCallback.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.OrderUIHelper
import com.zalnolix.android.app.utils.AddressUtils
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.data.Address
import com.zalnolix.android.event.AddressChooseEvent
import com.zalnolix.android.event.AddressDeleteEvent
import com.zalnolix.android.event.AddressUpdateEvent
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.tracking.SHTracking
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import java.util.UUID

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class OrderAddressViewModel(
    lifecycleRegistry: LifecycleRegistry,
    viewModeImpl: BaseViewModeImpl,
) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {
    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderAddressViewModel"
    }

    @BindView(R.id.order_address)
    lateinit var orderAddressView: LinearLayout

    var isLoadingAddress: Boolean = false
    var currentAddress: Address? = null
    var pageUniqueId = ""

    /**
     * Lazy, so one observer instance is built on first use and reused by every later load.
     */
    private val addressObserver: BaseObserver<Response<List<Address>>> by lazy {
        BaseObserver<Response<List<Address>>>(object : RxHttpCallback<Response<List<Address>>> {
            override fun onSuccess(t: Response<List<Address>>) {
                showContent()
                val responseCode = t.code()
                // Responses outside 200..299 leave currentAddress unchanged; a 404, for example,
                // just redraws with the previous value. For 2xx, a null body becomes an empty list
                // before AddressUtils.getDefaultAddress picks from it.
                if (200 > responseCode || 299 < responseCode) {
                    showData()
                } else {
                    currentAddress = AddressUtils.getDefaultAddress(t.body() ?: ArrayList())
                    showData()
                }
                // Each of the three callbacks clears the flag, so a finished load, success or not,
                // lets loadAddress run again.
                isLoadingAddress = false
            }

            override fun onFailure(error: HttpError) {
                showData()
                showContent()
                isLoadingAddress = false
            }

            override fun onConnectError(msg: String) {
                showData()
                showContent()
                isLoadingAddress = false
            }
        })
    }

    @OnClick(R.id.product_order_address_no_copy)
    fun orderNoCopy() {
        // Tracking and copying happen only when ViewUtils.checkClick accepts this view id; nothing
        // is copied if there is no order or no display address.
        if (ViewUtils.checkClick(R.id.product_order_address_no_copy)) {
            SHTracking("order_detail_copy_address").send()
            getOrder()?.let { order ->
                order.getDisplayAddress()?.let { address ->
                    copyText("收货地址:",
                        "${address.name} ${address.showPhone()}\n${address.showAddress()}")
                    toastMessage("地址已复制到剪贴板")
                }
            }
        }
    }

    fun showData() {
        // The binding may be absent, so each write is null-safe. executePendingBindings applies
        // the new order and address at once rather than on the next frame.
        fragmentProductOrderBinding?.order = getOrder()
        fragmentProductOrderBinding?.address = currentAddress
        fragmentProductOrderBinding?.executePendingBindings()
        // The callback fires on every redraw, including when currentAddress is null.
        orderAddressCallback.orderAddressChange(currentAddress)
    }

    @OnClick(R.id.pay_buy_address_empty)
    fun productChooseAddressee() {
        if (!ViewUtils.checkClick(R.id.pay_buy_address_empty)) return
        // The route opens only when OrderUIHelper allows switching for the current order;
        // otherwise the tap does nothing beyond the click check.
        val canSwitch = OrderUIHelper.canSwitchAddress(getOrder())
        if (canSwitch) {
            SHTracking("Select Address", true).send()
            // The id joins a random UUID with the calling thread's CPU time. onAddressChooseEvent
            // accepts only events carrying this same id, so choices made on a list page opened
            // elsewhere are ignored.
            pageUniqueId = "${UUID.randomUUID()}_${SystemClock.currentThreadTimeMillis()}"
            WhaleRouter.build("/address/list")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/address/list/page"
                )
                .withInt("AddressMode", 1)
                .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", pageUniqueId)
                .navigate()
        }
    }

    @OnClick(R.id.pay_buy_address_normal)
    fun productSwitchAddressee() {
        if (!ViewUtils.checkClick(R.id.pay_buy_address_normal)) return
        val canSwitch = OrderUIHelper.canSwitchAddress(getOrder())
        if (canSwitch) {
            SHTracking("Select Address", true).send()
            pageUniqueId = "${UUID.randomUUID()}_${SystemClock.currentThreadTimeMillis()}"
            SHTracking("order_submit_select_address").send()
            val routerBuilder = WhaleRouter.build("/address/list")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/address/list/page"
                )
                .withInt("AddressMode", 1)
                .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", pageUniqueId)
            // Unlike the empty-state handler, this path passes along the address already chosen,
            // if one is set.
            currentAddress?.let { routerBuilder.withSerializable("Address", it) }

            routerBuilder.navigate()
        }
    }

    private fun loadAddress() {
        // The flag blocks a second load while one is still pending.
        if (isLoadingAddress) return
        isLoadingAddress = true
        val canSwitchAddress = OrderUIHelper.canSwitchAddress(getOrder())
        // The list is fetched only when switching is allowed and nothing is chosen yet. Otherwise
        // the order's display address is used directly.
        if (canSwitchAddress && null == currentAddress) {
            val userId = UserAccountManager.getUserInfo().id
            toSubscribe(WebService.getAccountService().getAddressList(userId), addressObserver)
        } else {
            val order = getOrder()!!
            currentAddress = order.getDisplayAddress()
            showData()
        }
    }

    override fun getModelView() = orderAddressView

    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressChooseEvent(event: AddressChooseEvent) {
        val canSwitchAddress = OrderUIHelper.canSwitchAddress(getOrder())
        if (canSwitchAddress) {
            // Accepts the event only if it carries the id generated in productChooseAddressee or
            // productSwitchAddressee.
            if (TextUtils.equals(pageUniqueId, event.pageUniqueId)) {
                currentAddress = event.data
                showData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressDelete(event: AddressDeleteEvent) {
        val canSwitchAddress = OrderUIHelper.canSwitchAddress(getOrder())
        if (!canSwitchAddress) return
        // TextUtils.equals treats two nulls as equal, so an event with a null id also matches when
        // no address is selected. It then clears and redraws.
        if (TextUtils.equals(event.data?.id, currentAddress?.id)) {
            //是当前选择地址，删除当前地址
            currentAddress = null
            showData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressUpdateEvent(event: AddressUpdateEvent) {
        val canSwitchAddress = OrderUIHelper.canSwitchAddress(getOrder())
        if (!canSwitchAddress) return
        if (TextUtils.equals(event.data?.id, currentAddress?.id)) {
            //是当前选择地址，更新当前地址
            currentAddress = event.data
            showData()
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)
        if (null == getOrder()) {
            loadAddress()
        }
    }

    /**
     * Cases: switchable with nothing chosen uses the buyer address, or loads a default when that
     * is null. Switchable with a selection keeps it. Non-switchable always shows the order's
     * display address.
     */
    override fun refreshOrderState() {
        super.refreshOrderState()
        // 如果是可切换地址，优先选择订单中的地址，如果为空，取默认地址；如果是不可切换，使用订单中的地址
        if (OrderUIHelper.canSwitchAddress(getOrder()) && null == currentAddress) {
            val buyerAddress = getOrder()?.getBuyerAddress()
            if (null == buyerAddress) {
                loadAddress()
            } else {
                currentAddress = buyerAddress
                showData()
            }
        } else {
            val order = getOrder()
            if (null != order && !OrderUIHelper.canSwitchAddress(order)) {
                currentAddress = order.getDisplayAddress()
            }
            // Redraws even when getOrder() is null, leaving currentAddress as it was.
            showData()
        }
    }

    /**
     * With an order loaded the block sits flush at a top margin of 0. Without one it uses the
     * superclass margin.
     */
    override fun getItemViewTopMargin() =
        if (null == getOrder()) {
            super.getItemViewTopMargin()
        } else {
            0
        }

}
