/*
 * Span callback that also receives the clicked View; it does nothing by default.
 */
package com.zalnolix.android.widget.listener

import android.view.View

interface TextClickableSpanListener {
    fun onClick(view: View, title: String, url: String) {}
}
