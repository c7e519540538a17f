package com.zalnolix.android.data

import java.io.Serializable

/**
 * 助力活动中的用户
 */
class ActivityHelperUser(
    val id: String = "",
    val nickname: String = "",
    val avatar_image: String = ""
) : Serializable
