/*
 * Serializable product entry that holds detail images and info, with helpers that format the price
 * and sales volume as display text.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class ProductGroupItem(
        val detail_images: List<Image>? = null,
        val detail_info: List<ProductItemDetailInfo>,
        val id: Int,
        val price: Int,
        val sales_volume: Int,
        val selector_image: String,
        val title: String,
        val is_favourites:Boolean
) : Serializable{
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var select = false

    fun getProductImagesOrVideo() : List<StoryImageOrVideoBean>{
        val list = mutableListOf<StoryImageOrVideoBean>()
        // A null detail_images gives an empty list; otherwise each image maps to its
        // imageOrVideoBigUrl() result in the same order.
        detail_images?.forEach { image -> image?.let { list.add(it.imageOrVideoBigUrl()) } }
        return list
    }

    fun showPrice() : String{
        // No decimals or separators are added, so price 1999 gives ¥1999.
        return "¥" + "$price"
    }

    fun showSaleVolume() : String{
        return "$sales_volume" + "人付款"
    }

    fun watermark() : String{
        return ""
    }
}
