/*
 * Search result entry that a diffing adapter can compare. Identity in isTheSame rests only on
 * name, so two entries with the same name count as one even if image or target differ.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class SearchFoundData(var position: Int = 0, var image_key: String? = "", var name: String? = "", var image: String? = "", var jump_target: String? = "", var target_url: String? = "", var image_url: String? = "", var active: Boolean = false, var source: String? = "") : Serializable, DiffDataCallback {
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is SearchFoundData) {
            // TextUtils.equals treats two null names as equal, so null-named entries all match
            // each other.
            return TextUtils.equals(other.name, name)
        }
        return false
    }
}
