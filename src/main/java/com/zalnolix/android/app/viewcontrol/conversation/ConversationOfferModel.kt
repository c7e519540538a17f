/*
 * Sends requests that create an offer with a price and that accept or reject an offer, then keeps
 * the current accepted and pending offers and tells the rest of the app about changes. Each
 * request method first checks that the conversation feature is enabled, shows a covering loader,
 * records offerMessageType and subscribes one of four lazily built observers. Every observer
 * callback hides the loader and reports to offerCallback. Successful replies go through
 * updateOfferAccept or updateOfferPending, which change the shared offer fields and post bus
 * events. offerMessageType and offerAcceptBeforeUpdate are single fields that the observers read
 * later, so a second request started before the first is answered overwrites them.
 */
package com.zalnolix.android.app.viewcontrol.conversation

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.conversation.callback.OfferCallback
import com.zalnolix.android.app.track.helper.OrderTrackHelper
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Offer
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.ProductAcceptOfferChange
import com.zalnolix.android.event.ProductPendingOfferChange
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel

import retrofit2.Response

/**
 * Keeps lifecycleRegistry so that each BaseObserver is tied to the same lifecycle that the base
 * view model receives.
 */
class ConversationOfferModel constructor(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * When this is null, results still update the offer fields and post events, but no screen
     * callback runs.
     */
    var offerCallback: OfferCallback? = null
    /**
     * offerPending and offerAccept are the shared offer state. updateOfferAccept clears
     * offerPending, and the V2 accept path writes offerAccept before the server answers.
     */
    var offerPending: Offer? = null
    var offerAccept: Offer? = null
    /**
     * Copy of offerAccept from just before updateOfferV2 replaced it. Only the failure paths of
     * the V2 update observer read it, to roll back.
     */
    private var offerAcceptBeforeUpdate: Offer? = null
    /**
     * Set by each request method and read by the observers when they call offerCallback, so the
     * callback receives the type passed to the latest request.
     */
    var offerMessageType: String = ""

    /**
     * Seeds both offers directly and posts no bus event, unlike updateOfferAccept and
     * updateOfferPending.
     */
    fun initOffer(offerAccept: Offer?, offerPending: Offer?) {
        this.offerPending = offerPending
        this.offerAccept = offerAccept
    }

    fun createOffer(price: Int, offerMessageType: String, buyer: Int, seller: Int, product: Int) {
        // When the feature is off, the method returns before showing the loader, so no matching
        // showContent call is needed.
        if (false == AppConfigManager.enableUseConversation()) {
            toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
            return
        }
        showCoverLoading()
        this.offerMessageType = offerMessageType
        // Sends buyer, seller, product and price as one JSON body. createOfferObserver reads the
        // reply and looks at the raw HTTP status code.
        toSubscribe(WebService.getOfferService().createOffer(RequestJsonBody()
                .add("buyer", buyer)
                .add("seller", seller)
                .add("product", product)
                .add("price", price)
                .build()), createOfferObserver)
    }

    fun createOfferV2(price: Int, offerMessageType: String, goods_id: String, conversation_id: Int) {
        if (false == AppConfigManager.enableUseConversation()) {
            toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
            return
        }
        showCoverLoading()
        this.offerMessageType = offerMessageType
        // The V2 call identifies the item by goods_id and the conversation by conversation_id
        // instead of buyer, seller and product. Its reply is a BaseServiceData wrapper that
        // createOfferObserverV2 reads.
        toSubscribe(WebService.getOfferService().createOfferV2(RequestJsonBody()
                .add("goods_id", goods_id)
                .add("conversation_id", conversation_id)
                .add("price", price)
                .build()), createOfferObserverV2)
    }

    /**
     * Stores the accepted offer and drops any pending one, because an accepted offer replaces it.
     * It then posts ProductAcceptOfferChange with an empty first argument.
     */
    fun updateOfferAccept(offer: Offer?) {
        this.offerAccept = offer
        this.offerPending = null

        EventBusUtils.sendEvent(ProductAcceptOfferChange("", offer))
    }

    /**
     * Only the pending offer changes and offerAccept is left as it was. Passing null clears the
     * pending offer and still posts the event.
     */
    fun updateOfferPending(offer: Offer?) {
        this.offerPending = offer

        EventBusUtils.sendEvent(ProductPendingOfferChange("", offer))
    }

    fun updateOffer(offerId: Int, acceptOffer: Boolean, offerMessageType: String) {
        if (false == AppConfigManager.enableUseConversation()) {
            toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
            return
        }
        showCoverLoading()
        this.offerMessageType = offerMessageType
        // Example: acceptOffer true sends {"status": "accepted"} for offerId, and false sends
        // "rejected".
        toSubscribe(WebService.getOfferService().updateOffer(offerId, RequestJsonBody().apply {
            if (acceptOffer) {
                add("status", "accepted")
            } else {
                add("status", "rejected")
            }
        }.build()), updateOfferObserver)
    }

    fun updateOfferV2(offerId: Int, acceptOffer: Boolean, offerMessageType: String, offer: Offer) {
        if (false == AppConfigManager.enableUseConversation()) {
            toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
            return
        }
        // The V2 response carries no offer, so the offer is stored here for the observer to mark
        // accepted and report. It is stored before the request; the previous value is kept and
        // restored on failure.
        this.offerAcceptBeforeUpdate = this.offerAccept
        this.offerAccept = offer
        showCoverLoading()
        this.offerMessageType = offerMessageType
        // Only offerId goes to the server. No accept or reject flag is sent.
        toSubscribe(WebService.getOfferService().updateOfferV2(offerId), updateOfferObserverV2)
    }

    /**
     * Built on first use and then reused for every createOffer call. Its callbacks run under
     * lifecycleRegistry.
     */
    private val createOfferObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Offer>> {
            override fun onSuccess(response: Response<Offer>) {
                this@ConversationOfferModel.showContent()
                val code: Int = response.code()
                // Any 2xx code counts as success, for example 201. A 2xx reply with no body is
                // turned into onFailure.
                if (200 <= code
                        && 299 >= code) {
                    val newOffer: Offer? = response.body()
                    if (null != newOffer) {
                        // Routes the new offer by its own state. An offer that is already accepted
                        // replaces offerAccept and clears the pending one; any other offer becomes
                        // the pending offer.
                        if (newOffer.isAccepted()) {
                            this@ConversationOfferModel.updateOfferAccept(newOffer)
                        } else {
                            this@ConversationOfferModel.updateOfferPending(newOffer)
                        }
                        LoggerManager.verbose("LeanCloud", "发起议价成功:" + newOffer.id + "," + newOffer.price + "," + newOffer.status)
                        // 发起购买议价成功
                        OrderTrackHelper.offerProductSuccess()

                        this@ConversationOfferModel.offerCallback?.offerCreateEvent("发起议价成功", newOffer, offerMessageType)
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                } else if (code == 403) {
                    this@ConversationOfferModel.toastMessage("您的账号已被禁用报价功能，如有疑问请联系edge客服")
                    this@ConversationOfferModel.offerCallback?.offerError("您的账号已被禁用报价功能，如有疑问请联系edge客服")
                } else if(code == 400){
                    // For a 400, the error body is parsed for its error field. Only
                    // ProductNotAvailableError gets a specific message. Any other value, a null
                    // parse result or a parse exception falls back to onFailure.
                    try {
                        val message: String? =  HSResponseErrorUtils.parseJsonObject(response)?.error
                        when (message) {
                            "ProductNotAvailableError" -> {
                                this@ConversationOfferModel.toastMessage("该商品暂无法发起议价")
                                this@ConversationOfferModel.offerCallback?.offerError("该商品暂无法发起议价")
                            }
                            else -> {
                                onFailure(HttpError.getDefault())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.getDefault())
                    }
                }else {
                    onFailure(HttpError.getDefault())
                }
            }

            // Also the shared sink for every non-success branch of onSuccess, so showContent runs
            // again here. The error argument is not used for the message.
            override fun onFailure(error: HttpError) {
                this@ConversationOfferModel.showContent()
                this@ConversationOfferModel.toastMessage("发起砍价失败")

                this@ConversationOfferModel.offerCallback?.offerError("发起砍价失败")
            }

            // The connection error message is shown and passed to the callback unchanged.
            override fun onConnectError(message: String) {
                this@ConversationOfferModel.showContent()
                this@ConversationOfferModel.toastMessage(message)

                this@ConversationOfferModel.offerCallback?.offerError(message)
            }
        }, lifecycleRegistry)
    }

    private val createOfferObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<Offer>> {
            override fun onSuccess(response: BaseServiceData<Offer>) {
                this@ConversationOfferModel.showContent()
                // Success is decided by the wrapper's isSuccess rather than by the HTTP code. A
                // failed wrapper goes to onFailure.
                if (response.isSuccess()) {
                    val newOffer: Offer? = response.data
                    if (null != newOffer) {
                        if (newOffer.isAccepted()) {
                            this@ConversationOfferModel.updateOfferAccept(newOffer)
                        } else {
                            this@ConversationOfferModel.updateOfferPending(newOffer)
                        }
                        LoggerManager.verbose("LeanCloud", "发起议价成功:" + newOffer.id + "," + newOffer.price + "," + newOffer.status)
                        // 发起购买议价成功
                        OrderTrackHelper.offerProductSuccess()

                        this@ConversationOfferModel.offerCallback?.offerCreateEvent("发起议价成功", newOffer, offerMessageType)
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                this@ConversationOfferModel.showContent()
                this@ConversationOfferModel.toastMessage("发起砍价失败")

                this@ConversationOfferModel.offerCallback?.offerError("发起砍价失败")
            }

            override fun onConnectError(message: String) {
                this@ConversationOfferModel.showContent()
                this@ConversationOfferModel.toastMessage(message)

                this@ConversationOfferModel.offerCallback?.offerError(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Reads replies to updateOffer. A 2xx reply with a body is routed by the status of the
     * returned offer.
     */
    private val updateOfferObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Offer>> {
            override fun onSuccess(response: Response<Offer>) {
                this@ConversationOfferModel.showContent()
                val code: Int = response.code()
                if (200 <= code
                        && 299 >= code) {
                    val newOffer: Offer? = response.body()
                    if (null != newOffer) {
                        if (newOffer.isAccepted()) {
                            this@ConversationOfferModel.updateOfferAccept(newOffer)
                        } else if ("rejected" == newOffer.status) {
                            // A rejected offer is pending no more and nothing was agreed, so it
                            // is not reported as agreed.
                            this@ConversationOfferModel.updateOfferPending(null)
                            // Returning here skips the log, the tracking call and offerUpdateEvent
                            // below, so offerCallback hears nothing for a rejection.
                            return
                        } else {
                            this@ConversationOfferModel.updateOfferPending(newOffer)
                        }
                        LoggerManager.verbose("LeanCloud", "卖家同意议价:" + newOffer.id + "," + newOffer.price)
                        // 确认购买报价成功
                        OrderTrackHelper.confirmProductOffer()

                        // The callback gets the offer exactly as the server returned it, whether
                        // accepted or still pending.
                        this@ConversationOfferModel.offerCallback?.offerUpdateEvent("卖家同意议价", newOffer, offerMessageType)
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                this@ConversationOfferModel.showContent()
                this@ConversationOfferModel.toastMessage("接受砍价失败")

                this@ConversationOfferModel.offerCallback?.offerError("接受砍价失败")
            }

            override fun onConnectError(message: String) {
                this@ConversationOfferModel.showContent()
                this@ConversationOfferModel.toastMessage(message)

                this@ConversationOfferModel.offerCallback?.offerError(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * The V2 reply carries no offer, so this observer works on the offer that updateOfferV2
     * stored.
     */
    private val updateOfferObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<Offer>> {
            override fun onSuccess(response: BaseServiceData<Offer>) {
                this@ConversationOfferModel.showContent()
                if (response.isSuccess()) {
                    // The status is set before the isAccepted check below. If offerAccept is null,
                    // the ?. call does nothing and let skips the rest, so nothing is reported.
                    this@ConversationOfferModel.offerAccept?.status = "accepted"
                    val newOffer: Offer? = this@ConversationOfferModel.offerAccept
                    newOffer?.let {
                        if (newOffer.isAccepted()) {
                            this@ConversationOfferModel.updateOfferAccept(newOffer)
                        } else {
                            this@ConversationOfferModel.updateOfferPending(newOffer)
                        }
                        LoggerManager.verbose("LeanCloud", "卖家同意议价:" + newOffer.id + "," + newOffer.price)
                        // 确认购买报价成功
                        OrderTrackHelper.confirmProductOffer()

                        this@ConversationOfferModel.offerCallback?.offerUpdateEvent("卖家同意议价", newOffer, offerMessageType)
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                // Restores the offer held before updateOfferV2 replaced it, so a failed request
                // leaves offerAccept as it was. No event is posted for the rollback.
                this@ConversationOfferModel.offerAccept = this@ConversationOfferModel.offerAcceptBeforeUpdate
                this@ConversationOfferModel.showContent()
                this@ConversationOfferModel.toastMessage("接受砍价失败")

                this@ConversationOfferModel.offerCallback?.offerError("接受砍价失败")
            }

            override fun onConnectError(message: String) {
                // Same rollback as in onFailure, here for a connection error.
                this@ConversationOfferModel.offerAccept = this@ConversationOfferModel.offerAcceptBeforeUpdate
                this@ConversationOfferModel.showContent()
                this@ConversationOfferModel.toastMessage(message)

                this@ConversationOfferModel.offerCallback?.offerError(message)
            }
        }, lifecycleRegistry)
    }
}
