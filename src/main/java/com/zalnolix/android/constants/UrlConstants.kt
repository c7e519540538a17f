/*
 * Collects compile-time address constants: full production and test URLs for the API host and for
 * the account-cancellation and customer-service h5 pages, audit endpoint paths that begin with a
 * slash, and a key/value string pair. Because each is a const val, it is inlined at every place it
 * is used.
 */
package com.zalnolix.android.constants

/**
 * 基础页面地址,配置
 */
object UrlConstants {
    /**
     * 线上环境地址
     */
    const val baseUrl: String = "http://art-api.app.example"

    /**
     * 测试环境地址
     */
    const val baseUrlDebug: String = "http://art-api-dev.app.example/"

    /**
     * 账户注销 -- 线上h5地址
     */
    const val accountCancel: String = "http://activities-h5.app.example/#/accountCancel"

    /**
     * 账户注销 -- 测试环境h5地址
     */
    const val accountCancelDebug: String = "http://activities-h5-dev.app.example/#/accountCancel"

    /**
     * 账户注销 -- 客服 -- 线上h5地址
     */
    const val fishkefuUrl: String = "http://activities-h5.app.example/#/fishkefu"

    /**
     * 账户注销 -- 客服 -- 测试环境地址h5地址
     */
    const val fishkefuDebug: String = "http://activities-h5-dev.app.example/#/fishkefu"

    /**
     * 文字验证
     */
    const val textIsPass: String = "/api/v1/art/content/audit/textIsPass"

    /**
     * 图片验证,单张
     */
    const val imageIsPass: String = "/api/v1/art/content/audit/imageIsPass"

    /**
     *  图片验证，多张
     */
    const val imageBatchIsPass: String = "/api/v1/art/content/audit/imageBatchIsPass"

    /**
     * 默认url 参数, 请求string
     */
    const val urlTypeKey = "urlType"
    /**
     * This is the value that goes with urlTypeKey above.
     */
    const val urlTypeValue = "auditUrl"
}
