/*
 * Binds one selectable size label for each entry in a UICategorySize's sizes list, using a shared
 * horizontal item layout. Selection state comes from selectCategorySizes: selected labels show
 * white text and the rest show grey. A click passes the size to updateCategorySize and then
 * notifies the optional listener. The label's own look only changes the next time it is bound.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder

class CategorySizeAdapterDelegate(
    private val uiCategorySize: UICategorySize,
    private val categorySizeAdapterItemClickListener: CategorySizeAdapterItemClickListener? = null
) : BaseAdapterDelegate {

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_mine_preference_size_horizontal_item
    }

    override fun getAdapterItemCount(): Int {
        return uiCategorySize.sizes.size
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val mineCollectionAdapterData = uiCategorySize.sizes[position]
        val label = holder.itemView.findViewById<HSTextView>(R.id.mine_preference_size_horizontal_item_text)
        label.text = mineCollectionAdapterData
        // Membership is checked by value. For example, with sizes ["S","M"] and "M" among the
        // selections, only position 1 is drawn as selected.
        if (uiCategorySize.selectCategorySizes.contains(mineCollectionAdapterData)) {
            label.isSelected = true
            label.setTextColor(Color.parseColor("#ffffff"))
        } else {
            label.isSelected = false
            label.setTextColor(Color.parseColor("#ff999999"))
        }
        label.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Reports the click to the GrowingIO analytics agent before the app's own handling
                // runs.
                VdsAgent.onClick(this, v)
                // Uses the size string captured when this position was bound, not a fresh lookup
                // at click time.
                uiCategorySize.updateCategorySize(mineCollectionAdapterData)
                categorySizeAdapterItemClickListener?.onCategorySizeAdapterItemClick()
            }
        })
    }
}
