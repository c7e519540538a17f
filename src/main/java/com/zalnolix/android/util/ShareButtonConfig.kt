/*
 * Holds one show-or-hide flag per share scene, all false by default; ShareIconManager reads the
 * matching flag once a config is loaded.
 */
package com.zalnolix.android.util

import java.io.Serializable

data class ShareButtonConfig(
    var auction: Boolean = false,
    var favourite_story_list: Boolean = false,
    var free_lottery: Boolean = false,
    var goods_detail: Boolean = false,
    var invite_friend: Boolean = false,
    var other_user_center: Boolean = false,
    var release_goods: Boolean = false,
    var sexy_girl_channel: Boolean = false,
    var story_detail: Boolean = false,
    var user_center: Boolean = false
) : Serializable
