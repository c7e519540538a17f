/*
 * Declares one callback, complete(), which takes no arguments and returns nothing.
 */
package com.zalnolix.android.app.utils

interface AnimatorCompleteInterface {
    fun complete()
}
