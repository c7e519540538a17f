/*
 * Callbacks for buying a chosen LivebcProductSku and opening images at a position; the
 * float-dialog toggle defaults to doing nothing.
 */
package com.zalnolix.android.app.utils

import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.LivebcProductSku

interface OnClickProductBuyListener {

    fun clickProductBuy(selectedLivebcProductSku: LivebcProductSku)
    fun clickProductImage(title: String, imageList: ArrayList<AttachFileBean>, position: Int)
    /**
     * 隐藏、显示直播悬浮窗
     */
    fun isShowLivingFloatDialog(isHidden:Boolean){}

}
