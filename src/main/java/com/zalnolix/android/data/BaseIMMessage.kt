/*
 * Wraps one chat SDK message and derives everything a chat list needs to show it. The init block
 * reads the custom type tag, avatar URL and nickname from the attributes of text and image
 * messages. It then parses the sender's JSON body, an offer and a product summary, and each parser
 * catches its own errors so that bad attributes do not stop construction. The show and is
 * predicates sort the message by that tag or by the sender id. The getters read the parsed objects
 * and fall back to empty strings.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import cn.leancloud.im.v2.LCIMMessage
import cn.leancloud.im.v2.messages.LCIMImageMessage
import cn.leancloud.im.v2.messages.LCIMTextMessage
import com.alibaba.fastjson.JSONObject
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.util.TimeUtil
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseIMMessage(val message: LCIMMessage) : DiffDataCallback {

    /**
     * Both getters read the wrapped message on every call, so they follow any later change the SDK
     * makes to its id or timestamp.
     */
    val messageId: String
        get() = message.messageId

    val timestamp: Long
        get() = message.timestamp
    /**
     * Stays empty unless the attributes carry a string under this key; the empty value is what
     * lets showTextMessage and showImageMessage fall back to the SDK message class.
     */
    var hsIMMsgType = ""
    var avatarUrl: String = ""
    var nickName: String = ""
    var hsCustomIMMessage: HSCustomIMMessage? = null
    var businessProduct: B2CProduct? = null
    var hsPushIMMessage: HSPushIMMessage? = null

    init {
        LoggerManager.error("parseCustomOffer", "--==111---")
        // Only text and image messages are read for attributes; any other type keeps the empty
        // defaults for the tag, avatar and nickname.
        val attrs = when (message) {
            is LCIMTextMessage -> message.getAttrs()
            is LCIMImageMessage -> message.getAttrs()
            else -> null
        }
        attrs?.run {
            val typeObj = this["hsIMMsgType"]
            // Values that are not strings are ignored, so the empty default is kept rather than
            // failing.
            if (typeObj != null && typeObj is String) {
                hsIMMsgType = typeObj
            }
        }

        attrs?.run {
            val url = this["avatarUrl"]
            if (url != null && url is String) {
                avatarUrl = url
            }
        }
        attrs?.run {
            val nick = this["nickname"]
            if (nick != null && nick is String) {
                nickName = nick
            }
        }

        // These run after the tag fields are set; parseCustomMessage decides from message.from
        // whether to treat the text as JSON.
        parseCustomMessage()
        parseCustomOffer()
        parseCustomBusinessProduct()
    }

    /**
     * A zero timestamp gives an empty string; otherwise the result looks like "2024-03-05 14:07",
     * and any formatting exception also gives an empty string.
     */
    fun time(): String {
        var time = ""
        try {
            if (message.timestamp == 0L) {
                return ""
            }
            time = TimeUtil.formatTime(Date(message.timestamp), "yyyy-MM-dd HH:mm")

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }

    /**
     * Formats as yyyy.MM.dd with US locale, for example "2024.03.05"; unlike time() it has no zero
     * check, so a zero timestamp formats the epoch date in the device time zone.
     */
    fun offerTime(): String {
        var time = ""
        try {
            time = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(Date(message.timestamp))
                .toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }


    fun text(): String {
        return when (message) {
            is LCIMTextMessage -> message.text
            else -> return ""
        }
    }

    /**
     * Prefers the remote file URL and falls back to the local file path when the URL is empty; a
     * non-image message, or an image message with neither value, gives an empty string.
     */
    fun image(): String {
        if (message is LCIMImageMessage) {
            if (!TextUtils.isEmpty(message.fileUrl)) {
                return message.fileUrl
            } else if (!TextUtils.isEmpty(message.localFilePath)) {
                return message.localFilePath
            }
        }
        return ""
    }

    /**
     * True for the tags hsmessage_text and hsmessage_accept, or for an untagged text message; a
     * text message tagged hsmessage_offer gives false.
     */
    fun showTextMessage(): Boolean {
        var isTextMsg = false
        if (TextUtils.equals("hsmessage_text", hsIMMsgType)) {
            isTextMsg = true
        } else if ((message is LCIMTextMessage) && TextUtils.isEmpty(hsIMMsgType)) {//text message without a custom type
            isTextMsg = true
        } else if (TextUtils.equals("hsmessage_accept", hsIMMsgType)) {
            isTextMsg = true
        }
        return isTextMsg
    }

    fun showImageMessage(): Boolean {
        var isImageMsg = false
        if (TextUtils.equals("hsmessage_image", hsIMMsgType)) {
            isImageMsg = true
        } else if (message is LCIMImageMessage && TextUtils.isEmpty(hsIMMsgType)) {//image message without a custom type
            isImageMsg = true
        }
        return isImageMsg
    }

    fun showOfferMessage(): Boolean {
        var isOfferMsg = false
        if (TextUtils.equals("hsmessage_offer", hsIMMsgType)) {
            isOfferMsg = true
        }
        return isOfferMsg
    }

    fun showBusinessProductMessage(): Boolean {
        var isOfferMsg = false
        if (TextUtils.equals("hsmessage_spu", hsIMMsgType)) {
            isOfferMsg = true
        }
        return isOfferMsg
    }

    /**
     * Since showMessageSendingLayout returns false, this is true exactly when the message status
     * is StatusFailed.
     */
    fun showMessageStatusLayout(): Boolean {
        return showMessageErrorLayout() || showMessageSendingLayout()
    }

    fun showMessageErrorLayout(): Boolean {
        return message.messageStatus == LCIMMessage.MessageStatus.StatusFailed
    }

    fun showMessageSendingLayout(): Boolean {
        return false
    }

    fun showMessageSentLayout(): Boolean {
        return false
    }

    fun isAcceptOfferMessage(): Boolean {
        return TextUtils.equals("hsmessage_accept", hsIMMsgType)
    }

    fun isAddressMessage(): Boolean {
        return TextUtils.equals("address", hsCustomIMMessage?.type)
    }

    val systemMessageTitle: String get() {
        return hsCustomIMMessage?.title ?: ""
    }

    val systemMessageContent: String get() {
        return hsCustomIMMessage?.content ?: ""
    }

    fun getSystemProductRejectReason(): String {
        return hsCustomIMMessage?.product?.rejected_reason ?: ""
    }

    /**
     * True only when the product has a non-empty reject reason and its review_status equals
     * "reviewed_rejected"; a reason with any other status gives false.
     */
    fun isShowSystemProductRejectReason(): Boolean {
        var reviewRejected = false
        var reviewStatus = ""
        if (!TextUtils.isEmpty(getSystemProductRejectReason())) {
            reviewStatus = hsCustomIMMessage?.product?.review_status ?: ""
            if (TextUtils.equals(reviewStatus, "reviewed_rejected")) {
                reviewRejected = true
            }
        }
        return reviewRejected
    }

    val systemMessageAction: String get() {
        return hsCustomIMMessage?.action ?: ""
    }

    val systemProductImageUrl: String get() {
        return hsCustomIMMessage?.product?.image_url ?: ""
    }

    fun getSystemProductTitle(): String {
        return hsCustomIMMessage?.product?.title ?: ""
    }

    fun getSystemProductBrand(): String {
        return hsCustomIMMessage?.product?.brand ?: ""
    }

    fun getSystemProductDesc(): String {
        return hsCustomIMMessage?.product?.description ?: ""
    }

    /**
     * Non-empty levels are joined with slashes: category "A", subcategory "B" and thicategory "C"
     * give "A/B/C"; "A" and "C" alone give "A/C"; "A" alone gives "A/" with a trailing slash.
     */
    fun getSystemProductCategory(): String {
        val categoryBuffer = StringBuffer()
        if (!TextUtils.isEmpty(hsCustomIMMessage?.product?.category)) {
            categoryBuffer.append(hsCustomIMMessage?.product?.category)
            categoryBuffer.append("/")
        }
        if (!TextUtils.isEmpty(hsCustomIMMessage?.product?.subcategory)) {
            categoryBuffer.append(hsCustomIMMessage?.product?.subcategory)
            categoryBuffer.append("/")
        }

        if (!TextUtils.isEmpty(hsCustomIMMessage?.product?.thicategory)) {
            categoryBuffer.append(hsCustomIMMessage?.product?.thicategory)
        }
        return categoryBuffer.toString()
    }

    /**
     * The content is read as "name +phone;address": "Ann +1 555;12 Road" gives "Ann"; an index of
     * 0, or no " +" at all, gives an empty name.
     */
    fun getAddressName(): String {
        var name = ""
        var content = hsCustomIMMessage?.content ?: ""
        var contentArray = content.split(";");
        if (contentArray.isNotEmpty()) {
            var index = contentArray[0].indexOf(" +")
            if (index > 0) {
                //name phone
                name = contentArray[0].substring(0, index)
            }
        }
        return name
    }

    /**
     * For "Ann +1 555;12 Road" the substring starts at the space, giving " +1 555"; without " +"
     * the whole first segment is taken as the phone.
     */
    fun getAddressPhone(): String {
        var phone = ""
        var content = hsCustomIMMessage?.content ?: ""
        var contentArray = content.split(";");
        if (contentArray.isNotEmpty()) {
            var index = contentArray[0].indexOf(" +")
            if (index > 0) {
                //name phone
                phone = contentArray[0].substring(index, contentArray[0].length)
            } else {
                //phone
                phone = contentArray[0]
            }
        }
        return phone
    }

    /**
     * Only the second semicolon segment is returned, so "Ann +1 555;12 Road;x" gives "12 Road",
     * and content with no semicolon gives an empty string.
     */
    fun getAddressDetail(): String {
        var address = ""
        var content = hsCustomIMMessage?.content ?: ""
        var contentArray = content.split(";");
        if (contentArray.size > 1) {
            address = contentArray[1]
        }
        return address
    }

    fun isOfferMessage(): Boolean {
        return TextUtils.equals("hsmessage_offer", hsIMMsgType)
    }

    /**
     * The relation type only counts for messages from "user-admin"; the same type from the system
     * sender gives false.
     */
    fun isRelationMessage(): Boolean {
        var isRelation = false
        if (isAdminMessage()) {
            isRelation = TextUtils.equals(hsCustomIMMessage?.type, "relation")
        }
        return isRelation
    }

    val isSystemMessage: Boolean get() {
        return TextUtils.equals(message.from, "system")
    }

    fun isAdminMessage(): Boolean {
        return TextUtils.equals(message.from, "user-admin")
    }

    fun isLocalMessage(): Boolean {
        return TextUtils.equals(message.from, "local")
    }

    fun isOrderStatusChangeMessage(): Boolean {
        return !TextUtils.isEmpty(hsCustomIMMessage?.orderid)
    }

    fun getOrderId(): String? {
        return hsCustomIMMessage?.orderid
    }

    /**
     * The body is parsed as JSON only for system, admin or local senders; a non-text message
     * parses an empty string, and a parse exception leaves hsCustomIMMessage null.
     */
    private fun parseCustomMessage() {
        if (isSystemMessage || isAdminMessage() || isLocalMessage()) {
            var jsonContent = (message as? LCIMTextMessage)?.text ?: ""
            try {
                hsCustomIMMessage = GsonManager.getGson()
                    .fromJson(jsonContent, HSCustomIMMessage::class.java)
            } catch (e: Exception) {
                //text is not a custom JSON payload
            }
        }
    }

    /**
     * Reads the pushDataEx attribute lazily: a fastjson JSONObject is converted and cached in
     * hsPushIMMessage, while a String is parsed and returned without caching, so each call parses
     * it again. Errors return the cached value.
     */
    fun parsePushDataExt(): HSPushIMMessage? {
        if (hsPushIMMessage == null) {
            try {

                if (message is LCIMTextMessage) {
                    val content = message.attrs["pushDataEx"]
                    if (content is String) {
                        return GsonManager.getGson().fromJson(content, HSPushIMMessage::class.java)
                    } else if (content is JSONObject) {
                        hsPushIMMessage =
                            HSPushIMMessage.parseHSPushIMMessage(content)
                    }
                }
            } catch (e: Exception) {
            }
        }
        return hsPushIMMessage
    }

    private fun parseCustomOffer() {
        try {
            if (message is LCIMTextMessage) {
                val attrs = message.attrs
                // A missing offerInfo attribute returns early; toString turns either a string or a
                // JSON object into text for Gson.
                var jsonContent = attrs["offerInfo"] ?: return
                var jsonStr = jsonContent.toString()
                if (TextUtils.isEmpty(jsonStr)) {
                    return
                }
                offer = GsonManager.getGson().fromJson(jsonStr, Offer::class.java)
            }
        } catch (e: Exception) {
            LoggerManager.error("parseCustomOffer", "--==isEmpty0777---" + e.message)
        }
    }

    /**
     * A missing spuInfo attribute makes the cast throw, which the catch absorbs, leaving
     * businessProduct null. Absent keys keep their defaults: id -1, prices 0.0, strings null,
     * flags false.
     */
    private fun parseCustomBusinessProduct() {
        try {
            if (message is LCIMTextMessage) {
                var map = message.attrs["spuInfo"] as Map<String, Any>
                if (TextUtils.isEmpty(map.toString())) {
                    return
                }
                var b2cProduct = false;
                if (map.containsKey("b2c_product")) {
                    b2cProduct = map["b2c_product"] as Boolean;
                }
                var id = -1;
                if (map.containsKey("id")) {
                    // Going through Number accepts any numeric type the attribute map holds, so
                    // Integer, Long or BigDecimal all work; a value of another type throws, and
                    // the whole product is dropped.
                    id = (map["id"] as Number).toInt();
                }
                var max_price = 0.0;
                if (map.containsKey("max_price")) {
                    max_price = (map["max_price"] as Number).toDouble();
                }
                var min_price = 0.0;
                if (map.containsKey("min_price")) {
                    min_price = (map["min_price"] as Number).toDouble();
                }
                var imageSmallUrl: String? = null;
                if (map.containsKey("imageSmallUrl")) {
                    imageSmallUrl = map["imageSmallUrl"] as String;
                }
                var title: String? = null;
                if (map.containsKey("title")) {
                    title = map["title"] as String;
                }
                var goodsFlag: Boolean = false;
                if (map.containsKey("goodsFlag")) {
                    goodsFlag = map["goodsFlag"] as Boolean;
                }

                val product = B2CProduct().apply {
                    this.b2c_product = b2cProduct
                    this.id = id
                    this.max_price = max_price
                    this.min_price = min_price
                    this.imageSmallUrl = imageSmallUrl
                    this.title = title
                    this.goodsFlag = goodsFlag

                }
                businessProduct = product
            }
        } catch (e: Exception) {
            LoggerManager.verbose("morgan", e.toString())
        }
    }

    fun getOfferNoStatus(): Offer? {
        return offer
    }
    /**
     * The JvmName keeps this getter from clashing on the JVM with getOfferNoStatus(), since both
     * would otherwise compile to the same method signature.
     */
    val offerNoStatus: Offer? @JvmName("offerNoStatus") get() = offer

    private var offer: Offer? = null


}
