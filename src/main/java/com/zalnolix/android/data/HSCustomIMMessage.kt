/*
 * Custom IM message payload: text fields, an action, product or user data and a product list. The
 * helpers decide which parts a message view shows and which id the content refers to.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

class HSCustomIMMessage() : Serializable {

    companion object {
        const val PRODUCT = "product"

        const val FAVOURITEPRODUCT = "favourite_products"

        const val PRODUCT_REVIEW = "product_review"
    }


    val title: String? = ""

    val content: String? = ""

    val action: String? = ""

    val type: String? = ""

    val orderid: String? = ""

    val url: String? = ""


    var product_id: String? = ""

    var product: HSProductMessage? = null

    var seller: HSUserMessage? = null

    var user: HSUserMessage? = null

    var products: List<HSProductMessage>? = null

    var report_id: String? = null

    // 内容的类型
    var type_content: String? = ""

    // 显示的类型
    var ui_type: String? = ""

    /**
     * A null action becomes empty, so isShowActionTypeView is false both for null and for an empty
     * action.
     */
    fun showActionType(): String = action ?: ""

    fun isShowActionTypeView(): Boolean = TextUtils.isEmpty(showActionType()).not()

    /**
     * JvmName renames the getter so it does not clash on the JVM with the getContentId function it
     * calls.
     */
    val contentId: String @JvmName("contentIdOf") get() = getContentId()
    fun getContentId() : String {
        // Uses product_id when it is non-empty, otherwise type_content, and an empty string when
        // that is null.
        return if (TextUtils.isEmpty(product_id)) type_content ?: "" else product_id ?: ""
    }

    fun isShowSystemContent() : Boolean = TextUtils.isEmpty(content).not()

    /**
     * False for a null list and for an empty one.
     */
    fun isShowSystemProductList() : Boolean = products != null && (products?.size?:0) > 0
}
