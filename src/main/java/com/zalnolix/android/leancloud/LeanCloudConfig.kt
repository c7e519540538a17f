package com.zalnolix.android.leancloud

/**
 * LeanCloud SDK 配置: 应用 id/key、服务地址、推送证书 profile
 */
data class LeanCloudConfig(
    val appid: String,
    val appkey: String,
    val service: String,
    val conversationProfile: String
) {
    companion object {
        @JvmStatic
        fun getReleaseConfig() = LeanCloudConfig("YOUR_LEANCLOUD_APP_ID", "YOUR_LEANCLOUD_APP_KEY", "https://im.shopapp.example", "release")
    }
}
