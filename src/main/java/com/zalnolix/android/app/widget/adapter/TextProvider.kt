/*
 * Renders GoodsQulityInfoDetail entries of type MutableItems.QUALITYNAME in a multi-type list,
 * writing the main field into tvState and desc into tvDesc. The owning adapter chooses this
 * provider when an item's type matches and calls convert for each row it binds.
 */
package com.zalnolix.android.app.widget.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnolix.android.app.R
import com.zalnolix.android.data.GoodsQulityInfoDetail
import com.zalnolix.android.data.MutableItems
import com.zalnolix.android.widget.HSTextView

class TextProvider : BaseItemProvider<GoodsQulityInfoDetail>() {
    override val layoutId: Int
        get() = R.layout.item_quality_text
    override val itemViewType: Int
        get() = MutableItems.QUALITYNAME //确定为哪一类数据元素

    override fun convert(helper: BaseViewHolder, item: GoodsQulityInfoDetail) { //将数据元素与布局绑定起来
        helper.getView<HSTextView>(R.id.tvState)?.text = item.main
        helper.getView<HSTextView>(R.id.tvDesc)?.text = item.desc
    }
}
