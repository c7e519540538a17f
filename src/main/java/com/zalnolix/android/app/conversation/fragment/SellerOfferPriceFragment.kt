/*
 * Lets a seller enter a price drop for the product carried in an HSCustomIMMessage extra and sends
 * it to the server. initComponent binds the input, the alert text and two buttons. The confirm
 * click checks that the trimmed input is a nonzero number no higher than the current price, stores
 * it in productDropPriceIntValue, and then calls createProductSellerOffer. The lazily built
 * observer shows server errors in the same alert view the checks use. On success it shows the
 * server message and finishes the activity.
 */
package com.zalnolix.android.app.conversation.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.alibaba.fastjson.JSONObject
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.BatchNotifyUserBean
import com.zalnolix.android.data.HSCustomIMMessage
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

class SellerOfferPriceFragment : BaseFragment() {

    private var systemMsgInputPrice: AppCompatEditText? = null
    internal var systemMsgPriceAlter: HSTextView? = null
    private val hsCustomIMMessage: HSCustomIMMessage?
            by extraDelegate("com.zalnolix.android.app.IntentExtra.HSCustomIMMessage")
    /**
     * Written by the confirm click only after the checks pass, and read by
     * createProductSellerOffer as the "price" field, so the request must follow that assignment.
     */
    private var productDropPriceIntValue: Int = 0
    private var cancelBtn: HSTextView? = null
    private var confirmBtn: HSTextView? = null

    /**
     * Each id falls back to 0 when the message, its product or user, or the id itself is null.
     */
    private fun getProduct(): Product{
        return Product().apply {
            this.id = hsCustomIMMessage?.product?.id?.toInt() ?: 0
            this.user_id = hsCustomIMMessage?.user?.id?.toInt() ?: 0
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_system_msg_seller_offer
    }

    override fun initComponent() {
        super.initComponent()
        systemMsgInputPrice = view?.findViewById(R.id.system_msg_input_price)
        systemMsgPriceAlter = view?.findViewById(R.id.system_msg_price_alter)
        systemMsgInputPrice?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit hides a visible alert and empties its text, so a stale check or server
            // error goes away once the user types again.
            override fun afterTextChanged(s: Editable?) {
                if (systemMsgPriceAlter?.visibility != View.GONE) {
                    systemMsgPriceAlter?.visibility = View.GONE
                    systemMsgPriceAlter?.text = ""
                }
            }
        })

        cancelBtn = view?.findViewById(R.id.system_msg_seller_offer_cancel)
        confirmBtn = view?.findViewById(R.id.system_msg_seller_offer_confirm)

        cancelBtn?.setOnClickListener {
            activity?.finish()
        }

        confirmBtn?.setOnClickListener {
            val productDropPrice = systemMsgInputPrice?.text.toString()
            val productDrop = productDropPrice.trim()
            // Empty or whitespace-only input shows an alert and returns before parsing.
            if (TextUtils.isEmpty(productDrop)) {
                systemMsgPriceAlter?.visibility = View.VISIBLE
                systemMsgPriceAlter?.text = "请输入降价金额"
                return@setOnClickListener
            }

            productDropPriceIntValue = Integer.parseInt(productDrop)
            // A zero drop is rejected here, before the price comparison.
            if (productDropPriceIntValue == 0) {
                systemMsgPriceAlter?.visibility = View.VISIBLE
                systemMsgPriceAlter?.text = "降价价格不能0"
                return@setOnClickListener
            }
            // The Int drop is compared with the Double price. A missing product or price counts as
            // 0.0, so every positive drop is then rejected. Example: with price 99.5, an input of
            // 100 is rejected and 99 passes.
            val productFxianPrice = hsCustomIMMessage?.product?.price ?: 0.0
            if (productDropPriceIntValue > productFxianPrice) {
                systemMsgPriceAlter?.visibility = View.VISIBLE
                systemMsgPriceAlter?.text = "降价不能高于现价"
                return@setOnClickListener
            }

            createProductSellerOffer()
        }
    }

    /**
     * Clears focus and closes the keyboard while the input view still exists, before the base
     * class tears the view down.
     */
    override fun onDestroyView() {
        systemMsgInputPrice?.apply {
            this.clearFocus()
            KeyBoardUtils.closeKeyBoard(this)
        }
        super.onDestroyView()
    }

    private fun createProductSellerOffer() {
        val requestJsonBody = RequestJsonBody()
        // The stored drop goes out as "price", and the message user's id as "user_id". The product
        // id becomes part of the request path.
        requestJsonBody.add("price", productDropPriceIntValue)
        requestJsonBody.add("user_id", hsCustomIMMessage?.user?.id)
        toSubscribe(WebService.APIService.createProductSellerOfferPrice(hsCustomIMMessage?.product?.id.toString(), requestJsonBody.build()),
                createProductSellerOfferObserver)
    }

    /**
     * Built on first use and tied to the fragment's lifecycle through BaseObserver.
     */
    private val createProductSellerOfferObserver: BaseObserver<Response<BatchNotifyUserBean>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<BatchNotifyUserBean>> {
            override fun onSuccess(response: Response<BatchNotifyUserBean>) {
                // Any non-200 response is treated as an error. The JSON error body's "error"
                // string is passed to onConnectError, and a body that fails to parse is dropped
                // with no message.
                if (response.code() != 200) {
                    response.errorBody()?.string()?.let {
                        try {
                            onConnectError(JSONObject.parseObject(it).getString("error"))
                        } catch (ignore: Exception) {
                        }
                    }
                } else {
                    // On a 200 with a body, the server's message is shown as a toast and the
                    // screen closes. A 200 with no body does nothing.
                    response.body()?.let {
                        toastMessage(it.message)
                        activity?.finish()
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                if (systemMsgPriceAlter?.visibility != View.VISIBLE) systemMsgPriceAlter?.visibility = View.VISIBLE
                systemMsgPriceAlter?.text = error.showErrorMessage
            }

            override fun onConnectError(message: String) {
                // An empty message leaves the alert as it is, so an earlier error stays on screen.
                if (!TextUtils.isEmpty(message)) {
                    if (systemMsgPriceAlter?.visibility != View.VISIBLE) systemMsgPriceAlter?.visibility = View.VISIBLE
                    systemMsgPriceAlter?.text = message
                }
            }
        }, lifecycle)
    }

}
