/*
 * Screens report whether they support the media floating window; default yes.
 */
package com.zalnolix.android

interface SupportMediaFloatingWindowCallback {

    /**
     * 判断当前界面是否支持mediaFloatingWindow控件
     */
    fun supportMediaFloatingWindow(): Boolean = true

}
