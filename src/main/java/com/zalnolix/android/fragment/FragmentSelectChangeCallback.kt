/*
 * A page must implement both methods, since neither has a default body.
 */
package com.zalnolix.android.fragment

/**
 * 页面在 tab/ViewPager 中被选中或取消选中
 */
interface FragmentSelectChangeCallback {
    fun fragmentSelect()
    fun fragmentUnSelect()
}
