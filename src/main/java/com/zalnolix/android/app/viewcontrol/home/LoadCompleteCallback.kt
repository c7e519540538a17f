/*
 * Single-method listener that is notified once a home section finishes loading.
 */
package com.zalnolix.android.app.viewcontrol.home

interface LoadCompleteCallback {
    fun completeCallback()
}
