/*
 * Callback that receives two integer positions when an image dialog item is clicked.
 */
package com.zalnolix.android.util

interface OnImageDialogClickListener {
    fun onImageDialogItemClick(index: Int, clickPosition: Int)
}
