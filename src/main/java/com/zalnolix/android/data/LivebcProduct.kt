/*
 * Models a sellable product with its attribute dimensions and SKUs, and derives spec-picker state
 * and display text from them. Picker methods scan `skus` against a selection map keyed by
 * attribute name. `getDefaultAttributeValueUIData` fills that map from an in-stock SKU.
 * `getAttributeValueUIData` then marks which values stay reachable given the current selection.
 * Stock is summed from `skus` for the buy button, while `allSold` reads the separate `stock`
 * field. `isTheSame` and `isContentsTheSame` implement `DiffDataCallback`: identity is by id, and
 * content is by prices and text.
 */
package com.zalnolix.android.data

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback

import java.io.Serializable

class LivebcProduct : Serializable, DiffDataCallback {
    //商品信息
    var id = ""         //id
    var title = ""      //标题
    val subtitle = ""   //副标题
    val description = ""   //描述
    var brand = ""          //品牌
    val condition = ""      //宝贝成色: "new," "used"

    val category = ""       //大类
    val subcategory = ""    //中类
    val thicategory = ""    //小类

    val shipping_type = "" //物流费用 1. at_pay：按运费价格支付 2. covered：包邮 3. at_receive：到付
    val shipping_price = 0.0   //物流费用(仅当 shipping_type 等于 at_pay)

    var domestic = false   // 是否是国内货源

    val image_keys: List<String> = java.util.ArrayList()
    var image_urls: List<String> = java.util.ArrayList()
    /**
     * When null, `getProductImagesOrVideo` falls back to `image_urls`. An empty but non-null list
     * does not trigger that fallback.
     */
    val detail_images: List<Image>? = null

    /**
     * A negative value means no price. `showMinToMaxPrice` omits a negative min or max from the
     * text.
     */
    var min_price = -1.0
    var max_price = -1.0

    var attributes: List<LivebcProductAttribute> = java.util.ArrayList()

    var skus: List<LivebcProductSku> = java.util.ArrayList()
    /**
     * Read only by `allSold` and `livingDetailProductListallSold`. The buy text and buy click use
     * the SKU sum from `getProductStock` instead.
     */
    var stock = 0 //库存

    var localPosition = -1

    /**
     * 比较两个对象是否是同一个
     *
     * @param other
     * @return  通过检查id
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is LivebcProduct) {
            android.text.TextUtils.equals(other.id, id)
        } else {
            false
        }
    }

    /**
     * 比较两个对象的内容是否相同.
     *
     * @param other
     * @return 通过比较价格、标题、副标题和描述
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is LivebcProduct) {
            min_price == other.min_price &&
                    max_price == other.max_price &&
                    title == other.title &&
                    subtitle == other.subtitle &&
                    description == other.description
        } else {
            false
        }
    }

    /**
     * The local variable shadows the `stock` field. It returns the sum of `stock` over all SKUs,
     * which is 0 when `skus` is empty.
     */
    fun getProductStock(): Int {
        var stock = 0
        for (product in skus) {
            stock += product.stock
        }

        return stock
    }

    /**
     * Builds one entry per value of the attribute at `pos`, and returns an empty list when `pos`
     * is past the end. A value has stock when any SKU carrying that name=value pair has positive
     * stock, whatever else is selected. It is selected only when `selectedMap[name]` is non-empty
     * and equal to it.
     */
    fun getAttributeValueUIDataFromDefault(pos: Int, selectedMap: Map<String, String>): List<AttributeValueUI> {
        val dataList = ArrayList<AttributeValueUI>()
        if (pos >= attributes.size) {
            return dataList
        }

        val name = attributes[pos].name
        val list = attributes[pos].values

        for (value in list) {
            var hasStock = false

            //检查当前属性是否有库存
            for (skus1 in skus) {
                for (sku in skus1.attributes) {
                    if (android.text.TextUtils.equals(sku.name, name) && android.text.TextUtils.equals(sku.value, value)) {
                        if (skus1.stock > 0) {
                            hasStock = true
                            break
                        }
                    }
                }
            }

            var isSelect = selectedMap[name]

            val attributeValueUI = AttributeValueUI(
                    name,
                    value,
                    !android.text.TextUtils.isEmpty(isSelect) && android.text.TextUtils.equals(isSelect, value),
                    hasStock
            )

            dataList.add(attributeValueUI)
        }
        return dataList
    }

    /**
     * Walks attributes and their values in order and returns the first SKU that has that pair and
     * positive stock. It copies every attribute of that SKU into `selectMap`. Example: colors
     * [red, blue] with SKUs red/S at stock 0 and blue/S at stock 3 return blue/S and leave
     * {color=blue, size=S}. If none is found, it returns null and leaves the map untouched.
     */
    fun getDefaultAttributeValueUIData(selectMap: MutableMap<String, String>): LivebcProductSku? {
        if (this.attributes != null) {
            for (attribute in this.attributes) {
                val name = attribute.name

                var list = attribute?.values
                if (list != null) {
                    for (value in list) {

                        for (skuUI in skus) {
                            var hasStock = false

                            for (attributeUI in skuUI.attributes) {
                                if (android.text.TextUtils.equals(attributeUI.name, name)
                                        && android.text.TextUtils.equals(
                                                attributeUI.value,
                                                value
                                        )
                                ) {
                                    if (skuUI.stock > 0) {
                                        hasStock = true
                                        break
                                    }
                                }
                            }

                            if (hasStock) {
                                for (attribute in skuUI.attributes) {
                                    selectMap.put(attribute.name, attribute.value);
                                }

                                return skuUI;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the in-stock SKUs for which every selected name=value pair matches one of its
     * attributes. `canAdd` counts the matches, and reaching `selectMap.size` means all entries
     * were found. An empty map returns every in-stock SKU.
     */
    private fun updateAttributeUIData(selectMap: Map<String, String>): List<LivebcProductSku> {
        val selectProduct = java.util.ArrayList<LivebcProductSku>()

        for (product in skus) {
            var canAdd = 0

            for (entry in selectMap.entries) {
                val key = entry.key
                val value = entry.value

                for (attribute in product.attributes) {
                    if (android.text.TextUtils.equals(attribute.name, key) &&
                            android.text.TextUtils.equals(attribute.value, value)
                    ) {
                        canAdd++
                    }
                }
            }

            if (canAdd == selectMap.size) {
                if (product.stock > 0) {
                    selectProduct.add(product)
                }
            }
        }

        return selectProduct
    }

    /**
     * For each value of the attribute at `pos`, the currently selected value is added as selected
     * and available. Any other value is tried by swapping it into a copy of the selection; it is
     * available only if some in-stock SKU matches the whole trial selection. Example: with
     * {color=red, size=M} selected, size L becomes available only if an in-stock red/L SKU exists.
     */
    fun getAttributeValueUIData(pos: Int, selectedMap: Map<String, String>): List<AttributeValueUI> {
        val dataList = java.util.ArrayList<AttributeValueUI>()

        if (pos >= attributes.size) {
            return dataList
        }

        val name = attributes[pos].name
        val valueList = attributes[pos].values

        for (value in valueList) {
            var canSelected = false

            for (entry in selectedMap.entries) {
                val key = entry.key
                val selectValue = entry.value

                if (android.text.TextUtils.equals(key, name)) {
                    if (android.text.TextUtils.equals(selectValue, value)) {
                        val attributeValueUI = AttributeValueUI(
                                key,
                                value,
                                android.text.TextUtils.equals(selectedMap[name], value),
                                true
                        )

                        dataList.add(attributeValueUI)
                        canSelected = true
                        break
                    }
                }
            }

            if (canSelected) {
                continue
            }

            // A copy keeps the caller's `selectedMap` unchanged across the trials for each value.
            val tempMap = LinkedHashMap<String, String>()

            for (entry in selectedMap.entries) {
                tempMap.put(entry.key, entry.value)
            }

            // Removing first moves the key to the end of the `LinkedHashMap`. Matching in
            // `updateAttributeUIData` counts every entry, so the order does not change the result.
            tempMap.remove(name)
            tempMap.put(name, value)

            val useableProduct = updateAttributeUIData(tempMap)

            val attributeValueUI = AttributeValueUI(
                    name,
                    value,
                    android.text.TextUtils.equals(selectedMap[name], value),
                    useableProduct?.size ?: 0 > 0
            )

            dataList.add(attributeValueUI)
        }

        return dataList
    }

    /**
     * 展示商品的 新旧 信息
     */
    fun showConditionText(): Spanned {
        // Any condition other than exactly "new", including the empty default, shows the
        // second-hand label.
        val str = String.format("<font color=\"#999999\">成色：</font>")
        val text = when {
            android.text.TextUtils.equals(condition, "new") -> {
                Html.fromHtml("$str<font color=\"#333333\"> 全新</font>")
            }
            else -> {
                Html.fromHtml("$str<font color=\"#333333\"> 闲置</font>")
            }
        }

        return text
    }

    /**
     * Delegates to each SKU in list order and returns the first non-null match, or null when no
     * SKU yields one.
     */
    fun getLivebcProductSku(selectMap: Map<String, String>): LivebcProductSku? {
        for (product in skus) {
            var productSku = product?.getLivebcProductSku(selectMap)

            if (productSku != null) {
                return productSku
            }
        }

        return null
    }

    fun showDomestic(): Spanned {
        val str = String.format("<font color=\"#999999\">发货地：</font>")
        val text = when (domestic) {
            true -> {
                Html.fromHtml("$str<font color=\"#333333\"> 国内现货</font>")
            }
            else -> {
                Html.fromHtml("$str<font color=\"#333333\"> 海外代购</font>")
            }
        }
        return text
    }

    /**
     * 展示商品运费信息
     */
    fun showChatShippingPrice(): String {
        // Only "at_pay" shows `shipping_price`. An unknown or empty type yields an empty string.
        val text = when (shipping_type) {
            "at_pay" -> {
                "${NumberUtils.formatPrice(shipping_price, "0")}元"
            }
            "covered" -> {
                "包邮"
            }
            "at_receive" -> {
                "到付"
            }
            else -> {
                ""
            }
        }

        return text
    }

    /**
     * Depends on the SKU stock sum, not on the `stock` field, so this can disagree with `allSold`.
     */
    fun showBottomBuyText(): String {
        return when (getProductStock() > 0) {
            true -> {
                "立即抢购"
            }
            else -> {
                "已售罄"
            }
        }
    }

    fun hasBottomBuyClick(): Boolean {
        return getProductStock() > 0
    }

    fun productImageUrl(): String {
        return if (image_urls.size > 0) image_urls[0] else ""
    }

    /**
     * Example: for min 10 and max 20 the text shows both formatted prices joined by "-". If the
     * two format the same, or `withMaxPrice` is false, only the min is shown. A negative min with
     * a valid max shows the max alone. Both negative give an empty string with no spans.
     */
    fun showMinToMaxPrice(withMaxPrice: Boolean = true): SpannableString {
        val priceFirst = if (min_price < 0) "" else NumberUtils.formatNumberJudgeInteger(min_price, "0.00")

        val priceSecond = if (max_price < 0) "" else NumberUtils.formatNumberJudgeInteger(max_price, "0.00")
        val showMaxPrice = priceSecond
        val price = if (withMaxPrice && !android.text.TextUtils.isEmpty(showMaxPrice) && !android.text.TextUtils.equals(priceSecond, priceFirst)) {

            if (priceFirst.isNullOrEmpty()) {
                "¥ $priceSecond"
            } else {
                "¥ $priceFirst-$priceSecond"
            }
        } else {
            if (priceFirst.isNullOrEmpty()) "" else {
                "¥ $priceFirst"
            }
        }

        var result: SpannableString
        // Spans are set only on non-empty text, so the index range starting at 0 is valid.
        if (price.isEmpty()) {
            result = SpannableString(price)
        } else {
            result = SpannableString(price)
            // Index 0 is always the "¥" prefix, which every non-empty price string starts with.
            result.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //小符号
            result.setSpan(RelativeSizeSpan(1.0f), 1, result.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //数字
        }

        return result
    }


    /**
     * Treats negative stock as sold out, whereas `livingDetailProductListallSold` matches exactly
     * 0.
     */
    fun allSold(): Boolean {
        return stock <= 0
    }

    fun livingDetailProductListallSold(): Boolean {
        return stock == 0
    }

    /**
     * Returns true unless some SKU has the same id, positive stock and an equal price. So a
     * missing, sold-out or repriced SKU counts as changed.
     */
    fun isSkuChange(livebcProduct: LivebcProductSku?): Boolean {
        var isSkuChanged = true
        for (sku in skus) {
            if (android.text.TextUtils.equals(sku.id, livebcProduct?.id)) {
                if (sku.stock > 0) {
                    if (sku.price == livebcProduct?.price) {
                        isSkuChanged = false
                        break
                    }
                }
            }
        }

        return isSkuChanged
    }

    fun getProductImagesOrVideo():List<StoryImageOrVideoBean> {
        var images= ArrayList<StoryImageOrVideoBean>()
        // The elvis branch runs only when `detail_images` is null, because `let` returns the
        // `Unit` from `forEach` otherwise. Null entries inside the list are skipped.
        detail_images?.let {
            it.forEach {
                it?.let {
                    images.add(it.imageOrVideoBigUrl())
                }
            }
        }?:let {
            image_urls.let {
                it.forEach {
                    // Each URL is wrapped with the type "image", so this fallback never produces
                    // video entries.
                    images.add(StoryImageOrVideoBean(it,"image"))
                }
            }
        }
        return images
    }
}
