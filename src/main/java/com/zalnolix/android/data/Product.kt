/*
 * Holds one marketplace listing as a serializable model, read from JSON through Gson field names,
 * and derives the strings, spans, status codes and conversion objects the UI needs from those raw
 * fields. Many helpers branch on the "refactor" A/B check, so one product can be read from newer
 * fields (state, shipping_type words, domestic, condition) or from legacy ones (is_delete, stock,
 * archived, available, review_status, numeric shipping codes, quality). When b2c_product is set,
 * SKU-level helpers read selectedSkuAttribute and the skus list. Otherwise they read the
 * product-level price and counts. getProductStatus gives a numeric status that canSell, the reason
 * texts and the frame helpers all read. isContentsTheSame compares the formatted outputs so a list
 * diff can tell which rows changed.
 */
package com.zalnolix.android.data

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.base.R
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.util.TimeUtil
import com.zalnolix.android.widget.adapter.DiffDataCallback
import com.zalnolix.android.widget.extensions.widthInPx
import java.io.Serializable
import java.math.RoundingMode
import java.util.Date
import kotlin.math.min

/*
 * 商品主类，信息由2个维度构成：1、基本信息，描述商品本身；2、扩展信息，该类含有一些需要计算或赋值的内容，主要用于UI展示。
 * B2B：对应Goods类型为2
 * B2C：对应Goods类型为1
 */
open class Product(
    var id: Int = 0,
    var toped: Boolean = false,
    var display_id: String = "",
    val archived: Boolean = false,
    var available: Boolean = false,
    var brand: String? = null,
    var brand_id: String? = null,
    val category: String? = null,
    val category_id: String? = null,
    val subcategory: String? = null,
    val subcategory_id: String? = null,
    val thicategory: String? = null,
    val thicategory_id: String? = null,
    val commission_rate: Double = 0.0,
    val condition: String? = null,
    val created_at: String = "",
    var description: String? = null,
    var image_url: String? = null,
    val detail_images: List<Image>? = null,
    val images: List<String>? = null,
    var slim_images: List<String>? = null,
    val domestic: Boolean = false,
    val gender: String? = null,
    val display_size: String? = null,
    val image_keys: String? = null,
    val is_delete: Boolean = false,
    val is_deleted: Int = 0,
    val pageview: Int = 0,
    val prev_archived: Boolean = false,
    var price: Double = 0.0,
    val original_price: Double? = null,
    val randomview: Int = 0,
    val rejected_reason: String? = null,
    val review_status: String? = null,
    val review_time: String? = null,
    val reviewer: String? = null,
    val schema: Int = 0,
    var quality_info: List<QualityValue>? = null,
    var quality: Int = -1,
    var shipping_type: String = "at_pay",
    var returns_policy: Int = -1,
    var shipping_price: Double = 0.0,
    val marking_off_price: Double? = 0.0,
    val stock: Int = 0,
    var title: String = "",
    val transaction: Int = 0,
    val updated_at: String = "",
    var user: UserBean? = null,
    var user_id: Int = 0,
    var wanted_count: Int = 0,
    var favourited: Boolean = false,
    var republish: Boolean = false,
    var size: List<String>? = null,
    var one_price: Boolean = false,
    var offer_supported: Boolean = false,
    @SerializedName("free_appraisal") val freeAppraisal: FreeAppraisal? = null,
    @SerializedName("feeditem") var feed: Feed? = null,
    var size_standard: String = "",
    val appraisal_supported: Boolean = false,
    val sale_message_popup: Boolean = false,
    var favourites: Int = 0,
    var state: Int = -1,
    var status: Int = -1,
    var show_status: Int = -1,
    //物流效率，11是支持国内物流
    var delivery_efficiency: Int = -1,
    var tag: String = "",
    var coupon_tag: String = ""
) : Serializable, DiffDataCallback {

    val spu_id: String? = null
    var sku_id: String = ""
    // -1.0 means the price range is unset: toB2CProduct replaces -1.0 with price, while
    // showMinToMaxPrice hides any negative bound.
    var min_price: Double = -1.0
    var max_price: Double = -1.0
    // Decides whether skuId and skuProductPrice read the selected SKU, whether Goods.type becomes
    // 1 or 2, and which quality mapping the condition texts use.
    var b2c_product = false

    // Read by getBusinessProductDetailStyle and showAllAttributeDescription, and handed to
    // LivebcProduct by toLiveProductWithSku.
    val attributes: MutableList<LivebcProductAttribute> = arrayListOf()

    // productStock sums these entries, showPrice and toCGoods read the first entry, and
    // toLiveProductWithSku fills in missing image_url values on these same objects.
    val skus: MutableList<LivebcProductSku> = arrayListOf()

    //商品UI需要属性
    var selectedSkuAttribute: LivebcProductSku? = null

    var description_image_url: List<String>? = null

    val comments_count: Int? = 0
    var description_images: List<Image>? = null
    var has_video: Boolean = false

    val comments: List<Comment>? = null

    // "-1" is the no-collection sentinel; hasCollectionId treats null, empty and "-1" all as
    // absent.
    var collection_id: String? = "-1"
    var attributes_snapshot: String? = null
    var head_image: ImageV2? = null
    var spec_attr_desc: String? = null

    // -1 marks the value as not yet computed; the first read stores 1.3 times the default width,
    // e.g. a 1080 px wide screen gives a width of 540 and a height of 702, and later reads return
    // the cached value.
    private var heightDefaultValue: Int = -1
        get() {
            if (field == -1) {
                field = (widthDefaultValue * 1.3F).toInt()
            }
            return field
        }

    // Computed lazily as half the application's screen width in pixels and cached; imageWidth and
    // imageHeight fall back to it when an image has no size.
    private var widthDefaultValue: Int = -1
        get() {
            if (field == -1) {
                field = (BaseApplication.getInstance().widthInPx * 0.5F).toInt()
            }
            return field
        }

    /*
     * 分享商品
     */
    val shareProductTitle: String
        get() = "【$brand】$title"

    // Unlike showUserDisplayId, this adds the prefix even when display_id is empty.
    val shareStoryUserId: String
        get() = "ID：$display_id"

    // For B2C products the id comes from the selected SKU, or is empty when none is selected; for
    // other products it is the stored sku_id.
    val skuId: String
        get() {
            return if (b2c_product) {
                selectedSkuAttribute?.id ?: ""
            } else {
                sku_id
            }
        }

    // Defaults to 1 when no SKU is selected.
    val selectSkuNum: Int
        get() = selectedSkuAttribute?.selectCount ?: 1

    // For a B2C product with no selected SKU this is 0.0, not the product price.
    val skuProductPrice: Double
        get() = if (b2c_product) {
            selectedSkuAttribute?.price ?: 0.0
        } else {
            price
        }

    /**
     * 获取业务商品分类
     */
    val businessProductCategory: String
        get() = "$category/$subcategory/$thicategory"

    /**
     * 转为b2c商品
     */
    fun toB2CProduct(): B2CProduct {
        // Builds the lighter B2C list model; if a price bound is still the -1.0 sentinel it
        // becomes price, so e.g. price 99 and unset bounds give a range of 99 to 99.
        val b2cProduct = B2CProduct()
        b2cProduct.id = id
        b2cProduct.imageSmallUrl = imageSmallUrl()
        b2cProduct.title = title
        b2cProduct.min_price = if (min_price == -1.0) price else min_price
        b2cProduct.max_price = if (max_price == -1.0) price else max_price
        b2cProduct.b2c_product = b2c_product
        b2cProduct.goodsFlag = true
        return b2cProduct
    }

    /**
     * 商品是否包含集合id
     */
    fun hasCollectionId() = !TextUtils.isEmpty(collection_id) && collection_id != "-1"

    // Returns attributes_snapshot when it is non-empty, and otherwise spec_attr_desc, which may be
    // null.
    fun getAttrsDesc(): String? {
        return if (!TextUtils.isEmpty(attributes_snapshot)) attributes_snapshot else spec_attr_desc
    }

    // Returns the selected quantity as text, "1" when no SKU is selected.
    fun getBusinessProductSelectNumber() = (selectedSkuAttribute?.selectCount
        ?: 1).toString()

    // With a selected SKU, each attribute becomes name, full-width colon, value and full-width
    // semicolon, so the result ends with a semicolon. If that SKU has no attributes the result is
    // empty even when a snapshot exists. With no selection the snapshot is copied as is.
    fun showBusinessProductStyle(): String {
        val styles = StringBuffer()
        if(selectedSkuAttribute != null){
            val attributes = selectedSkuAttribute?.attributes
            attributes?.forEach {
                styles.append(it.name)
                styles.append("：")
                styles.append(it.value)
                styles.append("；")
            }
        } else {
            if (!attributes_snapshot.isNullOrEmpty()) {
                attributes_snapshot?.let { styles.append(it) }
            }
        }
        return styles.toString()
    }

    // A selected SKU's image_url is returned even when it is null or empty; the thumbnail is used
    // only when no SKU is selected.
    fun showBusinessProductImage() = if (selectedSkuAttribute != null) selectedSkuAttribute?.image_url else imageSmallUrl()

    // Joins at most the first three attribute names with "/". The count check stops a slash from
    // following the last name shown, e.g. [Color, Size] gives "Color/Size" and [A, B, C, D] gives
    // "A/B/C...".
    fun getBusinessProductDetailStyle(): String {
        var count = 0
        val styles = StringBuffer()
        attributes.forEach {
            if (count < 3) {
                styles.append(it.name)
                if (count < min(attributes.size - 1, 2)) {
                    styles.append("/")
                }
            }
            count++
        }
        // Three or more attributes add the ellipsis, but only if some text was written, so three
        // attributes with empty names still give "".
        if(attributes.size >= 3){
            if(styles.toString().isNotEmpty()){
                styles.append("...")
            }
        }
        return styles.toString()
    }

    // Puts a space after category and subcategory and skips empty parts, so "Bags", "Tote" and an
    // empty third level give "Bags Tote " with a trailing space.
    fun getBusinessProductDetailCategory(): String {
        val categoryString = StringBuffer()
        if (!TextUtils.isEmpty(category)) {
            categoryString.append(category)
            categoryString.append(" ")
        }
        if (!TextUtils.isEmpty(subcategory)) {
            categoryString.append(subcategory)
            categoryString.append(" ")
        }
        if (!TextUtils.isEmpty(thicategory)) {
            categoryString.append(thicategory)
        }
        return categoryString.toString()
    }

    // Lists a label for each detail that exists: brand, category path, and shipping whenever
    // showShippingPrice() is non-empty, which depends on shipping_type and the A/B check. The
    // ellipsis is added only when all three are present.
    fun getBusinessProductDetailParameter(): String {
        val string = StringBuffer()
        var count = 0
        if (!TextUtils.isEmpty(brand)) {
            string.append("品牌")
            string.append(" ")
            count++
        }
        if (!TextUtils.isEmpty(getBusinessProductDetailCategory())) {
            string.append("分类")
            string.append(" ")
            count++
        }
        if (!TextUtils.isEmpty(showShippingPrice())) {
            string.append("运费")
            count++
        }
        if (count == 3) {
            string.append("...")
        }
        return string.toString()
    }

    // Selected SKU price times its quantity, e.g. 199.5 × 2 = 399.0; 0.0 when nothing is selected.
    fun getBusinessProductTotalPrice() = (selectedSkuAttribute?.price
        ?: 0.0) * (selectedSkuAttribute?.selectCount ?: 1)

    // Uses the selected SKU price when a SKU is picked, else the product price, and passes both
    // "0.00" and "0" patterns to NumberUtils.
    fun showBusinessProductPrice(): String {
        return selectedSkuAttribute?.let { "¥" + NumberUtils.formatPriceWithInteger(it.price, "0.00", "0") }
            ?: "¥" + NumberUtils.formatPriceWithInteger(price, "0.00", "0")
    }

    // Builds adapter rows in a fixed order: a text row when description is non-empty, one image
    // row for each description image, and always a footer at the end, so the list is never empty.
    fun getProductBottomDetailImage(): List<BusinessProductUI> {
        val detailImages: MutableList<BusinessProductUI> = mutableListOf()
        if (!TextUtils.isEmpty(description)) {
            detailImages.add(
                BusinessProductUI(
                    R.layout.adapter_business_text,
                    null,
                    description
                )
            )
        }
        description_images?.let {
            it.forEach {
                detailImages.add(
                    BusinessProductUI(
                        R.layout.adapter_business_image,
                        it,
                        null
                    )
                )
            }
        }
        detailImages.add(
            BusinessProductUI(
                R.layout.adapter_business_product_detail_footer
            )
        )
        return detailImages
    }

    // Copies the fields the live-broadcast model needs; the price bounds go across unchanged, so a
    // -1.0 sentinel stays -1.0 there.
    fun toLiveProductWithSku(): LivebcProduct {
        var liveProduct = LivebcProduct()
        liveProduct.title = title
        liveProduct.brand = brand ?: ""
        liveProduct.attributes = attributes
        skus.forEach {
            // Each SKU with no image_url gets its first image_urls entry, or "" when it has none;
            // this changes the SKU objects held by this product.
            if (TextUtils.isEmpty(it.image_url)) {
                it.image_url = if (!it.image_urls.isNullOrEmpty()) {
                    it.image_urls?.get(0) ?: ""
                } else {
                    ""
                }
            }
        }
        liveProduct.skus = skus
        liveProduct.min_price = min_price
        liveProduct.max_price = max_price
        // Uses images whenever it is non-null, even if empty; otherwise the first detail image's
        // origin_url as a one-item list; otherwise an empty list.
        liveProduct.image_urls = images ?: detail_images?.firstOrNull()?.origin_url?.let { mutableListOf<String>(it) } ?: mutableListOf<String>()
        return liveProduct
    }

    /**
     * 获取全部服务描述
     */
    fun showServiceDescription(): List<Pair<String, String>> {
        // Returns the same single entry for every product; no product field is read.
        return mutableListOf(
            Pair(
                "花呗分期",
                "最高可享12期花呗分期服务"
            )
        )
    }

    /**
     * 获取所有属性描述
     */
    fun showAllAttributeDescription(): List<Pair<String, String>> {
        // One pair per attribute: its name and its values joined by getStringDescriptionByList
        // with the default separator.
        val result: MutableList<Pair<String, String>> = mutableListOf()
        attributes.forEach {
            result.add(
                Pair(
                    it.name,
                    getStringDescriptionByList(it.values)
                )
            )
        }
        return result
    }

    // Puts split between items and not after the last, e.g. ["S","M","L"] gives "S、M、L"; a null or
    // empty list gives "".
    fun getStringDescriptionByList(list: List<String>?, split: String = "、"): String {
        return StringBuilder().apply {
            if (!list.isNullOrEmpty()) {
                for (index in 0 until list.size - 1) {
                    this.append(list[index]).append(split)
                }
                this.append(list.last())
            }
        }.toString()
    }

    //获取最小到最大价格
    fun showMinToMaxPrice(withMaxPrice: Boolean = true, isReturnEmpty: Boolean = true): SpannableString {
        // A negative bound is treated as absent. If min and max format to "100" and "200" the text
        // is "¥ 100-200"; only max gives "¥ 200"; withMaxPrice false shows only the min.
        val minString = if (min_price < 0) "" else NumberUtils.formatNumberJudgeInteger(min_price, "0.00")
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(minString)) {
            stringBuilder.append("\u00A5 ").append(minString)
        }
        if (withMaxPrice) {
            val maxString = if (max_price < 0) "" else NumberUtils.formatNumberJudgeInteger(max_price, "0.00")
            // The formatted strings are compared, so two bounds that format the same show a single
            // price.
            if (!TextUtils.isEmpty(maxString) && !TextUtils.equals(maxString, minString)) {
                if (stringBuilder.isEmpty()) {
                    stringBuilder.append("\u00A5 ").append(maxString)
                } else {
                    stringBuilder.append("-").append(maxString)
                }
            }
        }
        // The first character (the yen sign) is drawn at 0.7 size. The next span ends one
        // character before the end, so the last character gets no span of its own. When nothing
        // was built, isReturnEmpty decides between "" and the placeholder text, which gets the
        // same spans.
        return if (stringBuilder.isEmpty()){
            if (isReturnEmpty){
                SpannableString(stringBuilder.toString())
            }else{
                SpannableString("￥暂无价格").apply {
                    setSpan(RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(RelativeSizeSpan(1f), 1, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }else{
            SpannableString(stringBuilder.toString()).apply {
                setSpan(RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1f), 1, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    //商品库存数量
    fun showProductStock() = if (stock > 0) "库存：" + stock + "件" else "库存：暂无库存"

    //商品详情页底部购买文字
    fun showBottomBuyText() = if (productStock > 0) "立即抢购" else "已售罄"

    //计算商品库存
    val productStock: Int
        get() {
            // Totals the stock of every SKU, 0 when skus is empty; showBottomBuyText reads this,
            // while showProductStock and showStock read the product-level stock field.
            var stock = 0
            skus.forEach {
                stock += it.stock
            }
            return stock
        }

    //商品状态是否上架中
    val productIsPutOnShelf: Boolean
        get() {
            // Under the A variant a product is on shelf when it is not archived and is available;
            // otherwise only state 1 counts.
            return if (ABTestFeatureManager.isFeaturesA("refactor")) !archived && available else state == 1
        }

    /**
     * 显示商品品牌和标题
     */
    fun showProductTitleAndBrand(): String {
        return "$brand $title"
    }

    /**
     * 获取埋点内容
     */
    fun dataMarker(): String {
        return "ProductId:$id"
    }

    // Two rows are the same item when both are products with the same id; content is checked
    // separately by isContentsTheSame.
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return other is Product && id == other.id
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other !is Product) {
            return false
        }

        // Compares formatted display outputs rather than raw fields, so a change that does not
        // alter any shown text counts as unchanged. Users match when both are null or when the
        // user's isContentsTheSame agrees. The frame checks call getProductStatus again for both
        // products.
        return TextUtils.equals(title, other.title) &&
                TextUtils.equals(description, other.description) &&
                TextUtils.equals(showShippingPrice(), showShippingPrice()) &&
                TextUtils.equals(showOriginalPrice(), other.showOriginalPrice()) &&
                (user == null && other.user == null || other.user?.let { user?.isContentsTheSame(it) } == true) &&
                TextUtils.equals(brand, other.brand) &&
                TextUtils.equals(showDomestic(), other.showDomestic()) &&
                TextUtils.equals(saleProductNumber(), other.saleProductNumber()) &&
                TextUtils.equals(favouritesCount(), other.favouritesCount()) &&
                TextUtils.equals(showSize(), other.showSize()) &&
                TextUtils.equals(category, other.category) &&
                TextUtils.equals(subcategory, other.subcategory) &&
                TextUtils.equals(
                    showProductFrameText(),
                    other.showProductFrameText()
                ) &&
                showProductFrame(true) == other.showProductFrame(true) &&
                TextUtils.equals(showShippingPrice(), other.showShippingPrice()) &&
                TextUtils.equals(rejected_reason, other.rejected_reason) &&
                TextUtils.equals(image_keys, other.image_keys)
    }

    // Defers to the interface's default, so no partial-change payload is built here.
    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    // Only "at_pay" gives a fee, the stored shipping_price; "covered", "at_receive" and unknown
    // types all give 0.0.
    val shippingPriceValue: Double
        get() = when (shipping_type) {
            "covered" -> 0.0
            "at_pay" -> shipping_price
            "at_receive" -> 0.0
            else -> {
                0.0
            }
        }

    // Lets Java callers use the prefix and force flag without ignoreShippingType, which this
    // overload always passes as false.
    @JvmOverloads
    fun showShippingPrice(priceValuePrefix: String = "", forceShowPrice: Boolean = false): String {
        return showShippingPrice(priceValuePrefix, false, forceShowPrice)
    }

    fun showShippingPrice(
        priceValuePrefix: String = "",
        ignoreShippingType: Boolean = false,
        forceShowPrice: Boolean = false
    ): String {
        // With ignoreShippingType the stored fee is formatted whatever shipping_type says, with
        // the prefix put in front when one is given.
        if (ignoreShippingType){
            return if (TextUtils.isEmpty(priceValuePrefix)) {
                NumberUtils.formatPriceWithInteger(shipping_price, "0.00")
            } else priceValuePrefix + NumberUtils.formatPriceWithInteger(shipping_price, "0.00")
        }

        // The A variant expects the words "covered", "at_pay" and "at_receive". The other branch
        // expects the codes "0", "1" and "2", so under it the default "at_pay" matches nothing and
        // gives "".
        return if (ABTestFeatureManager.isFeaturesA("refactor")) {
            when (shipping_type) {
                "covered" -> {
                    // forceShowPrice shows free shipping as a zero amount, e.g. prefix "¥" gives
                    // "¥0", instead of the free-shipping label.
                    if (forceShowPrice) {
                        priceValuePrefix + "0"
                    } else {
                        "包邮"
                    }
                }
                "at_pay" -> {
                    if (TextUtils.isEmpty(priceValuePrefix)) NumberUtils.formatPriceWithInteger(shipping_price, "0.00") else priceValuePrefix + NumberUtils.formatPriceWithInteger(shipping_price, "0.00")
                }
                "at_receive" -> "到付"
                else -> ""
            }
        } else {
            when (shipping_type) {
                "0" -> "包邮"
                "1" -> "到付"
                "2" -> {
                    priceValuePrefix + NumberUtils.formatPriceWithInteger(shipping_price, "0.00")
                }
                else -> ""
            }
        }
    }

    // Ignores the A/B check and accepts only the word types; the fee is formatted with the "0"
    // pattern and a currency word is added.
    fun showChatShippingPrice(): String {
        return when (shipping_type) {
            "covered" -> "包邮"
            "at_pay" -> NumberUtils.formatPrice(shipping_price, "0") + "元"
            "at_receive" -> "到付"
            else -> ""
        }
    }

    // Falls back to the first SKU's price when price is 0.0, so skus must then be non-empty or the
    // index access throws IndexOutOfBoundsException.
    fun showPrice(): String {
        var appallingPrice: Double = price
        if (TextUtils.isEmpty(price.toString()) || price == 0.0) {
            appallingPrice = skus[0].price
        }
        return "¥" + NumberUtils.formatPriceWithInteger(appallingPrice, "0.00", "0")
    }

    // Uses the product price only, with no SKU fallback, unlike showPrice.
    fun showSharePrice(): String {
        return NumberUtils.formatPriceWithInteger(price, "0.00", "0")
    }

    fun showContent(): String? {
        // Puts a newline between title and description only when both are non-empty; otherwise the
        // two are joined directly.
        return if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
            title + "\n" + description
        } else title + description
    }

    fun brandSupportAppraisals(): Boolean {
        return appraisal_supported
    }

    fun showUserDisplayId(): String {
        // An empty display_id gives "" rather than a bare prefix.
        if (TextUtils.isEmpty(display_id)) return ""
        return "ID：$display_id"
    }

    fun watermark(): String {
        // Puts the same "ID：" prefix as showUserDisplayId before the seller's nickname; "" when
        // the user or the nickname is missing or empty.
        if (TextUtils.isEmpty(user?.nickname)) return ""
        return "ID：" + user?.nickname
    }

    fun hasOriginalPrice(): Boolean {
        // Null, zero and negative values all count as no original price.
        return original_price != null && original_price > 0
    }

    fun canSell(): Boolean {
        // Status 0 (approved, on sale) and 1 (listed, not yet reviewed) are the only sellable
        // codes; getProductStatus is evaluated twice.
        return getProductStatus().productStatus == 0 || getProductStatus().productStatus == 1
    }

    fun showOriginalPrice(): String {
        // Null or exactly 0.0 gives ""; any other value, negatives included, is formatted with the
        // "0" pattern after a yen sign.
        return if (original_price == 0.0) {
            ""
        } else original_price?.let { price ->
            "¥" + NumberUtils.formatPrice(price, "0")
        } ?: ""
    }

    /**
     * 获取当前商品图片的key
     */
    fun getProductImageUrlKey(imageUrl: String) =
        (image_keys ?: "").split(",", ignoreCase = true).firstOrNull {
            // Returns the first comma-separated key that appears inside imageUrl, e.g. keys
            // "a1,b2" and ".../b2.jpg" give "b2". Null keys split to a single empty string, which
            // every URL contains, so the result is then "".
            imageUrl.contains(it)
        } ?: ""

    // Uses the seller's products count, or "0" when there is no user or count.
    fun saleProductNumber() = (user?.products?.toString() ?: "0") + "件在售"

    fun createTime(): String? = formatServiceDate(created_at, "yyyy-MM-dd")

    val publishProductTime: String
        get() {
            // An unparsable or empty created_at gives null here, and so the result is "".
            val date: Date? = parseServiceCreateDate(created_at)
            return date?.let {
                TimeUtil.formatCommunityTime(it, 4, false, false)
            } ?: ""
        }

    fun shareProductBoughtedCount() = wanted_count.toString() + "人付款"

    // 0 gives the plain button label, 999 and above give "999+", and anything else, negatives
    // included, is shown as the number.
    open fun favouritesBtnCount(): String {
        return if (favourites == 0) {
            "收藏"
        } else if (favourites >= 999) {
            "999+"
        } else {
            favourites.toString()
        }
    }

    /**
     * 是否显示跟随显示按钮，显示的条件：非自身的品牌商
     */
    fun isShowProductTitleFollowBtn(): Boolean {
        // Shown only for another seller who is a business; a null user or a null flag counts as
        // not a business.
        return !isMyProduct()
                && user?.is_business ?: false
    }

    fun sellerName() = user?.nickname ?: ""

    // True whenever size is non-null, including an empty list, because 0 >= 0; false only for
    // null.
    fun hasSize(): Boolean = (size?.size ?: -1) >= 0

    fun showSizeText(): String {
        var showText = ""
        size?.let {
            // Each size gets a leading space, so ["S","M"] gives " S M".
            for (i in it.indices) {
                val sizeValue: String = it[i]
                showText = "$showText $sizeValue"
            }
        }
        return showText
    }

    fun showSize(): Spanned? {
        // Wraps the size text in a dark font tag and parses it as HTML into a styled Spanned.
        return Html.fromHtml("<font color=\"#333333\"> " + showSizeText() + "</font>")
    }

    // The plain label is used for an empty standard, exactly "OLD" or "HS", or "unknown" in any
    // case; otherwise the standard is shown in brackets, e.g. "EU" gives "尺码(EU)：".
    fun sizeTile() = if (TextUtils.isEmpty(size_standard) ||
        TextUtils.equals(size_standard, "OLD") || TextUtils.equals(
            size_standard,
            "HS"
        ) || size_standard.equals("unknown", true)
    ) "尺码：" else "尺码(" + size_standard + ")：";

    fun showDomestic(): Spanned? {
        val result: Spanned
        // With no format arguments String.format returns the grey label literal unchanged; the
        // result is then joined with a dark value tag.
        val finalString = String.format("<font color=\"#999999\">发货地：</font>")
        // The A variant reads the domestic flag; the other branch treats only delivery_efficiency
        // 11 as domestic and any other value, -1 included, as overseas.
        result = if (ABTestFeatureManager.isFeaturesA("refactor")) {
            if (domestic) {
                Html.fromHtml("$finalString<font color=\"#333333\"> 国内现货</font>")
            } else {
                Html.fromHtml("$finalString<font color=\"#333333\"> 海外代购</font>")
            }
        } else {
            if (delivery_efficiency == 11) {
                Html.fromHtml("$finalString<font color=\"#333333\"> 国内现货</font>")
            } else {
                Html.fromHtml("$finalString<font color=\"#333333\"> 海外代购</font>")
            }
        }
        return result
    }

    fun showOrderDomestic(): String {
        // Reads only the domestic flag, whatever the A/B check gives.
        return if (domestic) {
            "国内现货"
        } else {
            "海外代购"
        }
    }

    fun showConditionText(): Spanned {
        val result: Spanned
        val finalString = String.format("<font color=\"#999999\">成色：</font>")
        // The A variant reads the condition string. Otherwise non-B2C products treat quality 10 as
        // new and any other value as used, and B2C products map 0, 1 and 2 to their labels and any
        // other value, the default -1 included, to vintage.
        result = if (ABTestFeatureManager.isFeaturesA("refactor")) {
            if (TextUtils.equals(condition, "new")) {
                Html.fromHtml("$finalString<font color=\"#333333\"> 全新</font>")
            } else {
                Html.fromHtml("$finalString<font color=\"#333333\"> 闲置</font>")
            }
        } else {
            if (!b2c_product) {
                if (quality == 10) {
                    Html.fromHtml("$finalString<font color=\"#333333\"> 全新</font>")
                } else {
                    Html.fromHtml("$finalString<font color=\"#333333\"> 闲置</font>")
                }
            } else {
                when (quality) {
                    0 -> Html.fromHtml("$finalString<font color=\"#333333\"> 新品无瑕疵</font>")
                    1 -> Html.fromHtml("$finalString<font color=\"#333333\"> 新品有瑕疵</font>")
                    2 -> Html.fromHtml("$finalString<font color=\"#333333\"> 闲置</font>")
                    else -> Html.fromHtml("$finalString<font color=\"#333333\"> 复古</font>")
                }
            }
        }
        return result
    }

    fun conditionIsNew() = TextUtils.equals(condition, "new")

    fun conditionIsNewV2(): String {
        // Ignores the A/B check. Here an unmapped B2C quality gives the used label, whereas
        // showConditionText shows such a value as vintage.
        return if(!b2c_product){
            if (quality == 10) "全新" else "闲置"
        }else {
            when (quality) {
                0, 1 -> "全新"
                2 -> "闲置"
                3 -> "复古"
                else -> "闲置"
            }
        }
    }

    fun showCommissionRate(): String? {
        var commission = "0%"
        try {
            // commission_rate is a fraction, e.g. 0.125 becomes 12.5 before formatting with one
            // decimal and a percent sign; any exception leaves the "0%" default.
            val commissionD = commission_rate * 100
            commission = NumberUtils.formatPrice(commissionD, "0.0") + "%"
        } catch (e: Exception) {

        }
        return commission
    }

    fun showStock() = "库存：" + stock + "件"

    fun showSellerJoinTime(): String {
        // A missing user or a join day of 0 is shown as 1 day, and a missing sold count as 0.
        val joinDay: Int = user?.joinDayNumber ?: 0
        return "已加入" + (if (joinDay == 0) 1 else joinDay) + "天," + "卖出过" + (user?.sold
            ?: 0) + "件"
    }

    fun showProductReasonIcon(): Boolean {
        // The reason icon shows only to the owner, and only for the invalid (7, 8) and rejected
        // (4) codes.
        return when (getProductStatus().productStatus) {
            7, 8, 4 -> isMyProduct()
            else -> {
                false
            }
        }
    }

    fun showProductReasonTitle(): String {
        // Titles follow the getProductStatus codes: 7 and 8 mean invalid, 4 means off shelf; every
        // other code gives "".
        return when (getProductStatus().productStatus) {
            7, 8 -> "商品已失效"
            4 -> "商品已下架"
            else -> {
                ""
            }
        }
    }

    fun showProductReasonDescription(): String {
        // Only codes 7, 8 and 4 get text, and each includes rejected_reason; code 4 also asks the
        // seller to edit and resubmit.
        return when (getProductStatus().productStatus) {
            7, 8 -> "审核失败, " + rejected_reason
            4 -> "审核失败, " + rejected_reason + "\n请修改后重新提交"
            else -> {
                ""
            }
        }
    }

    /**
     * 用来显示缩略图
     */
    fun imageSmallUrl(): String? {
        // Tries the first detail image's small URL, then the first slim image, then head_image's
        // url. Each missing step returns early straight to head_image, so a present but null slim
        // entry also ends there.
        val smallString = when {
            detail_images.isNullOrEmpty() || detail_images!![0] == null -> {
                if (slim_images.isNullOrEmpty()) return head_image?.url
                slim_images!![0] ?: return head_image?.url
            }

            else -> {
                detail_images!![0]?.imageSmallUrl() ?: return head_image?.url
            }
        }
        return smallString
    }

    /**
     * 新旧视频展示兼容
     */
    fun isContentVideo(): Boolean {
        // The A variant looks for any detail image marked as video; otherwise the stored has_video
        // flag is used.
        return if (ABTestFeatureManager.isFeaturesA("refactor")) {
            detail_images?.find { it?.has_video == true || it?.isVideo() == true } != null
        } else {
            has_video
        }
    }

    fun isShowProductSize(): Boolean = !TextUtils.isEmpty(display_size) && !b2c_product

    fun isMyProduct(): Boolean {
        // Not logged in always gives false; otherwise the ids are compared as strings.
        var myUser = false
        if (UserAccountManager.isAuthenticated() &&
            UserAccountManager.getUserInfo().id.toString() == user_id.toString()) {
            myUser = true
        }
        return myUser
    }

    // True when either the paid count or the favourite count is non-zero.
    fun isShowB2CProductSolgen(): Boolean = wanted_count != 0 || favourites != 0

    fun boughtedCountDetailed(): String {
        var countString = ""
        // 0 gives "". 1 to 9999 show the raw count. 10000 and above are divided by 10000 and
        // floored to one decimal with a "w" suffix, e.g. 15678 gives 1.5678, shown as 1.5.
        // Negative counts match no branch and stay "".
        if (wanted_count != 0) {
            when (wanted_count) {
                in 1..9999 -> {
                    countString = "${wanted_count}人付款"
                }

                in 10000..Int.MAX_VALUE -> {
                    countString =
                            "${NumberUtils.formatNumberJudgeInteger(wanted_count / 10000.0, "0.0", "0", RoundingMode.FLOOR)}w人付款"
                }
            }
        }
        return countString
    }

    fun favouriteCountDetailed(): String {
        var countString = ""
        // Same bands as boughtedCountDetailed, with the favourite count and its suffix.
        if (favourites != 0) {
            when (favourites) {
                in 1..9999 -> {
                    countString = "${favourites}人收藏"
                }

                in 10000..Int.MAX_VALUE -> {
                    countString =
                            "${NumberUtils.formatNumberJudgeInteger(favourites / 10000.0, "0.0", "0", RoundingMode.FLOOR)}w人收藏"
                }
            }
        }
        return countString
    }

    fun getCollectPageFavouritesCount(): String {
        return favourites.toString()
    }

    open fun favouritesCount(): String {
        // 0 gives "", 999 and above give a capped "999+" text, otherwise the count with a suffix;
        // isContentsTheSame compares this text.
        return if (favourites == 0) {
            ""
        } else if (favourites >= 999) {
            "999+收藏"
        } else {
            "${favourites}人收藏"
        }
    }

    fun dimensionRatio(): Double {
        // Width over height, clamped to 0.75–1.33 for the waterfall grid, e.g. 1080×1920 gives
        // 0.5625 and is raised to 0.75. The defaults give 540/702 ≈ 0.77. A height of 0 makes the
        // double division infinite, which clamps to 1.33.
        var ratio: Double = imageWidth() / (imageHeight() * 1.0)
        when {
            ratio < 0.75 -> ratio = 0.75
            ratio > 1.33 -> ratio = 1.33
        }
        return ratio
    }

    /**
     * 用作瀑布流商品图片宽度
     */
    private fun imageWidth(): Int {
        // The A variant reads only the first detail image and ignores head_image. Otherwise
        // head_image's width is used unless it is null or 0. Both paths fall back to the lazily
        // computed default width.
        return when {
            ABTestFeatureManager.isFeaturesA("refactor") -> {
                detail_images?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.imageWidth() ?: widthDefaultValue
            }
            head_image?.width == null || head_image?.width == 0 -> widthDefaultValue
            else -> head_image!!.width!!
        }
    }

    /**
     * 用作瀑布流商品图片高度
     */
    private fun imageHeight(): Int {
        // Mirrors imageWidth, with the default height (1.3 times the default width) as the
        // fallback.
        return when {
            ABTestFeatureManager.isFeaturesA("refactor") -> {
                detail_images?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.imageHeight() ?: heightDefaultValue
            }
            head_image?.height == null || head_image?.height == 0 -> heightDefaultValue
            else -> head_image!!.height!!
        }
    }

    /**
     * 瀑布流显示为特殊样式
     */
    fun showPriceInWaterfallFlow(): SpannableString {
        // 0.0 gives an empty span. Below 10000 the price is floored to two decimals after "¥ ".
        // From 10000 up it is divided by 10000, floored to one decimal, and given a "万" suffix.
        return when {
            price == 0.0 -> {
                SpannableString("")
            }
            price < 10000 -> {
                val priceString = "\u00A5 " + NumberUtils.formatNumberJudgeInteger(price, "0.00", null, RoundingMode.FLOOR)
                val spanString = SpannableString(priceString)
                // Only the yen sign at index 0 is shrunk; index 1 is the space that follows it.
                spanString.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanString
            }
            else -> {
                //取向下取整，保留小数点后1位
                val priceString = "\u00A5 " + NumberUtils.formatNumberJudgeInteger(
                    price / 10000,
                    "0.0",
                    null,
                    RoundingMode.FLOOR
                ) + "万"
                val spanString = SpannableString(priceString)
                // Index 2 is the first digit after "¥ ". For "¥ 12.3万" the integer "12" (2–4) is
                // drawn at 1.2, the fraction "3" at 0.9 and the suffix at 0.9. If no decimal point
                // is printed, all digits up to the suffix get 1.2.
                val decimalPointIndex: Int = priceString.indexOf(".")
                spanString.setSpan(RelativeSizeSpan(0.9f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (decimalPointIndex == -1) {
                    spanString.setSpan(
                        RelativeSizeSpan(1.2f),
                        2,
                        spanString.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spanString.setSpan(
                        RelativeSizeSpan(1.2f),
                        2,
                        decimalPointIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanString.setSpan(
                        RelativeSizeSpan(0.9f),
                        decimalPointIndex + 1,
                        spanString.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spanString.setSpan(
                    RelativeSizeSpan(0.9f),
                    spanString.length - 1,
                    spanString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString
            }
        }
    }

    /**
     * 是否有划线价
     */
    fun hasMarkingOffPrice() = marking_off_price != null && marking_off_price > 0

    /**
     * 划线价文本 "¥xx", 没有划线价时为空
     */
    fun showMarkingOffPrice(): String =
        if (hasMarkingOffPrice()) "¥" + NumberUtils.formatPriceWithInteger(marking_off_price ?: 0.0, "0.00") else ""

    fun hasTagLabel() = !TextUtils.isEmpty(tag)

    fun hasCouponsTag() = !TextUtils.isEmpty(coupon_tag)

    /**
     * 划线价
     */
    fun showMarkingOffPriceInWaterfallFlow(): SpannableString {
        return when {
            // Null or exactly 0.0 gives an empty span. The bands match showPriceInWaterfallFlow,
            // but here the yen sign is drawn at 0.8 in the 万 band, where the price uses 0.9.
            marking_off_price == null || marking_off_price == 0.0 -> {
                SpannableString("")
            }
            marking_off_price < 10000 -> {
                val priceString = "\u00A5 " + NumberUtils.formatNumberJudgeInteger(
                    marking_off_price,
                    "0.00",
                    null,
                    RoundingMode.FLOOR
                )
                val spanString = SpannableString(priceString)
                spanString.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanString
            }
            else -> {
                //取向下取整，保留小数点后1位
                val priceString = "\u00A5 " + NumberUtils.formatNumberJudgeInteger(
                    marking_off_price / 10000,
                    "0.0", null, RoundingMode.FLOOR
                ) + "万"
                val spanString = SpannableString(priceString)
                val decimalPointIndex: Int = priceString.indexOf(".")
                spanString.setSpan(RelativeSizeSpan(0.8f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (decimalPointIndex == -1) {
                    spanString.setSpan(
                        RelativeSizeSpan(1.2f),
                        2,
                        spanString.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spanString.setSpan(
                        RelativeSizeSpan(1.2f),
                        2,
                        decimalPointIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanString.setSpan(
                        RelativeSizeSpan(0.9f),
                        decimalPointIndex + 1,
                        spanString.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spanString.setSpan(
                    RelativeSizeSpan(0.9f),
                    spanString.length - 1,
                    spanString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString
            }
        }
    }

    // Returns a code and message. 0 means on sale; 1 listed and not reviewed; 2 or 3 off shelf; 4
    // rejected; 5 or 9 under review; 6 sold out; 7 invalid; 8 deleted by the owner. The B variant
    // reads state, status and show_status. Every other case checks the legacy flags in a fixed
    // order.
    fun getProductStatus(): HSProductStatus {
        var productStatus = 0
        var productMsg = "审核通过，正常在售"
        val statusTemp: Int
        when {
            ABTestFeatureManager.isFeaturesB("refactor") -> {
                // show_status wins unless it is still -1, in which case status is used; only the
                // fallback reads this value.
                statusTemp = if (show_status != -1) show_status else status

                //兜底：按show_status（无则status）判断
                fun productStatusFallback(): HSProductStatus {
                    when (statusTemp) {
                        0 -> {
                            productMsg = "审核中"
                            productStatus = 9
                        }
                        1 -> {
                            productMsg = "正常在售"
                            productStatus = 0
                        }
                        2 -> {
                            productMsg = "审核失败"
                            productStatus = 4
                        }
                    }
                    return HSProductStatus(productStatus, productMsg)
                }

                //产品检查
                when {
                    // Owner deletion is checked before state, so is_deleted 1 gives 8 whatever
                    // state holds.
                    is_deleted == 1 -> {//1.先判断商品是否被删除,自己删除
                        productMsg = "已失效（自己删除)"
                        productStatus = 8
                    }
                    state == -1 -> {//2.新兜底
                        return productStatusFallback()
                    }
                    state == 0 -> {//3.审核状态
                        // While in review, the raw status decides; an unknown status defers to the
                        // fallback, which prefers show_status.
                        when (status) {
                            0 -> {
                                productMsg = "审核中"
                                productStatus = 9
                            }
                            1 -> {
                                productMsg = "正常在售"
                                productStatus = 0
                            }
                            2 -> {
                                productMsg = "审核失败"
                                productStatus = 4
                            }
                            else -> {
                                return productStatusFallback()
                            }
                        }
                    }
                    state == 1 -> {//4.正常的商品
                        productMsg = "正常在售"
                        productStatus = 0
                    }
                    state == 2 -> {//5.已售罄
                        productMsg = "已售罄"
                        productStatus = 6
                    }
                    state == 3 -> {//6.已下架
                        productMsg = "已下架"
                        productStatus = 3
                    }
                    state == 4 -> {//7.已失效
                        productMsg = "已失效"
                        productStatus = 7
                    }
                    else -> {
                        return productStatusFallback()
                    }
                }

                return HSProductStatus(productStatus, productMsg)
            }

            // The legacy order decides overlaps: deletion beats zero stock, which beats archived,
            // which beats unavailable. For example, an archived product with stock 0 reports sold
            // out (6), not invalid (7).
            is_delete -> {//自己删除
                productStatus = 8
                productMsg = "已失效（自己删除)"
                return HSProductStatus(productStatus, productMsg)
            }

            stock == 0 -> {//产品没有库存
                productMsg = "已售罄"
                productStatus = 6
                return HSProductStatus(productStatus, productMsg)

            }

            archived -> {//已经删除，并且带有原因
                productMsg = "已失效（服务端删除、带原因）"
                productStatus = 7
                return HSProductStatus(productStatus, productMsg)
            }

            !available -> {//产品下架
                // A null review_status counts as not reviewed, giving 2 rather than 3.
                val reviewStatus = this.review_status ?: "not_reviewed"
                if (TextUtils.equals("not_reviewed", reviewStatus)) {
                    productMsg = "已下架，没有审核记录"
                    productStatus = 2
                } else {
                    productMsg = "已下架，有审核记录"
                    productStatus = 3
                }
                return HSProductStatus(productStatus, productMsg)
            }

            else -> {//产品上架
                // For a listed product an unrecognised or null review_status falls through to on
                // sale (0).
                when (this.review_status) {
                    "not_reviewed" -> {
                        productMsg = "上架中"
                        productStatus = 1
                        return HSProductStatus(productStatus, productMsg)
                    }
                    "pending_review" -> {
                        productMsg = "审核中"
                        productStatus = 5
                        return HSProductStatus(productStatus, productMsg)
                    }
                    "reviewed_approved" -> {
                        productMsg = "正常在售"
                        productStatus = 0
                        return HSProductStatus(productStatus, productMsg)
                    }
                    "reviewed_rejected" -> {
                        productMsg = "审核失败"
                        productStatus = 4
                        return HSProductStatus(productStatus, productMsg)
                    }
                }
                return HSProductStatus(0, "正常在售")
            }
        }
    }

    /**
     * 商品详情页是否显示框
     */
    fun showProductFrame(isListView: Boolean): Boolean {
        // True for the off-shelf, rejected, sold-out and invalid codes (2, 3, 4, 6, 7, 8); listed,
        // on-sale and in-review codes (0, 1, 5, 9) get no frame.
        val status = getProductStatus().productStatus
        return status == 2 ||
                status == 3 ||
                status == 4 ||
                status == 6 ||
                status == 7 ||
                status == 8
    }

    fun showProductFrameText(): String {
        // Gives the frame label for the same codes that showProductFrame accepts, and "" for the
        // rest.
        return when (getProductStatus().productStatus) {
            2, 3 -> "已下架"
            4 -> "审核失败"
            6 -> "已售罄"
            7, 8 -> "已失效"
            else -> ""
        }
    }

    fun toGoods(): Goods {
        // Builds an order line from the selected SKU. With nothing selected the name and brand are
        // "", the quantity is 1, stock is 0 and the SKU id is "", while the price falls back to
        // the product price.
        val goods = Goods(id.toString())
        goods.id = id.toString()
        // This value is temporary: sku_id is set again later in this method from the selected SKU.
        goods.sku_id = goods.goods_id
        goods.goods_name = selectedSkuAttribute?.title ?: ""
        goods.brand = selectedSkuAttribute?.brand ?: ""
        goods.price = selectedSkuAttribute?.price ?: price
        goods.num = selectedSkuAttribute?.selectCount ?: 1
        goods.size = selectedSkuAttribute?.size ?: ""
        var imageUrl = selectedSkuAttribute?.image_url
        // Tries the SKU image, then the first detail image's origin_url, then the new Goods
        // object's own head_image url, then "".
        goods.image_url = if (imageUrl != null && imageUrl.isNotEmpty()) imageUrl else {
            if (detail_images.isNullOrEmpty()) {
                ""
            } else {
                detail_images?.get(0)?.origin_url ?: goods.head_image?.url ?: ""
            }
        }
        // A user_id of 0 falls back to the nested user's id, or "0" when there is no user.
        goods.user_id = if (0 != user_id) user_id.toString() else {
            (user?.id ?: 0).toString()
        }
        goods.seller_id = goods.user_id
        // B2C products become type 1 and all others type 2, as the class header describes.
        goods.type = if (b2c_product) {
            1
        } else {
            2
        }
        goods.stock_num = selectedSkuAttribute?.stock ?: 0
        goods.shipping_price = shipping_price
        goods.sku_id = selectedSkuAttribute?.id ?: ""
        goods.title = title
        return goods
    }

    fun toCGoods(): Goods {
        // Builds an order line from product-level fields, then lets the first SKU, if any,
        // override size, price, quantity and SKU id.
        val goods = Goods(id.toString())
        goods.goods_name = title
        goods.brand = brand ?: ""
        goods.price = price
        goods.marking_off_price = original_price ?: 0.0
        goods.image_url = if (detail_images.isNullOrEmpty()) {
            ""
        } else {
            detail_images?.get(0)?.origin_url ?: goods.head_image?.url ?: ""
        }
        goods.user_id = if (0 != user_id) user_id.toString() else {
            (user?.id ?: 0).toString()
        }
        goods.seller_id = goods.user_id
        goods.type = if (b2c_product) {
            1
        } else {
            2
        }
        goods.stock_num = stock
        goods.shipping_price = shipping_price
        // offer_supported is taken from one_price, not from this product's own offer_supported
        // field.
        goods.offer_supported = one_price
        // Replaces the seller_id set above with the nested user's id. With no user the user_id
        // value set above is kept.
        goods.seller_id = user?.id?.toString() ?: goods.user_id
        if (skus.isNotEmpty()) {
            goods.size = skus[0].size ?: ""
            goods.price = skus[0].price
            goods.num = skus[0].selectCount
            goods.sku_id = skus[0].id
        }
        // The Goods id ends up as the SKU id, or "0" when that is null, so it differs from the
        // product id whenever a SKU was applied.
        goods.id = goods.sku_id ?: "0"
        return goods
    }

    fun getProductImagesOrVideo(): List<StoryImageOrVideoBean> {
        val images: MutableList<StoryImageOrVideoBean> = mutableListOf()
        // Null detail entries are skipped. Plain images are used, each tagged "image", only when
        // detail_images itself is null; an empty detail list gives an empty result with no
        // fallback.
        detail_images?.let {
            for ((index, value) in it.withIndex()) {
                value ?: continue
                images.add(value.imageOrVideoBigUrl())
            }
        } ?: let {
            this.images?.let {
                for ((index, image) in it.withIndex()) {
                    images.add(StoryImageOrVideoBean(image, "image"))
                }
            }
        }
        return images
    }

    // A null or 0 width or height means no size: the older imageWidth and imageHeight paths then
    // use the screen-based defaults.
    data class ImageV2(
        var url: String = "",
        var width: Int? = null,
        var height: Int? = null
    ) : Serializable
}
