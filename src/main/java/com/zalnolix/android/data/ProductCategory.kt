/*
 * Node in a product category tree of up to three levels, holding English and Chinese names,
 * optional sizes, a level tag and its parent. Adapter diffing treats two categories as the same
 * item when their cn names match.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class ProductCategory(
    val en: String,
    var cn: String,
    var size: List<ProductCategorySize>? = null,
    val level: String = FIRST_LEVEL,
    val parentCategory: ProductCategory? = null,
) : Serializable, DiffDataCallback {

    /**
     * Children are added after construction, and because this is a body property, equals, hashCode
     * and copy ignore it.
     */
    val subProductCategory = mutableListOf<ProductCategory>()

    companion object {
        const val FIRST_LEVEL = "first_level"
        const val SECOND_LEVEL = "second_level"
        const val THIRD_LEVEL = "third_level"
    }

    fun isFirstLevel() = TextUtils.equals(level, FIRST_LEVEL)
    fun isSecondLevel() = TextUtils.equals(level, SECOND_LEVEL)
    fun isThirdLevel() = TextUtils.equals(level, THIRD_LEVEL)

    /**
     * Identity and contents both compare only cn, so a change to en or size alone does not count
     * as a change in a diff.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is ProductCategory)
            TextUtils.equals(other.cn, this.cn)
        else false;
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is ProductCategory)
            TextUtils.equals(other.cn, this.cn)
        else false;
    }
}
