/*
 * Looks up the chat conversation for a product and reports the result through
 * productConversationCallback. queryProductConversation stores the product, then picks one of two
 * paths. When the "refactor" feature is in its B variant, a single request fetches the
 * conversation directly. Otherwise a conversation list is requested for the seller and product,
 * and the first entry's detail is fetched by id. Every outcome reaches the same callback, and
 * successes carry the stored product. The three observers are created lazily and bound to
 * lifecycleRegistry.
 */
package com.zalnolix.android.app.viewcontrol.conversation

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.HSConversationServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import retrofit2.Response

class ConversationQueryModel(
    val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl,
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Written by queryProductConversation before any request and read when a success is delivered,
     * so a second query started before the first finishes replaces the product the first one
     * reports.
     */
    var product: Product? = null

    /**
     * Read at delivery time; if it is null then, the outcome is dropped without notice.
     */
    var productConversationCallback: ProductConversationCallback? = null

    private val productConversationObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<HSConversationServiceData>> {

            override fun onSuccess(response: Response<HSConversationServiceData>) {
                showContent()
                when (response.code()) {
                    in 200..299 -> {
                        // A null body, null data or null items list all count as an empty list.
                        val items = response.body()?.data?.items ?: arrayListOf()
                        if (items.size > 0) {
                            // Only the first item's id is used and any other matches are ignored.
                            queryConversationDetail(items[0].id)
                        } else {
                            // With no existing conversation, success is reported with a null
                            // conversation rather than a failure.
                            productConversationCallback?.onProductConversationSuccess(
                                null,
                                product
                            )
                        }
                    }
                    else -> {
                        // Any non-2xx status, for example 404, gets the generic default message.
                        productConversationCallback?.onProductConversationFailure(HttpError.default.showErrorMessage)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                // The HttpError's own details are discarded. Only connection errors forward their
                // own text.
                productConversationCallback?.onProductConversationFailure(HttpError.default.showErrorMessage)
            }

            override fun onConnectError(connectErrorMessage: String) {
                productConversationCallback?.onProductConversationFailure(connectErrorMessage)
            }
        }, lifecycleRegistry)
    }

    private val productConversationDetailObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<HSConversation>> {

            override fun onSuccess(conversation: Response<HSConversation>) {
                showContent()
                when (conversation.code()) {
                    in 200..299 -> {
                        // A 2xx response with an empty body is reported as a failure, not as a
                        // success with null.
                        conversation.body()?.let {
                            productConversationCallback?.onProductConversationSuccess(
                                it,
                                product
                            )
                        }
                            ?: productConversationCallback?.onProductConversationFailure(HttpError.default.showErrorMessage)
                    }
                    // Only this detail step maps 403 and 429 to their own fixed messages. The list
                    // step and V2 use the generic message for every error.
                    403 -> {
                        productConversationCallback?.onProductConversationFailure("您的账号已被禁用聊天功能，如有疑问请联系Acme客服")
                    }
                    429 -> {
                        productConversationCallback?.onProductConversationFailure("请求次数太多，请稍后再试")
                    }
                    else -> {
                        productConversationCallback?.onProductConversationFailure(HttpError.default.showErrorMessage)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                productConversationCallback?.onProductConversationFailure(HttpError.default.showErrorMessage)
            }

            override fun onConnectError(connectErrorMessage: String) {
                productConversationCallback?.onProductConversationFailure(connectErrorMessage)
            }
        }, lifecycleRegistry)
    }

    /**
     * 获取聊天详情，先调用列表获取ID，然后再获取详情
     */
    fun queryProductConversation(product: Product) {
        this.product = product
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            queryProductConversationV2(product.id.toString())
            return
        }
        showCoverLoading()
        // A user_id of 0 falls back to the nested user's id, and to 0 if user is null. For
        // example, user_id 0 with user.id 42 sends "42".
        val userId = if (product.user_id == 0) product.user?.id ?: 0 else product.user_id
        toSubscribe(
            WebService.getConversationsService()
                .queryProductConversation(userId.toString(), product.id.toString()),
            productConversationObserver
        )
    }

    private val productConversationDetailObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<HSConversation>> {

            // V2 does no status-code branching, so the response's data goes straight to the
            // callback.
            override fun onSuccess(conversation: BaseServiceData<HSConversation>) {
                showContent()
                productConversationCallback?.onProductConversationSuccess(
                    conversation.data,
                    product
                )
            }

            override fun onFailure(error: HttpError) {
                productConversationCallback?.onProductConversationFailure(HttpError.default.showErrorMessage)
            }

            override fun onConnectError(connectErrorMessage: String) {
                productConversationCallback?.onProductConversationFailure(connectErrorMessage)
            }
        }, lifecycleRegistry)
    }

    /**
     * Called only from queryProductConversation, after product has been stored.
     */
    private fun queryProductConversationV2(productId: String) {
        showCoverLoading()
        toSubscribe(
            WebService.getConversationsService()
                .queryProductConversationV2(productId),
            productConversationDetailObserverV2
        )
    }

    /**
     * The list observer has already called showContent, so no cover loader is shown while this
     * second request runs.
     */
    private fun queryConversationDetail(id: Int) {
        toSubscribe(
            WebService.getConversationsService()
                .queryConversationDetail(id.toString()),
            productConversationDetailObserver
        )
    }

}
