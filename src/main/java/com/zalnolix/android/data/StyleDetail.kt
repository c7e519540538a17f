/*
 * Holds one product style's detail data and turns it into display forms: a media gallery, a styled
 * price, a sales label and a flat list of detail rows.
 */
package com.zalnolix.android.data

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

import com.zalnolix.android.util.NumberUtils

import java.io.Serializable

data class StyleDetail(
    val detail_images: List<Image?>? = null,
    val detail_info: List<DetailInfo>? = null,
    val head_image_url: String? = null,
    val param_info: List<ProductParameter?>? = null,
    val price: Double,
    val sales_volume: String,
    val selector_image: String,
    val size: List<Size>,
    val spec1_value: String,
    val spec2_value: String,
    val spec3_value: String,
    val spec4_value: String,
    val title: String
) : Serializable {
    /**
     * Declared outside the constructor, so it is not part of equals, hashCode or copy, and a copy
     * starts unselected.
     */
    var select: Boolean = false

    /**
     * Null entries are skipped and a null list yields an empty result.
     */
    fun getProductImagesOrVideo(): MutableList<StoryImageOrVideoBean> {
        val result = mutableListOf<StoryImageOrVideoBean>()
        detail_images?.forEach {
            it?.let { image ->
                result.add(image.imageOrVideoBigUrl())
            }
        }
        return result
    }

    fun showPrice(): SpannableString {
        val priceString = "¥ ${NumberUtils.formatPriceWithInteger(price, "0.00", "0")}"
        val spannableString = SpannableString(priceString)
        // Shrinks only the leading "¥" to 70% of the text size.
        spannableString.setSpan(
            RelativeSizeSpan(0.7f),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            RelativeSizeSpan(1.0f),
            1,
            spannableString.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Appends a paid-count suffix to the raw volume string.
     */
    fun showSaleVolume(): String = "${sales_volume}人付款"

    /**
     * Parameters come first, as a title and a single row that holds all non-null entries; each
     * detail group then adds its title and one image row per entry. For example, two parameters
     * and one group of three images give 1 + 1 + 1 + 3 = 6 rows.
     */
    fun transformToDetail(): List<ProductItemDetailInfo> {
        val result = mutableListOf<ProductItemDetailInfo>()

        param_info?.takeIf { it.isNotEmpty() }?.let { parameters ->
            val parameterItem = ProductItemDetailInfo.createParameters(parameters.filterNotNull())
            result.add(ProductItemDetailInfo.createTitle("参数信息"))
            result.add(parameterItem)
        }
        detail_info?.takeIf { it.isNotEmpty() }?.forEach {
            result.add(ProductItemDetailInfo.createTitle(it.title))
            it.data.forEach { image ->
                result.add(ProductItemDetailInfo.createImage(Image(imageinfo = image.imageinfo, image_url = image.image)))
            }
        }
        return result
    }

    fun watermark(): String {
        return ""
    }
}
