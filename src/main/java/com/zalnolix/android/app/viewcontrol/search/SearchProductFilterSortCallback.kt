/*
 * Callback for the product sort and filter bar. onSortDictionary receives the chosen sort
 * dictionary, which may be null, and a click type from the TYPE_ constants. onFeatureClick has an
 * empty default body, so implementers may leave it out.
 */
package com.zalnolix.android.app.viewcontrol.search

import com.zalnolix.android.dictionary.SortDictionary

/**
 * 商品categories 排序筛选回调
 */
interface SearchProductFilterSortCallback{

    fun onSortDictionary(sortDictionary: SortDictionary?, clickType: Int)
    fun onFeatureClick(featureFilter: Boolean){

    }

    companion object {
        /**
         * 默认
         */
        const val TYPE_DEFAULT = 1
        /**
         * 价格
         */
        const val TYPE_PRICE = 2
        /**
         * 筛选
         */
        const val TYPE_FILTER = 3
        /**
         * 新品
         */
        const val TYPE_NEW_PRODUCT = 4
    }

}
