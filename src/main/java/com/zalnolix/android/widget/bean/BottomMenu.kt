/*
 * Holds one bottom tab's route, icons, label and colors, plus per-category counts that sum into a
 * badge text capped at "99+".
 */
package com.zalnolix.android.widget.bean

import android.text.TextUtils

data class BottomMenu(
        val router: String,
        val configMenuRouter: String,
        val drawableId: Int,
        val selectDrawableId: Int,
        var text: String,
        val isActivity: Boolean = false,
        val tabClickId: String = "",
        var default: Boolean = false,
        // 底部tab图标
        var n_icon: String = "", // 未选中
        var s_icon: String = "", // 选中状态
        var n_textColor: String = "", // 未选中文字颜色
        var s_textColor: String = "", // 选中文字颜色
        var userAvatar: String = ""
) {

    // 其他页面读取路由时使用的名称
    val routerPath: String get() = router
    /**
     * Same value as routerPath.
     */
    val path: String get() = router

    /**
     * True only when both n_icon and s_icon are non-empty.
     */
    fun enableWebIcon() = !TextUtils.isEmpty(n_icon) && !TextUtils.isEmpty(s_icon)

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var categoryNumberMap = HashMap<String, Int>()

    fun updateCategoryNumber(number: Int) {
        // Stores under the "default" key, which getTotalNumber sums like any other key.
        categoryNumberMap["default"] = number
    }

    fun updateCategoryNumber(category: String, number: Int) {
        categoryNumberMap[category] = number
    }

    fun getCategoryNumber(category: String): Int = if (categoryNumberMap.containsKey(category)) categoryNumberMap[category] ?: 0 else 0

    fun getTotalNumber(): Int = categoryNumberMap.values.sum()

    val unReadNumber: String
        get() = {
            val number = getTotalNumber()
            when {
                // For example, counts of 60 and 45 sum to 105, which is shown as "99+".
                number > 99 -> "99+"
                else -> number.toString()
            }
        }()
}
