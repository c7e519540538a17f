/*
 * Binds each HSProductMessage from an optional list into a data-binding layout for system message
 * product rows. A null list reports zero items, so no row is bound from it. Each bind sets the
 * product variable and calls executePendingBindings, so the views show the new product right away
 * instead of on a later frame.
 */
package com.zalnolix.android.app.widget.adapter

import androidx.databinding.DataBindingUtil
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterSystemMsgProductItemBinding
import com.zalnolix.android.data.HSProductMessage
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder

class SystemMsgAdapterDelegate(private val productList: List<HSProductMessage>?) : BaseAdapterDelegate {

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_system_msg_product_item
    }

    override fun getAdapterItemCount(): Int {
        return productList?.size ?: 0
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val productMessage = if (productList == null) {
            null
        } else {
            productList[position]
        }
        DataBindingUtil.bind<AdapterSystemMsgProductItemBinding>(holder.itemView)?.apply {
            this.product = productMessage
        }?.executePendingBindings()
    }
}
