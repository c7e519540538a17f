/*
 * Event object that carries a UserBean to its subscribers.
 */
package com.zalnolix.android.app.user.fragment

import com.zalnolix.android.data.UserBean

class NotifyUserProductEvent(var userBean: UserBean)
