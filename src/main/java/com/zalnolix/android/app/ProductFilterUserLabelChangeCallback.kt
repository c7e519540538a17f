/*
 * Listener for user-label loads; implementers must handle success, while failure is ignored by
 * default.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.ProductFilterUserLabel

interface ProductFilterUserLabelChangeCallback {
    fun productFilterUserLabelLoadSuccess(productUserLabels: List<ProductFilterUserLabel>)

    //定义 callback 里的方法体，默认实现为空（可有可无）
    fun productFilterUserLabelFailure(errorMessage: String) {}

}
