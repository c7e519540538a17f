/*
 * Shows the signed-in user's shipping addresses in a pull-to-refresh list. In select mode, a
 * tapped address goes back to the calling page as an event-bus event and the activity closes. A
 * feature flag picks one of two endpoints for loading. Each endpoint has its own lazily created
 * observer, which removes the cover loading and then either fills the adapter or shows an error
 * message. Add, delete and update events arrive on the main thread and trigger the same
 * flag-driven reload. Rows are filled through data binding, and a radio icon marks the row whose
 * id matches the address passed in through the extras.
 */
package com.zalnolix.android.app.address.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAddressBindingImpl
import com.zalnolix.android.data.Address
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.event.AddressAddEvent
import com.zalnolix.android.event.AddressChooseEvent
import com.zalnolix.android.event.AddressDeleteEvent
import com.zalnolix.android.event.AddressUpdateEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class AddressListFragment : BaseRecyclerFragment<Address>() {

    companion object {
        /**
         * Compared with the AddressMode extra. View mode hides the radio icons. A missing extra
         * still shows the icons, but taps select nothing, because only mode 1 reacts to item
         * clicks.
         */
        const val AddressModeView = 0
        const val AddressModeSelect = 1
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_address
    }

    override fun getEmptyMessage(): String {
        return "当前没有添加地址"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_list
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    //页面从页面传递过来的唯一id
    private val fromPageUniqueIdExtra: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID")

    //地址
    private val address: Address? by extraDelegate("Address")

    //页面模式
    private val addressMode: Int? by extraDelegate("AddressMode")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("address_list_pv").send()
    }

    /**
     * The host activity must be a BaseActivity, or the casts below throw ClassCastException.
     */
    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("地址列表")
        (activity as BaseActivity).showToolbarRightIcon(View.VISIBLE)
        (activity as BaseActivity).setToolbarRightIcon(R.drawable.common_right_add_icon)
        (activity as BaseActivity).getRightIconView()?.setOnClickListener(View.OnClickListener {
            //跳转Address管理
            // 添加:FRAGMENT_ROUTER=/address/manager/page&title=添加收货地址
            WhaleRouter.build("/address/manager")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/address/manager/page")
                .withString("title", "添加收货地址")
                .navigate()
        })
        // Loading more is off because both loaders fetch the whole list in one request.
        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = false)
        setItemDecoration(
            LinearVerticalDecoration(requireContext().dip2px(1f), Color.parseColor("#f0f0f0"),
                requireContext().dip2px(15f), requireContext().dip2px(15f))
        )
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
    }

    /**
     * pageNum is not passed on. Flag variant A of "refactor" loads by user id; any other variant
     * uses the V2 endpoint. The event handlers below repeat this same branch.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            loadAddress()
        } else {
            loadAddressV2()
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        //填充数据
        val binding = DataBindingUtil.bind<AdapterAddressBindingImpl>(holder.itemView)
        binding?.data = currentDataList[position]
        binding?.executePendingBindings()
        // Only an explicit view mode hides the radio, so a null mode is shown the same way as
        // select mode.
        if (addressMode != null && addressMode == AddressModeView) {
            holder.getView<HSImageView>(R.id.address_radio)?.visibility = View.GONE
        } else {
            holder.getView<HSImageView>(R.id.address_radio)?.visibility = View.VISIBLE
            //判断选中还是没有选中
            if (TextUtils.equals(address?.id, currentDataList[position].id)) {
                holder.getView<HSImageView>(R.id.address_radio)
                    ?.setImageResource(R.drawable.pay_type_radio_checked)
            } else {
                holder.getView<HSImageView>(R.id.address_radio)
                    ?.setImageResource(R.drawable.pay_type_radio_unchecked)
            }
        }
        // The listener captures the position from bind time and opens the manager page with that
        // row's Address as a Serializable extra, so the page edits it instead of adding a new one.
        holder.getView<HSImageView>(R.id.address_edit_icon)?.setOnClickListener(View.OnClickListener {
            //跳转Address管理
            WhaleRouter.build("/address/manager")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/address/manager/page")
                .withString("title", "收货地址")
                .withSerializable("Address", currentDataList[position])
                .navigate()
        })
    }

    private fun loadAddress() {
        showCoverLoading()
        // Reads the id from the stored user info, so it depends on that info being present.
        val userId = UserAccountManager.userInfo.id
        toSubscribe(WebService.accountService.getAddressList(userId), addressObserver)
    }

    //所有地址信息接口
    private val addressObserver: BaseObserver<Response<List<Address>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Address>>> {
            override fun onSuccess(response: Response<List<Address>>) {
                // showContent runs before the status check, so the loading cover is removed on
                // success and on failure alike.
                showContent()
                // Any HTTP status other than 200, including other 2xx codes, goes to onFailure
                // with the default error. A 200 with a null body gives an empty list.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    //获取地址信息成功
                    setAdapterData(response.body()?.toMutableList() ?: arrayListOf())
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        })
    }

    private fun loadAddressV2() {
        showCoverLoading()
        toSubscribe(WebService.accountService.getAddressListV2(), addressObserverV2)
    }

    //所有地址信息接口
    private val addressObserverV2: BaseObserver<BaseServiceData<List<Address>>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<Address>>> {
            override fun onSuccess(response: BaseServiceData<List<Address>>) {
                showContent()
                // The V2 envelope counts only a negative code as failure; zero and positive codes
                // are shown as success.
                if (response.code < 0) {
                    onFailure(HttpError.default)
                } else {
                    // Unlike the first loader, a null data field is passed on as null rather than
                    // as an empty list.
                    setAdapterData(response.data?.toMutableList())
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        })
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Taps do nothing outside select mode.
        if (addressMode != null && addressMode == AddressModeSelect) {
            //发送选中地址事件
            EventBusUtils.sendEvent(
                AddressChooseEvent(
                    "选择收货地址",
                    fromPageUniqueIdExtra ?: "",
                    currentDataList[position]
                )
            )
            // Finishing right after sending means the caller gets the chosen address as an event,
            // not as an activity result.
            activity?.finish()
        }
    }

    /**
     * 收货地址新增
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressAdd(event: AddressAddEvent) {
        // Reloads the full list and ignores the event payload, so the new address appears once the
        // request returns.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            loadAddress()
        } else {
            loadAddressV2()
        }
    }

    /**
     * 收货地址删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressDelete(event: AddressDeleteEvent) {
        // Deletion also triggers a full reload instead of removing the row locally.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            loadAddress()
        } else {
            loadAddressV2()
        }
    }

    /**
     * 收货地址编辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressUpdateEvent(event: AddressUpdateEvent) {
        // After an edit, the whole list is fetched again, so the changed fields come from the
        // server.
        if (ABTestFeatureManager.isFeaturesA("refactor")) {
            loadAddress()
        } else {
            loadAddressV2()
        }
    }
}
