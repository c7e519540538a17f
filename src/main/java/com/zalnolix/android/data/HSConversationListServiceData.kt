/*
 * One page of conversations from the list endpoint, with paging flags and a page count.
 */
package com.zalnolix.android.data

import java.io.Serializable

//消息列表接口数据
class HSConversationListServiceData : Serializable {
    val items: List<HSConversation>? = null
    val has_next: Boolean = false
    val has_prev: Boolean = false
    val total_pages: Int = 1
}
