/*
 * Holds one page of list items; noMorePage is true when next_page is zero.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * 分页列表: next_page 为 0 时没有下一页
 */
class PaginationData<T> : Serializable {

    var items: MutableList<T>? = null

    var next_page: Int = 0

    var has_next_page: Boolean = false

    fun noMorePage() = next_page == 0
}
