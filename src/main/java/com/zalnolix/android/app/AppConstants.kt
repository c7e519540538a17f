/*
 * Holds the web addresses of the app's policy, rule and help pages as compile-time constants in a
 * companion object. Only serviceUrl is computed: it picks the test or production customer-service
 * base from the build flavor flag each time it is read.
 */
package com.zalnolix.android.app

class AppConstants {
    companion object {
        /*
         注册协议
         */
        const val registerProtocol =
            "https://docs.shopapp.example/html/user.html"

        const val storyProtocol =
            "https://docs.shopapp.example/html/egstandard.html"

        /**
         * 隐私协议
         */
        const val registerPrivacy =
            "https://docs.shopapp.example/html/privacy.html"
        const val settingEnter =
            "https://docs.shopapp.example/html/enter.html"
        const val settingSoftware =
            "https://docs.shopapp.example/html/software.html"
        /**
         * Holds the same address as registerProtocol.
         */
        const val settingUser =
            "https://docs.shopapp.example/html/user.html"


        const val freeAppraisal =
            "https://docs.shopapp.example/html/freeAppraisal.html"

        /**
         * 平台鉴别证书
         */
        const val appraisalInfo =
            "https://docs.shopapp.example/html/get.html"

        /**
         * 营业执照
         */
        const val licenseInfo =
            "https://docs.shopapp.example/html/yyzz.html"

        const val credits =
            "https://docs.shopapp.example/html/creditRule.html"

        const val unsubscribeAccount =
            "https://docs.shopapp.example/html/logout.html"

        /**
         * 退货规则
         */
        const val refund =
            "https://docs.shopapp.example/html/refund.html"
        const val safeTrade =
            "https://docs.shopapp.example/html/safeTrade.html"
        /**
         * Unlike the pages above, this address is on a different host and selects its page through
         * the hash route after "#".
         */
        const val fraudTips =
            "https://web.shopapp.example/webapp/index.html#/hs_ban"

        /**
         * udesk service 客服系统打包使用测试链接、生产链接
         */
        const val  testServiceUrl = "http://activity.tradeapp.example/udesk/stg/index.html#/udesk?spu_id="
        const val  prodServiceUrl = "http://activity.tradeapp.example/udesk/prod/index.html#/udesk?spu_id="
        /**
         * This is a getter rather than a const, so BuildConfig.TestFlavor is checked on every
         * read. Both bases end with the spu_id query key and an empty value.
         */
        val serviceUrl: String get() = if (BuildConfig.TestFlavor) testServiceUrl else prodServiceUrl

        //商品素材包备货客服
        const val productGroupService  = "http://activity.tradeapp.example/service/index.html#/"
    }
}
