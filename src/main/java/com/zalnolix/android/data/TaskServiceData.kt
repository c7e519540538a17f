/*
 * Holds a task total and a task list that stays null until filled.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * 任务服务返回数据
 * */
class TaskServiceData: Serializable {


    var total:Int = 0
    private set

    var data:MutableList<Task>? =null
    private set

}
