/*
 * Callback used to copy text, given with a label.
 */
package com.zalnolix.android.app.viewcontrol.order

interface CopyTextClickListener {

    fun copyText(label: CharSequence, text: CharSequence)
}
