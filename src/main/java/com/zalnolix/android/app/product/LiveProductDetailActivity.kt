/*
 * Hosts a live product detail screen: initComponent mounts the "/fragment/live/product/detail"
 * route into the fragment_page container of activity_product_detail, swipe-back is turned on, and
 * onCreate sets the status bar color after the base setup has run.
 */
package com.zalnolix.android.app.product

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.ui.BaseActivity

class LiveProductDetailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_product_detail
    }

    override fun initComponent() {
        super.initComponent()
        addRouterFragment("/fragment/live/product/detail", R.id.fragment_page, "商品详情")
    }

    override fun isSupportSwipeBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ContextCompat.getColor(this, R.color.common_page_color))
    }
}
