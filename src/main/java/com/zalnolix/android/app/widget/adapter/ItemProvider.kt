/*
 * Binds one selectable option cell of a two-column grid for GoodsQulityInfoDetail items,
 * registered under the QUALITYVALUE view type. convert sizes the cell, applies selected styling
 * from the list handed to setSelectItem, and hides each text view whose text is empty. The
 * selection list is read again on every bind, so after setSelectItem the rows must be rebound for
 * the change to show.
 */
package com.zalnolix.android.app.widget.adapter

import android.graphics.Typeface
import com.zalnolix.android.widget.extensions.dip2px
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.data.GoodsQulityInfoDetail
import com.zalnolix.android.data.MutableItems
import com.zalnolix.android.widget.extensions.getWidthInPx

class ItemProvider : BaseItemProvider<GoodsQulityInfoDetail>() {
    private var selectProductSize: ArrayList<GoodsQulityInfoDetail>? = null
    override val itemViewType: Int get() {
        return MutableItems.QUALITYVALUE
    }

    override val layoutId: Int get() {
        return R.layout.item_goods_detail_select
    }

    override fun convert(helper: BaseViewHolder, item: GoodsQulityInfoDetail) {
        // Two items per row, 36dp of horizontal padding in total
        val windowWidth = context.getWidthInPx()
        val rlContent = helper.getView<RelativeLayout>(R.id.rl_content)
        val contentParams = rlContent.layoutParams
        // For example, on a 1080px screen where dip2px(36f) gives 108px, the width is (1080 - 108)
        // / 2 = 486px; integer division drops any odd pixel.
        contentParams.width = (windowWidth - context.dip2px(36f)) / 2
        contentParams.height = context.dip2px(44f)
        rlContent.layoutParams = contentParams
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        // With no list set, the selected state and typeface stay as the recycled view last had
        // them.
        if (selectProductSize != null) {
            if (selectProductSize!!.contains(item)) {
                rlContent.isSelected = selectProductSize!!.contains(item)
                tvContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                rlContent.isSelected = false
            }
        }
        if (TextUtils.isEmpty(item.main)) {
            tvContent.visibility = View.GONE
            // Each visibility change is also reported to the tracking agent right after the
            // setter.
            VdsAgent.onSetViewVisibility(tvContent, View.GONE)
        } else {
            tvContent.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(tvContent, View.VISIBLE)
            tvContent.text = item.main
        }
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        if (TextUtils.isEmpty(item.desc)) {
            tvDesc.visibility = View.GONE
            VdsAgent.onSetViewVisibility(tvDesc, View.GONE)
        } else {
            tvDesc.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(tvDesc, View.VISIBLE)
            tvDesc.text = item.desc
        }
    }

    /**
     * Keeps the caller's list itself, so later edits to that list affect later binds; membership
     * is tested with contains, that is, by equals.
     */
    fun setSelectItem(list: ArrayList<GoodsQulityInfoDetail>) {
        selectProductSize = list
    }
}
