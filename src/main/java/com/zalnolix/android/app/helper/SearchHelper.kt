/*
 * Turns the product filter selections of a search (category size maps, category lists and brand
 * lists) into JSON, string arrays or comma-joined text, and sends the current filter state of a
 * page as a tracking event. Each array builder collects names into a hash set, so duplicates
 * collapse and output order follows the set, not the input list. The list builders return null for
 * a null or empty list and also when no item passes their filter. The text variants build on them
 * and return null in the same cases. sendFilterTrack reads its values from ProductFilterManager by
 * page id and joins them the same way.
 */
package com.zalnolix.android.app.helper

import android.text.TextUtils
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.tracking.SHTracking
import org.json.JSONArray
import org.json.JSONObject

class SearchHelper {
    companion object {

        /**
         * Builds a JSON object mapping each category key to an array of its non-empty size
         * strings, and returns null for a null map or when no key has a non-empty list. A key is
         * kept whenever its list is non-empty, even if every entry is empty: {"a": [""], "b": []}
         * gives {"a": []}.
         */
        fun getCategoriesSize(selectProductCategorySizeMap: HashMap<String, List<String>>? = null): JSONObject? {
            selectProductCategorySizeMap?.let {
                val jsonObject = JSONObject()
                var hasSize = false
                for (key in it.keys) {
                    val sizeArray = JSONArray()
                    // A key mapped to null is treated like an empty list and so left out.
                    val items = selectProductCategorySizeMap[key] ?: mutableListOf()
                    items.forEach {
                        if (!TextUtils.isEmpty(it)) {
                            sizeArray.put(it)
                        }
                    }
                    if (items.isNotEmpty()) {
                        jsonObject.put(key, sizeArray)
                        hasSize = true
                    }
                }
                if (hasSize) {
                    return jsonObject
                }
            }

            return null
        }

        /**
         * Collects the cn names of categories for which isSecondLevel() is false, skipping empty
         * names.
         */
        fun getCategories(productCategoryList: MutableList<ProductCategory>? = null): Array<String>? {
            // An empty list returns at once, while a null list skips the loop below and ends in
            // null because hasCategory stays false.
            if (productCategoryList != null && productCategoryList.isEmpty()) {
                return null
            }
            val categories = hashSetOf<String>()
            var hasCategory = false
            productCategoryList?.forEach{
                if (!it.isSecondLevel() && !TextUtils.isEmpty(it.cn)) {
                    categories.add(it.cn)
                    hasCategory = true
                }
            }
            if (hasCategory) {
                // Converts the deduplicated set, so cn values "A", "A", "B" give a two-element
                // array.
                return categories.toTypedArray()
            }
            return null
        }

        /**
         * Joins the getCategories result with commas and no spaces. ["A", "B"] gives "A,B" or
         * "B,A" by set order, and since every name is non-empty the comma goes before each name
         * but the first.
         */
        fun getCategoriesText(productCategoryList: MutableList<ProductCategory>? = null): String? {
            val categories = getCategories(productCategoryList)
            if (categories != null) {
                val sb = StringBuilder()
                categories.forEach {
                    if (sb.isNotEmpty()) {
                        sb.append(",")
                    }
                    sb.append(it)
                }
                return sb.toString()
            }
            return null
        }

        /**
         * Same shape as getCategories, but keeps only categories where isFirstLevel() is true.
         */
        fun getFirstCategories(productCategoryList: MutableList<ProductCategory>? = null): Array<String>? {
            if (productCategoryList != null && productCategoryList.isEmpty()) {
                return null
            }
            val categories = hashSetOf<String>()
            var hasCategory = false
            productCategoryList?.forEach {
                if (it.isFirstLevel() && !TextUtils.isEmpty(it.cn)) {
                    categories.add(it.cn)
                    hasCategory = true
                }
            }
            if (hasCategory) {
                return categories.toTypedArray()
            }
            return null
        }

        /**
         * Keeps only categories where isSecondLevel() is true, the opposite of the getCategories
         * filter.
         */
        fun getSubCategories(productCategoryList: MutableList<ProductCategory>? = null): Array<String>? {
            if (productCategoryList != null && productCategoryList.isEmpty()) {
                return null
            }
            val categories = hashSetOf<String>()
            var hasCategory = false
            productCategoryList?.forEach {
                if (it.isSecondLevel() && !TextUtils.isEmpty(it.cn)) {
                    categories.add(it.cn)
                    hasCategory = true
                }
            }
            if (hasCategory) {
                return categories.toTypedArray()
            }
            return null
        }

        /**
         * Keeps only categories where isThirdLevel() is true.
         */
        fun getThirdCategories(productCategoryList: MutableList<ProductCategory>? = null): Array<String>? {
            if (productCategoryList != null && productCategoryList.isEmpty()) {
                return null
            }
            val categories = hashSetOf<String>()
            var hasCategory = false
            productCategoryList?.forEach {
                if (it.isThirdLevel() && !TextUtils.isEmpty(it.cn)) {
                    categories.add(it.cn)
                    hasCategory = true
                }
            }
            if (hasCategory) {
                return categories.toTypedArray()
            }
            return null
        }

        /**
         * Comma-joins getSubCategories the same way getCategoriesText joins getCategories.
         */
        fun getSubCategoriesText(productCategoryList: MutableList<ProductCategory>? = null): String? {
            val categories = getSubCategories(productCategoryList)
            if (categories != null) {
                val sb = StringBuilder()
                categories.forEach {
                    if (sb.isNotEmpty()) {
                        sb.append(",")
                    }
                    sb.append(it)
                }
                return sb.toString()
            }
            return null
        }

        /**
         * Keeps every category with a non-empty cn, whatever its level.
         */
        fun getAllCategories(productCategoryList: MutableList<ProductCategory>? = null): Array<String>? {
            if (productCategoryList != null && productCategoryList.isEmpty()) {
                return null
            }
            val categories = hashSetOf<String>()
            var hasCategory = false
            productCategoryList?.forEach {
                if (!TextUtils.isEmpty(it.cn)) {
                    categories.add(it.cn)
                    hasCategory = true
                }
            }
            if (hasCategory) {
                return categories.toTypedArray()
            }
            return null
        }

        /**
         * Collects the non-empty en names of brands into a deduplicated array, and returns null
         * when the list is null, empty or has no named brand.
         */
        fun getBrands(productBrandList: MutableList<Brand>? = null): Array<String>? {
            if (productBrandList != null && productBrandList.isEmpty()) {
                return null
            }
            val brands = hashSetOf<String>()
            var hasBrand = false
            productBrandList?.forEach {
                if (!TextUtils.isEmpty(it.en)) {
                    brands.add(it.en)
                    hasBrand = true
                }
            }
            if (hasBrand) {
                return brands.toTypedArray()
            }
            return null
        }

        /**
         * Comma-joins the getBrands result, so brands "X" and "Y" give "X,Y" in set order.
         */
        fun getBrandsText(productBrandList: MutableList<Brand>? = null): String? {
            val brands = getBrands(productBrandList)
            if (brands != null) {
                val sb = StringBuilder()
                brands.forEach {
                    if (sb.isNotEmpty()) {
                        sb.append(",")
                    }
                    sb.append(it)
                }
                return sb.toString()
            }
            return null
        }

        /**
         * Reads the page's filter state from ProductFilterManager by pageId and sends it as one
         * SHTracking event under trackId. Prices are added only when non-null, and brands,
         * condition and categories only when non-empty. tagName is always added, as an empty
         * string when label is null.
         */
        fun sendFilterTrack(trackId: String, pageId: String, label: String? = null) {
            val categories = ProductFilterManager.getProductFilterAllCategories(pageId)
            val conditionCode = ProductFilterManager.getProductConditionCode(pageId)
            val fromPrice = ProductFilterManager.getProductFromPrice(pageId)
            val toPrice = ProductFilterManager.getProductToPrice(pageId)
            // label also selects which banners are read, and a null label is passed as an empty
            // string.
            val banners = ProductFilterManager.getProductBanners(pageId, label ?: "")

            val tracking = SHTracking(trackId)

            if (toPrice != null) {
                tracking.add("to_price", toPrice)
            }

            if (fromPrice != null) {
                tracking.add("from_price", fromPrice)
            }

            val brandSb = StringBuilder()
            // The banners list becomes the brands field, so ["X", "Y"] gives "X,Y".
            banners?.forEach { brand ->
                if (brandSb.isNotEmpty()) {
                    brandSb.append(",")
                }
                brandSb.append(brand)
            }

            if (brandSb.isNotEmpty()) {
                tracking.add("brands", brandSb.toString())
            }

            if (!TextUtils.isEmpty(conditionCode)) {
                tracking.add("condition", conditionCode)
            }

            val categorySb = StringBuilder()
            categories?.forEach { category ->
                if (categorySb.isNotEmpty()) {
                    categorySb.append(",")
                }
                categorySb.append(category)
            }

            if (categorySb.isNotEmpty()) {
                tracking.add("categories", categorySb.toString())
            }
            tracking.add("tagName", label ?: "")

            // send() comes last so that every field added above is part of the event.
            tracking.send()
        }
    }
}
