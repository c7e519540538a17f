package com.zalnolix.android.event

/**
 * 鉴定补充图片成功, id 是鉴定 id
 */
class AppraisalsAddImageEvent(val description: String, val id: String)
