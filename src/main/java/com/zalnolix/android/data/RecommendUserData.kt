package com.zalnolix.android.data

import java.io.Serializable

// 推荐用户
class RecommendUserData(
    val users: List<UserBean>? = null
) : Serializable
