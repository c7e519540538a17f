/*
 * One trade notice row: order, goods, image, text, time and an unread flag, all with non-null
 * defaults.
 */
package com.zalnolix.android.data

import java.io.Serializable

class TradeNoticeMessageItem : Serializable {
    var id = 0
    var is_unread = false
    var order_id = ""
    var title: String = ""
    var img_url: String = ""
    var goods_name: String = ""
    var extra_info: String = ""
    var time: String = ""
}
