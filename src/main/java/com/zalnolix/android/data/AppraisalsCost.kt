/*
 * fee is held in hundredths: freePrice turns 250 into 2.5.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AppraisalsCost : Serializable {
    var fee: Int = 0

    fun freePrice(): Double {
        return fee / 100.0
    }
}
