package com.zalnolix.android.event

/**
 * 选择了推荐卖家的分类, null 表示全部
 */
class KindSelectListEvent(val kind: String?)
