package com.zalnolix.android.app.product.fragment

import com.zalnolix.android.data.Image
import com.zalnolix.android.data.Product
import com.zalnolix.android.widget.adapter.DiffDataCallback

/**
 * One row of the product detail list. type 1 is a detail image (image set), 2 the title of the
 * recommendations (title set), 3 a recommended product (product set).
 */
class ProductDetailRecyclerData(val type: Int) : DiffDataCallback {
    lateinit var image: Image
    var title: String = ""
    lateinit var product: Product
}
