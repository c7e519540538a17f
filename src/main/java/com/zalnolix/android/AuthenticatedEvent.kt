package com.zalnolix.android

/**
 * 登录状态监听, 通过 UserAccountManager.registerAuthenticatedEvent 注册
 */
interface AuthenticatedEvent {

    /**
     * 登录或登出
     */
    fun authenticatedChanged(isAuthenticated: Boolean) {}

    /**
     * token 过期, 在 authenticatedChanged 之前回调
     */
    fun authenticatedTokenExpired() {}

    /**
     * 新用户注册成功
     */
    fun registered(loginFrom: String) {}
}
