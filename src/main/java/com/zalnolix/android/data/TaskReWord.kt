/*
 * Holds a task's optional coupon and lottery rewards; each stays null when absent.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * 任务奖励
 * */
class TaskReWord : Serializable {

    var coupon: Coupons? =null
        private set

    /*抽奖机会奖励*/
    var lottery: TaskReWordLottery? = null
        private set

}
