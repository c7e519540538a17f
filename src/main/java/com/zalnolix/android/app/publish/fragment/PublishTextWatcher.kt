/*
 * Lets a text watcher attach itself to and detach from its own field.
 */
package com.zalnolix.android.app.publish.fragment

interface PublishTextWatcher {
    fun addTextWatcher()
    fun removeTextWatcher()
}
