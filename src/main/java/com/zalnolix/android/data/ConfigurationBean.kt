/*
 * Plain mutable holder of tab-bar appearance settings: an on/off flag, a background image, a
 * selected and an unselected image string for each of five tabs, and a background colour string.
 * Every field defaults to false or empty.
 */
package com.zalnolix.android.data

class ConfigurationBean {
    var on_off: Boolean = false
    /** 背景图  */
    var background_image: String = ""
    /** 首页  */
    var homepage_image: String = ""
    /** 商店  */
    var shop_image: String = ""
    /** 发布  */
    var release_image: String = ""
    /** 消息  */
    var message_image: String = ""
    /** 我的  */
    var user_center_image: String = ""
    /** 首页没有选中的  */
    var homepage_image_no_click: String = ""
    /** 商店没有选中的  */
    var shop_image_no_click: String = ""
    /** 发布没有选中的  */
    var release_image_no_click: String = ""
    /** 消息没有选中的  */
    var message_image_no_click: String = ""
    /** 标签栏背景颜色  */
    var tab_background_color_android: String = ""
}
