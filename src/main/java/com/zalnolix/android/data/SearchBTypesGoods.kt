/*
 * Serializable goods entry for search results that DiffDataCallback can compare; every field is
 * mutable and text fields default to empty.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class SearchBTypesGoods : Serializable, DiffDataCallback {
    /**
     * The only nullable field here, and it stays null until assigned.
     */
    var size_info: List<ProductSize>? = null
    var id = ""
    var name = ""
    var goods_no = ""
    var cover_image_url = ""
    var min_price = "" //最小价格
    var recent_transaction_price = ""  //最近成交价
    var sales_num = "" //销量
}
