/*
 * Groups the quality options of one type with the currently selected option.
 */
package com.zalnolix.android.data

import java.io.Serializable

class GoodsQualityInfo : Serializable {
    var type : Int = 0
    var option : List<GoodsQulityInfoDetail>? = null
    var select : GoodsQulityInfoDetail? = null
}
