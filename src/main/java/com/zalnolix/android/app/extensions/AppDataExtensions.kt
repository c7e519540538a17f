/*
 * Wraps data models as UIStory or UIProduct items, each tagged with a type code. This lets one
 * story list or product list mix stories, ads, products, collections and plain text labels.
 */
package com.zalnolix.android.app.extensions

import com.zalnolix.android.app.product.UIProduct
import com.zalnolix.android.app.product.UIProductType
import com.zalnolix.android.app.story.UIStory
import com.zalnolix.android.app.story.UIStoryType
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story

fun Story.toUIStory(): UIStory {
    return UIStory(this, UIStoryType.STORY.type)
}

fun BusinessAd.toUIStory(): UIStory {
    // Ads carry no story, so the first argument is null and the ad goes in the third slot.
    return UIStory(null, UIStoryType.AD.type, this)
}

fun Product.toUIProduct(): UIProduct {
    // A product with b2c_product set gets the business-product type; every other product gets the
    // plain product type.
    return UIProduct(this,
        if (b2c_product) UIProductType.BUSINESS_PRODUCT.type else UIProductType.PRODUCT.type)
}

fun Collection.toUIProduct(): UIProduct {
    return UIProduct(homeCollectionData = this, type = UIProductType.COLLECTION.type)
}

fun BusinessAd.toUIProduct(): UIProduct {
    return UIProduct(businessAd = this, type = UIProductType.AD.type)
}

fun String.toUIProduct(): UIProduct {
    return UIProduct(label = this, type = UIProductType.LABEL.type)
}
