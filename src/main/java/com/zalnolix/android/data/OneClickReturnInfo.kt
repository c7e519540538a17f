/*
 * Carries a mobile prefix, number and single_login_validator, each defaulting to empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

open class OneClickReturnInfo(
    val mobile_prefix: String = "",
    val mobile: String = "",
    val single_login_validator: String = ""
) : Serializable
