/*
 * Groups a row's spacer and row view, their linear layout params, and the banners the row shows.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.view.View
import android.widget.LinearLayout
import android.widget.Space

import com.zalnolix.android.data.BusinessBanner

class RowUIData(val space: Space, val spaceParam: LinearLayout.LayoutParams, val rowView: View, val rowViewParam: LinearLayout.LayoutParams, val operateList: List<BusinessBanner>) {
    /**
     * True only when the other list is non-empty, equal in size, and matches at each index by
     * isContentsTheSame. An empty list never matches.
     */
    fun isSameData(other: List<BusinessBanner>): Boolean {
        if (other.isEmpty()) return false
        if (other.size != operateList.size) return false
        operateList.forEachIndexed { index, businessBanner ->
            if (!businessBanner.isContentsTheSame(other[index])) {
                return false
            }
        }
        return true
    }
}
