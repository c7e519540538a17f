/*
 * bottomMenuItem and menuBean both return the same bottomMenu, under other names the pages use.
 */
package com.zalnolix.android.event

import com.zalnolix.android.widget.bean.BottomMenu

/**
 * 首页底部菜单被选中(再次点击)
 */
class HomeBottomMenuSelectEvent(val description: String, val bottomMenu: BottomMenu) {
    val bottomMenuItem: BottomMenu get() = bottomMenu
    val menuBean: BottomMenu get() = bottomMenu
}
