package com.zalnolix.android.app.viewcontrol.order.callback

import com.zalnolix.android.data.ProductAppraisalPrice

/**
 * Both members are abstract; the change callback may receive null as the selected price.
 */
interface OrderAppraiseCallback {
    /**
     * get order appraisePrice
     * 获取鉴定费金额
     */
    fun getProductAppraisalPrice(): ProductAppraisalPrice?

    /**
     * select valid appraisePrice
     * 选中鉴定费金额
     * @param validProductAppraisalPrice valid value (有效值)
     */
    fun orderProductAppraisalChange(validProductAppraisalPrice: ProductAppraisalPrice?)
}
