/*
 * Serializable holder of a type, a name and a count that implements DiffDataCallback.
 */
package com.zalnolix.android.data

import java.io.Serializable
import com.zalnolix.android.widget.adapter.DiffDataCallback

class CouponCreatedTag(): Serializable, DiffDataCallback {
    var type: String = ""
    var name: String = ""
    var count: Int = 0
}
