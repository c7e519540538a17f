/*
 * Wraps a Classify with its nesting level, optional parent and optional "more" entry so it can sit
 * in a diff-driven list. Items count as the same when id and level match, and as unchanged when
 * name and logo URL also match.
 */
package com.zalnolix.android.app.fragment

import android.text.TextUtils
import com.zalnolix.android.data.Classify
import com.zalnolix.android.widget.adapter.DiffDataCallback

class ClassifyUIData(val classify: Classify, val level: Int, var parentClassify: Classify? = null,
                     val isLeaf: Boolean = true, var moreClassify: Classify? = null,
                     val layoutStyle: String = STYLE_1) : DiffDataCallback {

    companion object {
        const val STYLE_1 = "style1"
        const val STYLE_2 = "style2"
    }

    fun showName(): String {
        // A set moreClassify makes the item show a fixed label instead of the category name, and a
        // null name shows as empty text.
        return if (moreClassify != null) {
            "\u67e5\u770b\u66f4\u591a"
        } else {
            classify.name ?: ""
        }

    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return other is ClassifyUIData &&
                (TextUtils.equals(this.classify.id, other.classify.id)) &&
                this.level == other.level
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return other is ClassifyUIData &&
                TextUtils.equals(this.classify.name, other.classify.name) &&
                TextUtils.equals(this.classify.logo_url, other.classify.logo_url)
    }
}
