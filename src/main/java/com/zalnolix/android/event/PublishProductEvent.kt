package com.zalnolix.android.event

/**
 * 商品发布成功
 */
class PublishProductEvent(val description: String)
