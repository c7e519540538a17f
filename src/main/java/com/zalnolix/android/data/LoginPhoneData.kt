/*
 * Carries a phone login request: the number and its prefix, with an optional code, password or
 * validator.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class LoginPhoneData(
    val mobile: String,
    val mobile_prefix: String,
    val validateCode: String? = null,
    val password: String? = null,
    val single_login_validator: String? = null
) : Serializable
