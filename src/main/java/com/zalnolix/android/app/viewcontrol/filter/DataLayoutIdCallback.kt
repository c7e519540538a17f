/*
 * Supplies a layout resource id for filter items, defaulting to the common text filter item
 * layout.
 */
package com.zalnolix.android.app.viewcontrol.filter

import com.zalnolix.android.app.R

interface DataLayoutIdCallback {
    fun layoutId(): Int {
        return R.layout.adapter_common_filter_text
    }
}
