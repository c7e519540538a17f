package com.zalnolix.android.presenter

/**
 * Both methods default to no-ops, so implementers override only the outcomes they need.
 */
interface ProductFavouriteCallback {
    /**
     * 商品收藏成功
     * @param productId
     */
    fun favouriteProductSuccess(productId: Int, favourited: Boolean, favourites: Int) {

    }

    /**
     * 商品收藏失败
     * @param productId
     * @param errorCode
     * @param message
     */
    fun favouriteProductFailure(productId: Int, errorCode: Int?, message: String) {

    }
}
