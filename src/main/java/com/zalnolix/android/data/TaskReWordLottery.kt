/*
 * Holds a lottery reward's id and time strings; only updated_at is nullable, and the others
 * default to empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * 任务抽奖
 * */
class TaskReWordLottery: Serializable {
    val id: String = ""
    val begin_at: String = ""
    val end_at: String = ""
    val created_at: String = ""

    var updated_at: String?= null
        private set

}
