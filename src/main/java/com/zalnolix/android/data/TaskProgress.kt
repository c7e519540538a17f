/*
 * Holds float current and total values that Task turns into a percentage, plus the helper users.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * 任务进度
 * */
class TaskProgress:Serializable {

    var current:Float=0f
        private set
    var total: Float=0f
        private set
    var user_helpers:  MutableList<UserBean>?= null
        private set

    var checkin_available: Boolean? = false
}
