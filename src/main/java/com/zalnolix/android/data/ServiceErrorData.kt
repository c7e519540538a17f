/*
 * Serializable error payload whose getError never returns null.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * Renaming the getter to errorOf frees the JVM name getError for the function below.
 */
open class ServiceErrorData(@get:JvmName("errorOf") val error: String? = null, val detail: String? = null, val message: String? = null) : Serializable {

    fun getError(): String {
        return if (error == null) {
            ""
        } else {
            error
        }
    }
}
