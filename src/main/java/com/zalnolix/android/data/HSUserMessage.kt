/*
 * Serializable message holder carrying only a nullable string id.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * 消息数据
 */
class HSUserMessage : Serializable {

    var id: String? = ""

}
