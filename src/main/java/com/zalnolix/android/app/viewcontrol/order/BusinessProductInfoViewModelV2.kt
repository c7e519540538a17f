/*
 * Runs the quantity stepper for a product in an order: an editable count field, add and decrease
 * buttons, a label showing "x" and the count, and a tap that opens the product page. Each path
 * that changes the count writes it to goods.num, updates the label and calls
 * refreshBusinessProductOrder(0) on the change callback. Typed input is checked against stock_num
 * and held between 1 and that stock. The text watcher is attached in bindView and removed in
 * onDestroyView.
 */
package com.zalnolix.android.app.viewcontrol.order

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Product
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class BusinessProductInfoViewModelV2(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : OrderBaseViewModel(lifecycleRegistry, viewModeImpl), TextWatcher {

    @BindView(R.id.order_business_product_number)
    @JvmField
    var orderBusinessProductNumber : HSTextView? = null
    @BindView(R.id.pay_business_product_buy_number)
    @JvmField
    var payBusinessProductBuyNumber : AppCompatEditText? = null

    override fun bindView(view: View) {
        super.bindView(view)

        // The watcher is attached only when newOrder is null, so otherwise typed numbers never
        // reach goods.num and only the buttons change it.
        if (newOrder == null) {
            payBusinessProductBuyNumber?.addTextChangedListener(this)
        }
        // The focus listener is set in every case, so leaving the field empty puts a count back.
        payBusinessProductBuyNumber?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setBusinessProductNumber()
            }
        }
    }

    @OnClick(R.id.pay_business_product_add)
    fun clickAddProductNumber() {
        SHTracking("add_number", true)
                .add("spu_id", product?.spu_id)
                .send()

        var buyNumber = payBusinessProductBuyNumber?.text?.toString()?.trim()
        // An empty or non-numeric field counts as 0, so one tap gives 1; for example "abc" becomes
        // 0, then 1.
        if (TextUtils.isEmpty(buyNumber)) buyNumber = "0"
        var numberInt = buyNumber?.toIntOrNull() ?: 0
        numberInt++
        if (numberInt <= (goods?.stock_num ?: 0)) {
            payBusinessProductBuyNumber?.setText(numberInt.toString())

            orderBusinessProductNumber?.text = "x$numberInt"
            goods?.num = numberInt

            orderBusinessProductChangeCallback.refreshBusinessProductOrder(0)
        } else {
            customToastTopMessage("非常抱歉，库存不足")
        }
    }

    @OnClick(R.id.pay_business_product_decrease)
    fun clickDecreaseProductNumber() {
        val buyNumber: String? = payBusinessProductBuyNumber?.text?.toString()?.trim()
        // Empty or non-numeric text leaves everything unchanged.
        if (TextUtils.isEmpty(buyNumber)) return

        var numberInt = buyNumber?.toIntOrNull() ?: return
        numberInt --
        if (numberInt > 0) {
            payBusinessProductBuyNumber?.setText(numberInt.toString())
            orderBusinessProductNumber?.text = "x$numberInt"
            goods?.num = numberInt

            orderBusinessProductChangeCallback.refreshBusinessProductOrder(0)
        }
    }

    fun setBusinessProductNumber() {
        val buyNumber: String? = payBusinessProductBuyNumber?.text?.toString()?.trim()
        if (TextUtils.isEmpty(buyNumber)) {
            // Only an empty field is refilled, with goods.num or 1 when that is null; non-numeric
            // text stays as it is.
            payBusinessProductBuyNumber?.setText((goods?.num ?: 1).toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val inputNumber = s.toString()
        if (!TextUtils.isEmpty(inputNumber.trim())) {
            var buyNumber = inputNumber.trim().toIntOrNull() ?: return
            val stockNum = goods?.stock_num ?: 0
            // With no stock known, typed values are not applied.
            if (stockNum == 0) return

            // keep the typed quantity between 1 and the available stock
            buyNumber = if (buyNumber > 0) buyNumber else 1
            // For example, with stock 3, "10" shows the toast and becomes 3, and "0" or a negative
            // number becomes 1.
            if (buyNumber > stockNum) {
                customToastTopMessage("非常抱歉，库存不足")
                buyNumber = stockNum
            }
            // The refresh runs only when the value differs from goods.num, so setting the same
            // value again does nothing.
            if (buyNumber != goods?.num) {
                goods?.num = buyNumber
                orderBusinessProductNumber?.text = "x$buyNumber"
                orderBusinessProductChangeCallback.refreshBusinessProductOrder(0)
            }
        }
    }

    @OnClick(R.id.order_business_product_info)
    fun clickBusinessProductInfo() {
        // Does nothing when goods is null. A goods_id that is not an integer opens the product
        // with id 0.
        goods?.let {
            WhaleRouter.build("/activity/product")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", it.isB2CProduct())
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(it.goods_id.toIntOrNull()
                            ?: 0))
                    .navigate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        payBusinessProductBuyNumber?.removeTextChangedListener(this)
    }

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.BusinessProductInfoViewModel"
    }

}
