/*
 * Holds a task's activity name, required order count and minimum price, all with private setters.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * 任务参数
 * */
class TaskOption: Serializable {

/*活动名称*/
var activity_name: String? =null
    private set

/*参与活动需要单数*/

var count: Int=0
    private set

/*活动金额*/
var min_price:Float=0f
    private set

}
