package com.zalnolix.android.data

import java.io.Serializable

/**
 * 一条众评投票结果, 与提交的 votes 条目同形
 */
class CrowdVoteProductResult(
    val product_id: String = "",
    val result: String = "",
    val version: String = ""
) : Serializable
