package com.zalnolix.android.data

import java.io.Serializable

/**
 * 支付方式
 */
class PayMethodSwitch : Serializable {

    /**
     * Every flag defaults to false, so a method stays off unless set.
     */
    var alipay: Boolean = false //支付宝
    var wechat: Boolean = false //微信
    var huabei: Boolean = false //花呗分期
    var point: Boolean = false //点数积分
}
