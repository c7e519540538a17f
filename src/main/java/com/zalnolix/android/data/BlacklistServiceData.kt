/*
 * Serializable page of users: a nullable list plus an integer total.
 */
package com.zalnolix.android.data

import java.io.Serializable

class BlacklistServiceData : Serializable {
    val data: List<UserBean>? = null

    val total: Int = 0
}
