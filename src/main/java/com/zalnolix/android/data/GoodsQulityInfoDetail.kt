/*
 * A serializable quality detail entry for a multi-type list, whose item type is read from
 * itemTypes.
 */
package com.zalnolix.android.data

import java.io.Serializable

class GoodsQulityInfoDetail: MultiItemEntity, Serializable {
    var type: Int = 0
    var sources: Int = 0
    var sourcesFrom: String? = null
    var main: String = ""
    var desc: String = ""
    /**
     * Stays -1 until it is set.
     */
    var itemTypes : Int = -1

    override fun getItemType(): Int {
        return itemTypes
    }
}
