/*
 * Describes one tab: its id, its title, whether it is the default, a mutable number and two
 * optional icons, either of which stands in for the other.
 */
package com.zalnolix.android.app.widget

import android.text.TextUtils

class TabPageTitle(val id: String, val title:String, val isDefault: Boolean, private var icon: String = "", private var selectIcon: String = "") {

    fun supportImage(): Boolean {
        return !TextUtils.isEmpty(icon) || !TextUtils.isEmpty(selectIcon)
    }

    fun getIcon(): String? {
        if (!TextUtils.isEmpty(icon)) {
            return icon
        }
        if (!TextUtils.isEmpty(selectIcon)) {
            return selectIcon
        }
        // When both icons are empty this returns an empty string, not null.
        return ""
    }

    fun getSelectIcon(): String? {
        if (!TextUtils.isEmpty(selectIcon)) {
            return selectIcon
        }
        if (!TextUtils.isEmpty(icon)) {
            return icon
        }
        return ""
    }

    var number:Int = 0
}
