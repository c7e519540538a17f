/*
 * Manages the order page's address section: it picks which address the order shows, lets the user
 * copy or change it, and keeps it in step with address events. refreshOrderState, bindView and
 * loadAddress set currentAddress either from the order's buyer address or from the default entry
 * of a fetched address list, and most paths end in showData, which pushes the order and address
 * into the binding and notifies orderAddressCallback. Choosing an address opens a routed list page
 * tagged with pageUniqueId, and the result comes back as an AddressChooseEvent on the main thread.
 * isLoadingAddress stops list requests from overlapping and is cleared in each observer callback.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.OrderUIHelper
import com.zalnolix.android.app.utils.AddressUtils
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.BaseServiceData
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

import java.util.ArrayList
import java.util.UUID

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderAddressViewModelV2(lifecycleRegistry: LifecycleRegistry, viewModeImpl: BaseViewModeImpl) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl) {
    @BindView(R.id.order_address)
    lateinit var orderAddressView: LinearLayout

    /**
     * Address currently shown; null makes refreshOrderState and loadAddress fall back to the
     * order's buyer address or the fetched list.
     */
    var currentAddress: Address? = null

    // Tags the address list request so only the matching choose event is applied
    var pageUniqueId: String = ""

    @OnClick(R.id.product_order_address_no_copy)
    fun orderNoCopy() {
        // Drops the click when ViewUtils.checkClick rejects it for this view id.
        if (!ViewUtils.checkClick(R.id.product_order_address_no_copy)) {
            return
        }
        SHTracking("order_detail_copy_address").send()
        val newOrder = newOrder
        val buyerAddress = newOrder?.getBuyerAddress()
        if (buyerAddress != null) {
            // Copies name and phone on one line and the full address on the next, under a label;
            // with no buyer address nothing is copied or toasted.
            copyText("收货地址:", buyerAddress.name + " " + buyerAddress.showPhone() + "\n" + buyerAddress.showAddress())
            toastMessage("地址已复制到剪贴板")
        }
    }

    fun showData() {
        fragmentProductOrderBindingV2?.apply {
            order = newOrder
            address = currentAddress
            executePendingBindings()
        }
        // The callback is told even when currentAddress is null, so listeners also see a cleared
        // address.
        orderAddressCallback.orderAddressChange(currentAddress)
    }

    @OnClick(R.id.pay_buy_address_empty)
    fun productChooseAddressee() {
        if (!ViewUtils.checkClick(R.id.pay_buy_address_empty)) {
            return
        }
        if (OrderUIHelper.canSwitchAddressV2(newOrder)) {
            SHTracking("Select Address", true).send()
            // A fresh id for each launch (random UUID plus thread time), so choose events
            // answering an earlier launch no longer match in onAddressChooseEvent.
            pageUniqueId = UUID.randomUUID().toString() + "_" + SystemClock.currentThreadTimeMillis()
            WhaleRouter.build("/address/list")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/address/list/page")
                .withInt("AddressMode", 1)
                .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", pageUniqueId)
                .navigate()
        }
    }

    @OnClick(R.id.pay_buy_address_normal)
    fun productSwitchAddressee() {
        if (!ViewUtils.checkClick(R.id.pay_buy_address_normal)) {
            return
        }
        if (OrderUIHelper.canSwitchAddressV2(newOrder)) {
            SHTracking("Select Address", true).send()
            pageUniqueId = UUID.randomUUID().toString() + "_" + SystemClock.currentThreadTimeMillis()
            SHTracking("order_submit_select_address").send()
            WhaleRouter.build("/address/list")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/address/list/page")
                .withInt("AddressMode", 1)
                .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", pageUniqueId)
                .apply {
                    // Copied into a local so the null check smart-casts; the current address is
                    // only sent when one exists.
                    val currentAddress = this@OrderAddressViewModelV2.currentAddress
                    if (currentAddress != null) {
                        withSerializable("Address", currentAddress)
                    }
                }
                .navigate()
        }

    }

    private fun loadAddress() {
        // Only one list request may run at a time; the observer callbacks clear the flag.
        if (isLoadingAddress) return
        isLoadingAddress = true
        // Fetches the list only when the address can be switched and none is chosen yet, otherwise
        // takes the buyer address from the order, which must then be non-null.
        if (OrderUIHelper.canSwitchAddressV2(newOrder) && this.currentAddress == null) {
            toSubscribe(WebService.accountService.getAddressListV2(), addressObserver)
        } else {
            currentAddress = newOrder!!.getBuyerAddress()
            showData()
        }
    }

    override fun refreshOrderState() {
        super.refreshOrderState()
        val currentAddress = this.currentAddress
        // Switchable with no address: use the buyer address if the order has one, else load the
        // list. Not switchable or already chosen: always overwrite with the buyer address.
        if (OrderUIHelper.canSwitchAddressV2(newOrder) && currentAddress == null) {
            val address = newOrder?.getBuyerAddress()
            if (address == null) {
                loadAddress()
            } else {
                this.currentAddress = address
                showData()
            }
        } else {
            this.currentAddress = newOrder!!.getBuyerAddress()
            showData()
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // Starts loading at bind time only when no order has arrived yet.
        if (newOrder == null) {
            loadAddress()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressChooseEvent(event: AddressChooseEvent) {
        if (!OrderUIHelper.canSwitchAddressV2(newOrder)) {
            return
        }
        // Events from other launches or pages carry a different id and are ignored.
        if (TextUtils.equals(this.pageUniqueId, event.pageUniqueId)) {
            this.currentAddress = event.data
            showData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressDelete(event: AddressDeleteEvent) {
        if (!OrderUIHelper.canSwitchAddress(order)) {
            return
        }
        // TextUtils.equals treats two nulls as equal, so an event without an id also matches while
        // no address is shown.
        if (TextUtils.equals(event.data?.id, currentAddress?.id)) {
            this.currentAddress = null
            showData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressUpdateEvent(event: AddressUpdateEvent) {
        if (!OrderUIHelper.canSwitchAddress(order)) {
            return
        }
        // Replaces the shown address with the edited copy when ids match.
        if (TextUtils.equals(event.data?.id, currentAddress?.id)) {
            this.currentAddress = event.data
            showData()
        }
    }

    override fun getModelView(): View {
        return orderAddressView
    }

    override fun getItemViewTopMargin(): Int {
        // Keeps the default top margin until an order exists, then uses zero.
        if (this.order == null) return super.getItemViewTopMargin()
        return 0
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private val addressObserver: BaseObserver<BaseServiceData<List<Address>>> by lazy {
        BaseObserver<BaseServiceData<List<Address>>>(object : RxHttpCallback<BaseServiceData<List<Address>>> {
            override fun onSuccess(response: BaseServiceData<List<Address>>) {
                showContent()
                if (response.isSuccess) {
                    // Picks the default from the returned list, using an empty list when data is
                    // null.
                    currentAddress = AddressUtils.getDefaultAddress(response.data ?: ArrayList())
                    showData()
                } else {
                    showData()
                }
                isLoadingAddress = false
            }

            override fun onFailure(error: HttpError) {
                // On failure the previous currentAddress is shown again before the flag is
                // cleared.
                showData()
                showContent()
                isLoadingAddress = false
            }

            override fun onConnectError(message: String) {
                showData()
                showContent()
                isLoadingAddress = false
            }
        })
    }

    var isLoadingAddress = false

    companion object {
        /**
         * Key string naming this view model.
         */
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.OrderAddressViewModel"
    }
}
