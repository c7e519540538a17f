/*
 * Serializable size entry: display text plus its required parent category.
 */
package com.zalnolix.android.app.viewcontrol.publish

import java.io.Serializable

class PublishProductCategorySize(
        var text: String = "",
        var parentProductCategory: PublishProductCategory) : Serializable
