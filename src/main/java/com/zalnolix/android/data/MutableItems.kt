package com.zalnolix.android.data

/**
 * 可编辑的 Items
 */
object MutableItems {
    /**
     * These are var rather than const, so any caller can reassign them.
     */
    var QUALITYNAME = 0
    //获取品质值
    var QUALITYVALUE = 1
}
