/*
 * Callback that receives the UserBean for a follow-user click.
 */
package com.zalnolix.android.app.viewcontrol

import com.zalnolix.android.data.UserBean

interface ClickFollowUserListener {
    fun clickFollowUser(userBean: UserBean)
}
