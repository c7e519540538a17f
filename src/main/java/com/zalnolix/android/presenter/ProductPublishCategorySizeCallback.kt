/*
 * Listener for publish category results; both methods have empty default bodies, and errorCode may
 * be left out.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.PublishProductCategory

interface ProductPublishCategorySizeCallback {

    fun productPublishCategorySizeSuccess(publishProductCategories: List<PublishProductCategory>) {

    }

    fun productPublishCategorySizeFailure(errorCode: Int? = null, message: String) {

    }
}
