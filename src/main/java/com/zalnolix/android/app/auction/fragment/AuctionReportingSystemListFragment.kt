/*
 * Shows a paged, pull-to-refresh list of auction report entries and lets the user act on each one
 * according to its status string. The base recycler fragment drives loading: getService fetches a
 * page, getResponseList decides whether more pages remain, and setAdapterData hands the rows to
 * the adapter. Each row is bound twice, through data binding for its data and colours and through
 * onAdapterBindViewHolder for the label, the button text and the click action. Deleting an entry
 * and receiving a publish event both end in onPullRefresh, so the list is always reloaded from the
 * server rather than edited locally.
 */
package com.zalnolix.android.app.auction.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.google.gson.JsonObject
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAuctionReportingSystemItemBinding
import com.zalnolix.android.app.widget.AuctionReportingSystemNoticeDialog
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionReportSystem
import com.zalnolix.android.data.AuctionReportingSystemServiceData
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import java.lang.reflect.Method
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class AuctionReportingSystemListFragment : BaseDataBindRecyclerFragment<AdapterAuctionReportingSystemItemBinding, AuctionReportingSystemServiceData, AuctionReportSystem>() {

    /**
     * Shared by both dialog methods; opening one replaces the reference held from the other.
     */
    private var dialog: AuctionReportingSystemNoticeDialog? = null
    /**
     * Cleared on the first empty result, so the notice dialog appears at most once per fragment
     * instance.
     */
    private var firstShowDialog: Boolean = true

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("\u7ade\u4ef7\u63d0\u62a5")
        initRecyclerView(true, true)
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        // Sizes are converted from dp to pixels for the current screen; marginBottom leaves 100dp
        // below the list.
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(1f), Color.parseColor("#eeeeee"), requireContext().dip2px(15f), marginBottom = requireContext().dip2px(100f)))
    }

    @OnClick(R.id.reporting_system_tip_btn)
    fun reportingSystemTip() {
        // The button and checkbox are set in the show listener, so they are applied only once the
        // dialog is displayed.
        dialog = AuctionReportingSystemNoticeDialog(requireActivity())
        dialog?.setOnShowListener(DialogInterface.OnShowListener {
            dialog?.setShowCheckBoxView(false)
            dialog?.setPositiveButton("\u5b8c\u6210", DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        })
        dialog?.show()
    }

    @OnClick(R.id.add_reporting_system_btn)
    fun addReportingSystemBtn() {
        addAuctionReportingSystem()
    }

    override fun supportDiffUtils(): Boolean {
        return true
    }

    override fun getService(): Observable<Response<AuctionReportingSystemServiceData>>? {
        // Passes the base class's from value as a string, so each page request is offset by it.
        return WebService.getAuctionsService().queryAuctionReportingActivities(from.toString())
    }

    override fun getResponseList(response: Response<AuctionReportingSystemServiceData>): MutableList<AuctionReportSystem> {
        val total = response.body()?.total ?: 0
        val responseDataLength = response.body()?.data?.size ?: 0
        // Paging stops once the server total no longer exceeds rows already held plus this page;
        // e.g. total 25, held 20, page 5 gives 25 > 25 false, so no more data is set.
        setNoMoreData(!(total > currentDataList.size + responseDataLength))
        // A missing body or data list yields an empty page instead of null.
        return (response.body()?.data ?: ArrayList<AuctionReportSystem>()).toMutableList()
    }

    override fun setAdapterData(newList: MutableList<AuctionReportSystem>?, isAppendData: Boolean, dataInsertHeader: Boolean, noMoreData: Boolean?) {
        super.setAdapterData(newList, isAppendData, dataInsertHeader, noMoreData)
        // Checked after the base call; an empty list on the first load triggers the notice dialog
        // that leads to creating a new entry.
        if (currentDataList.size == 0 && firstShowDialog) {
            firstShowDialog = false
            showAuctionReportingSystemNoticeDialog()
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // The item is captured for this bind; the click listener below is replaced on every bind
        // so a recycled row never acts on an earlier item.
        val reportSystem = currentDataList[position]
        val reportingSystemRightButton = holder.itemView.findViewById<HSTextView>(R.id.reporting_system_right_btn)
        val reportingSystemTimeLabel = holder.itemView.findViewById<HSTextView>(R.id.reporting_system_time_label)
        when {
            // Only these two statuses get label text; every other status clears it, so recycled
            // rows keep no old text.
            TextUtils.equals(reportSystem.status(), "reviewed_approved") -> reportingSystemTimeLabel.text = "\u5f85\u6392\u573a\u6b21"
            TextUtils.equals(reportSystem.status(), "arranged") -> reportingSystemTimeLabel.text = "\u9884\u671f\u5165\u573a\u65f6\u95f4\uff1a"
            else -> reportingSystemTimeLabel.text = ""
        }
        // Canceled entries hide the button; any other status shows it, even an unknown one whose
        // button text is empty.
        if (TextUtils.equals(reportSystem.status(), "canceled")) {
            reportingSystemRightButton.visibility = View.GONE
        } else {
            reportingSystemRightButton.visibility = View.VISIBLE
        }

        reportingSystemRightButton.setText(getStatusBtn(reportSystem))
        reportingSystemRightButton.setOnClickListener {
            // Statuses not listed here, including canceled, do nothing on click.
            when (reportSystem.status()) {
                "reviewed_approved" -> {
                    DialogUtils.showDialog(requireActivity(), "\u662f\u5426\u64a4\u9500\u63d0\u62a5\uff1f", "\u786e\u8ba4", "\u53d6\u6d88", DialogInterface.OnClickListener { dialog, _ ->
                        showCoverLoading(true)
                        // The delete call re-shows the cover loading; the observer hides it again.
                        deleteAuctionReportSystem(reportSystem)
                        dialog.dismiss()
                    },DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                }

                "reviewed_rejected" -> {
                    // A null rejection reason is shown as an empty message.
                    DialogUtils.showDialog(requireActivity(), "\u5ba1\u6838\u5931\u8d25\u539f\u56e0", reportSystem.rejected_reason ?: "", "\u786e\u8ba4")
                }

                "arranged" -> {
                    val request = WhaleRouter.build("/activity/auction/main")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/main")
                    // The auction extra is attached only when the entry has an auction; its id
                    // becomes empty if null.
                    if (reportSystem.auction != null) {
                        val auction = Auction()
                        auction.id = reportSystem.auction?.id?:""
                        request.withSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
                    }
                    request.navigate()
                    // The hosting activity is closed after navigating, so back does not return to
                    // this list.
                    activity?.finish()
                }

                "pending_review" -> {
                    DialogUtils.showDialog(requireActivity(), "\u662f\u5426\u64a4\u9500\u63d0\u62a5\uff1f", "\u786e\u8ba4", "\u53d6\u6d88", DialogInterface.OnClickListener { dialog, _ ->
                        showCoverLoading(true)
                        deleteAuctionReportSystem(reportSystem)
                        dialog.dismiss()
                    },DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                }
            }
        }
    }

    /**
     * Button text by status; canceled and unknown statuses both return an empty string.
     */
    private fun getStatusBtn(reportSystem: AuctionReportSystem): String {
        when (reportSystem.status()) {
            "pending_review" -> return "\u64a4\u9500\u63d0\u62a5"
            "arranged"-> return "\u524d\u5f80\u67e5\u770b"
            "canceled" -> return ""
            "reviewed_approved" -> return "\u64a4\u9500\u63d0\u62a5"
            "reviewed_rejected" -> return "\u67e5\u770b\u539f\u56e0"
        }
        return ""
    }

    private fun addAuctionReportingSystem() {
        WhaleRouter.build("/activity/auction/reporting/system/edit")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/reporting/system/edit")
                .navigate()
    }

    /**
     * Background shade grouped by outcome: pending and unknown share one, arranged and approved
     * share one, canceled and rejected share one.
     */
    private fun getStatusBackgroundColor(reportSystem: AuctionReportSystem): Int {
        when (reportSystem.status()) {
            "pending_review" -> return Color.parseColor("#EEEEEE")
            "arranged"-> return Color.parseColor("#F1FFEB")
            "canceled" -> return Color.parseColor("#FFEDEB")
            "reviewed_approved" -> return Color.parseColor("#F1FFEB")
            "reviewed_rejected" -> return Color.parseColor("#FFEDEB")
        }
        return Color.parseColor("#EEEEEE")
    }

    /**
     * Text colour with the same grouping and fallback as the background colour, so each row's
     * badge stays consistent.
     */
    private fun getStatusTextColor(reportSystem: AuctionReportSystem): Int {
        when (reportSystem.status()) {
            "pending_review" -> return Color.parseColor("#999999")
            "arranged"-> return Color.parseColor("#51A052")
            "canceled" -> return Color.parseColor("#FF6C6C")
            "reviewed_approved" -> return Color.parseColor("#51A052")
            "reviewed_rejected" -> return Color.parseColor("#FF6C6C")
        }
        return Color.parseColor("#999999")
    }

    @Throws(NoSuchMethodException::class)
    override fun getMethod(dataBinding: AdapterAuctionReportingSystemItemBinding?): Method? {
        // Looks up setData by reflection; returns null for a null binding and throws
        // NoSuchMethodException if the binding class lacks setData(AuctionReportSystem).
        return dataBinding?.javaClass?.getMethod("setData", AuctionReportSystem::class.java)
    }

    override fun bindValueToDataBinding(dataBinding: AdapterAuctionReportingSystemItemBinding?, data: AuctionReportSystem) {
        // Colours are computed from the status on every bind, so they change with the data.
        dataBinding?.setData(data)
        dataBinding?.setStatusBackgroundColor(getStatusBackgroundColor(data))
        dataBinding?.setStatusTextColor(getStatusTextColor(data))
    }

    override fun isRegisterEventBus(): Boolean {
        // Must stay true, or the publish-event subscriber below is never registered.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishAuctionReportSystemEvent(event: PublishAuctionReportSystemEvent) {
        // Runs on the main thread and reloads the whole list when an entry is published elsewhere.
        onPullRefresh()
    }

    /**
     * Created once on first delete and reused for every later delete, tied to the fragment
     * lifecycle.
     */
    private val deleteAuctionReportSystemObserver: BaseObserver<Response<JsonObject>> by lazy {
        BaseObserver<Response<JsonObject>>(object : RxHttpCallback<Response<JsonObject>> {
            override fun onSuccess(response: Response<JsonObject>) {
                // Every path calls showContent first so the cover loading from the delete is
                // removed.
                showContent()
                when (response.code()) {
                    in 200..299 -> onPullRefresh()
                    // A 400 shows the server's error text if it parses and has one; with no error
                    // text nothing is shown and the list is not refreshed.
                    400 -> {
                        try {
                            val error = HSResponseErrorUtils.parseJsonObject(response)
                            error?.getError()?.let {
                                customToastTopMessage(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A parse failure falls through to the generic failure toast.
                            this.onFailure(HttpError.getDefault())
                        }
                    }
                    else -> this.onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                customToastTopMessage("\u64a4\u6389\u7ade\u4ef7\u63d0\u62a5\u5931\u8d25")
            }

            override fun onConnectError(message: String) {
                showContent()
                customToastTopMessage(message)
            }
        }, lifecycle)
    }

    internal fun deleteAuctionReportSystem(auctionReportSystem: AuctionReportSystem) {
        showCoverLoading()
        // The entry id is the only input; the list is refreshed only after a 2xx response.
        toSubscribe(WebService.getAuctionsService().deleteAuctionReporting(auctionReportSystem.id),
                deleteAuctionReportSystemObserver)
    }

    private fun showAuctionReportingSystemNoticeDialog() {
        // Unlike the tip dialog, this one keeps its checkbox, and its button leads on to the
        // apply-product screen after dismissing.
        dialog = AuctionReportingSystemNoticeDialog(requireContext())
        dialog?.setOnShowListener(DialogInterface.OnShowListener {
            dialog?.setPositiveButton("\u4e0b\u4e00\u6b65", DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                WhaleRouter.build("/activity/auction/applyproduct").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/auction/applyproduct").navigate()
            })
        })
        dialog?.show()
    }

    override fun getLayoutId(): Int  = R.layout.fragment_auction_reporting_system_list

    /**
     * Text shown by the base fragment when the list has no rows.
     */
    override fun getEmptyMessage(): String = "\u6682\u65e0\u76f8\u5173\u6d3b\u52a8"

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_auction_reporting_system_item

}
