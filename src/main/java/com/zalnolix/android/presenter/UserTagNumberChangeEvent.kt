/*
 * Event-bus payload carrying a user's tag numbers after a successful fetch.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.UserTagNumber

class UserTagNumberChangeEvent(val userId: String, val userTagNumber: UserTagNumber?)
