/*
 * Serializable page of goods results together with a next-page flag.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchBTypesGoodsInfo : Serializable {
    var data: List<SearchBTypesGoods>? = null
    var have_next_page = 0 //是否有下一页
}
