package com.zalnolix.android.data

import java.io.Serializable

/**
 * 动态推荐话题
 */
class RecommendDynamicTopic(
    val title: String = "",
    val image_url: String = "",
    val target_content: String = "",
) : Serializable
