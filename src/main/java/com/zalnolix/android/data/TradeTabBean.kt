/*
 * One trade tab's type key and label, defaulting to the buyer tab.
 */
package com.zalnolix.android.data

import java.io.Serializable

class TradeTabBean : Serializable {
    var type = "buyer" // 默认是买
    var text = "买家"
}
