/*
 * Declares a runtime-retained annotation whose companion object holds string keys for page
 * filters, such as home, collection, search and subscribed-brand pages.
 */
package com.zalnolix.android.app.helper

@Retention(AnnotationRetention.RUNTIME)
annotation class SupportFilterPage {
    companion object {
        const val HOME_PAGE_FILTER = "home"
        const val HOME_ATTENTION_PAGE_FILTER = "home_attention"
        const val COLLECTION_PAGE_FILTER = "collection"
        const val SEARCH_PRODUCT_PAGE_FILTER = "search_product"
        const val SEARCH_OFFICE_PRODUCT_PAGE_FILTER = "search_office_product"
        const val MY_SUBSCRIPTION_BRANDS_PAGE_FILTER = "my_subscription_brands"
    }
}
