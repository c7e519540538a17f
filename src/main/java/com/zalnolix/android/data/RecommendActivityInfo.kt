/*
 * Serializable item that implements DiffDataCallback; target_type and detail_image are its
 * nullable fields.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class RecommendActivityInfo : Serializable, DiffDataCallback {
    var id: String = ""
    var title: String = ""
    var img_url: String = ""
    var url: String = ""
    var begin_at: String = ""
    var end_at: String = ""
    var target_type: String? = ""
    var detail_image: Imageinfo? = null
    /**
     * Setters are private and nothing here assigns them, so height and width are 0 after
     * construction.
     */
    var height: Int = 0
        private set
    var width: Int = 0
        private set
}
