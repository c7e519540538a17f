/*
 * Describes one tab label, including the router path its fragment is resolved from. It is
 * Serializable so it can be passed in a fragment's Bundle.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class MineLabel(val isSellerCenterPage: Boolean = false,
                     val id: String? = "",
                     val userId: Int? = -1,
                     val name: String? = "",
                     val router: String? = "",
                     val category: String? = "",
                     val created_at: String? = "",
                     val updated_at: String? = "") : Serializable {

    /**
     * Compares all eight constructor fields with null-aware ==, so two labels with a null router
     * are equal when the rest match. This stays consistent with the generated hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MineLabel) return false
        return isSellerCenterPage == other.isSellerCenterPage
                && id == other.id
                && userId == other.userId
                && name == other.name
                && router == other.router
                && category == other.category
                && created_at == other.created_at
                && updated_at == other.updated_at
    }
}
