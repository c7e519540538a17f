/*
 * Holds one product group's data and turns it into the models other screens use: a product, a
 * publish entry, a goods entry, a price label and a list of detail rows. Its image helpers fall
 * back from detail images to the head image and then to an empty string. The four properties
 * declared in the body are not constructor values.
 */
package com.zalnolix.android.data

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import com.zalnolix.android.util.NumberUtils
import java.io.Serializable

data class ProductGroup(
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val param_info: List<ProductParameter>? = null,
    val size: List<ProductSize>? = null,
    val detail_info: List<DetailInfo>? = null,
    val sales_volume: Int = 0,
    val color_collocation: String,
    val price: Double = 0.0,
    val head_image_url: String? = null,
    val brand_id: String = "",
    val en: String = "",
    val image_url: String = "",
    val detail_images: List<Image>? = null,
    var is_favourites: Int = 0,
    var favourites_num: Int = 0,
    var labels: List<String>? = null,
    val default_size: String = "",
    val selected: Boolean = false,
    val goods_no: String? = "",
    val min_price: String? = "",
    val recent_transaction_price: String? = "",
) : Serializable {
    /**
     * Declared in the body, so this and the category fields below are left out of the data-class
     * equals, hashCode, copy and toString.
     */
    var select = false
    var category: String = ""
    var subcategory: String = ""
    var thicategory: String = ""

    /**
     * Returns -1 when there are no sizes. Otherwise it returns the position of the size whose
     * value equals default_size, or 0 if none matches. For example, with sizes S and M and a
     * default of M it returns 1, and with a default of XL it returns 0.
     */
    fun getDefaultSizeIndex(): Int {
        size?.apply {
            if (isNotEmpty()) {
                val index = indexOfFirst { TextUtils.equals(it.value, default_size) }
                return if (index == -1) 0 else index
            }
        }
        return -1
    }

    fun getSelectorImage(): String {
        return head_image_url?:""
    }

    fun getBrand(): Brand {
        return Brand(brand_id, en, null, image_url)
    }

    /**
     * Only the head image, if present, becomes the single slim image, and sales_volume is copied
     * into wanted_count.
     */
    fun toProduct(collectionId: String = "-1"): Product {
        val c = Product(description = description, title = this.title)
        c.id = this.id
        c.collection_id = collectionId
        this.head_image_url?.apply {
            c.slim_images = mutableListOf(this)
        }
        c.wanted_count = sales_volume
        c.price = price
        c.brand = en

        return c
    }

    fun toPublishBean(): PublishProductGroup {
        return PublishProductGroup(
            id.toString(),
            "",
            title,
        )
    }

    /**
     * Sets stock_num to "1" on each size object in this group before handing the same list to
     * size_info, so the change is visible through this group too.
     */
    fun toPublishGoods(): SearchBTypesGoods {
        this.size?.forEach {
            it.stock_num = "1"
        }
        return SearchBTypesGoods().apply {
            id = this@ProductGroup.id.toString()
            name = this@ProductGroup.title
            cover_image_url = getProductGroupImages()
            sales_num = sales_volume.toString()
            size_info = this@ProductGroup.size
            goods_no = this@ProductGroup.goods_no?:""
            min_price = this@ProductGroup.min_price?:""
            recent_transaction_price = this@ProductGroup.recent_transaction_price?:""
        }
    }

    /**
     * Uses the first detail image when there is one, otherwise the head image, or an empty string.
     */
    fun getProductGroupImages(): String {
        detail_images?.also {
            if (it.isNotEmpty()) {
                return it[0].getImageUrl()
            }
        }
        return getSelectorImage()
    }

    fun getProductImagesOrVideo(): List<StoryImageOrVideoBean> {
        val list: MutableList<StoryImageOrVideoBean> = mutableListOf()
        detail_images?.apply {
            forEach {
                list.add(it.imageOrVideoBigUrl())
            }
        }
        return list
    }

    fun watermark(): String {
        return ""
    }

    /**
     * The string is the ¥ sign and a space, followed by the price formatted by NumberUtils.
     */
    fun showPrice(): SpannableString {
        val ss = SpannableString("¥ ${NumberUtils.formatPriceWithInteger(price, "0.00", "0")}")
        val proportion = 0.7f
        // Shrinks only the first character, the ¥ sign, to 70% size.
        ss.setSpan(RelativeSizeSpan(proportion), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(RelativeSizeSpan(1f), 1, ss.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    fun showSaleVolume(): String {
        return "${sales_volume}人付款"
    }

    /**
     * Builds the rows in a fixed order. A 参数信息 title and one parameters row come first, then for
     * each detail section its title followed by one image row per entry.
     */
    fun transformToDetail(): List<ProductItemDetailInfo> {
        val list = mutableListOf<ProductItemDetailInfo>()

        if (!param_info.isNullOrEmpty()) {
            val parameters = ProductItemDetailInfo.createParameters(param_info!!)
            list.add(ProductItemDetailInfo.createTitle("参数信息"))
            list.add(parameters)
        }

        if (!detail_info.isNullOrEmpty()) {
            detail_info!!.forEach {
                list.add(ProductItemDetailInfo.createTitle(it.title))
                it.data.forEach {  details ->
                    val url = details.image
                    // An entry with no imageinfo gets width and height 0.
                    val image = Image(
                        imageinfo = Imageinfo(
                            width = details.imageinfo?.width ?: 0,
                            height = details.imageinfo?.height ?: 0,
                        ),
                        image_url = url,
                    )
                    list.add(ProductItemDetailInfo.createImage(image))
                }
            }
        }
        return list
    }
}
