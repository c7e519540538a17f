/*
 * Listener for hot third-level category maps; only success must be implemented, failure is ignored
 * by default.
 */
package com.zalnolix.android.app

import com.zalnolix.android.data.ProductCategory

interface ProductFilterHotThirdCategoryChangeCallback {
    fun productFilterHotThirdCategoryLoadSuccess(productCategoryList: HashMap<String, List<ProductCategory>>)

    //定义 callback 里的方法体，默认实现为空（可有可无）
    fun productFilterHotThirdCategoryFailure(errorMessage: String) {}
}
