package com.zalnolix.android.event

/**
 * 关闭页面
 */
class FinishActivityEvent(val description: String)
