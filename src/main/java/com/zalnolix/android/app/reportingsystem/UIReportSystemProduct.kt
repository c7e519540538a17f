/*
 * Wraps a ReportSystemProduct with a price and a stock that the user has edited. A value of zero
 * means the field was not edited, so the product's own value is used instead. The current*
 * properties choose between the edited value and the product's value. dataChange reports whether
 * any edit is set. isTheSame and isContentsTheSame let a diff-based adapter match items by product
 * id and rebind an item when its shown fields change.
 */
package com.zalnolix.android.app.reportingsystem

import com.zalnolix.android.data.ReportSystemProduct
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class UIReportSystemProduct(val reportSystemProduct: ReportSystemProduct, var editProductPrice:Double = 0.0, var editStock:Int = 0):Serializable, DiffDataCallback{

    /**
     * Zero counts as unedited: an editStock of 5 gives 5, while an editStock of 0 falls back to
     * reportSystemProduct.stock, so entering 0 cannot override the stock.
     */
    val currentStockValue
        get() = if (editStock == 0) reportSystemProduct.stock else editStock
    val currentScalePriceValue
        get() = if (editProductPrice == 0.0) reportSystemProduct.sale_price else editProductPrice * 1.0

    val currentStock: String
        get() = if (editStock == 0) reportSystemProduct.stock.toString() else editStock.toString()

    /**
     * An unedited price shows productActivityPrice(); an edited one is prefixed with "¥" and
     * formatted by NumberUtils using the patterns shown.
     */
    val currentProductPrice: String
        get() = if (editProductPrice==0.0) reportSystemProduct.productActivityPrice() else "¥"+com.zalnolix.android.util.NumberUtils.formatPriceWithInteger(editProductPrice, "0.00", "0")

    /**
     * True once either override is non-zero, and false again if both are set back to zero.
     */
    fun dataChange(): Boolean {
        return editStock != 0 || editProductPrice != 0.0
    }

    /**
     * Compares the wrapped product's fields and also the effective stock and price strings, so an
     * edit alone makes the contents differ and the row rebinds; any other DiffDataCallback type is
     * never equal.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is UIReportSystemProduct) {
            val otherProduct = other
            otherProduct.reportSystemProduct.sale_price == reportSystemProduct.sale_price &&
                    otherProduct.reportSystemProduct.stock == reportSystemProduct.stock &&
                    android.text.TextUtils.equals(
                            otherProduct.reportSystemProduct.showProductPrice(),
                            reportSystemProduct.showProductPrice()
                    ) &&
                    android.text.TextUtils.equals(
                            otherProduct.reportSystemProduct.productImageUrl(),
                            reportSystemProduct.productImageUrl()
                    ) &&

                    android.text.TextUtils.equals(
                            otherProduct.reportSystemProduct.productBrand(),
                            reportSystemProduct.productBrand()
                    ) &&
                    android.text.TextUtils.equals(
                            otherProduct.reportSystemProduct.product?.title,
                            reportSystemProduct.product?.title
                    ) &&
                    android.text.TextUtils.equals(
                            otherProduct.reportSystemProduct.product?.description,
                            reportSystemProduct.product?.description
                    ) &&
                    android.text.TextUtils.equals(
                            otherProduct.currentStock,
                            currentStock
                    ) &&
                    android.text.TextUtils.equals(
                            otherProduct.currentProductPrice,
                            currentProductPrice
                    )
        }else {
            false
        }
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is UIReportSystemProduct) {
            // Identity is the product id only; TextUtils.equals treats two null ids as equal.
            android.text.TextUtils.equals(other.reportSystemProduct.id, reportSystemProduct.id)
        } else false
    }
}
