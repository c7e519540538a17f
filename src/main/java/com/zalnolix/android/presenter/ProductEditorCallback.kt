package com.zalnolix.android.presenter

/**
 * Both methods have empty default bodies, so implementers override only what they handle.
 */
interface ProductEditorCallback {
    /**
     * 供应商品编辑成功
     */
    fun productEditorSuccess() {

    }

    /**
     * 供应商品编辑失败
     * @param errorCode
     * @param message
     */
    fun productEditorFailure(errorCode: Int?, message: String? = null) {

    }
}
