/*
 * Receives a user's tag numbers, with null meaning failure or empty reply.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.UserTagNumber

interface UserTagNumberChangeCallback {
    fun userTagNumberChange(userId: String, userTagNumber: UserTagNumber?)
}
