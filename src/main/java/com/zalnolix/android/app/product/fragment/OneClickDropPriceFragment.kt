/*
 * Lets the user pick one percentage and cut the price of every product passed in through the
 * "productList" extra by that amount in a single request. The percentage lives in
 * productDropPriceIntValue. The minus and plus buttons change it and write it back to the edit
 * text, and typing in the edit text updates it through afterTextChanged. Confirm checks the range
 * and posts the batch drop. Only if that succeeds is a second request made to create drop-price
 * notifications, and only if that second request also succeeds is the host activity finished.
 */
package com.zalnolix.android.app.product.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import butterknife.OnClick
import com.alibaba.fastjson.JSONObject
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.BatchPriceBean
import com.zalnolix.android.data.FavouriteProductServiceData
import com.zalnolix.android.data.ServiceErrorData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSTextView
import okhttp3.ResponseBody
import retrofit2.Response

class OneClickDropPriceFragment: BaseFragment(), TextWatcher {

    private var cancelBtn: HSTextView? = null
    private var confirmBtn: HSTextView? = null
    private var oneClickPercent: AppCompatEditText? = null
    /**
     * Current percentage, always a whole number. The buttons move it in steps of 10 and keep it
     * between 10 and 100, while typed input can set any integer.
     */
    private var productDropPriceIntValue:Int = 10
    private val productData: FavouriteProductServiceData? by extraDelegate("productList")

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_one_click_drop_price
    }

    override fun initComponent() {
        super.initComponent()
        oneClickPercent = view?.findViewById(R.id.one_click_percent)
        // The listener is attached before setText, so setting "10%" runs afterTextChanged at once,
        // which parses it back to 10.
        oneClickPercent?.addTextChangedListener(this)
        oneClickPercent?.setText("10%")
        cancelBtn = view?.findViewById(R.id.one_click_cancel)
        confirmBtn = view?.findViewById(R.id.one_click_confirm)
        cancelBtn?.setOnClickListener {
            activity?.finish()
        }
        confirmBtn?.setOnClickListener{
            // Rejects anything under 10 and anything 100 or above. Only other values send a request.
            if (this.productDropPriceIntValue < 10){
                toastMessage("降价幅度不能小于10%")
            }else if (productDropPriceIntValue >= 100){
                toastMessage("降价幅度不能等于100%")
            }
            else{
                onClickDropPrice()
            }
        }
    }

    private fun onClickDropPrice() {
        // Product ids that are null are skipped. If productData is null, no "product_ids" key is
        // added and only "percentage" is sent.
        val service = WebService.getAPIService()
        val requestJson = RequestJsonBody()
        productData?.let {
            val productIds = mutableListOf<String>()
            it.data.forEach { data->
                data.product.id?.let { productIds.add(it) }
            }
            requestJson.add("product_ids", productIds)
        }
        // Sent as a plain integer such as 30, without the percent sign.
        requestJson.add("percentage", this.productDropPriceIntValue)
        toSubscribe(service.batchDropPrice(requestJson.build()), dropPriceObserver)
    }


    /**
     * Sends the same id list as the price drop but no percentage. It is reached from
     * dropPriceObserver after a successful drop.
     */
    fun onCreateDropPriceNotify() {
        val service = WebService.getAPIService()
        val requestJson = RequestJsonBody()
        productData?.let {
            val productIds = mutableListOf<String>()
            it.data.forEach { data->
                data.product.id?.let { productIds.add(it) }
            }
            requestJson.add("product_ids", productIds)
        }
        toSubscribe(service.createBatchDropPriceNotify(requestJson.build()), createDropPriceNotifyObserver)
    }

    // Once the batch price drop succeeds, the drop-price notification is created next
    private val dropPriceObserver: BaseObserver<Response<List<BatchPriceBean>>> by lazy {
        // A non-2xx code arrives here as a Response rather than through onFailure, so the error
        // body is parsed by hand. Its error text is shown, and if parsing throws, the default
        // HttpError message is shown instead. A 2xx response with a null body does nothing.
        BaseObserver(object : RxHttpCallback<Response<List<BatchPriceBean>>> {
            override fun onSuccess(response: Response<List<BatchPriceBean>>) {
                if (response.code() < 200 || response.code() > 299){
                    val errorResponseBody: ResponseBody? = response.errorBody()
                    val errorString = errorResponseBody?.string()
                    if (!TextUtils.isEmpty(errorString) && response.errorBody()?.string() != null) {
                        try {
                            val errorServiceData: ServiceErrorData? = GsonManager.getGson()?.fromJson(errorString, ServiceErrorData::class.java)
                            errorServiceData?.let { onConnectError(it.getError()) }
                        } catch (exception: Exception) {
                            onFailure(HttpError.default)
                        }
                    }
                } else {
                    if (response.body() != null) {
                        onCreateDropPriceNotify()
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
            }
        })
    }

    /**
     * Built lazily and reused for every call. Error bodies are read as JSON and their "error"
     * field is shown. If parsing fails, a fixed message is shown. Only a 2xx response with a body
     * shows the success toast and closes the screen.
     */
    private val createDropPriceNotifyObserver: BaseObserver<Response<List<BatchPriceBean>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<BatchPriceBean>>> {
            override fun onSuccess(response: Response<List<BatchPriceBean>>) {
                if (response.code() < 200 || response.code() > 299){
                    val errorResponseBody: ResponseBody? = response.errorBody()
                    val errorString = errorResponseBody?.string()
                    if (errorString != null) {
                        try {
                            val errorMess = JSONObject.parseObject(errorString).getString("error")
                            onConnectError(errorMess);
                        } catch (exception: Exception) {
                            onConnectError("创建降价提醒失败")
                        }
                    }
                } else {
                    if (response.body() != null) {
                        toastMessage("一键降价成功")
                        activity?.finish()
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                toastMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
            }
        })
    }

    @OnClick(R.id.one_click_less)
    fun oneClickLess(){
        // For example, 20 becomes 10, and 10 would become 0 but is raised back to 10.
        this.productDropPriceIntValue -= 10
        if (this.productDropPriceIntValue < 10){
            this.productDropPriceIntValue = 10
        }
        // Setting the text also triggers afterTextChanged, which parses the same number back and
        // leaves the value unchanged.
        oneClickPercent?.setText("${this.productDropPriceIntValue}%")
    }

    @OnClick(R.id.one_click_plus)
    fun oneClickPlus(){
        this.productDropPriceIntValue += 10
        // For example, 90 becomes 100 and stays there, a value the confirm check rejects.
        if (this.productDropPriceIntValue > 100){
            this.productDropPriceIntValue = 100
        }
        oneClickPercent?.setText("${this.productDropPriceIntValue}%")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Detach while rewriting the text so setText does not trigger this callback again
        oneClickPercent?.removeTextChangedListener(this)
        // Typing "35%" or "35" both give "35".
        val dropPricePercent: String = oneClickPercent?.text.toString().trim().replace("%", "")
        // Empty input or exactly "0" falls back to 10. Input like "00" still parses to 0 and is
        // kept.
        if (TextUtils.isEmpty(dropPricePercent) || TextUtils.equals(dropPricePercent,"0")) {
            this.productDropPriceIntValue = 10
            oneClickPercent?.setText("10%")
        } else {
            try {
                // The cursor position is read before the text is replaced so it can be put back
                // afterwards. Otherwise setText would move the cursor while the user is typing.
                val position = oneClickPercent?.selectionEnd?:0
                this.productDropPriceIntValue = dropPricePercent.toInt()
                oneClickPercent?.setText("${this.productDropPriceIntValue}%")
                oneClickPercent?.setSelection(position)
            } catch (e: Exception) {
                // Non-numeric input, or a number too large for Int, makes toInt throw. The value
                // then resets to 10.
                e.printStackTrace()
                this.productDropPriceIntValue = 10
                oneClickPercent?.setText("10%")
            }
        }
        // Reattached only after all rewrites are done, so the next real edit is seen again.
        oneClickPercent?.addTextChangedListener(this)
    }

    override fun onDestroyView() {
        // The listener is removed and the keyboard closed before the view is torn down by super.
        oneClickPercent?.removeTextChangedListener(this)
        oneClickPercent?.clearFocus()
        oneClickPercent?.let {
            KeyBoardUtils.closeKeyBoard(it)
        }
        super.onDestroyView()
    }
}
