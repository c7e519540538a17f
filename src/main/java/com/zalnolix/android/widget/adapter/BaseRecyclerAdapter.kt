/*
 * A RecyclerView adapter that hands item layouts, view types, counts, sticky checks and binding to
 * one BaseAdapterDelegate, and adds single-click handling and swipe-reveal state. Every holder is
 * created as a BaseViewHolder, so each callback casts to it before passing it to the delegate.
 * Here dataList is read only by getItemCount, when the delegate returns -1. Replacing the list
 * never notifies the RecyclerView, so callers must call a notify method themselves.
 */
package com.zalnolix.android.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.zalnolix.android.widget.R
import com.zalnolix.android.widget.StickyRecyclerAdapter
import com.zalnolix.android.widget.SwipeLayout
import com.zalnolix.android.widget.listener.CustomClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import java.util.ArrayList

/** Adapter 的通用封装类，参照 item 放入布局，data 放入 list
 */
open class BaseRecyclerAdapter<T>(private val baseAdapterDelegate: BaseAdapterDelegate) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(),
    StickyRecyclerAdapter {

    var onItemClickListener: OnItemClickListener? = null
    /**
     * ViewBinderHelper keeps each swipe row's open or closed state under the string given to bind,
     * here the position, so a recycled row shows the state stored for its new position.
     */
    private val binderHelper: ViewBinderHelper = ViewBinderHelper()
    var dataList: List<T> = ArrayList();

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Swipe rows take the click on the inner comment_swipe_click_layout view rather than on
        // the whole item; either listener reports the position passed to this bind call.
        if (holder.itemView is SwipeLayout){
            binderHelper.bind(holder.itemView as SwipeRevealLayout, position.toString())
            // 设置条目点击事件
            holder.itemView.findViewById<View>(R.id.comment_swipe_click_layout).setOnCustomClickListener(object :
                CustomClickListener(){
                override fun onSingleClick(v: View) {
                    onItemClickListener?.onItemClickListener(v, position)
                }
            })
        }else{
            // 设置条目点击事件
            holder.itemView.setOnCustomClickListener(object : CustomClickListener(){
                override fun onSingleClick(v: View) {
                    onItemClickListener?.onItemClickListener(v, position)
                }
            })
        }
        baseAdapterDelegate.onAdapterBindViewHolder(holder as BaseViewHolder, position)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the base implementation forwards to the two-argument onBindViewHolder,
        // which sets click handling again; a partial update with payloads goes straight to the
        // delegate and keeps the existing listeners.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            baseAdapterDelegate.onAdapterBindViewHolder(holder as BaseViewHolder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return BaseViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        baseAdapterDelegate.onAdapterViewAttachedToWindow(holder as BaseViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        baseAdapterDelegate.onAdapterViewDetachedFromWindow(holder as BaseViewHolder)
    }

    override fun onViewRecycled(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        baseAdapterDelegate.onViewRecycled(holder as BaseViewHolder)
    }

    fun getLayoutId(viewType: Int) = baseAdapterDelegate.getAdapterLayoutId(viewType)

    override fun getItemCount(): Int {
        // -1 is the delegate's default and means no fixed count; a delegate that returns 0, for
        // example, shows an empty list even when dataList has items.
        if (baseAdapterDelegate.getAdapterItemCount() == -1) {
            return dataList.size
        } else {
            return baseAdapterDelegate.getAdapterItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return baseAdapterDelegate.getAdapterItemViewType(position)
    }

    interface OnItemClickListener {
        fun onItemClickListener(view: View, position: Int)
    }

    //数据源更新
    fun fillDataList(newDataList: List<T>) {
        dataList = newDataList
    }

    /** Same as fillDataList: stores the list, no notify. */
    fun setData(newDataList: List<T>) = fillDataList(newDataList)

    /**
     * The setter of the dataList property already compiles to setDataList(List), so JvmName gives
     * this function another JVM name to avoid the clash.
     */
    @JvmName("setDataListOf")
    fun setDataList(newDataList: List<T>) = fillDataList(newDataList)

    override fun isStickyItemByType(type: Int): Boolean {
        return baseAdapterDelegate.isStickyItemByType(type)
    }
}
