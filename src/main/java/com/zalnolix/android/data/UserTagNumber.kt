/*
 * Per-user counts of published, favourited and commented products and stories, plus two feature
 * flags, comparable through the diff adapter.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

data class UserTagNumber(
    var product_publish_count: Int = 0,
    var product_favourite_count: Int = 0,
    var product_comment_count: Int = 0,
    var story_publish_count: Int = 0,
    var story_favourite_count: Int = 0,
    var has_coupon_prefecture: Boolean = false,
    var show_promotion: Boolean = false
) :
    Serializable,
    DiffDataCallback {

    /**
     * Adds only the two favourite counts, e.g. 3 + 4 gives 7, leaving out publish and comment
     * counts.
     */
    fun getFavouriteTotalCount() = product_favourite_count + story_favourite_count
}
