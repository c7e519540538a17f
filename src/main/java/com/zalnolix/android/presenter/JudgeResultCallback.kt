/*
 * Receives one of two outcomes: onJumpToC or onJumpNormal.
 */
package com.zalnolix.android.presenter

interface JudgeResultCallback {
    fun onJumpToC()
    fun onJumpNormal()
}
