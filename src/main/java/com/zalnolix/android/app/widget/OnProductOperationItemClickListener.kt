/*
 * Callback that receives the position of a clicked product operation item.
 */
package com.zalnolix.android.app.widget

interface OnProductOperationItemClickListener {
    fun onProductOperationItemClick(position: Int)
}
