package com.zalnolix.android.widget.adapter

/** 本 Delegate 默认实现方法较多，按需在子类中重写
 */
interface BaseAdapterDelegate {

    // Adapter 在 onBindViewHolder 方法的调用
    fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        // do nothing by default
    }

    // Adapter 在onBindViewHolder 方法的调用
    fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>?) {
        // do nothing by default
    }

    // RecyclerView 对应条目 onViewAttachedToWindow 方法的调用
    fun onAdapterViewAttachedToWindow(holder: BaseViewHolder) {
        // do nothing by default
    }

    // RecyclerView 对应条目 onViewDetachedFromWindow 方法的调用
    fun onAdapterViewDetachedFromWindow(holder: BaseViewHolder) {
        // Clears the holder's cached view lookups. An override that drops this call keeps stale
        // views cached after detach.
        holder.onDetachedFromWindow()
    }

    // RecyclerView 对应条目 onViewRecycled 方法的调用
    fun onViewRecycled(holder: BaseViewHolder) {
        // do nothing by default
    }


    // 自定义 ViewType
    fun getAdapterItemViewType(position: Int): Int {
        // 默认全部为同 ViewType
        return 0
    }

    // 设置 ViewHolder 对应的 item 布局
    fun getAdapterLayoutId(viewType: Int): Int

    // 设置 Adapter 中总共数据项数
    fun getAdapterItemCount(): Int = -1

    /**
     * BaseRecyclerAdapter forwards this as its StickyRecyclerAdapter answer. The type passed in is
     * the value from getAdapterItemViewType.
     */
    fun isStickyItemByType(type: Int): Boolean {
        // 默认不吸顶
        return false
    }
}
