/*
 * Runs a product bargain flow in three steps. First, queryProductConversation asks the
 * conversations service whether a conversation already exists for this product and seller. If none
 * exists, the callback is asked to show the price dialog; any other result ends the flow. After a
 * price is chosen, createLeanCloudConversation creates a LeanCloud IM conversation. It then
 * registers that conversation through ConversationsManager and, on success, hands the price to
 * createConversationFinish. The steps share bargainProduct, productBargainPrice, imConversation
 * and productHsConversation, so queryProductConversation must run before
 * createLeanCloudConversation. Most failure paths end in onProductBargainPriceFinish.
 */
package com.zalnolix.android.app.viewcontrol

import android.text.TextUtils

import androidx.lifecycle.LifecycleRegistry

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback

import com.zalnolix.android.ConversationsManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.HSConversationServiceData
import com.zalnolix.android.data.Offer
import com.zalnolix.android.data.Product
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel

import java.net.HttpURLConnection

import retrofit2.Response

class ProductBargainPriceViewControl(
        internal val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Set only by hsConversationCreateObserver on a 2xx response with a body; sendFixedMessage
     * takes its id from here.
     */
    var productHsConversation: HSConversation? = null

    /**
     * Set when LeanCloud reports the conversation as created; sendText and sendOfferMessage do
     * nothing while it is null.
     */
    var imConversation: LCIMConversation? = null

    /**
     * Set at the start of queryProductConversation; the conversation member list, the name and
     * createHSConversation all read it later.
     */
    var bargainProduct: Product? = null

    /**
     * Kept from createLeanCloudConversation until the HS conversation exists, then passed to
     * createConversationFinish.
     */
    var productBargainPrice: Int? = null

    /**
     * Every call on it is null-safe, so with no callback set the flow still runs but reports
     * nothing.
     */
    var productBargainPriceFinishCallback: ProductBargainPriceFinishCallback? = null

    fun queryProductConversation(product: Product) {
        bargainProduct = product
        // The cover stays until a response arrives; showContent is called directly in onSuccess or
        // through onProductBargainPriceFinish.
        showCoverLoading()
        toSubscribe(WebService.conversationsService.queryProductConversation(product.user_id.toString(), product.id.toString()),
                productConversationObserver)
    }

    /**
     * Built lazily on first subscription and tied to lifecycleRegistry.
     */
    private val productConversationObserver: BaseObserver<Response<HSConversationServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<HSConversationServiceData>> {
            override fun onSuccess(response: Response<HSConversationServiceData>) {
                showContent()

                val code = response.code()
                // Any 2xx counts; a 204 with no body yields an empty list and so opens the price
                // dialog.
                if (200 <= code && 299 >= code) {
                    val conversationService = response.body()
                    val conversations = conversationService?.data?.items ?: ArrayList<HSConversation>()
                    // An existing conversation means no new bargain is started, so the flow just
                    // ends.
                    if (conversations.size > 0) {
                        onProductBargainPriceFinish()
                    } else {
                        productBargainPriceFinishCallback?.showProductBargainPriceDialog()
                    }
                } else {
                    // A non-2xx answer ends the flow instead of offering a price.
                    onProductBargainPriceFinish()
                }

            }

            override fun onFailure(error: HttpError) {
                onProductBargainPriceFinish()
            }

            override fun onConnectError(message: String) {
                onProductBargainPriceFinish()
            }
        }, lifecycleRegistry)
    }

    /**
     * Relies on bargainProduct from queryProductConversation; without it the member list is null
     * and the flow ends at once.
     */
    fun createLeanCloudConversation(price: Int) {
        productBargainPrice = price
        val leanCloudConversationMembers = getLeanCloudConversationMembers()
        val leanCloudConversationName = getLeanCloudConversationName()
        // Example: user id "42", product 9 with user_id 7 gives members ["product-9", "user-7"]
        // and name "bargain-42-7". No logged-in user id or no product user_id ends the flow.
        if (!TextUtils.isEmpty(leanCloudConversationName) && leanCloudConversationMembers != null) {
            LeanCloudChatKit.createConversation(leanCloudConversationMembers.toMutableList(), leanCloudConversationName!!, imConversationCreatedCallback)
        } else {
            onProductBargainPriceFinish()
        }
    }

    /**
     * Returns null unless both product id and product user_id are present.
     */
    private fun getLeanCloudConversationMembers(): List<String>? {
        var resultList: List<String>? = null
        val productID = bargainProduct?.id
        val productUserID = bargainProduct?.user_id
        if (productUserID != null && productID != null) {
            resultList = mutableListOf("product-$productID", "user-$productUserID")
        }
        return resultList
    }

    private fun getLeanCloudConversationName(): String? {
        val conversationName: String? = null
        // The Elvis return yields null when no user id is available.
        val userId: String = UserAccountManager.getUserId() ?: return conversationName
        val productUserID = bargainProduct?.user_id
        return if (productUserID != null) {
            "bargain-$userId-$productUserID"
        } else {
            conversationName
        }
    }

    /**
     * Same rule as getLeanCloudConversationName, but the name carries a "business-" prefix.
     */
    private fun getLeanCloudConversationNameToB(): String? {
        val conversationName: String? = null
        val userId: String = UserAccountManager.getUserId() ?: return conversationName
        val productUserID = bargainProduct?.user_id
        return if (productUserID != null) {
            "business-$userId-$productUserID"
        } else {
            conversationName
        }
    }


    /**
     * A LeanCloud error or a null conversation ends the flow; only a real conversation moves on to
     * createHSConversation.
     */
    private val imConversationCreatedCallback: LCIMConversationCreatedCallback = object : LCIMConversationCreatedCallback() {
        override fun done(conversation: LCIMConversation?, e: LCIMException?) {
            if (e == null) {
                conversation?.let {
                    imConversation = it
                    createHSConversation()
                } ?: apply {
                    onProductBargainPriceFinish()
                }
            } else {
                onProductBargainPriceFinish()
            }
        }
    }

    private fun createHSConversation() {
        // Runs only from the created callback, after imConversation is set, so the empty-string
        // fallback is not reached on that path.
        ConversationsManager.createConversation(
                UserAccountManager.getUserInfo().id,
                imConversation?.conversationId ?: "",
                bargainProduct?.user_id,
                bargainProduct?.id,
                null,
                bargainProduct?.b2c_product,
                hsConversationCreateObserver)
    }

    /**
     * Passed straight to ConversationsManager rather than wrapped in a BaseObserver.
     */
    private val hsConversationCreateObserver: RxHttpCallback<Response<HSConversation>> = object : RxHttpCallback<Response<HSConversation>> {
        override fun onSuccess(response: Response<HSConversation>) {
            showContent()

            val code = response.code()
            // A 403 only shows the chat-disabled toast and returns without calling
            // onProductBargainPriceFinish. Other non-2xx codes go through onFailure and end the
            // flow.
            if (200 > code || 299 < code) {
                if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                    toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
                } else {
                    onFailure(HttpError.getDefault())
                }
                return
            } else {
                val conversation = response.body()
                if (conversation != null) {
                    productHsConversation = conversation
                    val peerLastMessageBean = conversation.getUserBean(false)
                    // If the other user's bean has blocked_by set, a toast is shown and the flow
                    // ends without reporting a price.
                    if (peerLastMessageBean?.blocked_by == true) {
                        toastMessage("由于对方设置，你无法与ta进行对话、交易")
                        onFailure(HttpError.getDefault())
                    } else {
                        // Reads the price stored by createLeanCloudConversation; a null price ends
                        // the flow.
                        val price = productBargainPrice
                        if (price != null) {
                            productBargainPriceFinishCallback?.createConversationFinish(price)
                        } else {
                            onFailure(HttpError.getDefault())
                        }
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }
        }

        override fun onFailure(error: HttpError) {
            onProductBargainPriceFinish()
        }

        override fun onConnectError(message: String) {
            onProductBargainPriceFinish()
        }
    }

    /**
     * Clears the loading cover before notifying the callback, so each ending path also restores
     * the content view.
     */
    internal fun onProductBargainPriceFinish() {
        showContent()
        productBargainPriceFinishCallback?.onProductBargainPriceFinish()
    }

    private fun sendText(hsConversationId: String, text: String, product: Product) {
        LoggerManager.verbose("LeanCloud", "sendText:$text")
        imConversation?.let {
            LeanCloudChatKit.sendTextMessage(it, text, product.imageSmallUrl(), hsConversationId, "hsmessage_text")
        }
    }

    /**
     * The offer message type defaults to "hsmessage_offer" unless the caller passes another.
     */
    private fun sendOfferMessage(offer: Offer, product: Product, hsConversationId: String, offerMessageType: String = "hsmessage_offer") {
        LoggerManager.verbose("LeanCloud", "sendOfferMessage:$offer")
        imConversation?.let { it ->
            LeanCloudChatKit.sendOfferMessage(it, offer, product, hsConversationId, offerMessageType)
        }
    }

    fun sendFixedMessage(productOffer: Offer) {
        var productHSConversationID: String? = null
        var product = bargainProduct
        if (product != null) {
            // With no productHsConversation, the safe call gives null and toString turns it into
            // the text "null", which is still sent.
            productHSConversationID = productHsConversation?.id.toString()
            sendOfferMessage(productOffer, product, productHSConversationID)
        }
    }

}
