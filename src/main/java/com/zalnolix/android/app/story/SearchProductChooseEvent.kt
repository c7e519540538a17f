/*
 * Event carrying a product chosen from search, plus a description string.
 */
package com.zalnolix.android.app.story

import com.zalnolix.android.data.Product

class SearchProductChooseEvent(val description: String, val product: Product)
