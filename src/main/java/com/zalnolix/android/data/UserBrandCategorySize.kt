/*
 * Stores, for one brand, the chosen sizes per category and turns them into a summary line. That
 * line drives the size label, button text and color, and isContentsTheSame compares it, while
 * isTheSame matches on brand alone.
 */
package com.zalnolix.android.data

import android.graphics.Color
import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class UserBrandCategorySize : Serializable, DiffDataCallback {

    var brand: String = ""
    var preferences: HashMap<String, ArrayList<String>> = hashMapOf()


    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is UserBrandCategorySize) {
            return TextUtils.equals(other.brand, brand)
        }
        return false
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is UserBrandCategorySize) {
            return TextUtils.equals(other.combinationShowText(), combinationShowText())
        }
        return false
    }

    fun brand() = brand

    /**
     * Joins each category in [sortedList] with its smallest sorted size,
     * e.g. "上衣M+; 裤子27+; 鞋子36+".
     */
    private fun combinationShowText(): String {
        val builder = StringBuilder()
        // Only categories in sortedList appear, in that order, each with its first size in string
        // order; for example ["S","M"] sorts to ["M","S"] and prints "上衣M+".
        sortedList.forEach { params ->
            val sizeList = preferences[params] ?: arrayListOf()
            // Sorts the stored list in place, so preferences is left ordered after any summary
            // call.
            sizeList.sort()
            if (sizeList.isNotEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append("; ")
                }
                builder.append(params).append((sizeList[0]) + "+")
            }
        }
        return builder.toString()
    }


    fun showSizeText() = combinationShowText().takeIf { it.isNotEmpty() } ?: "选择尺寸"

    fun showText() = if (combinationShowText().isNotEmpty()) "已选择" else "选择尺寸"

    /**
     * Grey once any size is chosen, the red tone otherwise.
     */
    fun showColor() =
        if (combinationShowText()
                .isNotEmpty()
        ) Color.parseColor("#999999") else Color.parseColor("#ff6c6c")

    fun getCategorySizes(category: String) =
        if (preferences.containsKey(category)) preferences[category] ?: arrayListOf() else
            arrayListOf()

    fun hasCategorySize(): Boolean {
        var sizes = false
        preferences.keys.forEach {
            val sizeLength = getCategorySizes(it).size
            if (sizeLength > 0) {
                sizes = true
            }
        }
        return sizes
    }

    companion object {
        private val sortedList = mutableListOf("上衣", "裤子", "鞋子")
    }
}
