/*
 * Binds each string in the data list into the tv_content TextView of the item layout. That layout
 * defaults to item_goods_detail_tag unless another is passed.
 */
package com.zalnolix.android.app.widget.adapter

import android.widget.TextView

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnolix.android.app.R

class B2CGoodDetailTagAdapter constructor(
    @LayoutRes layoutId: Int = R.layout.item_goods_detail_tag,
    data: ArrayList<String>? = null,
) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_content).text = item
    }

}
