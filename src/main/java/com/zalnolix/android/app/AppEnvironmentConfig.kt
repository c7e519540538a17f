package com.zalnolix.android.app

import android.net.Uri

import com.zalnolix.android.BaseApplication
import com.zalnolix.android.leancloud.LeanCloudConfig

import java.util.Date

/**
 * APP环境变量配置
 */
class AppEnvironmentConfig {
    companion object {
        // 是否模拟IM聊天初始化失败
        var simulationLeanCloudChatFailure = false

    // region 服务地址

        fun appEnvironmentProxyEnable(): Boolean = false
        /**
         * Always "RELEASE" here, and proxying is always off, so environment switching has no
         * effect in this configuration.
         */
        fun currentAppEnvironmentValue(): String = "RELEASE"

        val answerServiceUrl: String
            get() = "https://quiz.shopapp.example/index.html"

        val artServerUrl: String
            get() = "http://art-api.shopapp.example"

        // 客服地址
        val kefuUrl: String
            get() = "https://h5.shopapp.example/#/fishkefu"

        val serviceUrl: String
            get() = "https://api.shopapp.example/"
        val accountCancelUrl: String
            get() = "http://h5.shopapp.example/#/accountCancel"

        /**
         * Whether [url] is on the app's own hosts: the domain of the addresses above and its subdomains, or the host
         * that the host setting (BaseApplication.outsideUrl) puts in their place.
         */
        fun isOwnUrl(url: String?): Boolean {
            val host = Uri.parse(url ?: "").host ?: return false
            return ".$host".endsWith(".shopapp.example", true) || host == Uri.parse(BaseApplication.outsideUrl(serviceUrl)).host
        }
        // endregion 服务地址
        // LeanCloud SDK配置
        fun leanCloudConfig(): LeanCloudConfig = LeanCloudConfig.getReleaseConfig()
        // 是否开启LeanCloud的Dev模式
        fun leanCloudDev(): Boolean {
            // Dev mode is always off and chat always on; testSelectDate is always null.
            return false
        }
        // 聊天开关
        fun leanCloudChatEnable(): Boolean {
            return true
        }
        val testSelectDate: Date?
        get() = null
    }
}
