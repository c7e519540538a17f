/*
 * Feeds FlexLabelLayout its label views by position plus one expand view, added first.
 */
package com.zalnolix.android.widget.label

import android.view.View

/**
 * 标签布局Adapter
 */
interface FlexLabelAdapter {
    /**
     * 获取item 数量
     */
    fun getItemCount(): Int

    fun getView(position: Int) : View

    fun getExpendView() : View
}
