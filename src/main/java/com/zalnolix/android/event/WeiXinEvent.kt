package com.zalnolix.android.event

/**
 * 微信返回的event
 */
class WeiXinEvent(val code: Int,val data : String? = null)
