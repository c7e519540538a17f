/*
 * Holds the profile of a recommended user to follow, with nullable product, story and label lists
 * and display fields, and implements DiffDataCallback.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * 推荐关注用户
 */
class RecommendFollowerUser : Serializable, DiffDataCallback {
    var id: String? = ""
    var contracted = false
    /**
     * Stays null when nothing is set, so readers must handle null as well as empty.
     */
    var products: List<RecommendProduct>? = null
    var stories: List<RecommendStory>? = null
    var sellable_count = 0
    var recommend_description: String? = ""//推荐描述
    var follower_count = 0
    var display_type = ""
    var jump_target = ""
    var username = ""
    var avatar = ""
    var user_labels:List<UserLables>?=null
}
