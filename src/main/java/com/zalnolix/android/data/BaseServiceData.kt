/*
 * Generic response envelope holding a code, a message and a payload; only code 0 counts as
 * success.
 */
package com.zalnolix.android.data

import java.io.Serializable

open class BaseServiceData<T> : Serializable {

    var code: Int = 0
        private set

    val message: String = ""

    var data: T? = null
        private set

    fun isSuccess() = code == 0

    /**
     * The JvmName avoids a JVM clash with the isSuccess() method.
     */
    @get:JvmName("isSuccessProp")
    val isSuccess: Boolean get() = isSuccess()
}
