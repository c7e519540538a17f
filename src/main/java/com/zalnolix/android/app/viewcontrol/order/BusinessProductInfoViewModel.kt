/*
 * Controls the purchase quantity on an order page. The parts are an edit box, plus and minus
 * buttons, and an "xN" label. Each accepted change stores the count in
 * product.selectedSkuAttribute.selectCount, updates the label and calls
 * refreshBusinessProductOrder(0). Typed input is checked against stock only when the text watcher
 * was attached in bindView. When the box loses focus while empty, setBusinessProductNumber refills
 * it. onDestroyView detaches the watcher.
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

/**
 * 商品信息
 */
class BusinessProductInfoViewModel: OrderBaseViewModel, TextWatcher {

    @BindView(R.id.pay_business_product_buy_number)
    @JvmField
    var payBusinessProductBuyNumber: AppCompatEditText? = null

    @BindView(R.id.order_business_product_number)
    @JvmField
    var orderBusinessProductNumber: HSTextView? = null

    private val lifecycleRegistry: LifecycleRegistry
    private val viewModeImpl: BaseViewModeImpl


    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.order.BusinessProductInfoViewModel"
    }

    constructor(lifecycleRegistry: LifecycleRegistry, viewModeImpl: BaseViewModeImpl) : super(lifecycleRegistry, viewModeImpl) {
        this.lifecycleRegistry = lifecycleRegistry
        this.viewModeImpl = viewModeImpl
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // The watcher is attached only when there is no order. With an order, typing in the box
        // neither stores selectCount nor refreshes the order.
        if (order == null) {
            payBusinessProductBuyNumber?.addTextChangedListener(this)
        }
        // The focus listener is set whether or not an order exists.
        payBusinessProductBuyNumber?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                setBusinessProductNumber()
            }
        }
    }

    /**
     * Acts only on a blank box. It writes back the stored selectCount, or 1 when there is no
     * product, SKU or count.
     */
    fun setBusinessProductNumber() {
        var CurrentCount = payBusinessProductBuyNumber?.text?.toString()?.trim()
        if (TextUtils.isEmpty(CurrentCount)) {
            payBusinessProductBuyNumber?.let { pay ->
                var selectCount = this@BusinessProductInfoViewModel.product?.selectedSkuAttribute?.selectCount ?: 1
                pay.setText(selectCount.toString())
            }
        }
    }

    @OnClick(R.id.tv_add_pay_business_product_buy_number)
    fun clickAddProductNumber() {
        SHTracking("add_number", true).add("spu_id", product?.spu_id).send()
        var CurrentCount = payBusinessProductBuyNumber?.text?.toString()?.trim()
        // Blank or non-numeric text counts as 0, so the first tap gives 1.
        if (TextUtils.isEmpty(CurrentCount)) {
            CurrentCount = "0"
        }
        var newCount = (CurrentCount?.toIntOrNull() ?: 0) + 1
        val skuAttribute = product?.selectedSkuAttribute
        val stock = skuAttribute?.stock ?: 0
        // Example: with text "3" and stock 5 the count becomes 4. With stock 3, 4 exceeds the
        // stock, so only the toast appears. With no SKU the stock is 0, so every tap is refused.
        if (newCount <= stock) {
            payBusinessProductBuyNumber?.setText(newCount.toString())
            orderBusinessProductNumber?.setText("x${newCount}")
            product?.selectedSkuAttribute?.selectCount = newCount
            orderBusinessProductChangeCallback.refreshBusinessProductOrder(0)
        } else {
            customToastTopMessage("非常抱歉，库存不足")
        }
    }

    @OnClick(R.id.tv_decrease_pay_business_product_buy_number)
    fun clickDecreaseProductNumber() {
        SHTracking("add_number", true).add("spu_id", product?.spu_id).send()
        val currentCount = payBusinessProductBuyNumber?.text?.toString()?.trim()
        if (TextUtils.isEmpty(currentCount)) {
            return
        }
        // Non-numeric text ends the method. A count of 1 becomes 0, which fails the check below,
        // so the floor is 1 and no message is shown.
        var newCount = (currentCount?.toIntOrNull() ?: return) - 1
        if (newCount > 0) {
            payBusinessProductBuyNumber?.setText(newCount.toString())
            orderBusinessProductNumber?.setText("x${newCount}")
            product?.selectedSkuAttribute?.selectCount = newCount
            orderBusinessProductChangeCallback.refreshBusinessProductOrder(0)
        }
    }

    @OnClick(R.id.product_info_group)
    fun clickBusinessProductInfo() {
        val currentProduct: Product = product ?: return
        currentProduct.b2c_product
        if (order != null) {
            order?.b2c_order
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Clamps typed counts to the range 1..stock. Example: with stock 5, "8" shows the toast and
     * stores 5, while "0" or "-2" stores 1. Only selectCount and the label receive the clamped
     * value. The box itself keeps what was typed.
     */
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        if (!TextUtils.isEmpty(text.trim())) {
            var newCount = text.trim().toIntOrNull() ?: return
            var sum = 0
            var stock = this.product?.selectedSkuAttribute?.stock ?: 0
            // With stock 0 or no SKU, typed input is ignored entirely.
            if (stock == 0) {
                return
            } else {
                if (newCount <= 0) {
                    newCount = 1
                }
                if (newCount > stock) {
                    customToastTopMessage("非常抱歉，库存不足")
                    sum = stock
                } else {
                    sum = newCount
                }
            }
            // Stops when the count equals the stored selectCount. This happens, for example, when
            // setBusinessProductNumber restores the stored count, so no refresh follows.
            if (sum == (product?.selectedSkuAttribute?.selectCount ?: 0)) {
                return
            }
            product?.selectedSkuAttribute?.selectCount = sum

            orderBusinessProductNumber?.text = "x${sum}"
            orderBusinessProductChangeCallback.refreshBusinessProductOrder(0)
        }
    }

    /**
     * Detaches the watcher added in bindView, so edits made after the view is destroyed no longer
     * reach this object.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        payBusinessProductBuyNumber?.removeTextChangedListener(this)
    }
}
