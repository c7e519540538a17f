/*
 * Serializable brand search entry whose fields are all nullable, with a check for whether any
 * announcements are present.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchBrand(
        val id: String? = "",
        val name: String? = "",
        val banner: String? = "",
        val head_image: String? = "",
        val description: String? = "",
        val created_at: String? = "",
        val official_account: UserBean? = null,
        val brand: Brand? = null,
        val announcement: List<KingKongData>? = null
) : Serializable {

    /**
     * True only when announcement is non-null and has at least one item, because a null list
     * counts as size 0.
     */
    fun isShowKingkong(): Boolean {
        return (announcement?.size ?: 0) > 0
    }
}
