/*
 * Recommended users response; userIdentity joins the displayed fields of every user into one
 * string.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FeedRecommendUserData : Serializable {
    val total: Int = 0
    val data: List<UserBean>? = null

    /**
     * Appends avatar, id, nickname, followed and products for each user, with no separator between
     * users, so a change in any of them changes the result; null data gives "".
     */
    fun userIdentity(): String {
        val feedRecommendUserDataId = StringBuilder()
        data.orEmpty().forEach {
            feedRecommendUserDataId.append("${it.avatar_image},${it.id},${it.nickname},${it.followed},${it.products}")
        }
        return feedRecommendUserDataId.toString()
    }
}
