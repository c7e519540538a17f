/*
 * One navigation entry whose fields all have defaults, so any of them can be omitted.
 */
package com.zalnolix.android.data

import java.io.Serializable

class FeedNavigation(
    val name: String = "",
    val router: String = "",
    val default:Boolean = false,
    val topicId:String = "",
    val searchKey:String = ""
): Serializable
