/*
 * A delivery form lets a seller or a buyer pick a courier, enter a tracking number and submit a
 * delivery for the order passed in the arguments. initComponent binds the order's addresses, loads
 * the courier list, and for sellers fetches the address list to preselect a return address. A
 * later address choice comes back through AddressChooseEvent. deliverProduct checks the input,
 * opens a confirmation through OrderOperationHelper.lookDelivery, then calls
 * OrderManager.createDeliver. createDeliverObserver handles the result and finishes the host
 * activity on success. The fields logisticsDictionary and currentBackwardAddress are set by the
 * loaders and pickers and read by both the binding refresh and the submit.
 */
package com.zalnolix.android.app.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.aigestudio.wheelpicker.WheelPicker
import com.zalnolix.android.OrderManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentDeliverProductBindingImpl
import com.zalnolix.android.app.helper.OrderUIHelper
import com.zalnolix.android.app.utils.AddressUtils
import com.zalnolix.android.app.utils.AlphabetReplaceMethod
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.order.OrderOperationHelper
import com.zalnolix.android.app.widget.OnDeliveryDialogClickListener
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.Order
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.dictionary.LogisticsDictionary
import com.zalnolix.android.dictionary.ReadLogisticsDictionaryCallback
import com.zalnolix.android.event.AddressChooseEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.GainPublishStoryEvent
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.window.WheelPopupWindow
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.io.Serializable
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class DeliverProductFragment : BaseFragment() {
    /**
     * The code branches on "SellerToDelivery" and "BuyerToDelivery". Any other value gets no label
     * setup in initComponent and takes the buyer branch when submitting.
     */
    private val deliverType by extraDelegate<String>("DeliverType")
    private val extraOrder by extraDelegate<Order>("com.zalnolix.android.app.IntentExtra.ORDER")
    /**
     * Holds the selected courier: the first dictionary entry once loaded, or the wheel choice.
     * While it is null, the submit sends empty courier code and name.
     */
    private var logisticsDictionary: LogisticsDictionary? = null

    @BindView(R.id.deliver_product_logistic_no)
    lateinit var logisticNoEdit: AppCompatEditText
    @BindView(R.id.backward_address_arrow)
    lateinit var selectAddressArrow: HSImageView
    @BindView(R.id.backward_label)
    lateinit var backwardLabel: HSTextView
    @BindView(R.id.deliver_tips)
    lateinit var deliverTips: HSTextView
    @BindView(R.id.deliver_product_logistic)
    lateinit var logisticTextView: HSTextView
    /**
     * Backs the courier wheel. The dictionary callback replaces the whole list, and while it is
     * empty chooseLogistics does nothing.
     */
    private var logisticsDictionaries: MutableList<LogisticsDictionary> = arrayListOf()
    @BindView(R.id.return_product_alter)
    lateinit var returnProductAlter: HSTextView
    /**
     * Built on the first chooseLogistics call and reused afterwards, so it keeps the list instance
     * it was created with.
     */
    private var logisticsWheelPopupWindow: WheelPopupWindow<LogisticsDictionary>? = null
    /**
     * Seller's return address, from the default address or an AddressChooseEvent. It feeds the
     * binding's firstAddress and supplies the address id in the seller submit.
     */
    var currentBackwardAddress: Address? = null

    /**
     * Every outcome clears the loading state. On a 200 response, a null body counts as an empty
     * list, and the result of AddressUtils.getDefaultAddress overwrites currentBackwardAddress
     * even when that result is null. The binding is refreshed only when an address was found.
     */
    private val addressObserver: BaseObserver<Response<List<Address>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Address>>> {
            override fun onSuccess(response: Response<List<Address>>) {
                showContent()
                if (response.code() != 200) {
                    showContent()
                    return
                }
                val addresses = response.body() ?: arrayListOf()
                currentBackwardAddress = AddressUtils.getDefaultAddress(addresses)
                if (currentBackwardAddress != null) {
                    refreshDeliverAddress()
                    showContent()
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
            }

            override fun onConnectError(message: String) {
                showContent()
            }

        })
    }

    /**
     * Tied to the fragment lifecycle registry. A 200 with a body posts OrderStatusChangeEvent and
     * finishes the activity. A 200 without a body, or any code other than 400, goes to onFailure
     * and its generic toast. On 400 the error body is parsed and its message toasted if non-empty,
     * and parse exceptions also fall back to onFailure.
     */
    private val createDeliverObserver: BaseObserver<Response<Order>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Order>> {
            override fun onSuccess(response: Response<Order>) {
                when (response.code()) {
                    200 -> {
                        val order = response.body()
                        if (order != null) {
                            showContent()
                            EventBusUtils.sendEvent(OrderStatusChangeEvent("卖家或者买家发货", order))
                            activity?.finish()
                        } else {
                            onFailure(HttpError.default)
                        }
                    }
                    400 -> {
                        try {
                            val responseError = HSResponseErrorUtils.parseJsonObject(response)
                            showContent()
                            if (!TextUtils.isEmpty(responseError?.error)) {
                                toastMessage(responseError?.error ?: "")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    }
                    else -> onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("发货失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }

        }, lifecycle as LifecycleRegistry)
    }

    /**
     * Registration is required for onAddressChooseEvent to receive address picks.
     */
    override fun isRegisterEventBus(): Boolean
        = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_deliver_product
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("send_detail_pv").send()
    }

    override fun initComponent() {
        super.initComponent()
        // This only changes how the typed number is shown. deliverProduct upper-cases the raw text
        // itself before sending.
        logisticNoEdit.transformationMethod = AlphabetReplaceMethod()
        deliverTips.text = "发货前请保留物流红章、发货视频、买卖家聊天记录"
        // Binds at once. For sellers firstAddress stays empty until loadAddress returns a default
        // address.
        refreshDeliverAddress()
        loadLogisticsDictionaries()
        when (deliverType) {
            "SellerToDelivery" -> {
                returnProductAlter.visibility = View.VISIBLE
                backwardLabel.text = resources.getString(R.string.return_address)
                loadAddress()
            }
            "BuyerToDelivery" -> {
                returnProductAlter.visibility = View.GONE
                backwardLabel.text = resources.getString(R.string.deliver_backward_label)
            }
        }
    }

    /**
     * Binds the existing view on each call. secondAddress is the deliver stage's address.
     * firstAddress is the buyer's address in buyer mode, otherwise currentBackwardAddress. The
     * arrow shows only for sellers, the only side allowed to choose. executePendingBindings
     * applies the values immediately, because this also runs from network and event callbacks.
     */
    internal fun refreshDeliverAddress() {
        if (extraOrder == null) {
            return
        }
        val fragmentBinding = DataBindingUtil.bind<FragmentDeliverProductBindingImpl>(requireView())
        fragmentBinding?.order = extraOrder
        fragmentBinding?.secondAddress = extraOrder?.getDeliverLogisticStage()?.address
        fragmentBinding?.firstAddress = when (deliverType) {
            "BuyerToDelivery" -> extraOrder?.getBuyerAddress()
            else -> this.currentBackwardAddress
        }
        if (deliverType == "SellerToDelivery") {
            selectAddressArrow.visibility = View.VISIBLE
        } else {
            selectAddressArrow.visibility = View.INVISIBLE
        }
        fragmentBinding?.executePendingBindings()
    }

    private fun loadLogisticsDictionaries() {
        DictionaryManager.getLogisticsDictionary(object : ReadLogisticsDictionaryCallback {
            override fun logisticsCallback(t: MutableList<LogisticsDictionary>) {
                logisticsDictionaries = t
                // Keeps a courier the user already picked and only defaults to the first entry
                // when nothing is selected.
                if (logisticsDictionary == null && logisticsDictionaries.isNotEmpty()) {
                    logisticsDictionary = logisticsDictionaries[0]
                    logisticTextView.text = logisticsDictionary?.cn
                }
            }
        })
    }

    @OnClick(R.id.btn_copy_second_address)
    fun addressCopy(view: View) {
        SHTracking("send_detail_copy_address_click").send()
        val address = extraOrder?.getDeliverLogisticStage()?.address
        if (address != null) {
            // Copies text shaped as "name phone", a newline, then the full address.
            ClipboardUtils.copy("地址信息", "${address.name} ${address.showPhone()}\n${address.showAddress()}")
            toastMessage("已复制")
        }
    }

    @OnClick(R.id.backward_address_arrow)
    fun selectAddress(view: View) {
        // Buyers ship to a fixed address, so the picker is not opened for them.
        if (deliverType == "BuyerToDelivery") {
            return
        }
        SHTracking("send_detail_select_address_click").send()
        val address = extraOrder?.getDeliverLogisticStage()?.address
        val addressRouter = WhaleRouter.build("/address/list")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/address/list/page")
        // When both addresses exist, the current return address is written last under the same
        // "Address" key.
        if (address != null) {
            addressRouter.withSerializable("Address", address)
        }
        addressRouter.withInt("AddressMode", 1)
        if (currentBackwardAddress != null) {
            addressRouter.withSerializable("Address", currentBackwardAddress as Serializable)
        }
        addressRouter.navigate(HSApplication.getInstance())
    }

    /**
     * Delivered on the main thread because refreshDeliverAddress touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressChooseEvent(event: AddressChooseEvent) {
        currentBackwardAddress = event.data
        refreshDeliverAddress()
    }

    /**
     * Called only in seller mode. The result lands in addressObserver.
     */
    private fun loadAddress() {
        val userId = UserAccountManager.getUserInfo().id
        val disposable = WebService.getAccountService().getAddressList(userId)
        toSubscribe(disposable, addressObserver)
    }

    @OnClick(R.id.deliver_product_logistic_view)
    fun chooseLogistics(view: View) {
        // Each guard returns silently: no order, a click rejected by ViewUtils.checkClick, no
        // couriers loaded yet, or an order whose courier OrderUIHelper says cannot be switched.
        if (extraOrder == null) {
            return
        }
        if (!ViewUtils.checkClick(R.id.deliver_product_logistic_view)) {
            return
        }
        if (logisticsDictionaries.isEmpty()) {
            return
        }
        if (!OrderUIHelper.canSwitchLogisticName(extraOrder!!)) {
            return
        }
        if (logisticsWheelPopupWindow == null) {
            logisticsWheelPopupWindow = WheelPopupWindow(view.context, logisticsDictionaries)
            logisticsWheelPopupWindow?.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
                override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                    SHTracking("send_detail_select_courier_click").send()
                    // The position indexes the list the popup was built with.
                    logisticsDictionary = logisticsDictionaries[position]
                    logisticTextView.text = logisticsDictionary?.cn
                }
            })
        }
        // A second tap while the popup is showing closes it.
        if (!logisticsWheelPopupWindow!!.isShowing) {
            logisticsWheelPopupWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        } else {
            logisticsWheelPopupWindow!!.dismiss()
        }
    }

    @OnClick(R.id.deliver_btn)
    fun deliverProduct(view: View) {
        if (!ViewUtils.checkClick(R.id.deliver_btn)) {
            return
        }
        // Example: "  sf123 " becomes "SF123", and a courier code "SF" is sent as "sf". Without a
        // selected courier both code and name are empty strings.
        val logisticNo = logisticNoEdit.text.toString().trim().uppercase(Locale.US)
        val logistic = logisticsDictionary?.en?.lowercase(Locale.US) ?: ""
        val logisticName = logisticsDictionary?.cn ?: ""
        // Validation order: the tracking number is checked first, then a seller must have a return
        // address. Buyers skip the address check.
        if (TextUtils.isEmpty(logisticNo)) {
            toastMessage("请输入物流单号")
            return
        }
        when (deliverType) {
            "SellerToDelivery" -> {
                if (currentBackwardAddress == null) {
                    toastMessage("请输入寄件人信息")
                    return
                }
                SHTracking("send_detail_send_click").add("from", "seller").send()
            }
            else -> SHTracking("send_detail_send_click").add("from", "buyer").send()
        }
        // The cover loader is shown before the confirmation and again when its button is pressed.
        // Only the observer callbacks clear it.
        showCoverLoading()
        OrderOperationHelper.lookDelivery(
            requireActivity(),
            extraOrder!!,
            logistic,
            logisticNo,
            object : OnDeliveryDialogClickListener {
                override fun onBtnClick(isOk: Boolean) {
                    showCoverLoading()
                    when (deliverType) {
                        "SellerToDelivery" -> {
                            if (extraOrder != null) {
                                // The seller submit sends the chosen return address id and the
                                // deliver stage id, or an empty string when the stage is missing.
                                OrderManager.createDeliver(
                                    extraOrder!!,
                                    logistic,
                                    logisticNo,
                                    logisticName,
                                    "${currentBackwardAddress?.id}",
                                    extraOrder?.getDeliverLogisticStage()?.id ?: "",
                                    createDeliverObserver
                                )
                            }
                        }
                        else -> {
                            if (extraOrder != null) {
                                // The buyer submit uses the deliver stage's own address id instead
                                // of a chosen address.
                                OrderManager.createDeliver(
                                    extraOrder!!,
                                    logistic,
                                    logisticNo,
                                    logisticName,
                                    "${extraOrder?.getDeliverLogisticStage()?.address?.id}",
                                    "${extraOrder?.getDeliverLogisticStage()?.id}",
                                    createDeliverObserver
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns when destroy() reports true. Otherwise it opens the translucent dialog route hosting
     * the story fragment and passes the event's authorizeByPublishStory value.
     */
    fun onGainPublishStory(event: GainPublishStoryEvent) {
        if (destroy()) {
            return
        }

        WhaleRouter.build("/dialog/translucent")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "fragment/gain/publish/story")
            .withSerializable("com.zalnolix.android.app.IntentExtra.AuthorizeByPublishStory", event.authorizeByPublishStory)
            .navigate()
    }
}
