/*
 * Carries four counters for published, favourited and commented products and for published
 * stories, each defaulting to zero.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class UserProduceTagNumber(
                     val product_publish_count: Int = 0,
                     val product_favourite_count: Int = 0,
                     val product_comment_count: Int = 0,
                     val story_publish_count: Int = 0): Serializable
