/*
 * Home tab label whose filter_options field holds a JSON string, which is parsed again with
 * org.json on every query. Each support* check requires show_filters and then looks for one key in
 * that JSON. getCategories and getCategorySizeMap read the "categories" array and the
 * "category_sizes" object from the same parse. For list diffing, isTheSame compares by id and
 * isContentsTheSame by display and filter fields.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable
import java.util.HashMap
import org.json.JSONObject

/**
 * 首页标签data
 */
class HomeProductLabel : Serializable, DiffDataCallback {
    var id = ""
    var name = ""
    var key: String = ""
    var type:String = ""
    var image = ""
    var highlight_image = ""
    var collection_id = ""
    var channel_type = 0
    var url: String? = ""
    var default = false
    var filter_options: String? = null
    var show_filters = false

    /**
     * Falls back to the image field when name is empty.
     */
    fun getTabName(): String {
        return if (!TextUtils.isEmpty(name)) name else image
    }

    fun supportImage(): Boolean {
        return !TextUtils.isEmpty(image) || !TextUtils.isEmpty(highlight_image)
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is HomeProductLabel) {
            return TextUtils.equals(other.id, id)
        } else {
            return false
        }
    }

    fun isRecommendTab(): Boolean {
        // Both name and type must match exactly. isHomeRecommendTab checks only the name.
        return TextUtils.equals(name, "推荐") && TextUtils.equals(type, "精选")
    }

    fun isHomeRecommendTab(): Boolean {
        return TextUtils.equals(name, "推荐")
    }

    /**
     * key, type, channel_type and url are not compared, so a change to only those fields counts as
     * the same content.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is HomeProductLabel) {
            TextUtils.equals(other.name, name)
                    && TextUtils.equals(other.highlight_image, highlight_image)
                    && TextUtils.equals(other.image, image)
                    && TextUtils.equals(other.collection_id, collection_id)
                    && other.show_filters == show_filters
                    && other.default == default
                    && TextUtils.equals(other.filter_options?.toString(), filter_options?.toString())
        } else {
            false
        }
    }

    fun supportFilterAndSort(): Boolean {
        return show_filters
    }

    fun supportBrands(): Boolean {
        return supportFilterAndSort() && containsJsonKey("brands")
    }

    fun supportAppraisal(): Boolean {
        return supportFilterAndSort() && containsJsonKey("appraisal_supported")
    }

    fun supportCondition(): Boolean {
        return supportFilterAndSort() && containsJsonKey("condition")
    }

    fun supportUserLabel(): Boolean {
        return supportFilterAndSort() && containsJsonKey("user_labels")
    }

    fun supportPriceRange(): Boolean {
        return supportFilterAndSort() && (containsJsonKey("to_price") || containsJsonKey("from_price"))
    }

    /**
     * Returns false when filter_options is empty or not valid JSON, because the parse then yields
     * null.
     */
    private fun containsJsonKey(targetKey: String): Boolean {
        return getFilterOptionsJsonObject()?.has(targetKey) ?: false
    }

    fun getCategories(): List<String> {
        val result = arrayListOf<String>()
        try {
            // A missing "categories" key throws JSONException. It is printed and caught, so the
            // result is an empty list.
            val categories = getFilterOptionsJsonObject()?.getJSONArray("categories")
            if (categories != null) {
                for (i in 0 until categories.length()) {
                    result.add(categories[i].toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Returns a new object on each call, so repeated support* checks parse the string each time.
     * Invalid JSON is printed and gives null.
     */
    fun getFilterOptionsJsonObject(): JSONObject? {
        if (TextUtils.isEmpty(filter_options)) {
            return null
        }

        return try {
            JSONObject(filter_options!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Maps each category to its list of sizes. If "category_sizes" is absent, every category maps
     * to an empty list. With categories ["a","b"] and category_sizes {"a":["S","M"]}, the lookup
     * for "b" throws and the loop stops. The result is {"a":["S","M"]} with no entry for "b".
     */
    fun getCategorySizeMap(): HashMap<String, List<String>> {
        val result = hashMapOf<String, List<String>>()

        try {
            val filterOptionsJsonObject = getFilterOptionsJsonObject()

            // 品类空则返回空列表对象
            val categories = getCategories()
            // No categories means no map entries, whatever category_sizes holds.
            if (categories.size == 0) {
                return result
            }

            categories.forEach {
                val categorySizes = if (filterOptionsJsonObject?.has("category_sizes") == true)
                    filterOptionsJsonObject.getJSONObject("category_sizes")
                else null
                val sizes = arrayListOf<String>()

                if (categorySizes != null) {
                    val sizeArray = categorySizes.getJSONArray(it)
                    for (i in 0 until (sizeArray?.length() ?: 0)) {
                        sizes.add(sizeArray?.getString(i) ?: "")
                    }
                }

                result[it] = sizes
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    override fun toString(): String {
        return "id:$id,name:$name,key:$key,image:$image,highlight_image:$highlight_image" +
                ",collection_id:$collection_id,filter_options:$filter_options,show_filters:$show_filters"
    }
}
