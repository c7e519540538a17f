/*
 * Open product summary where only id is required; diffing uses the DiffDataCallback default
 * methods.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

open class FeedProduct(
    val id: Int,
    val brand_name: String = "",
    val image: String = "",
    val price: Int = 0) : Serializable, DiffDataCallback
