/*
 * Holds one compile-time string constant, GLOBALTAG, in a companion object.
 */
package com.tellalor.android.router

internal class Constants {
    companion object {
        const val GLOBALTAG: String = "WhaleRouter"
    }
}
