/*
 * Screens that may show a share icon, each matched to one ShareButtonConfig flag.
 */
package com.zalnolix.android.util

/**
 * 分享的场景
 */
enum class ShareScenes {
    USER_CENTER,
    STORY_DETAIL,
    SEXY_GIRL_CHANNEL,
    RELEASE_GOODS,
    OTHER_USER_CENTER,
    INVITE_FRIEND,
    GOODS_DETAIL,
    FREE_LOTTERY,
    FAVOURITE_STORY_LIST,
    AUCTION
}
