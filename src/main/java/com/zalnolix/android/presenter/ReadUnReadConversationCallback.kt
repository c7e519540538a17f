/*
 * Single-method callback that signals completion and passes no result data.
 */
package com.zalnolix.android.presenter

interface ReadUnReadConversationCallback {
    fun readUnReadConversationDone()
}
