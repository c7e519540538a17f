package com.zalnolix.android.app.helper

import java.io.Serializable

class HSJSData : Serializable {
    val method = "" //Method：* 方法定义。参数详解：Android与H5制定的方法名称。
    val callBackMethod =
        "" //CallBackMethod：回调函数名称 当有回调时，需要H5在Method 方法体系中定义 CallBackMethod 回调方法。
    val parameters: HSJSParameters? = null //final HSJSParameters Parameters：方法所需要的参数。

    /**
     * Always ends with one colon, e.g. "share" becomes "share:". An existing trailing colon is
     * kept.
     */
    fun getMethodName(): String {
        return if (!method.endsWith(":")) method + ":" else method
    }
}
