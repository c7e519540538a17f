/*
 * Callback for a clicked link's title and url; it does nothing by default.
 */
package com.zalnolix.android.widget.listener

interface ClickableSpanListener {
    fun onClick(title: String, url: String) {}
}
