/*
 * Response with liking users and a total; unlike its siblings, it is not Serializable.
 */
package com.zalnolix.android.data

class FeedLikeUsersData() {
    val data: List<UserBean>? = null
    val total: Int = 0
}
