/*
 * Hosts one fragment chosen by a router string from the launching intent, adds it to the
 * fragment_page container in initComponent, and keeps a reference so activity results reach it.
 */
package com.zalnolix.android.app.order

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.ui.BaseActivity

/**
 * 商品下单页fragment管理类
 */
class ProductOrderActivity : BaseActivity() {

    /**
     * Read from the intent extras; when it is absent, initComponent adds no fragment and the page
     * container stays empty.
     */
    val router by extraDelegate<String?>("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")
    private var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(ContextCompat.getColor( this, R.color.common_page_color))
        super.onCreate(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()
        router?.let {
            fragment = addRouterFragment(it, R.id.fragment_page, extraTitle)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity result is passed on to the hosted fragment; without a router this reference
        // stays null and nothing is forwarded.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_product_order
    }
}
