/*
 * One page of orders with paging flags; by default it reports one page with no neighbouring pages,
 * and items must always be supplied.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class OrderListData(

    /**
     * 总页数
     */
    val total_pages: Int = 1,

    /**
     * 是否有下一页
     */
    val has_next: Boolean = false,

    /**
     * 是否有上一页
     */
    val has_prev: Boolean = false,

    /**
     * 订单列表
     */
    val items: List<Order>

) : Serializable, DiffDataCallback
