/*
 * Maps a new status code to a product status code and a description. invoke writes the chosen pair
 * into the shared Ref holders, so the code holding those refs sees the values too, and then
 * returns the same pair as an HSProductStatus. Codes 0 to 6 each map to a fixed pair, and any
 * other code falls back to the same pair as code 1.
 */
package com.zalnolix.android.data

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Maps the new status code to the product status code and its description
internal class ProductStatusLambda(private val statusNew: Ref.IntRef, private val productStatus: Ref.IntRef, private val productStatusDescription: Ref.ObjectRef<String>) : Lambda<HSProductStatus>(0), Function0<HSProductStatus> {
    override fun invoke(): HSProductStatus {
        // The mapping is not the identity: 3 gives 7 and 4 gives 6. Codes 0 and 5 share a
        // description but produce different codes.
        when (statusNew.element) {
            0 -> {
                productStatus.element = 9
                productStatusDescription.element = "审核中"
            }
            1 -> {
                productStatus.element = 0
                productStatusDescription.element = "正常在售"
            }
            2 -> {
                productStatus.element = 2
                productStatusDescription.element = "已下架"
            }
            3 -> {
                productStatus.element = 7
                productStatusDescription.element = "已失效"
            }
            4 -> {
                productStatus.element = 6
                productStatusDescription.element = "已售罄"
            }
            5 -> {
                productStatus.element = 5
                productStatusDescription.element = "审核中"
            }
            6 -> {
                productStatus.element = 4
                productStatusDescription.element = "审核失败"
            }
            else -> {
                productStatus.element = 0
                productStatusDescription.element = "正常在售"
            }
        }

        // Built from the refs that were just written, so the result and the refs always match.
        return HSProductStatus(productStatus.element, productStatusDescription.element)
    }
}
