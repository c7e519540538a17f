/*
 * Wraps one list row that holds a product, a business product, an ad, a label or a collection,
 * tagged by the type string. As a DiffDataCallback it lets list diffing compare rows: both checks
 * switch on this row's type and hand off to the wrapped model's own comparison. Serializable lets
 * rows be placed in a Bundle.
 */
package com.zalnolix.android.app.product

import android.os.Bundle
import android.text.TextUtils
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.Product
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class UIProduct(
        var product: Product? = null,

        val type: String,

        val businessAd: BusinessAd? = null,

        val label: String? = null,

        val homeCollectionData: Collection? = null
) : DiffDataCallback, Serializable {

    /**
     * The field to compare is chosen by this row's type, not other's: a product row checked
     * against a label row reads other.product, which is null, so the result is false.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is UIProduct) {
            if (type == UIProductType.PRODUCT.type || type == UIProductType.BUSINESS_PRODUCT.type) {
                // The inner elvis returns false when this row's product is null, and the outer ?:
                // false covers a null product on other.
                return other.product?.isContentsTheSame(product ?: return false) ?: false
            }
            if (type == UIProductType.AD.type) {
                return other.businessAd?.isContentsTheSame(businessAd ?: return false) ?: false
            }
            if (type == UIProductType.LABEL.type) {
                // TextUtils.equals treats two null labels as equal, so two label rows that both
                // have no text count as matching.
                return TextUtils.equals(other.label, label)
            }
            if (type == UIProductType.COLLECTION.type) {
                return other.homeCollectionData?.isContentsTheSame(homeCollectionData ?: return false)
                        ?: false
            }
        }
        // Reached when other is not a UIProduct or when type matches none of the known values.
        return false
    }

    /**
     * Uses the same dispatch as isContentsTheSame, but asks whether two rows stand for the same
     * item rather than whether their contents match.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is UIProduct) {
            if (type == UIProductType.PRODUCT.type || type == UIProductType.BUSINESS_PRODUCT.type) {
                return other.product?.isTheSame(product ?: return false) ?: false
            }
            if (type == UIProductType.AD.type) {
                return other.businessAd?.isTheSame(businessAd ?: return false) ?: false
            }
            if (type == UIProductType.LABEL.type) {
                return TextUtils.equals(other.label, label)
            }
            if (type == UIProductType.COLLECTION.type) {
                return other.homeCollectionData?.isTheSame(homeCollectionData ?: return false)
                        ?: false
            }
        }
        return false
    }
}
