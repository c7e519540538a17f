/*
 * Nine boolean flags, all false by default, in a Serializable data class.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Qualification(val crowdvote: Boolean = false,
                         val customtag: Boolean = false,
                         val incr_stories_boost: Boolean = false,
                         val decr_stories_boost: Boolean = false,
                         val un_recommender_stories: Boolean = false,
                         val stories_gif_publish: Boolean = false,
                         val ban_user_auction_chat: Boolean = false,
                         val story_v3_recommendation: Boolean = false,
                         var story_product_image_tag: Boolean = false) : Serializable
