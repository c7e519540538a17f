/*
 * Binds a nullable list of strings into a list, one text row per entry, using the
 * inspection_fee_item layout. Both the item count and each bound row read markDataList by
 * position, so a null list yields zero rows and binding never runs.
 */
package com.zalnolix.android.app.widget.adapter

import com.zalnolix.android.app.R
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder

class OrderInspectionFeeAdapterDelegate(private val markDataList: List<String>?) : BaseAdapterDelegate {
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>?) {
        super.onAdapterBindViewHolder(holder, position, payloads)

    }

    /**
     * Looks up the HSTextView on every bind instead of caching it, and position must be below
     * getAdapterItemCount so that get(position) stays in range.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val inspectionItem = holder.itemView.findViewById<HSTextView>(R.id.inspectionItem)
        inspectionItem.text = markDataList?.get(position)
    }


    override fun onAdapterViewAttachedToWindow(holder: BaseViewHolder) {
        super.onAdapterViewAttachedToWindow(holder)
    }

    override fun onAdapterViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onAdapterViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * A null list counts as zero items: null gives 0, and a list of three labels gives 3.
     */
    override fun getAdapterItemCount(): Int {
        return markDataList?.size ?: 0
    }


    override fun getAdapterItemViewType(position: Int): Int = super.getAdapterItemViewType(position)

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.inspection_fee_item

    override fun isStickyItemByType(position: Int): Boolean = super.isStickyItemByType(position)
}
