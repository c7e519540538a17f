/*
 * Holds the Weixin profile fields and identifiers along with a unionid validator.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class LoginWeiXinData(
    val headimgurl: String,
    val nickname: String,
    val unionid: String,
    val openid: String,
    val unionid_validator: String
) : Serializable
