/*
 * Holds one category's ordered size list and the recommended sizes chosen from it.
 * updateCategorySize finds a given size in sizes and fills selectCategorySizes with a window of
 * two or three neighbouring sizes, depending on the category. findCategoryFirstSelectSize then
 * returns the position in sizes of the first chosen size, or the middle position when there is
 * none.
 */
package com.zalnolix.android.app.user.fragment

import android.text.TextUtils
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

// 品类和尺码
class UICategorySize(
    val category: String, // 品类名称
    val sizes: List<String>  // 尺码
) : DiffDataCallback, Serializable {

    // 选择推荐的尺码
    var selectCategorySizes: ArrayList<String> = arrayListOf()

    // 查找第一个已选尺码的位置，找不到则取中间位置
    fun findCategoryFirstSelectSize(sortRuler: List<String>): Int {
        // With nothing selected the middle index is returned: 5 sizes gives 2. An empty sizes list
        // also gives 0, although no item exists there.
        return if (selectCategorySizes.size == 0) {
            sizes.size / 2
        } else {
            // The selection is passed to CommonUtils.sortList with sortRuler before element 0 is
            // read, so which size counts as first depends on that call.
            CommonUtils.sortList(selectCategorySizes, sortRuler)
            val index = sizes.indexOfFirst {
                TextUtils.equals(selectCategorySizes[0], it)
            }
            // Falls back to the middle when the first selected size is not in sizes.
            if (index == -1) sizes.size / 2 else index
        }
    }

    /**
     * 适配数组，根据指定数字把基础值向上扩展成两个，或则指定3则为三个元素的数组
     */
    private fun arrayAddFixedNum(
        array: List<String>,
        index: Int,
        selectNumber: Int
    ): List<String> {
        // This covers the -1 that indexOfFirst gives for an unknown size, so the result is an
        // empty selection.
        if (index < 0 || index >= array.size) {
            return emptyList()
        }

        val results: ArrayList<String> = arrayListOf()

        // At the first element the window can only extend forward. With sizes [S,M,L,XL], index 0
        // and 3 it gives [S,M,L]. A one-element list yields just that element.
        if (index == 0) {
            if (selectNumber == 2) {
                results.add(array[index])
                if (index + 1 >= 0 && array.size > index + 1) {
                    results.add(array[index + 1])
                }
            } else if (selectNumber == 3) {
                results.add(array[index])
                if (index + 1 >= 0 && array.size > index + 1) {
                    results.add(array[index + 1])
                }
                if (index + 2 >= 0 && array.size > index + 2) {
                    results.add(array[index + 2])
                }
            }
        } else if (index == array.size - 1) {
            if (selectNumber == 2) {
                results.add(array[index])
                if (index - 1 >= 0 && array.size > index - 1) {
                    results.add(array[index - 1])
                }
            } else if (selectNumber == 3) {
                results.add(array[index])
                if (index - 1 >= 0 && array.size > index - 1) {
                    results.add(array[index - 1])
                }
                if (index - 2 >= 0 && array.size > index - 2) {
                    results.add(array[index - 2])
                }
            }
        } else {
            // In the middle, 2 takes the size and the next one, while 3 is centred. With index 1
            // and 3 it gives [S,M,L]. Any selectNumber other than 2 or 3 yields an empty list in
            // every branch.
            if (selectNumber == 2) {
                results.add(array[index])
                if (index + 1 >= 0 && array.size > index + 1) {
                    results.add(array[index + 1])
                }
            } else if (selectNumber == 3) {
                if (index - 1 >= 0 && array.size > index - 1) {
                    results.add(array[index - 1])
                }
                results.add(array[index])
                if (index + 1 >= 0 && array.size > index + 1) {
                    results.add(array[index + 1])
                }
            }
        }

        return results
    }

    /**
     * 更新品类推荐尺码
     */
    fun updateCategorySize(size: String) {
        // Categories not listed return before the clear, so their previous selection stays
        // untouched.
        val selectNumber = when (category) {
            "上衣" -> 2
            "裤子" -> 2
            "鞋子" -> 3
            else -> return
        }
        // Clearing happens before the lookup, so a size missing from sizes leaves the selection
        // empty.
        selectCategorySizes.clear()
        val pos = sizes.indexOfFirst {
            TextUtils.equals(size, it)
        }
        selectCategorySizes.addAll(
            arrayAddFixedNum(sizes, pos, selectNumber)
        )
    }

}
