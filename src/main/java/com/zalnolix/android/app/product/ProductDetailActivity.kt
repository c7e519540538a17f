/*
 * Hosts a product detail screen whose page depends on intent extras: initComponent logs the
 * product's display id, then mounts either the business or the regular product detail route into
 * fragment_page. It also allows swipe-back and sets the status bar to the common page color.
 */
package com.zalnolix.android.app.product

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.ui.BaseActivity

class ProductDetailActivity : BaseActivity() {

    /**
     * Nullable and read through extraDelegate, so initComponent uses a safe call: with no product,
     * null.toString() logs the text "null".
     */
    val product: Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")
    /**
     * Only an explicit true selects the business route, so false and a missing extra (null) both
     * fall through to the regular detail page.
     */
    val b2cType: Boolean? by extraDelegate("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE")
    @JvmField var guidLayerProductDetail: android.view.View? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_product_detail
    }

    override fun initComponent() {
        super.initComponent()
        LoggerManager.verbose("jacken", product?.display_id.toString())
        if (b2cType == true) addRouterFragment("/fragment/business/product/detail", R.id.fragment_page, "b2c商品详情")
        else addRouterFragment("/fragment/product/detail", R.id.fragment_page, "商品详情")
    }

    override fun isSupportSwipeBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ContextCompat.getColor(this, R.color.common_page_color))
    }
}
