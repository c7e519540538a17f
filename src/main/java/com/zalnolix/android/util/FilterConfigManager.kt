/*
 * Caches whether the filter button should show: queryFilterConfig asks
 * FilterButtonConfigPresenter, whose success callback stores the answer, and updateButtonState
 * applies the cached value to a view.
 */
package com.zalnolix.android.util

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.presenter.FilterButtonConfigPresenter

/**
 * 筛选按钮配置
 */
object FilterConfigManager {
    /**
     * null until a query succeeds or setShow is called; isShowFilterIcon treats null as hidden.
     */
    private var isShow: Boolean? = null

    fun isShow(): Boolean? {
        return isShow
    }

    fun setShow(isShow: Boolean?) {
        this.isShow = isShow
    }

    /**
     * 获取筛选按钮显示状态
     */
    fun queryFilterConfig(lifecycleRegistry: LifecycleRegistry) {
        FilterButtonConfigPresenter(
            lifecycleRegistry,
            ::onShareConfigSuccess,
            ::onShareConfigFailure
        ).getShareButtonConfig()
    }

    private fun onShareConfigSuccess(isShow: Boolean) {
        this.isShow = isShow
    }

    /**
     * A failed query leaves the cached value unchanged.
     */
    private fun onShareConfigFailure(errMessage: String?) {

    }

    /**
     * 更新视图
     */
    fun updateButtonState(button: View) {
        button.setVisibility(if (isShowFilterIcon()) View.VISIBLE else View.GONE)
    }

    fun isShowFilterIcon(): Boolean {
        return isShow ?: false
    }
}
