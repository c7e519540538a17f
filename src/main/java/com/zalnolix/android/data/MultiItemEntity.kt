/*
 * Implementers must report an integer item type through getItemType.
 */
package com.zalnolix.android.data

interface MultiItemEntity {
    /**
     *  添加一个获取itemType字段的抽象函数  外部必须实现此方法
     */
    fun getItemType(): Int
}
