/*
 * Shows an order's offline appraisal result as a list and lets the user confirm or reject it when
 * the result awaits confirmation. initComponent starts a query through the presenter for the order
 * passed in the extras, and the presenter reports back through the OfflineAppraisalRequestCallBack
 * methods here. The two-argument onSuccess stores the order and appraisal, then
 * showOfflineAppraisalUI turns them into rows: one header, image rows of up to four, and a footer.
 * The two buttons confirm in a dialog, call the presenter, and the string onSuccess queries again
 * so the screen shows the new status. offlineAppraisalDetail is shared by the buttons, the header
 * bindings, image clicks and error handling.
 */
package com.zalnolix.android.app.order.fragment

import android.text.TextUtils
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterOrderOfflineAppraisalsHeaderBinding
import com.zalnolix.android.app.databinding.AdapterOrderOfflineAppraisalsImageBinding
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.OfflineAppraisal
import com.zalnolix.android.data.Order
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.presenter.OfflineAppraisalRequestCallBack
import com.zalnolix.android.presenter.OrderOfflineAppraisalsResultPresenter
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class ProductOrderEntityAppraiseResultFragment : BaseRecyclerFragment<UIOfflineAppraisal>(), OfflineAppraisalRequestCallBack {
    private val orderExtra by extraDelegate<Order?>("com.zalnolix.android.app.IntentExtra.ORDER")
    private val offlineAppraisalExtra by extraDelegate<OfflineAppraisal?>("com.zalnolix.android.app.IntentExtra.OFFLINEAPPRAISALS")
    /**
     * The presenter is built at field initialisation from the fragment's lifecycle, cast to
     * LifecycleRegistry, with this fragment as its callback, so every result comes back through
     * onFailure and the onSuccess overloads below.
     */
    private val offlineAppraisalsResultPresenter = OrderOfflineAppraisalsResultPresenter(lifecycle as LifecycleRegistry, this)
    private var orderDetail: Order? = null
    /**
     * Both stay null until the first successful query, and every action that reads
     * offlineAppraisalDetail does nothing before then.
     */
    private var offlineAppraisalDetail: OfflineAppraisal? = null

    @BindView(R.id.appraisals_operation_layout)
    lateinit var appraisalsOperationLayout: CardView

    @OnClick(R.id.order_appraisals_left_btn)
    fun rejectOfflineAppraisalResult() {
        // The dialog only appears after the appraisal has loaded.
        offlineAppraisalDetail?.let {
            DialogUtils.showDialog(requireActivity(), "申请退货", "申请退货后，待系统确认，Get将退回商品给卖家，运费将从卖家的保证金中扣除，您无需承担任何费用", "确认", "取消", { dialog, which ->
                dialog.dismiss()
                showCoverLoading(true)
                // A false return is taken to mean the request was not sent, so the cover loading
                // is removed at once and a toast is shown, because no callback will come to clear
                // it.
                if (!offlineAppraisalsResultPresenter.rejectOfflineAppraisalResult()) {
                    showContent()
                    toastMessage("请求失败")
                }
            }, { dialog, which ->
                dialog.dismiss()
            })
        }
    }

    @OnClick(R.id.order_appraisals_right_btn)
    fun acceptOfflineAppraisalResult() {
        // Works the same way as the reject action, with the presenter's accept call and its own
        // dialog text.
        offlineAppraisalDetail?.let {
            DialogUtils.showDialog(requireActivity(), "寄给我", "选择后，商品将配送给您，验货服务中的「配送费用」将被扣除，「鉴定费用」将返还原支付方式", "确认", "取消", { dialog, _ ->
                dialog.dismiss()
                showCoverLoading(true)
                if (!offlineAppraisalsResultPresenter.acceptOfflineAppraisalResult()) {
                    showContent()
                    toastMessage("请求失败")
                }
            }, { dialog, _ ->
                dialog.dismiss()
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_offline_appraise

    /**
     * The toolbar's right icon is cast from the activity, so this fragment assumes it is hosted in
     * a BaseActivity.
     */
    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("验货详情")
        (activity as BaseActivity).showToolbarRightIcon(View.VISIBLE)
        (activity as BaseActivity).setToolbarRightIcon(R.drawable.icon_seller_center_service)
        (activity as BaseActivity).rightIconView?.setOnClickListener {
            activity?.showContactZalnoLixWXDialog()
        }
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        initRecyclerView(false, false)
        // The first query runs here, after the list is set up, so its result can be set as adapter
        // data straight away.
        queryOfflineAppraisalsResult()
    }

    private fun queryOfflineAppraisalsResult() {
        // The loading cover goes up before the extra is checked, so when the order extra is null
        // no query is sent and the cover stays.
        showCoverLoading()
        orderExtra?.let {
            offlineAppraisalsResultPresenter.query(it)
        }
    }

    /**
     * If the screen already has data, the content is kept and the error is only toasted. On the
     * first load there is nothing to show, so the message replaces the content.
     */
    override fun onFailure(code: Int, message: String) {
        offlineAppraisalDetail?.let {
            showContent()
            toastMessage(message)
        } ?: run {
            showMessage(message)
        }
    }

    override fun onSuccess(response: OfflineAppraisal, orderDetail: Order) {
        // The base call runs first, then the stored state is replaced and the whole list is
        // rebuilt from the new response.
        super.onSuccess(response, orderDetail)
        showContent()
        this.orderDetail = orderDetail
        offlineAppraisalDetail = response
        showOfflineAppraisalUI()
    }

    /**
     * Only the two result codes below query again. Any other value, including null, just hides the
     * loading cover.
     */
    override fun onSuccess(handlerAppraisalExamineResult: String?) {
        showContent()
        when (handlerAppraisalExamineResult) {
            "appraisaled_unable_judge_accepted" -> {
                toastMessage("申请退款成功")
                queryOfflineAppraisalsResult()
            }
            "appraisaled_unable_judge_rejected" -> {
                toastMessage("已发货")
                queryOfflineAppraisalsResult()
            }
        }
    }

    private fun showOfflineAppraisalUI() {
        // The accept and reject buttons only show while the status is appraisaled_pending_confirm.
        if (TextUtils.equals(offlineAppraisalDetail?.status, "appraisaled_pending_confirm")) {
            appraisalsOperationLayout.visibility = View.VISIBLE
        } else {
            appraisalsOperationLayout.visibility = View.GONE
        }
        val uiOfflineAppraisals = arrayListOf<UIOfflineAppraisal>()
        val headerUI = UIOfflineAppraisal(R.layout.adapter_order_offline_appraisals_header)
        uiOfflineAppraisals.add(headerUI)
        val images = offlineAppraisalDetail?.images ?: arrayListOf()
        // one row holds up to four images
        for (i in 0 until images.size step 4) {
            val appraisalImageUI = UIOfflineAppraisal(R.layout.adapter_order_offline_appraisals_image)
            if (i + 0 < images.size) {
                appraisalImageUI.addImageUrl(images[i + 0])
            }
            if (i + 1 < images.size) {
                appraisalImageUI.addImageUrl(images[i + 1])
            }
            if (i + 2 < images.size) {
                appraisalImageUI.addImageUrl(images[i + 2])
            }
            if (i + 3 < images.size) {
                appraisalImageUI.addImageUrl(images[i + 3])
            }
            uiOfflineAppraisals.add(appraisalImageUI)
        }
        // With no images the list holds only the header.
        if (images.size > 0) {
            uiOfflineAppraisals.add(UIOfflineAppraisal(R.layout.adapter_order_offline_appraisals_image_footer))
        }
        setAdapterData(uiOfflineAppraisals)
    }

    /**
     * The view type is the item's layout resource id, so it can be passed straight back as the
     * layout to inflate.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }

    override fun getAdapterItemViewType(position: Int): Int {
        return currentDataList[position].layoutId
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val uiOfflineAppraisal = currentDataList[position]
        when (uiOfflineAppraisal.layoutId) {
            R.layout.adapter_order_offline_appraisals_image -> {
                val dataBinding = DataBindingUtil.bind<AdapterOrderOfflineAppraisalsImageBinding>(holder.itemView)
                dataBinding?.data = uiOfflineAppraisal
                dataBinding?.executePendingBindings()
                // Each of the four image views gets a listener whatever the row's image count, and
                // each passes its slot index to getImageUrl.
                holder.itemView.findViewById<HSImageView>(R.id.offline_appraisals_image1).setOnClickListener {
                    onImageClick(uiOfflineAppraisal.getImageUrl(0))
                }
                holder.itemView.findViewById<HSImageView>(R.id.offline_appraisals_image2).setOnClickListener {
                    onImageClick(uiOfflineAppraisal.getImageUrl(1))
                }
                holder.itemView.findViewById<HSImageView>(R.id.offline_appraisals_image3).setOnClickListener {
                    onImageClick(uiOfflineAppraisal.getImageUrl(2))
                }
                holder.itemView.findViewById<HSImageView>(R.id.offline_appraisals_image4).setOnClickListener {
                    onImageClick(uiOfflineAppraisal.getImageUrl(3))
                }
            }
            R.layout.adapter_order_offline_appraisals_header -> {
                // The copy listeners read offlineAppraisalDetail when clicked, so they copy
                // whatever appraisal is loaded at that moment.
                holder.itemView.findViewById<View>(R.id.order_appraise_no_copy)?.setOnClickListener {
                    offlineAppraisalDetail?.let {
                        ClipboardUtils.copy("edge鉴定单号", it.getAppraisalNo())
                        toastMessage("鉴定单号复制成功")
                    }
                }
                holder.itemView.findViewById<View>(R.id.order_zalnolix_no_copy)?.setOnClickListener {
                    offlineAppraisalDetail?.let {
                        ClipboardUtils.copy("edge订单号", it.getOrderNo())
                        toastMessage("订单号复制成功")
                    }
                }
                // Unlike the image rows, the header binds the whole OfflineAppraisal rather than
                // its UIOfflineAppraisal item.
                val dataBinding = DataBindingUtil.bind<AdapterOrderOfflineAppraisalsHeaderBinding>(holder.itemView)
                dataBinding?.data = offlineAppraisalDetail
                offlineAppraisalDetail?.images ?: arrayListOf<String>()
                dataBinding?.executePendingBindings()
            }
            else -> {

            }
        }
    }

    /**
     * Opens the photo viewer on the full image list and starts at the clicked image. The index is
     * found by comparing text. If the URL appears more than once, the last match is used, and if
     * none matches, the viewer starts at 0.
     */
    private fun onImageClick(imageUrl: String) {
        val imageUrls = arrayListOf<AttachFileBean>()
        var currentIndex = 0
        offlineAppraisalDetail?.let {
            it.images?.forEachIndexed { index, s ->
                if (TextUtils.equals(imageUrl, s)) {
                    currentIndex = index
                }
                // Each URL goes in as the third constructor argument of AttachFileBean, with empty
                // strings for the first two.
                imageUrls.add(AttachFileBean("", "", s))
            }
        }
        // The start position and the list are passed as route extras under the keys the viewPhoto
        // route reads.
        WhaleRouter.build("/viewPhoto")
                .withInt("InitImageBrowsePosition", currentIndex)
                .withSerializable("FilePathList", imageUrls)
                .navigate()
    }
}
