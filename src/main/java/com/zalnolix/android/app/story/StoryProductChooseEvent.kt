/*
 * Carries a description, the chosen product list and the related attachment file.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Product

class StoryProductChooseEvent(
    val description: String,
    val productList: ArrayList<Product>,
    val attachFileBean: AttachFileBean
)
