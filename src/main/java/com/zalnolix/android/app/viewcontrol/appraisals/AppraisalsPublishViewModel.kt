/*
 * Checks an appraisal submission, posts it to the appraisals service, then sends the user either
 * to a free-appraisal callback or to a paid checkout. publishAppraisals stores the category and
 * images, rejects bad input with a toast, builds a JSON body and subscribes appraisalsObserver. On
 * success that observer keeps the created Appraisals in lastAppraisals and, unless the attached
 * order supports free appraisal, calls queryAppraisalsCost, whose observer opens the payment page.
 * freeCharge also reads lastAppraisals, so it needs a successful create first.
 */
package com.zalnolix.android.app.viewcontrol.appraisals

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Appraisals
import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.AppraisalsCost
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class AppraisalsPublishViewModel(
    internal val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) :
    BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Set by the page before publishAppraisals; a null brand sends an empty brand_name.
     */
    var appraisalsBrand: AppraisalsBrand? = null
    var productName: String? = null
    var content: String = ""
    /**
     * Optional linked order: its id is sent as order_no, and it decides the free-appraisal branch
     * after creation.
     */
    var appraisalsOrder: Order? = null

    /**
     * Set only by a successful create response; freeCharge and the cost observer both read it.
     */
    internal var lastAppraisals: Appraisals? = null
    private var productCategory: ProductCategory? = null
    private var attachFileBeans: List<AttachFileBean> = ArrayList()

    /**
     * Checks run in order and the first failure toasts and returns with no request: the name is
     * present and at most 50 characters, the category has a non-empty en, there are at least 3
     * images, and the remark is at most 140 characters.
     */
    fun publishAppraisals(productCategory: ProductCategory?, attachFileBeans: List<AttachFileBean>) {
        this.productCategory = productCategory
        this.attachFileBeans = attachFileBeans
        if (TextUtils.isEmpty(productName)) {
            toastMessage("请填写商品名称")
            return
        }
        if (productName!!.length > 50) {
            toastMessage("商品名称不能超过50个字")
            return
        }
        if (productCategory == null || TextUtils.isEmpty(productCategory.en)) {
            toastMessage("请选择分类")
            return
        }
        if (attachFileBeans.size == 0) {
            toastMessage("请选择图片")
            return
        }
        if (attachFileBeans.size < 3) {
            toastMessage("请选择图片3～9张")
            return
        }
        if (!TextUtils.isEmpty(productName) && content.length > 140) {
            toastMessage("备注不能超过140个字")
            return
        }
        val imagesJson = JSONArray()
        var i = 0
        val size = attachFileBeans.size
        // Each image becomes an object keyed by its list position, so the third file gets index
        // "2"; one missing fileImageKey aborts the whole submit.
        while (i < size) {
            if (TextUtils.isEmpty(attachFileBeans[i].fileImageKey)) {
                toastMessage("有图片未上传完成")
                return
            }
            val appraisalsImageAttach =
                AppraisalsImageAttach(i.toString(), attachFileBeans[i].fileImageKey)
            // Serialised with Gson and re-parsed as a JSONObject so it can go into the org.json
            // array.
            imagesJson.put(JSONObject(GsonManager.gson.toJson(appraisalsImageAttach)))
            i++
        }
        // Loading is shown only after every check passes, so the early returns never leave it on
        // screen.
        showCoverLoading()
        val requestJsonBody = RequestJsonBody()
        requestJsonBody.add("brand_name", appraisalsBrand?.brand_name ?: "")
        requestJsonBody.add("product_name", productName)
        requestJsonBody.add("images", imagesJson)
        requestJsonBody.add("type", productCategory.en)
        // order_no is added only when an order is attached, and a null id is sent as empty.
        appraisalsOrder?.run {
            requestJsonBody.add("order_no", id ?: "")
        }
        // The comment field is left out of the body when the remark is empty.
        if (!TextUtils.isEmpty(content)) {
            requestJsonBody.add("comment", content)
        }
        toSubscribe(
            WebService.appraisalsService.createAppraisals(requestJsonBody.build()),
            appraisalsObserver
        )
    }

    /**
     * Built lazily on the first submit and reused for later ones; a non-200 status or a null body
     * goes to this callback's own onFailure, which toasts the error message.
     */
    private val appraisalsObserver: BaseObserver<Response<Appraisals>> by lazy {
        BaseObserver<Response<Appraisals>>(object :
            RxHttpCallback<Response<Appraisals>> {
            override fun onSuccess(t: Response<Appraisals>) {
                showContent()
                if (t.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    val appraisals = t.body()
                    if (appraisals != null) {
                        lastAppraisals = appraisals
                        //创建鉴定单数据成功，判断后续跳转逻辑
                        appraisalsOrder?.run {
                            //订单支持免费鉴定时优先显示免费坐标支付
                            if (orderSupportFreeAppraisal()) {
                                // Passes free_appraisal and a label to the page instead of
                                // querying a cost, so this branch makes no further request.
                                viewModelCallBack(free_appraisal, "免费鉴定")
                            } else {
                                queryAppraisalsCost(appraisals)
                            }
                        } ?: let {
                            // With no order attached, the cost is always queried for the created
                            // appraisal's type.
                            queryAppraisalsCost(appraisals)
                        }
                    } else {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * The page can also call this directly; it shows loading, requests the price for
     * appraisals.type and leaves the result to appraisalsCostObserver.
     */
    fun queryAppraisalsCost(appraisals: Appraisals) {
        showCoverLoading()
        toSubscribe(
            WebService.appraisalsService.queryAppraisalsCost(appraisals.type),
            appraisalsCostObserver
        )
    }

    /**
     * Opens the translucent payment dialog with the given paymentType; lastAppraisals!! throws if
     * no appraisal has been created yet.
     */
    fun freeCharge(paymentType: String) {
        WhaleRouter.build("/dialog/translucent")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/user/appraisals/payment/page"
            )
            .withString("paymentType", paymentType)
            .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_proxy_dialog)
            .withBoolean("finishOnTouchOutside", true)
            .withSerializable(
                "com.zalnolix.android.app.IntentExtra.APPRAISALS",
                lastAppraisals!!
            )
            .navigate()
    }

    private val appraisalsCostObserver: BaseObserver<Response<AppraisalsCost>> by lazy {
        BaseObserver<Response<AppraisalsCost>>(object :
            RxHttpCallback<Response<AppraisalsCost>> {
            override fun onSuccess(t: Response<AppraisalsCost>) {
                showContent()
                if (t.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    val appraisalsCost = t.body()
                    // The payment page needs both the cost and an already created appraisal; if
                    // either is missing, the error toast is shown instead.
                    if (appraisalsCost != null && lastAppraisals != null) {
                        WhaleRouter.build("/activity/dialog")
                            .withString(
                                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                "/user/appraisals/payment/page"
                            )
                            .withSerializable(
                                "AppraisalsCost",
                                appraisalsCost
                            )
                            .withSerializable(
                                "com.zalnolix.android.app.IntentExtra.APPRAISALS",
                                lastAppraisals!!
                            )
                            .navigate()
                    } else {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycleRegistry)
    }

    companion object{
        /**
         * Code that viewModelCallBack passes to the page when the attached order takes the
         * free-appraisal path.
         */
        const val free_appraisal = 1111
    }
}
