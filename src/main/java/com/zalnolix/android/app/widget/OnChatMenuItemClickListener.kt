/*
 * Callback that receives the integer id of a clicked chat menu item.
 */
package com.zalnolix.android.app.widget

interface OnChatMenuItemClickListener {
    fun onChatMenuItemClick(id: Int)
}
