/*
 * Callback that receives the View of the clicked seller menu.
 */
package com.zalnolix.android.app.widget

import android.view.View

interface OnSellerMenuClickListener {
    fun onMenuClick(view: View)
}
