/*
 * Response envelope for the conversation list: error, message and the page in data.
 */
package com.zalnolix.android.data

import java.io.Serializable

//消息列表接口数据
class HSConversationServiceData : Serializable {
    val error: String? = null
    val data: HSConversationListServiceData? = null
    val message: String? = null
}
