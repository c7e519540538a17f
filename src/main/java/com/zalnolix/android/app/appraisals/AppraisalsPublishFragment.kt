/*
 * Drives a screen for composing and submitting an appraisal: the user picks a brand, an order, a
 * category and images, and types a product name and a description. Each choice is stored in one of
 * three view models. initComponent binds those view models and registers the upload and photo
 * callbacks. If an order arrived as an extra, it then loads that order's detail, and updateOrder
 * copies the detail into the fields. Brand and order picks come back through EventBus handlers.
 * Publishing hands the category and the attached files to the publish view model, whose event code
 * 1111 opens a confirm dialog. onDestroyView undoes the registrations that initComponent made.
 */
package com.zalnolix.android.app.appraisals

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.appraisals.AppraisalsAddImageCallback
import com.zalnolix.android.app.viewcontrol.appraisals.AppraisalsImageViewModel
import com.zalnolix.android.app.viewcontrol.appraisals.AppraisalsPublishViewModel
import com.zalnolix.android.app.viewcontrol.appraisals.PublishAppraisalsPageCallback
import com.zalnolix.android.app.viewcontrol.publish.AppraisalsCategoryChangeListener
import com.zalnolix.android.app.viewcontrol.publish.AppraisalsCategoryViewModel
import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.AppraisalsCategory
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.event.AppraisalsModelBrandChooseEvent
import com.zalnolix.android.event.PaySuccessEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.SystemPushNoticeManager
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * Acts as the callback target for its own view models (page, add-image and category change) and
 * for UploadFileManager, so every callback lands back in this fragment.
 */
class AppraisalsPublishFragment :
    BaseFragment(),
    PublishAppraisalsPageCallback,
    AppraisalsAddImageCallback,
    UploadFileCallback, AppraisalsCategoryChangeListener {
    @BindView(R.id.appraisals_publish_zalnolix_order_no)
    lateinit var appraisalsOrder: HSTextView

    @BindView(R.id.appraisals_publish_product_name)
    lateinit var productName: AppCompatEditText

    @BindView(R.id.banner_name)
    lateinit var productBrandName: HSTextView

    @BindView(R.id.appraisals_publish_content)
    lateinit var contentText: AppCompatEditText

    @BindView(R.id.publish_appraisals_btn)
    lateinit var publishAppraisalsBtn: HSTextView

    /**
     * Lazy, so it is built on the first loadOrderDetail call and then reused. showContent runs
     * first to clear the loading state that loadOrderDetail set. A non-200 code or an empty body
     * goes through onFailure with HttpError.default, so every failure shows a message; a 404, for
     * example, shows the default error text.
     */
    private val queryOrderDetailObserver: BaseObserver<Response<Order>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Order>> {
            override fun onSuccess(response: Response<Order>) {
                showContent()
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }
                response.body()?.let {
                    updateOrder(it)
                } ?: kotlin.run {
                    onFailure(HttpError.default)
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

    /**
     * Both extras may be null. The brand seeds the publish view model in initComponent, and a
     * non-null order triggers the detail request.
     */
    private val appraisalsBrandExtra: AppraisalsBrand? by extraDelegate("AppraisalsBrand")
    private val order: Order? by extraDelegate("com.zalnolix.android.app.IntentExtra.ORDER")

    /**
     * Lazy so getViewModel runs only when first used; bindView in initComponent needs a non-null
     * view, so the view models must be bound only after the view exists.
     */
    private val appraisalsCategoryViewModel: AppraisalsCategoryViewModel by lazy {
        getViewModel(AppraisalsCategoryViewModel::class.java)
    }

    private val appraisalsImageViewModel: AppraisalsImageViewModel by lazy {
        getViewModel(AppraisalsImageViewModel::class.java)
    }

    private val appraisalsPublishViewModel: AppraisalsPublishViewModel by lazy {
        getViewModel(AppraisalsPublishViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_appraisals_publish
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Created lazily on the first addTextWatcher call, so removeTextWatcher in onDestroyView acts
     * on that same instance.
     */
    private val productNameTextWatcher by lazy {
        AppraisalsTextWatcher(appraisalsPublishViewModel, productName)
    }

    private val contentTextWatcher by lazy {
        AppraisalsTextWatcher(appraisalsPublishViewModel, contentText)
    }

    override fun uploadFileProgress(filePath: String, progress: Double) {
        super.uploadFileProgress(filePath, progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("identify_editpage_next_click").send()
    }

    /**
     * The brand is stored before anything else, so selectOrder can open the order list right away
     * when a brand extra was given. The order detail loads last because updateOrder appends to the
     * image view model and sets the category view model, which must already be bound.
     */
    override fun initComponent() {
        super.initComponent()
        updateAppraisalsBrand(appraisalsBrandExtra)
        productNameTextWatcher.addTextWatcher()
        contentTextWatcher.addTextWatcher()

        appraisalsCategoryViewModel.bindView(view!!)
        appraisalsCategoryViewModel.appraisalsCategoryChangeListener = this
        appraisalsImageViewModel.bindView(view!!)
        appraisalsImageViewModel.appraisalsAddImageCallback = this
        ViewUtils.editTextVerticalScroll(contentText)
        UploadFileManager.register(this)

        mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                // An empty selection is ignored and leaves the current attachments unchanged.
                if (selectFilePaths.isNotEmpty()) {
                    updateAttachFiles(selectFilePaths)
                }
            }
        })

        order?.let { loadOrderDetail(it.id) }
    }

    /**
     * A null brand clears both the view model's brand and the displayed brand name.
     */
    private fun updateAppraisalsBrand(appraisalsBrand: AppraisalsBrand?) {
        appraisalsPublishViewModel.appraisalsBrand = appraisalsBrand
        productBrandName.text = appraisalsBrand?.brand_name
    }

    @OnClick(R.id.appraisals_publish_product_brand)
    fun chooseAppraisalsBrand() {
        WhaleRouter.build("/user/appraisals/banner")
            .withString("title", "选择品牌")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/appraisals/banner/page")
            .withInt("BrandMode", 1)
            .navigate(this)
    }

    @OnClick(R.id.appraisals_publish_zalnolix_order_no)
    fun selectOrder() {
        // Opening the order list needs a brand, which is passed to it as a serializable extra.
        // Without a brand the list does not open and a toast is shown instead.
        appraisalsPublishViewModel.appraisalsBrand?.let {
            WhaleRouter.build("/user/appraisals/order/list")
                .withString("title", "我的鉴定")
                .withSerializable("AppraisalsBrand", it)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/appraisals/order/list/page")
                .navigate(this)
        } ?: run {
            toastMessage("请先选择品牌")
        }
    }

    @OnClick(R.id.publish_appraisals_btn)
    fun publishAppraisals() {
        // The category is null when none has been chosen, and it is passed on as it is, together
        // with the image view model's current attachment list.
        val category = getProductCategory()
        appraisalsPublishViewModel.publishAppraisals(category, appraisalsImageViewModel.attachFileBeans)
    }

    /**
     * Rebuilds a ProductCategory from the en and cn fields of the selected category, or returns
     * null when no category is selected.
     */
    override fun getProductCategory(): ProductCategory? {
        return appraisalsCategoryViewModel.appraisalsCategory?.let {
            ProductCategory(it.en, it.cn)
        }
    }

    /**
     * Each category change is forwarded to the image view model as a ProductCategory built from
     * its en and cn fields.
     */
    override fun appraisalsCategoryChange(appraisalsCategory: AppraisalsCategory) {
        val newCategory = ProductCategory(appraisalsCategory.en, appraisalsCategory.cn)
        appraisalsImageViewModel.changeProductCategory(newCategory)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppraisalsModelBrandChooseEvent(event: AppraisalsModelBrandChooseEvent) {
        updateAppraisalsBrand(event.data)
    }

    /**
     * Shows the order id in dark text and sets the button label by orderSupportFreeAppraisal, then
     * stores the order. updateOrder calls this method directly with a freshly built event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppraisalsOrderSelectEvent(event: AppraisalsOrderSelectEvent) {
        appraisalsOrder.text = event.appraisalsOrder.id
        appraisalsOrder.setTextColor(Color.parseColor("#333333"))
        if (event.appraisalsOrder.orderSupportFreeAppraisal()) {
            publishAppraisalsBtn.text = "免费鉴定"
        } else {
            publishAppraisalsBtn.text = "提交鉴定单"
        }
        appraisalsPublishViewModel.appraisalsOrder = event.appraisalsOrder
    }

    /**
     * Undoes each registration made in initComponent before super, so the upload manager and the
     * view models stop calling back into a view that is going away.
     */
    override fun onDestroyView() {
        UploadFileManager.unregister(this)
        appraisalsCategoryViewModel.appraisalsCategoryChangeListener = null
        appraisalsImageViewModel.appraisalsAddImageCallback = null
        productNameTextWatcher.removeTextWatcher()
        contentTextWatcher.removeTextWatcher()
        super.onDestroyView()
    }


    /**
     * Passes the limit and the paths already chosen on to getPhoto; the picked paths come back
     * through the OnGetPhotoListener set in initComponent.
     */
    override fun addImageCallback(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>) {
        getPhoto(limitNumber, false, selectFilePaths)
    }

    private fun updateAttachFiles(selectFilePaths: ArrayList<String>) {
        appraisalsImageViewModel.updateAttachFiles(selectFilePaths)
    }

    /**
     * Upload results are matched to attachments by filePath inside the image view model.
     */
    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        LoggerManager.verbose("UploadFile", "uploadFileSuccess: $filePath")
        appraisalsImageViewModel.baseUploadFileSuccess(filePath, fileImageKey)
    }

    override fun uploadFileFailure(errorCode: Int, filePath: String) {
        appraisalsImageViewModel.baseUploadFileFailure(errorCode, filePath)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payOrderSuccessEvent(event: PaySuccessEvent) {
        // Finishes the host activity first, then runs the push-notice permission check.
        activity?.finish()
        SystemPushNoticeManager.checkSystemPushNoticePermission()
    }

    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        // super gets every event code first; only code 1111 gets extra handling here.
        super.viewModelCallBack(eventCode, eventMessage)
        when (eventCode) {
            // Confirm before submitting a free appraisal
            1111 -> {
                DialogUtils.showDialog(activity!!, "确认提交鉴定单", "确认", "取消", { di, which ->
                    val order = appraisalsPublishViewModel.appraisalsOrder
                    // free_appraisal_1111 takes precedence over the product's freeAppraisal
                    // qualification. If neither is true, no request is sent and only a toast
                    // appears. The dialog is dismissed in all three branches.
                    if (order?.free_appraisal_1111 == true) {
                        appraisalsPublishViewModel.freeCharge("free_of_charge_1111")
                    } else if (order?.getRealProduct()?.freeAppraisal?.qualify == true) {
                        appraisalsPublishViewModel.freeCharge("free_of_charge")
                    } else {
                        toastMessage("鉴定提交失败")
                    }
                    di.dismiss()
                }, { dialog, _ ->
                    dialog.dismiss()
                })
            }
        }
    }

    /**
     * A missing product or title leaves the name field empty.
     */
    internal fun updateOrder(order: Order) {
        val realProduct = order.getRealProduct()
        val title = realProduct?.title ?: ""
        productName.setText(title);

        // Appends without clearing, so calling this twice adds the images twice. Of three detail
        // images where one has an empty small URL, two AttachFileBeans are added, each with an
        // empty first field, the product's key for that URL, and the URL itself.
        order.getRealProduct()?.detail_images?.let { detailImages ->
            for (image in detailImages) {
                val imageUrl = image?.imageSmallUrl() ?: ""
                if (!TextUtils.isEmpty(imageUrl)) {
                    val imageUrlKey = realProduct?.getProductImageUrlKey(imageUrl) ?: ""
                    appraisalsImageViewModel.attachFileBeans.add(AttachFileBean("", imageUrlKey, imageUrl))
                }
            }
        }

        // A category is set only when the product has one, with an empty en part and the product
        // category as cn.
        if (!TextUtils.isEmpty(realProduct?.category)) {
            appraisalsCategoryViewModel.appraisalsCategory = AppraisalsCategory("", realProduct?.category ?: "")
        }

        onAppraisalsOrderSelectEvent(AppraisalsOrderSelectEvent(order))
    }

    private fun loadOrderDetail(orderId: String) {
        // The loading state stays until the observer's onSuccess calls showContent; on a failure
        // only a message is shown.
        showLoading()
        toSubscribe(WebService.orderService.queryOrderDetail(orderId, true), queryOrderDetailObserver)
    }
}
