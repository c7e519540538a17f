/*
 * Classification node with optional nested children. A diffing list adapter matches nodes by id
 * and treats them as changed only when the name or logo URL differs. The JSON "filter" object is
 * read into searchFilterJson. isSearchTargetContent checks whether target_content points to the
 * search result route.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class Classify: Serializable, DiffDataCallback {
        var id: String = ""
        var type: String = ""
        var reference_id: String?  = ""
        var reference_name: String? = ""
        var parent_id: String = ""
        var target_content: String? = ""
        var target_type: String? = ""
        var created_at: String = ""
        var updated_at: String? = ""
        var name: String? = ""
        var logo_url: String? = ""
        var children: List<Classify>? = null
        var order: Int = 0

        override fun isTheSame(other: DiffDataCallback): Boolean {
                return if (other is Classify) {
                        TextUtils.equals(id, other.id)
                } else false
        }

        override fun isContentsTheSame(other: DiffDataCallback): Boolean {
                return if (other is Classify) {
                        // Fields such as order, children or target_content are left out, so
                        // changing only those is not seen as a content change.
                        TextUtils.equals(name, other.name) && TextUtils.equals(logo_url, other.logo_url)
                } else false
        }

        @SerializedName("filter")
        var searchFilterJson: SearchFilterJson? = null
        /** 跳转目标是否为搜索结果页 **/
        fun isSearchTargetContent(): Boolean {
                // A null target_content yields false.
                return target_content?.startsWith("heishiapp://search/result") == true
        }

}
