package com.zalnolix.android.data

import java.io.Serializable

/**
 * 推送里对象形式的 alert: {"title":…, "body":…}
 */
class HSPushIMMessageAlert : Serializable {
    var title: String? = null
    var body: String? = null
}
