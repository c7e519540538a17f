/*
 * Orders SortBrand items by the brand's en text, ignoring case.
 */
package com.zalnolix.android.app.search

import java.util.Comparator

class PinyinComparator : Comparator<SortBrand> {
    override fun compare(o1: SortBrand, o2: SortBrand): Int {
        //此处只针对英文的A-Z排序，中文需要第三方支持。因为中文排序需要通过拼音获取排序
        val en = o1.data?.en ?: return 1
        return en.compareTo(o2.data?.en?:"", ignoreCase = true)
    }
}
