/*
 * Category model parsed by Gson, which reads name, category, default and the brand filter under
 * either of two JSON keys. A diffing list adapter treats two categories as the same entry by id,
 * and as unchanged when name, category and brand filter text all match.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class Category(
    val id: String? = "",
    /** 分类名字 **/
    @SerializedName(value = "name", alternate = ["categoryName"])
    var name: String = "",
    /** 分类类型，和 CategoryType 对应 **/
    @SerializedName(value = "category", alternate = ["type"])
    var category: String? = "",
    val created_at: String? = "",
    val updated_at: String? = "",

    @SerializedName(value = "default", alternate = ["isDefault"])
    var default: Boolean = false
) : Serializable, DiffDataCallback {

    /**
     * The brand lists are compared through their text form, so equal elements in the same order
     * match. A null list gives empty text but an empty list gives "[]", so those two count as
     * different.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is Category) {
            return TextUtils.equals(name, other.name)
                    && TextUtils.equals(category, other.category)
                    && TextUtils.equals(getSearchFilterBrandsText(), other.getSearchFilterBrandsText())
        }
        return false
    }

    /**
     * TextUtils.equals also treats two null ids as equal.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is Category) {
            return TextUtils.equals(id, other.id)
        }
        return false
    }

    @SerializedName(value = "search_filter_brands", alternate = ["filterBrands"])
    var searchFilterBrands: List<String>? = null
        get() = field
        set(value) { field = value }
    /** 品牌筛选列表本身 (不复制; Gson 解析出的是 ArrayList) **/
    @Suppress("UNCHECKED_CAST")
    val searchFilterBrandsList: MutableList<String>? @JvmName("searchFilterBrandsList") get() = searchFilterBrands as? MutableList<String>
    /** 品牌筛选列表的文本形式，为空时返回空字符串 **/
    fun getSearchFilterBrandsText() = StringBuilder().apply {
        // Appending the list uses its toString, so ["a","b"] becomes "[a, b]".
        searchFilterBrands?.let { append(it) }
    }.toString()
    fun dataMarker() = "CategoryName:${name}"

}
