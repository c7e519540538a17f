/*
 * Lets the user assemble and submit a list of products for an auction special-session report.
 * Products come either from the shared AuctionReportingSystemProductManager.selectProduct list,
 * when opened from the product list page or when a product event arrives, or from a network query
 * for an existing AuctionReportSystem, which also overwrites that shared list. Row deletion keeps
 * the adapter list and the shared list equal, limited by the configured minimum. Submission goes
 * through AuctionReportingSystemViewControl, whose toDepositPage callback opens the deposit flow,
 * and the deposit result is matched against waitDeposit before success is announced and the
 * activity finishes.
 */
package com.zalnolix.android.app.auction.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AuctionConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAuctionReportingSystemProductItemBinding
import com.zalnolix.android.app.deposit.DepositRequestCode
import com.zalnolix.android.app.track.helper.AuctionTrackHelper
import com.zalnolix.android.app.viewcontrol.AuctionReportingSystemViewControl
import com.zalnolix.android.app.viewcontrol.AuctionReprotingSystemCallback
import com.zalnolix.android.app.widget.AuctionReportingSystemToDepositDialog
import com.zalnolix.android.data.AuctionReportSystem
import com.zalnolix.android.data.AuctionReportingSystemProductServiceData
import com.zalnolix.android.data.Deposit
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import com.zalnolix.android.extensions.destroy as destroyed

/**
 * Implements AuctionReprotingSystemCallback so the view control can hand back a deposit to pay
 * after a submission.
 */
class AuctionReportingSystemManagerFragment: BaseRecyclerFragment<Product>(), AuctionReprotingSystemCallback {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Records a page view each time the activity is created.
        AuctionTrackHelper.viewAuctionApplyPage()
    }

    /**
     * Created lazily on first use; it is linked to this fragment in initComponent and unlinked in
     * onDestroyView.
     */
    private val auctionReportingSystemViewControl: AuctionReportingSystemViewControl by lazy {
        getViewModel(AuctionReportingSystemViewControl::class.java)
    }
    @BindView(R.id.reporting_system_product_label)
    lateinit var reportingSystemProductLabel: HSTextView
    @BindView(R.id.reporting_system_tip)
    lateinit var reportingSystemTip: HSTextView
    /**
     * Decides where the initial product list comes from in initComponent and whether a successful
     * deposit also opens the apply page.
     */
    private val fromPage: String? by extraDelegate("FromPage")
    /**
     * Non-null when editing an existing report; it triggers the product query and is sent along on
     * submission, even when null.
     */
    private val auctionReportingSystemExtra: AuctionReportSystem? by extraDelegate("AuctionReportSystem")
    /**
     * Holds the deposit shown in the dialog so onActivityResult accepts only a returned deposit
     * with the same id.
     */
    private var waitDeposit: Deposit? = null

    override fun initComponent() {
        super.initComponent()
        auctionReportingSystemViewControl.auctionReprotingSystemCallback = this
        setToolbarTitle("竞价专场提报")
        // The commission rate is read from AuctionConfigManager when the view is set up, not on
        // every bind.
        reportingSystemTip.text = "活动商品售出后平台将收取${AuctionConfigManager.getCommissionRate()}的佣金"
        // Paging and pull-to-refresh are off because the list is built locally or loaded in one
        // request.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(15f), 0))
        if (TextUtils.equals(fromPage, "AuctionReportingSystemProductListFragment")) {
            // The adapter receives the shared list object itself, so later row removals act on it
            // directly.
            val data = AuctionReportingSystemProductManager.selectProduct
            setAdapterData(data)
            reportingSystemProductLabel.text = "选择提报拍品（已选${data.size}/${maxCount}）"
        }else {
            // With neither a known source page nor an extra, the list stays empty.
            auctionReportingSystemExtra?.let {
                autoFillContent(it)
            }
        }
    }

    private fun autoFillContent(auctionReportingSystem: AuctionReportSystem){
        queryAuctionReportSystemProducts(auctionReportingSystem)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        DataBindingUtil.bind<AdapterAuctionReportingSystemProductItemBinding>(holder.itemView)?.apply {
            data = currentDataList[position]
            // Every row shows the same fixed start price.
            startPrice = "¥1"
            executePendingBindings()
        }
        holder.itemView.findViewById<HSImageView>(R.id.reporting_system_product_delete)?.setOnCustomClickListener {
            // Deletion is refused at or below the minimum; with minCount 3 and three rows, tapping
            // delete only shows the dialog.
            if (currentDataList.size <= minCount) {
                DialogUtils.showDialog(requireActivity(), "", "最少选择${minCount}件商品才可以进行专场活动提报哦！", "确认")
            }else{
                val removed = currentDataList.removeAt(position)
                // When the adapter list is the shared list, removeAt already removed the product;
                // otherwise the first equal entry is also removed from the shared list so both
                // keep the same contents.
                if (currentDataList !== AuctionReportingSystemProductManager.selectProduct) {
                    AuctionReportingSystemProductManager.selectProduct.remove(removed)
                }
                // A full refresh rebinds every row, so each delete listener is set again with its
                // new position.
                baseRecyclerAdapter.notifyDataSetChanged()
                reportingSystemProductLabel.text = "选择提报拍品（已选${currentDataList.size}/${maxCount}）"
            }
        }
    }

    @OnClick(R.id.reporting_system_add_product)
    fun addProduct() {
        // Opens the product picker page; the chosen products come back through
        // AuctionReportingSystemProductEvent.
        WhaleRouter.build("/activity/auction/applyproduct")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/applyproduct")
            .withSerializable("", "")
            .navigate()
    }

    @OnClick(R.id.reporting_system_done)
    fun reportingSystemDone() {
        // Submits the extra together with the list on screen; if a deposit is needed, the view
        // control answers through toDepositPage.
        auctionReportingSystemViewControl.publishAuctionReportSystem(auctionReportingSystemExtra, currentDataList)
    }

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_auction_reporting_system_product_item

    override fun getEmptyMessage(): String = "暂无相关活动"

    /**
     * Automatic loading is only wanted when an existing report is being edited.
     */
    override fun supportViewCreateAutoLoadData(): Boolean = auctionReportingSystemExtra != null

    /**
     * Registration is needed so onAuctionReportingSystemProductEvent is delivered.
     */
    override fun isRegisterEventBus(): Boolean = true

    /**
     * Runs on the main thread because it updates views; the shared list becomes the adapter list,
     * so deletions write through to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionReportingSystemProductEvent(event: AuctionReportingSystemProductEvent) {
        currentDataList = AuctionReportingSystemProductManager.selectProduct
        setAdapterData(currentDataList)
        reportingSystemProductLabel.text = "选择提报拍品（已选${event.productList.size}/${maxCount}）"
    }

    override fun getLayoutId(): Int = R.layout.fragment_auction_reporting_system_manager

    override fun toDepositPage(deposit: Deposit) {
        // The deposit is stored before the destroyed check, so it is kept even if no dialog is
        // shown.
        waitDeposit = deposit
        if (activity?.destroyed() == true) {
            return
        }
        // Not cancelable, so only the two buttons close it; the buttons are attached once the
        // dialog is shown.
        AuctionReportingSystemToDepositDialog(requireActivity()).apply {
            setCancelable(false)
            setOnShowListener {
                setPositiveButton("去支付") { dialog, _ ->
                    dialog.dismiss()
                    activity?.let {
                        if (it.destroyed()) {
                            return@setPositiveButton
                        }
                        // request code 59 is matched in onActivityResult
                        WhaleRouter.build("/activity/common/deposit")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/common/deposit")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.DEPOSIT", deposit)
                            .withRequestCode(DepositRequestCode.AUCTION_REPORTING_SYSTEM)
                            .navigate(it)
                    }
                }
                // Cancelling leaves waitDeposit set, so a later deposit result for the same id is
                // still accepted.
                setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code is handled; other codes and cancelled
        // results are ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == DepositRequestCode.AUCTION_REPORTING_SYSTEM){
            if(destroy()){
                return
            }
            if (data != null && data.hasExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT")) {
                val deposit = data.getSerializableExtra("com.zalnolix.android.app.IntentExtra.DEPOSIT")
                // A result for any other deposit id is dropped without a message.
                if (deposit is Deposit && TextUtils.equals(waitDeposit?.id, deposit.id)) {
                    customToastTopMessage("提报成功，正在审核")
                    // Tells other subscribers that a report was published.
                    EventBusUtils.sendEvent(PublishAuctionReportSystemEvent("竞价提报成功"))
                    // When the flow started from the product list page, the apply page is opened
                    // before this activity closes.
                    if (TextUtils.equals(fromPage, "AuctionReportingSystemProductListFragment")) {
                        WhaleRouter.build("/activity/auction/apply")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/apply")
                            .navigate()
                    }
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Read from AuctionConfigManager on every access, so the label always reflects the current
     * limit.
     */
    val maxCount: Int
        get() = AuctionConfigManager.getMaxCount()

    private val minCount: Int
        get() = AuctionConfigManager.getMinCount()

    override fun onDestroyView() {
        // Unlinked before the view goes away so the view control stops calling back into this
        // fragment.
        auctionReportingSystemViewControl.auctionReprotingSystemCallback = null
        // Clearing the shared selection means the next screen that opens starts with no products
        // chosen.
        AuctionReportingSystemProductManager.selectProduct.clear()
        super.onDestroyView()
    }

    private fun queryAuctionReportSystemProducts(auctionReportSystem: AuctionReportSystem) {
        // Loads the products already attached to this report by its id; the result goes to the
        // observer below.
        toSubscribe(WebService.getAuctionsService().queryAuctionReporting(auctionReportSystem.id), queryAuctionReportSystemProductObserver)
    }


    /**
     * Created lazily and tied to the fragment lifecycle through BaseObserver.
     */
    private val queryAuctionReportSystemProductObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<AuctionReportingSystemProductServiceData>> {
            override fun onSuccess(response: Response<AuctionReportingSystemProductServiceData>) {
                showContent()
                // any non-2xx status is handled as a failure
                if (200 > response.code() || 299 < response.code()) {
                    // A 404, for example, ends here and shows the query-failed toast.
                    onFailure(HttpError.getDefault())
                    return
                }
                // A missing body or data field becomes an empty list instead of an error.
                val data = response.body()?.data ?: arrayListOf()
                AuctionReportingSystemProductManager.selectProduct.clear()
                AuctionReportingSystemProductManager.selectProduct.addAll(data)
                // The adapter gets a copy, not the shared list, which is why row deletion also
                // updates the shared list by hand.
                setAdapterData(data.toMutableList())
                reportingSystemProductLabel.text = "选择提报拍品（已选${data.size}/${maxCount}）"
            }

            override fun onFailure(error: HttpError) {
                // Each callback leaves the loading state before showing its message.
                showContent()
                customToastTopMessage("竞价商品查询失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                customToastTopMessage(message)
            }

        }, lifecycle)
    }
}
