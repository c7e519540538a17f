/*
 * Wraps a brand list and derives both the exposed list and its count by dropping null entries,
 * ignoring the stored total.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class FollowBrandData(
        val data: ArrayList<Brand>,
        private val total: Int = 0
) : Serializable {

    /**
     * Backed by a fresh filtered copy, so each read allocates a new list.
     */
    val followBrandList: ArrayList<Brand> @JvmName("followBrandListOf") get() = getFollowBrandList()
    fun getFollowBrandList(): ArrayList<Brand> {
        val filterList = ArrayList<Brand>()
        for (follow in this.data) {
            if (follow != null) {
                filterList.add(follow)
            }
        }
        return filterList
    }

    fun getTotal(): Int {
        return getFollowBrandList().size
    }

}
