/*
 * Single-method callback fired when a publish action is clicked.
 */
package com.zalnolix.android.app.viewcontrol

interface ClickPublishListener {
    fun clickToPublish()
}
