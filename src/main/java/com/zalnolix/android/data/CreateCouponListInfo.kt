package com.zalnolix.android.data

import java.io.Serializable
import com.zalnolix.android.widget.adapter.DiffDataCallback

/**
 * Serializable record that holds its counts num, received_num and used_num as strings rather than
 * numbers, and implements DiffDataCallback.
 */
class CreateCouponListInfo(): Serializable, DiffDataCallback {
    var id: String = ""
    var title: String = ""
    var usage_limit: String = ""
    var num: String = ""
    var received_num: String = ""
    var used_num: String = ""
    var tag: String = ""
}
