/*
 * Reads the server, account-cancellation and customer-service URLs from the BaseApplication
 * instance on each access, so nothing is cached here.
 */
package com.zalnolix.android.constants

import com.zalnolix.android.BaseApplication

object EnvConstants {

    /**
     * 正式环境/测试环境
     */
    val artServerUrl: String get() = BaseApplication.getInstance().artServerUrl

    /**
     * 现在账户注销, 跳转h5页面使用
     */
    val accountCancelUrl: String get() = BaseApplication.getInstance().accountCancelUrl

    /**
     * 账户注销, 跳转客服页面客服使用
     */
    @get:JvmName("getkefuUrl")
    val kefuUrl: String get() = BaseApplication.getInstance().kefuUrl

    /**
     * These need their own JVM names because the property getters already use the getArtServerUrl
     * and getAccountCancelUrl signatures.
     */
    @JvmName("artServerUrlOf") fun getArtServerUrl() = artServerUrl
    @JvmName("accountCancelUrlOf") fun getAccountCancelUrl() = accountCancelUrl
}
