/*
 * Holds one story label for the home screen and tells a diffing list whether two labels are the
 * same item and whether their shown content changed.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class HomeStoryLabel : Serializable, DiffDataCallback {
    var id: String = ""
    var name: String = ""
    var type: String = ""
    var image: String? = ""
    var highlight_image: String? = ""
    var collection_id: String? = ""
    var default: Boolean = false
    @Transient
    var isEmptyData: Boolean = false
    var tag_names: List<String> = ArrayList()

    fun isRecommend(): Boolean {
        return TextUtils.equals(type, "recommend")
    }

    override fun toString(): String {
        return "id:$id,name:$name"
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is HomeStoryLabel) {
            // Identity rests on id alone, and any other type is never the same item.
            TextUtils.equals(other.id, id)
        } else {
            false
        }
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is HomeStoryLabel) {
            // default, tag_names and isEmptyData are not compared, so a change to only those
            // leaves the content judged equal.
            TextUtils.equals(other.name, name) && TextUtils.equals(other.highlight_image, highlight_image) && TextUtils.equals(other.image, image)
                    && TextUtils.equals(other.collection_id, collection_id) && TextUtils.equals(other.type, type)
        } else {
            false
        }
    }

}
