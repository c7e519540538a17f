/*
 * Describes a serializable label and tells a diffing list whether two labels match by id and share
 * the same content. isTheSame decides identity; isContentsTheSame decides whether the item needs a
 * refresh.
 */
package com.zalnolix.android.data

import android.os.Bundle
import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class MyTradeProductStatisticLabel : Serializable, DiffDataCallback {

    var id: String = ""

    var name: String = ""

    var key: String = ""

    var type: String = ""

    var image: String = ""

    var highlight_image: String = ""

    var collection_id: String = ""

    var filter_options: String? = null

    var show_filters: Boolean = false

    var default: Boolean = false

    /**
     * 获取差异数据
     *
     * @param other 比较的新数据
     * @return 更新的部分
     */
    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        // Defers to the DiffDataCallback default and builds no field-level change bundle of its
        // own.
        return super.getDifferentContent(other)
    }

    /**
     * 是否同一个 Item
     *
     * @param other 比较的新 Item
     * @return True:同一个 Item
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        // Identity is id alone, so two labels with equal ids but different other fields count as
        // one item.
        return other is MyTradeProductStatisticLabel && TextUtils.equals(other.id, id)
    }

    /**
     * Item 的内容是否一样
     *
     * @param other 比较的新 Item
     * @return True:内容一样
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        // key and type are left out, so changing only those reports unchanged content;
        // TextUtils.equals treats two nulls as equal.
        return other is MyTradeProductStatisticLabel && TextUtils.equals(other.name, name)
                && TextUtils.equals(other.highlight_image, highlight_image)
                && TextUtils.equals(other.image, image)
                && TextUtils.equals(other.collection_id, collection_id)
                && other.show_filters == show_filters
                && other.default == default
                && TextUtils.equals(other.filter_options?.toString(), filter_options?.toString())
    }

    /**
     * Reports filter and sort support purely from show_filters.
     */
    fun supportFilterAndSort(): Boolean {
        return show_filters
    }

    override fun toString(): String {
        return "id:$id,name:$name,key:$key,image:$image,highlight_image:$highlight_image,collection_id:$collection_id,filter_options:$filter_options,show_filters:$show_filters"
    }

}
