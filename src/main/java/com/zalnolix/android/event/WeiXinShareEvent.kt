package com.zalnolix.android.event

/**
 * 微信分享结果: 0 成功, -1 失败, -2 取消
 */
class WeiXinShareEvent(val code: Int, val message: String)
