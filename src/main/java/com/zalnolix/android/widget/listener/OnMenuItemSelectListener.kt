/*
 * Menu selection callback with a fromUser flag, plus an after-click hook.
 */
package com.zalnolix.android.widget.listener

import com.zalnolix.android.widget.bean.BottomMenu

interface OnMenuItemSelectListener {
    fun onMenuSelected(menu: BottomMenu, fromUser: Boolean): Boolean
    fun afterMenuClick()
}
