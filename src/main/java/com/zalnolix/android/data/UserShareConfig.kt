package com.zalnolix.android.data

import java.io.Serializable

/**
 * 分享用户时使用的背景图
 */
class UserShareConfig(val image: String = "") : Serializable
