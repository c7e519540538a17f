/*
 * Backs a switch and several image and tab-colour strings with PreferenceDelegate, giving each a
 * key constant and an initial value of false or an empty string. The hashConfig checks read these
 * delegated properties on every call, so they reflect the latest stored values. Each image check
 * is true only when the switch is on and its own string is non-empty.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.preference.PreferenceDelegate

/**
 * Each key is paired with one delegated property below, so changing a value changes which stored
 * entry that property reads and writes.
 */
val CONFIG_ON_OFF = "config_on_off"
val CONFIG_BACKGROUND_IMAGE = "config_background_image"
val CONFIG_HOMEPAGE_IMAGE = "config_homepage_image"
val CONFIG_SHOP_IMAGE = "config_shop_image"
val CONFIG_RELEASE_IMAGE = "config_release_image"
val CONFIG_MESSAGE_IMAGE = "config_message_image"
val CONFIG_USER_CENTER_IMAGE = "config_user_center_image"
val CONFIG_HOMEPAGE_IMAGE_NO_CLICK = "config_homepage_image_no_click"
val CONFIG_SHOP_IMAGE_NO_CLICK = "config_shop_image_no_click"
val CONFIG_RELEASE_IMAGE_NO_CLICK = "config_release_image_no_click"
val CONFIG_MESSAGE_IMAGE_NO_CLICK = "config_message_image_no_click"
val CONFIG_TAB_BACKGROUND_COLOR_ANDROID = "config_tab_background_color_android"

/**
 * on_off gates every hashConfig check, so false turns all of them off whatever image strings are
 * stored.
 */
var on_off : Boolean by PreferenceDelegate(CONFIG_ON_OFF,false)
var background_image: String by PreferenceDelegate(CONFIG_BACKGROUND_IMAGE, "")
var homepage_image: String by PreferenceDelegate(CONFIG_HOMEPAGE_IMAGE, "")
var homepage_image_no_click: String by PreferenceDelegate(CONFIG_HOMEPAGE_IMAGE_NO_CLICK, "")
var shop_image: String by PreferenceDelegate(CONFIG_SHOP_IMAGE, "")
var shop_image_no_click: String by PreferenceDelegate(CONFIG_SHOP_IMAGE_NO_CLICK, "")
var release_image: String by PreferenceDelegate(CONFIG_RELEASE_IMAGE, "")
var release_image_no_click: String by PreferenceDelegate(CONFIG_RELEASE_IMAGE_NO_CLICK, "")
var message_image: String by PreferenceDelegate(CONFIG_MESSAGE_IMAGE, "")
var message_image_no_click: String by PreferenceDelegate(CONFIG_MESSAGE_IMAGE_NO_CLICK, "")
var user_center_image: String by PreferenceDelegate(CONFIG_USER_CENTER_IMAGE, "")
/**
 * The tab colour and the no_click strings have no matching check here, so callers must test them
 * directly.
 */
var tab_background_color_android: String by PreferenceDelegate(CONFIG_TAB_BACKGROUND_COLOR_ANDROID, "")

fun hashConfig(): Boolean {
    // Returns on_off unchanged: true when the switch is set, false otherwise.
    if (on_off) {
        return true
    }
    return false
}

fun hashConfigBackGroundImg(): Boolean {
    // TextUtils.isEmpty counts null and "" as empty, so on_off true with background_image "" gives
    // false.
    return on_off && !TextUtils.isEmpty(background_image)
}

fun hashConfigHomePageImg(): Boolean {
    return on_off && !TextUtils.isEmpty(homepage_image)
}

fun hashConfigShopImg(): Boolean {
    return on_off && !TextUtils.isEmpty(shop_image)
}

fun hashConfigRelaseImg(): Boolean {
    return on_off && !TextUtils.isEmpty(release_image)
}

fun hashConfigMessageImg(): Boolean {
    return on_off && !TextUtils.isEmpty(message_image)
}

fun hashConfigUserCenterImg(): Boolean {
    return on_off && !TextUtils.isEmpty(user_center_image)
}
