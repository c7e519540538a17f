/*
 * Serves as an entry in a brand list, marked for diffing through DiffDataCallback, and holds a
 * brand, a letter and/or fixed text. matchSearchText must run before showText for highlighting to
 * appear. It colours the brand's English name around the first case-insensitive match of the key
 * and caches the result, which showText prefers over the raw name.
 */
package com.zalnolix.android.app.search

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.zalnolix.android.data.Brand
import com.zalnolix.android.widget.adapter.DiffDataCallback

class SortBrand : DiffDataCallback {

    var data: Brand? = null
    var letters: Char? = null
    var text: String? = null
    var matchSearchText: SpannableStringBuilder? = null
    var layoutId = -1

    /**
     * The order of preference is text, then the cached highlight, then the brand's English name,
     * then the letter, then "".
     */
    fun showText(): SpannableStringBuilder {
        return if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder(text)
        } else if (matchSearchText != null) {
            matchSearchText!!
        } else {
            SpannableStringBuilder(data?.en ?: letters?.toString() ?: "")
        }
    }

    /**
     * Does nothing when text is set or the English name is empty. Example: name "Nike Air" with
     * key "air" gives index 5. Range 0–5 gets "#999999", 5–8 gets "#333333", and since 8 equals
     * the length, no trailing span is added.
     */
    fun matchSearchText(searchKey: String) {
        if (!TextUtils.isEmpty(text)) {
            return
        }
        if (TextUtils.isEmpty(data?.en)) {
            return
        }
        val raw = SpannableStringBuilder(data?.en)
        val index = data?.en?.indexOf(searchKey, 0, true) ?: data?.en?.length ?: 0
        // When there is no match, the stored highlight is the uncoloured name.
        if (index == -1) {
            matchSearchText = raw
            return
        }
        if (index > 0) {
            raw.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                0,
                index,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        raw.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            index,
            index + searchKey.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The trailing span is added only when the match ends before the end of the name.
        if (index + searchKey.length < data?.en?.length ?: 0) {
            raw.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                index + searchKey.length,
                data?.en?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        matchSearchText = raw
    }
}
