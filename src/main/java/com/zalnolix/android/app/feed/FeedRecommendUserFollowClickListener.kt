/*
 * Callbacks for taps in a recommended-user row; each defaults to doing nothing, so implementers
 * override only what they need.
 */
package com.zalnolix.android.app.feed

import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserBean

interface FeedRecommendUserFollowClickListener {
    fun onFollowClick(user: UserBean) = Unit

    fun onProductClick(user: UserBean, product: Product) = Unit

    fun onUserItemClick(user: UserBean) = Unit
}
