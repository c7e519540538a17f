/*
 * Holds a list of users with a total count.
 */
package com.zalnolix.android.data

import java.io.Serializable

class SearchUserData(val data: List<UserBean>, val total: Int) : Serializable
