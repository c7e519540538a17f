/*
 * A multi-type list adapter that chooses each row's provider from the item's itemTypes value,
 * using the two providers registered at construction.
 */
package com.zalnolix.android.app.widget.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalnolix.android.data.GoodsQulityInfoDetail

class GoodDetailSelectsAdapter(data: ArrayList<GoodsQulityInfoDetail>? = null) :
    BaseProviderMultiAdapter<GoodsQulityInfoDetail>(data) {

    var itemProvider: ItemProvider = ItemProvider()

    init {
        addItemProvider(TextProvider())
        addItemProvider(itemProvider)
    }

    override fun getItemType(data: List<GoodsQulityInfoDetail>, position: Int): Int {
        return data[position].itemTypes
    }

    /**
     * Passes the selection to the item provider, then redraws every row so that bound views show
     * it.
     */
    fun setSelectItem(list: ArrayList<GoodsQulityInfoDetail>) {
        itemProvider.setSelectItem(list)
        notifyDataSetChanged()
    }
}
