/*
 * Tab label record that may be tied to a user.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class UserTabLabel(
    val isSellerCenterPage: Boolean = false,
    val id: String? = "",
    val user: UserBean? = null,
    var name: String? = "",
    val router: String? = "",
    val category: String? = "",
    val created_at: String? = "",
    val updated_at: String? = ""
) : Serializable {

    /**
     * Uses the user's id rather than the tab's own id, giving "id:null" when user is null.
     */
    fun dataMarker() = "id:${user?.id}"

}
