/*
 * Sends the address form held in this class's public fields to the account service to create, edit
 * or delete a saved address, and reports the outcome to the rest of the app. saveAddress picks
 * create or edit from whether id is empty. An A/B flag then picks between a JSON-body request
 * answered with a raw HTTP Response and a string-map request answered with a BaseServiceData
 * envelope. Each request shows a cover loading view and is subscribed to a lazily built observer
 * bound to the lifecycle. On success, every observer posts an add, update or delete event on the
 * event bus and calls viewModelCallBack with code 0. The fields must be filled before a save or
 * delete call, because the request builders read them when called and the observers read id again
 * when the response arrives.
 */
package com.zalnolix.android.app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.dictionary.AddressRegionDictionary
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.event.AddressAddEvent
import com.zalnolix.android.event.AddressDeleteEvent
import com.zalnolix.android.event.AddressUpdateEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import retrofit2.Response

class AddressViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Empty means a new address, so saveAddress creates one; any other value is the server id used
     * by update and delete requests and copied into the events the observers post. It is read
     * again when a response arrives, so changing it while a request is in flight changes the id
     * the event carries.
     */
    var id: String = ""
    /**
     * Set only by updateAddressV2 as a snapshot of the submitted form. updateAddressObserverV2
     * sends it in the update event and clears it to null after a successful update; a failed
     * update leaves it in place until the next updateAddressV2 overwrites it.
     */
    var address: Address? = null
    /**
     * Source of country, province, city and district. When null, each of these is sent as empty
     * text, except country in the JSON bodies, which is passed to RequestJsonBody as the nullable
     * value itself.
     */
    var addressRegionDictionary: AddressRegionDictionary? = null
    /**
     * Supplies the mobile prefix code; a null dictionary or code is sent as empty text on every
     * path.
     */
    var phonePrefixDictionary: PhonePrefixDictionary? = null
    var addressUserName: String = ""
    var phoneNumber: String = ""
    var addressDetail: String = ""
    /**
     * Sent as a JSON boolean by the JSON-body requests and as "1" or "0" by the map requests.
     */
    var addressDefault: Boolean = false

    /**
     * Built on first use and reused for every JSON-path add. The HTTP status is checked by hand: a
     * code outside 200..299, for example 400, is routed to onFailure with HttpError.default, so it
     * shows the same failure toast as a transport error. A 2xx status posts the response body in
     * the add event.
     */
    private val addAddressObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Address>> {
            override fun onSuccess(response: Response<Address>) {
                showContent()
                if (response.code() !in 200..299) {
                    onFailure(HttpError.default)
                    return
                }
                showContent()
                EventBusUtils.sendEvent(AddressAddEvent("地址添加成功", response.body()))
                viewModelCallBack(0, "关闭页面")
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("地址添加失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Answers the map-based add request, whose envelope reports success itself rather than through
     * the HTTP status. A failed envelope shows the server's message and keeps the page open. A
     * success posts the add event with a null address, so listeners get no body from this path.
     */
    private val addAddressObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<Address>> {
            override fun onSuccess(response: BaseServiceData<Address>) {
                showContent()
                if (response.isSuccess()) {
                    showContent()
                    EventBusUtils.sendEvent(AddressAddEvent("地址添加成功", null))
                    viewModelCallBack(0, "关闭页面")
                } else {
                    toastMessage(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("地址添加失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Uses the same status check as addAddressObserver. The body's id is overwritten with the
     * current id before the update event is sent, so the event always names the edited entry; a
     * null body is sent as null. The local address here shadows the address property.
     */
    private val updateAddressObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Address>> {
            override fun onSuccess(response: Response<Address>) {
                showContent()
                if (response.code() !in 200..299) {
                    onFailure(HttpError.default)
                    return
                }
                showContent()
                val address = response.body()
                address?.id = id
                EventBusUtils.sendEvent(AddressUpdateEvent("地址修改成功", address))
                viewModelCallBack(0, "关闭页面")
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("地址更新失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * The response list is never read; the event carries the snapshot built in updateAddressV2
     * instead.
     */
    private val updateAddressObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<String>>> {
            override fun onSuccess(response: BaseServiceData<List<String>>) {
                showContent()
                // Any response that is not a success shows the server message and keeps the page
                // open.
                if (!response.isSuccess()) {
                    toastMessage(response.message)
                    return
                }
                showContent()
                // Sent before address is cleared below; if the two steps were swapped, the event
                // would carry null.
                EventBusUtils.sendEvent(AddressUpdateEvent("地址修改成功", address))
                viewModelCallBack(0, "关闭页面")
                address = null
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("地址更新失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * The delete response body is not used. On a 2xx status, the event carries a new Address
     * holding only id, which is all it gives listeners to identify the removed entry.
     */
    private val deleteAddressObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(response: Response<ServiceData>) {
                showContent()
                if (response.code() !in 200..299) {
                    onFailure(HttpError.default)
                    return
                }
                val serviceData = Address(id = id)
                EventBusUtils.sendEvent(AddressDeleteEvent("删除地址成功", serviceData))
                viewModelCallBack(0, "关闭页面")
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("删除地址失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Map-path counterpart of deleteAddressObserver: success is read from the envelope, and a
     * failed envelope shows the server message instead of the fixed failure toast.
     */
    private val deleteAddressObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<String>>> {
            override fun onSuccess(response: BaseServiceData<List<String>>) {
                showContent()
                if (!response.isSuccess()) {
                    toastMessage(response.message)
                    return
                }
                val serviceData = Address(id = id)
                EventBusUtils.sendEvent(AddressDeleteEvent("删除地址成功", serviceData))
                viewModelCallBack(0, "关闭页面")
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("删除地址失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * The flag is read fresh on each save. When isFeaturesA is true, the JSON-body requests are
     * used; otherwise the map requests are used. For example, an empty id with the flag false goes
     * to addAddressV2.
     */
    fun saveAddress() {
        if (TextUtils.isEmpty(id)) {
            if (ABTestFeatureManager.isFeaturesA("refactor")) {
                addAddress()
            } else {
                addAddressV2()
            }
        } else {
            if (ABTestFeatureManager.isFeaturesA("refactor")) {
                updateAddress()
            } else {
                updateAddressV2()
            }
        }
    }

    private fun addAddress() {
        showCoverLoading(true)
        val country = addressRegionDictionary?.country()
        // The user id is taken from the account manager at call time; the map requests send no
        // user field.
        val users = UserAccountManager.getUserInfo().id
        val body = RequestJsonBody()
                .add("user", users)
                .add("country", country)
                .add("province", addressRegionDictionary?.provinceName ?: "")
                .add("city", addressRegionDictionary?.cityName ?: "")
        // District is left out of the body entirely when regionName is null or empty, unlike
        // updateAddress, which always sends it, possibly as empty text.
        if (!TextUtils.isEmpty(addressRegionDictionary?.regionName)) {
            body.add("district", addressRegionDictionary?.regionName ?: "")
        }

        body.add("detail", addressDetail)
                .add("name", addressUserName)
                .add("mobile", phoneNumber)
                .add("mobile_prefix", phonePrefixDictionary?.phonePrefixCode() ?: "")
                .add("default", addressDefault)
        // toSubscribe runs the request with addAddressObserver, whose callbacks each call
        // showContent once the response or error arrives.
        toSubscribe(WebService.getAccountService().addAddress(body.build()), addAddressObserver)
    }

    private fun addAddressV2() {
        showCoverLoading(true)
        val country = addressRegionDictionary?.country()
        val mapParams = HashMap<String, String>()
        mapParams["name"] = addressUserName
        mapParams["mobile_prefix"] = phonePrefixDictionary?.phonePrefixCode() ?: ""
        mapParams["mobile"] = phoneNumber
        mapParams["country"] = country ?: ""
        mapParams["province"] = addressRegionDictionary?.provinceName ?: ""
        mapParams["city"] = addressRegionDictionary?.cityName ?: ""
        mapParams["district"] = addressRegionDictionary?.regionName ?: ""
        mapParams["detail"] = addressDetail
        // The map holds only strings, so the default flag is encoded as "1" or "0".
        mapParams["is_default"] = if (addressDefault) "1" else "0"
        toSubscribe(WebService.getAccountService().addAddressV2(mapParams), addAddressObserverV2)
    }

    private fun updateAddress() {
        showCoverLoading(true)
        val country = addressRegionDictionary?.country()
        val userId = UserAccountManager.getUserInfo().id
        val body = RequestJsonBody()
                .add("user", userId)
                .add("country", country)
                .add("province", addressRegionDictionary?.provinceName ?: "")
                .add("city", addressRegionDictionary?.cityName ?: "")
                .add("district", addressRegionDictionary?.regionName ?: "")
                .add("detail", addressDetail)
                .add("name", addressUserName)
                .add("mobile", phoneNumber)
                .add("mobile_prefix", phonePrefixDictionary?.phonePrefixCode() ?: "")
                .add("default", addressDefault)
                .build()
        // The id is passed as a separate argument rather than in the body, unlike updateAddressV2,
        // which sends it as address_id inside the map.
        toSubscribe(WebService.getAccountService().updateAddress(id, body), updateAddressObserver)
    }

    private fun updateAddressV2() {
        showCoverLoading(true)
        val mapParams = HashMap<String, String>()
        val country = addressRegionDictionary?.country()
        // id is non-empty here, since saveAddress only updates when it is.
        mapParams["address_id"] = id
        mapParams["name"] = addressUserName
        mapParams["mobile_prefix"] = phonePrefixDictionary?.phonePrefixCode() ?: ""
        mapParams["mobile"] = phoneNumber
        mapParams["country"] = country ?: ""
        mapParams["province"] = addressRegionDictionary?.provinceName ?: ""
        mapParams["city"] = addressRegionDictionary?.cityName ?: ""
        mapParams["district"] = addressRegionDictionary?.regionName ?: ""
        mapParams["detail"] = addressDetail
        mapParams["is_default"] = if (addressDefault) "1" else "0"
        // Kept so the update event can carry the edited address once the request succeeds
        address = Address().apply {
            this.id = this@AddressViewModel.id
            name = this@AddressViewModel.addressUserName
            mobile_prefix = this@AddressViewModel.phonePrefixDictionary?.phonePrefixCode() ?: ""
            mobile = this@AddressViewModel.phoneNumber
            this.country = country ?: ""
            province = this@AddressViewModel.addressRegionDictionary?.provinceName ?: ""
            city = this@AddressViewModel.addressRegionDictionary?.cityName ?: ""
            district = this@AddressViewModel.addressRegionDictionary?.regionName ?: ""
            detail = this@AddressViewModel.addressDetail
            // Int flag here, matching the "1" or "0" string sent in the map.
            is_default = if (addressDefault) 1 else 0
        }
        toSubscribe(WebService.getAccountService().updateAddressV2(mapParams), updateAddressObserverV2)
    }

    /**
     * Neither delete method checks the A/B flag, so the caller chooses the JSON or map endpoint;
     * both read id and expect it to be set.
     */
    fun deleteAddress() {
        showCoverLoading()
        val userId = UserAccountManager.getUserInfo().id
        // This path also passes the current user id, which deleteAddressV2 omits.
        toSubscribe(WebService.getAccountService().deleteAddress(id, userId), deleteAddressObserver)
    }

    fun deleteAddressV2() {
        showCoverLoading()
        toSubscribe(WebService.getAccountService().deleteAddressV2(id), deleteAddressObserverV2)
    }
}
