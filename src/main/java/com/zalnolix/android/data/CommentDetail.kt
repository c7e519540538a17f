/*
 * Wraps a finished trade with its optional buyer review, seller review and product. time() builds
 * the completion-time label from complete_time for new goods, and otherwise from created_at
 * formatted as year-month-day.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.extensions.formatServiceDate
import java.io.Serializable

class CommentDetail : Serializable {

    val id : String = ""
    var updated_at : String? = null
        private set
    var buyer_comment : Comment? = null
        private set
    var seller_comment : Comment? = null
        private set
    val created_at : String = ""
    val complete_time : String = ""
    var product : Product? = null
        private set
    var isNewGoods : Boolean = false

    fun time() : String{
        return "交易完成时间：${if (isNewGoods) complete_time else formatServiceDate(created_at,"yyyy-MM-dd")}"
    }

    /**
     * A side is shown only when its review exists and has a non-empty id; the seller check below
     * works the same way.
     */
    fun isShowBuyer() : Boolean{
        return buyer_comment != null && !TextUtils.isEmpty(buyer_comment?.id)
    }

    fun isShowSeller() : Boolean{
        return seller_comment != null && !TextUtils.isEmpty(seller_comment?.id)
    }
}
