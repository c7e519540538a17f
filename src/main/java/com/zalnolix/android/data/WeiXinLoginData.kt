/*
 * Serializable value holding an image URL, a nickname and four id strings from one login.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class WeiXinLoginData(val headimgurl: String, val nickname: String, val unionid: String, val openid: String, val unionid_validator: String): Serializable
