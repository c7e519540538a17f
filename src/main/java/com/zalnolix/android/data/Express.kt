/*
 * One express entry with its content, time, status, area code and area name.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Express(
    val content: String,
    val time: String,
    val status: String,
    val area_code: String,
    val area_name: String
):Serializable{

}
