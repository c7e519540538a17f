/*
 * A shipping form where the seller or the buyer of an order picks a courier, types a tracking
 * number and submits the shipment. On setup it requests the courier list and the order's two
 * addresses; their responses fill a wheel picker and a data-bound address block. The "DeliverType"
 * extra decides which returned address is the sender, whether the sender can be changed through
 * the address list screen (the choice returns as an AddressChooseEvent), and which address id is
 * submitted. Submitting checks the input, shows a cover loading and calls
 * OrderManager.createDeliverV2; on success it posts OrderStatusV2ChangeEvent and finishes the
 * activity.
 */
package com.zalnolix.android.app.order.fragment

import android.annotation.SuppressLint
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
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentDeliverProductV2BindingImpl
import com.zalnolix.android.app.utils.AlphabetReplaceMethod
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.AddressInfo
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.dictionary.WuLiuInfo
import com.zalnolix.android.event.AddressChooseEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.GainPublishStoryEvent
import com.zalnolix.android.event.OrderStatusV2ChangeEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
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
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliverProductFragmentV2 : BaseFragment() {

    @BindView(R.id.deliver_tips)
    lateinit var deliverTips: HSTextView

    @BindView(R.id.deliver_product_logistic_no)
    lateinit var logisticNoEdit: AppCompatEditText

    @BindView(R.id.deliver_product_logistic)
    lateinit var logisticTextView: HSTextView

    @BindView(R.id.backward_address_arrow)
    lateinit var selectAddressArrow: HSImageView

    @BindView(R.id.backward_label)
    lateinit var backwardLabel: HSTextView

    @BindView(R.id.return_product_alter)
    lateinit var returnProductAlter: HSTextView

    /**
     * Built on the first tap of the courier field in chooseLogistics, over wuliuList, and reused
     * on later taps.
     */
    private var logisticsWheelPopupWindow: WheelPopupWindow<WuLiuInfo>? = null
    /**
     * Cleared and refilled in place by wuliuObserver rather than reassigned; chooseLogistics reads
     * from it by picker position.
     */
    private var wuliuList = mutableListOf<WuLiuInfo>()
    /**
     * The chosen courier, set to the first list entry once the list loads. It stays null if the
     * list is empty or never loaded, and then deliverProduct sends an empty code and name.
     */
    private var wuliu: WuLiuInfo? = null

    /**
     * Sender address. For "SellerToDelivery" it starts as the seller address and can be replaced
     * through onAddressChooseEvent; its id is what deliverProduct submits.
     */
    var firstUserAddress: Address? = null
    /**
     * Counterpart address, shown in the layout and copied by addressCopy.
     */
    var secondUserAddress:Address? = null

    /**
     * Expected to be "SellerToDelivery" or "BuyerToDelivery". Any other value, or null, leaves the
     * labels unchanged, takes the non-buyer address order in addressObserver and the buyer path in
     * deliverProduct.
     */
    private val deliverType: String? by extraDelegate("DeliverType")
    private val extraOrderV2: NewOrder? by extraDelegate("com.zalnolix.android.app.IntentExtra.ORDERV2")

    override fun getLayoutId(): Int {
        return R.layout.fragment_deliver_product_v2
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("send_detail_pv").send()
    }

    override fun initComponent() {
        super.initComponent()
        // Only changes how the typed number is displayed; deliverProduct uppercases the raw text
        // itself before sending.
        logisticNoEdit.transformationMethod = AlphabetReplaceMethod()
        deliverTips.text = "发货前请保留物流红章、发货视频、买卖家聊天记录"
        // Both requests start here and may finish in either order, since each observer updates
        // only its own views.
        loadWuliuInfo()
        deliverType?.let {
            when (it) {
                "SellerToDelivery" -> {
                    returnProductAlter.visibility = View.VISIBLE
                    backwardLabel.text = resources.getString(R.string.return_address)
                }
                "BuyerToDelivery" -> {
                    returnProductAlter.visibility = View.GONE
                    backwardLabel.text = resources.getString(R.string.deliver_backward_label)
                }
            }
        }

        loadAddress()
    }

    @Suppress("SetTextI18n")
    private fun refreshDeliverAddress() {
        // Binds the root view to reach the layout's address variables. If bind returns null, the
        // addresses are not set, but the arrow and empty label below are still updated.
        val binding = DataBindingUtil.bind<FragmentDeliverProductV2BindingImpl>(requireView())
        binding?.apply {
            this.firstAddress = this@DeliverProductFragmentV2.firstUserAddress
            this.secondAddress = this@DeliverProductFragmentV2.secondUserAddress
        }
        // 仅卖家发货时可选择寄件地址
        if ("SellerToDelivery" == deliverType){
            selectAddressArrow.visibility = View.VISIBLE
        }else{
            selectAddressArrow.visibility = View.INVISIBLE
        }
        requireView().findViewById<HSTextView>(R.id.backward_address_empty_name).apply {
            // Shown when the sender address has no id, as before the address response arrives or
            // when the response carried no address.
            visibility = if (TextUtils.isEmpty(firstUserAddress?.id)) View.VISIBLE else View.GONE
        }
        // Pushes the new address values into the views now instead of on the next frame.
        binding?.executePendingBindings()
    }

    @SuppressLint("CheckResult")
    private fun loadWuliuInfo() {
        toSubscribe(WebService.accountService.getWuLiuCompanies(), wuliuObserver)
    }

    @OnClick(R.id.order_detail_address_copy)
    @Suppress("UNUSED_PARAMETER")
    fun addressCopy(view: View) {
        SHTracking("send_detail_copy_address_click").send()
        secondUserAddress?.apply {
            // The copied text is the name and phone on one line and the full address on the next,
            // for example "Li 138****\nSome Road 1".
            ClipboardUtils.copy("地址信息", "$name ${showPhone()}\n${showAddress()}")
            toastMessage("已复制")
        }
    }

    @OnClick(R.id.backward_address)
    @Suppress("UNUSED_PARAMETER")
    fun selectAddress(view: View) {
        if("BuyerToDelivery" == deliverType){
            // 买家发货时不可选择地址
            return
        }
        SHTracking("send_detail_select_address_click").send()
        // Opens the address list in mode 1, passing the current sender address when one exists.
        // The chosen address comes back through onAddressChooseEvent.
        WhaleRouter.build("/address/list")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/address/list/page")
            .apply {
                firstUserAddress?.apply {
                    withSerializable("Address", this)
                }
            }
            .withInt("AddressMode", 1)
            .navigate(HSApplication.getInstance())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressChooseEvent(event: AddressChooseEvent) {
        // Replaces the sender whatever deliverType is. The handler is delivered on the main thread
        // because refreshDeliverAddress touches views.
        firstUserAddress = event.data
        refreshDeliverAddress()
    }

    @SuppressLint("CheckResult")
    private fun loadAddress() {
        // The order id is passed on even when it is null.
        toSubscribe(WebService.accountService.queryAddressInfo(extraOrderV2?.id), addressObserver)
    }

    @OnClick(R.id.deliver_product_logistic)
    fun chooseLogistics(view: View) {
        // The popup and its listener are created once; later taps only show or hide it.
        if (logisticsWheelPopupWindow == null) {
            logisticsWheelPopupWindow = WheelPopupWindow(view.context, wuliuList)
            logisticsWheelPopupWindow?.let {
                it.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
                    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                        SHTracking("send_detail_select_courier_click").send()
                        // The picker position indexes wuliuList directly, so the popup's items
                        // must be in the same order as this list.
                        wuliu = wuliuList[position]
                        logisticTextView.text = wuliu?.name
                    }
                })
            }
        }
        logisticsWheelPopupWindow?.run {
            // A tap toggles the popup: it shows it at the bottom when hidden and dismisses it when
            // showing.
            if (!isShowing) {
                showAtLocation(view, Gravity.BOTTOM, 0, 0)
            } else {
                dismiss()
            }
        }
    }

    @OnClick(R.id.deliver_btn)
    @Suppress("UNUSED_PARAMETER")
    fun deliverProduct(view: View) {
        // ViewUtils.checkClick gates repeated taps on the deliver button; a rejected tap does
        // nothing.
        if (!ViewUtils.checkClick(R.id.deliver_btn)) return
        // Trimmed and uppercased before the empty check, so " sf123 " is sent as "SF123" and a
        // blank entry is rejected.
        val logisticNo = logisticNoEdit.text.toString().trim().uppercase(Locale.US)
        // The courier code is sent lowercased, for example "SF" becomes "sf".
        val expressNo = wuliu?.code?.lowercase(Locale.US) ?: ""
        val expressName = wuliu?.name ?: ""
        if (TextUtils.isEmpty(logisticNo)) {
            toastMessage("请输入物流单号")
            return
        }
        val deliverAddressId: String
        // Sellers must have a sender address with an id; every other delivery type submits "0" as
        // the address id.
        if ("SellerToDelivery" == deliverType) {
            if (TextUtils.isEmpty(firstUserAddress?.id)) {
                toastMessage("请输入寄件人信息")
                return
            }
            deliverAddressId = firstUserAddress?.id.toString()
            SHTracking("send_detail_send_click").add("from", "seller").send()
        } else {
            SHTracking("send_detail_send_click").add("from", "buyer").send()
            deliverAddressId = "0"
        }
        showCoverLoading()
        extraOrderV2?.run {
            id?.let {
                OrderManager.createDeliverV2(it, logisticNo, expressNo, expressName, deliverAddressId, createDeliverObserver)
            }
        }
    }

    private val wuliuObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<WuLiuInfo>>> {
            override fun onSuccess(response: BaseServiceData<List<WuLiuInfo>>) {
                showContent()
                // A successful response replaces the list and preselects its first courier. A
                // business failure keeps the old list and shows the server message.
                if (response.isSuccess) {
                    wuliuList.clear()
                    response.data?.let {
                        wuliuList.addAll(it)
                    }
                    wuliu = response.data?.firstOrNull()
                    logisticTextView.text = wuliu?.name
                } else {
                    toastMessage(response.message)
                }
            }

            // Transport failures only clear the loading state, so the courier field keeps its
            // earlier value.
            override fun onFailure(error: HttpError) {
                showContent()

            }

            override fun onConnectError(message: String) {
                showContent()
            }
        })
    }

    private val addressObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<AddressInfo>> {
            override fun onSuccess(response: BaseServiceData<AddressInfo>) {
                showContent()
                if (response.isSuccess) {
                    // 买家发货时第一个地址为用户地址，第二个为卖家地址；否则相反
                    val isBuyerSend = deliverType == "BuyerToDelivery"
                    if (isBuyerSend) {
                        firstUserAddress = response.data?.user_address
                        secondUserAddress = response.data?.seller_address
                    } else {
                        firstUserAddress = response.data?.seller_address
                        secondUserAddress = response.data?.user_address
                    }
                    // Views are refreshed only on a successful response; a business failure shows
                    // the message and keeps the current addresses.
                    refreshDeliverAddress()
                } else {
                    toastMessage(response.message)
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
     * Besides the callbacks, the observer is given this fragment's lifecycle as a
     * LifecycleRegistry.
     */
    private val createDeliverObserver by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<String>>> {
            override fun onSuccess(response: BaseServiceData<List<String>>) {
                if (response.isSuccess) {
                    showContent()
                    // The status event is posted before the activity finishes, so that any
                    // subscribers receive it.
                    EventBusUtils.sendEvent(OrderStatusV2ChangeEvent("卖家或者买家发货"))
                    activity?.finish()
                } else {

                    showContent()
                    toastMessage(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                // A failed request leaves the form filled in, so the user can submit again.
                showContent()
                toastMessage("发货失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycle as LifecycleRegistry)
    }

    fun onGainPublishStory(event: GainPublishStoryEvent) {
        // Returns early when destroy() reports true. Otherwise it opens the translucent dialog
        // route for the publish-story fragment, carrying the event's authorization data.
        if (destroy()) return

        WhaleRouter.build("/dialog/translucent")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "fragment/gain/publish/story"
            )
            .withSerializable(
                "com.zalnolix.android.app.IntentExtra.AuthorizeByPublishStory",
                event.authorizeByPublishStory
            )
            .navigate()
    }



}
