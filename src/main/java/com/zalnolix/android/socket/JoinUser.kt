/*
 * Identifies a user by id and nickname, with an avatar that may be null.
 */
package com.zalnolix.android.socket

import java.io.Serializable

class JoinUser(
    val id:Int,
    val nickname: String,
    val avatar: String?

) : Serializable
