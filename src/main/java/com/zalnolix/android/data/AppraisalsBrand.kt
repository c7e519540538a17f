/*
 * Serializable brand row whose name and image may be null, unlike its other string fields.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class AppraisalsBrand : DiffDataCallback, Serializable {
    var id: String = ""
    val type: String = ""
    val channel: String = ""
    var brand_name: String? = ""
    val created_at: String = ""
    var image: String? = ""
}
