/*
 * A user with an unread flag; diffing uses the DiffDataCallback interface's default methods, since
 * it overrides none.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class FeedFollowerUser : Serializable, DiffDataCallback {
    var has_unread = false
    val user: UserBean? = null
}
