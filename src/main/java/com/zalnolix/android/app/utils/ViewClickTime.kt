/*
 * Pairs an integer id with a mutable last-click time that starts at zero.
 */
package com.zalnolix.android.app.utils

class ViewClickTime(val id:Int, var lastClickTime:Long = 0)
