/*
 * Describes one order record: its type, validity window, payment details, amount and refund flags,
 * all kept as plain strings and primitives.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class RecommendOverInfo : Serializable, DiffDataCallback {
    var id :String = ""
    var type :Int = 0 // 订单类型
    var sub_type :Int =0
    var type_description:String=""//类型描述
    var begin_at:String=""//生效时间date-time
    var end_at:String=""//过期时间date-time
    var pay_method:String=""//付款方式
    var pay_at:String=""//付款时间
    var amount:String=""//金额
    var can_refund:Boolean=false//是否显示退款入口
    /**
     * Defaults to -1, not 0, until a value is assigned.
     */
    var refund_status:Int=-1//退款状态
}
