/*
 * Describes an outfit style whose description and image lists come from renamed JSON keys, and
 * picks one image by index.
 */
package com.zalnolix.android.data

import com.google.gson.annotations.SerializedName
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * @description： 穿搭风格实体类
 */
class UserOutfitStyle(
    val outfit_style_id: Int,
    val outfit_style_name: String,
    @SerializedName("description")
    val descriptions: List<String>,
    @SerializedName("outfit_style_img")
    val outfitStyleImages: List<String>,
    val brands: List<String>
) : Serializable,
    DiffDataCallback {

    fun getOutfitStyleImage(randomIndex: Int) : String {
        if (outfitStyleImages.isNullOrEmpty()) return ""
        // An out-of-range index, e.g. 5 or -1 with 3 images, falls back to the first image.
        return if (randomIndex >= outfitStyleImages.size || randomIndex < 0) {
            outfitStyleImages[0]
        } else {
            outfitStyleImages[randomIndex]
        }
    }
}
