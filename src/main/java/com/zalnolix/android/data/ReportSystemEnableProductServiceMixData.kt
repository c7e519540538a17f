/*
 * Wraps one product page under data, which is null until set.
 */
package com.zalnolix.android.data

import java.io.Serializable

class ReportSystemEnableProductServiceMixData: Serializable {
    var data: ReportSystemEnableProductServiceData? = null
        private set
}
