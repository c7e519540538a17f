package com.zalnolix.android.data

import java.io.Serializable

/**
 * 穿搭风格配置列表
 */
class UserOutfitStyleServiceData(
    val data: List<UserOutfitStyle>? = null
) : Serializable
