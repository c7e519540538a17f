/*
 * Feed products and a total, both with private setters; products stays null until assigned.
 */
package com.zalnolix.android.data

class PublishProduct {
    var products: List<FeedProduct>? = null
        private set
    var total = 0
        private set
}
