/*
 * Lets the live-broadcast view controls reach their host: read the room and current product, and
 * request user-profile clicks, the keyboard, the cart dialog, product pages and login.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.socket.LivebcCurrentProduct

interface LivebcOperationCallback {
    val livebcRoom: LivebcRoom?

    val currentLivebcCurrentProduct: LivebcCurrentProduct?

    fun onMessageUserClick(userBean: UserBean)

    fun showKeyBoard(waitSendMessage: String)

    fun showShoppingCardDialog()

    fun toLivebcProductDetailPage(livebcProduct: LivebcProduct)

    fun toLivebcProductDetailPage(currentProduct: LivebcCurrentProduct)

    fun toLoginPage()
}
